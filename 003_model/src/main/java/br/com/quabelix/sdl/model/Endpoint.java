package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Endpoint</b></em>'.
 */
public interface Endpoint extends ServiceElement, Visibilizable {
	/**
	 * Returns the value of the '<em><b>Extension Point</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Extension Point</em>' attribute.
	 * @see #setExtensionPoint(boolean)
	 */
	boolean isExtensionPoint();

	/**
	 * Sets the value of the '
	 * {@link br.com.quabelix.sdl.model.Endpoint#isExtensionPoint
	 * <em>Extension Point</em>}' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Extension Point</em>' attribute.
	 * @see #isExtensionPoint()
	 */
	void setExtensionPoint(boolean value);

	/**
	 * Returns the value of the '<em><b>Payloads</b></em>' reference list.
	 * The list contents are of type
	 * {@link br.com.quabelix.sdl.model.RecordReference}.
	 * 
	 * @return the value of the '<em>Payloads</em>' reference list.
	 */
	EList<RecordReference> getPayloads();

	/**
	 * No setter pairs with these two queries, so visibility cannot be changed through this
	 * interface; only extension point has a setter here.
	 */
	boolean isPrivate();

	boolean isPublic();

} // Endpoint
