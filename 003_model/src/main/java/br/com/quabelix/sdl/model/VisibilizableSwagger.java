package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Visibilizable Swagger</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.VisibilizableSwagger#getVisibilitySwagger <em>Visibility Swagger</em>}</li>
 * </ul>
 */
public interface VisibilizableSwagger extends EObject {
	/**
	 * Returns the value of the '<em><b>Visibility Swagger</b></em>' attribute.
	 * The literals are from the enumeration {@link br.com.quabelix.sdl.model.PrivateDefaultVisibilityType}.
	 * @return the value of the '<em>Visibility Swagger</em>' attribute.
	 * @see br.com.quabelix.sdl.model.PrivateDefaultVisibilityType
	 * @see #isSetVisibilitySwagger()
	 * @see #unsetVisibilitySwagger()
	 * @see #setVisibilitySwagger(PrivateDefaultVisibilityType)
	 */
	PrivateDefaultVisibilityType getVisibilitySwagger();

	/**
	 * Sets the value of the '{@link br.com.quabelix.sdl.model.VisibilizableSwagger#getVisibilitySwagger <em>Visibility Swagger</em>}' attribute.
	 * @param value the new value of the '<em>Visibility Swagger</em>' attribute.
	 * @see br.com.quabelix.sdl.model.PrivateDefaultVisibilityType
	 * @see #isSetVisibilitySwagger()
	 * @see #unsetVisibilitySwagger()
	 * @see #getVisibilitySwagger()
	 */
	void setVisibilitySwagger(PrivateDefaultVisibilityType value);

	/**
	 * Unsets the value of the '{@link br.com.quabelix.sdl.model.VisibilizableSwagger#getVisibilitySwagger <em>Visibility Swagger</em>}' attribute.
	 * @see #isSetVisibilitySwagger()
	 * @see #getVisibilitySwagger()
	 * @see #setVisibilitySwagger(PrivateDefaultVisibilityType)
	 */
	void unsetVisibilitySwagger();

	/**
	 * Returns whether the value of the '{@link br.com.quabelix.sdl.model.VisibilizableSwagger#getVisibilitySwagger <em>Visibility Swagger</em>}' attribute is set.
	 * @return whether the value of the '<em>Visibility Swagger</em>' attribute is set.
	 * @see #unsetVisibilitySwagger()
	 * @see #getVisibilitySwagger()
	 * @see #setVisibilitySwagger(PrivateDefaultVisibilityType)
	 */
	boolean isSetVisibilitySwagger();

} // VisibilizableSwagger
