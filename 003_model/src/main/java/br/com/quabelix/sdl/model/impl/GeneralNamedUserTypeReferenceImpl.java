package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>General Named User Type Reference</b></em>'.
 */
public class GeneralNamedUserTypeReferenceImpl extends NamedUserTypeReferenceImpl implements GeneralNamedUserTypeReference {
	protected GeneralNamedUserTypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.GENERAL_NAMED_USER_TYPE_REFERENCE;
	}

} // GeneralNamedUserTypeReferenceImpl
