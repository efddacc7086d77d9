package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.UserTypeReference;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>User Type Reference</b></em>'.
 */
public abstract class UserTypeReferenceImpl extends TypeReferenceImpl implements UserTypeReference {
	protected UserTypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.USER_TYPE_REFERENCE;
	}

} // UserTypeReferenceImpl
