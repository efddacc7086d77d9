package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Slot Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.SlotReference#getSlot <em>Slot</em>}</li>
 * </ul>
 */
public interface SlotReference extends UserTypeReference {
	/**
	 * Returns the value of the '<em><b>Slot</b></em>' reference.
	 * @return the value of the '<em>Slot</em>' reference.
	 * @see #setSlot(Slot)
	 */
	Slot getSlot();

	/**
	 * Sets the value of the '{@link br.com.quabelix.sdl.model.SlotReference#getSlot <em>Slot</em>}' reference.
	 * @param value the new value of the '<em>Slot</em>' reference.
	 * @see #getSlot()
	 */
	void setSlot(Slot value);

} // SlotReference
