/*
 * Abstract user type reference subclass that adds no fields or behaviour and only reports its own
 * EClass, so reflective EMF lookups on instances of any concrete subclass resolve to this
 * metaclass unless overridden.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.AnonymousUserTypeReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Anonymous User Type Reference</b></em>'.
 */
public abstract class AnonymousUserTypeReferenceImpl extends UserTypeReferenceImpl implements AnonymousUserTypeReference {
	protected AnonymousUserTypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ANONYMOUS_USER_TYPE_REFERENCE;
	}

} // AnonymousUserTypeReferenceImpl
