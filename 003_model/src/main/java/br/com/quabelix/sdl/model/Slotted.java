package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Slotted</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.Slotted#getOwnSlots <em>Own Slots</em>}</li>
 *   <li>{@link br.com.quabelix.sdl.model.Slotted#getSlots <em>Slots</em>}</li>
 * </ul>
 */
public interface Slotted extends Element {
	/**
	 * Returns the value of the '<em><b>Own Slots</b></em>' reference list.
	 * The list contents are of type {@link br.com.quabelix.sdl.model.Slot}.
	 * @return the value of the '<em>Own Slots</em>' reference list.
	 */
	EList<Slot> getOwnSlots();

	/**
	 * Returns the value of the '<em><b>Slots</b></em>' reference list.
	 * The list contents are of type {@link br.com.quabelix.sdl.model.Slot}.
	 * @return the value of the '<em>Slots</em>' reference list.
	 */
	EList<Slot> getSlots();

	/**
	 * Looks up one of this element's slots by name. Callers must handle a name that matches no
	 * slot.
	 */
	Slot findSlot(String name);

	/**
	 * Name of this slotted element. The next method gives the same name without the version.
	 */
	String getSlottedName();

	String getSlottedNameUnversioned();

} // Slotted
