package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>String Metadata</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.StringMetadata#getValue <em>Value</em>}</li>
 * </ul>
 */
public interface StringMetadata extends Metadata {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link br.com.quabelix.sdl.model.StringMetadata#getValue <em>Value</em>}' attribute.
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 */
	void setValue(String value);

} // StringMetadata
