package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Unit</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.Unit#getServices <em>Services</em>}</li>
 * </ul>
 */
public interface Unit extends Named, Titled {
	/**
	 * Returns the value of the '<em><b>Services</b></em>' reference list.
	 * The list contents are of type {@link br.com.quabelix.sdl.model.Service}.
	 * @return the value of the '<em>Services</em>' reference list.
	 */
	EList<Service> getServices();

	/**
	 * Declared as an operation, not a feature. It has no setter and no notification, so the value
	 * is computed, not stored.
	 */
	String domain();

} // Unit
