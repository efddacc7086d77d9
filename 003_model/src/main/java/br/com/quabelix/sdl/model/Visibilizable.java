package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Visibilizable</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.Visibilizable#getVisibility <em>Visibility</em>}</li>
 * </ul>
 */
public interface Visibilizable extends EObject {
	/**
	 * Returns the value of the '<em><b>Visibility</b></em>' attribute.
	 * The literals are from the enumeration {@link br.com.quabelix.sdl.model.VisibilityType}.
	 * @return the value of the '<em>Visibility</em>' attribute.
	 * @see br.com.quabelix.sdl.model.VisibilityType
	 * @see #isSetVisibility()
	 * @see #unsetVisibility()
	 * @see #setVisibility(VisibilityType)
	 */
	VisibilityType getVisibility();

	/**
	 * Sets the value of the '{@link br.com.quabelix.sdl.model.Visibilizable#getVisibility <em>Visibility</em>}' attribute.
	 * @param value the new value of the '<em>Visibility</em>' attribute.
	 * @see br.com.quabelix.sdl.model.VisibilityType
	 * @see #isSetVisibility()
	 * @see #unsetVisibility()
	 * @see #getVisibility()
	 */
	void setVisibility(VisibilityType value);

	/**
	 * Unsets the value of the '{@link br.com.quabelix.sdl.model.Visibilizable#getVisibility <em>Visibility</em>}' attribute.
	 * @see #isSetVisibility()
	 * @see #getVisibility()
	 * @see #setVisibility(VisibilityType)
	 */
	void unsetVisibility();

	/**
	 * Returns whether the value of the '{@link br.com.quabelix.sdl.model.Visibilizable#getVisibility <em>Visibility</em>}' attribute is set.
	 * @return whether the value of the '<em>Visibility</em>' attribute is set.
	 * @see #unsetVisibility()
	 * @see #getVisibility()
	 * @see #setVisibility(VisibilityType)
	 */
	boolean isSetVisibility();

} // Visibilizable
