package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Documented</b></em>'.
 */
public interface Documented extends EObject {
	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Documentation</em>' attribute.
	 * @see #setDocumentation(String)
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '
	 * {@link br.com.quabelix.sdl.model.Documented#getDocumentation
	 * <em>Documentation</em>}' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Documentation</em>' attribute.
	 * @see #getDocumentation()
	 */
	void setDocumentation(String value);

} // Documented
