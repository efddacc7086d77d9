/*
 * Concrete Enumeration Value object with no features or operations of its own: all state and
 * behaviour come from ElementImpl, and eStaticClass ties it to its metaclass.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Enumeration Value</b></em>'.
 */
public class EnumerationValueImpl extends ElementImpl implements EnumerationValue {
	protected EnumerationValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ENUMERATION_VALUE;
	}

} // EnumerationValueImpl
