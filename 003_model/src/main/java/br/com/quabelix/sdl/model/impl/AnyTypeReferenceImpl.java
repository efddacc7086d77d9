package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Any Type Reference</b></em>'.
 */
public class AnyTypeReferenceImpl extends TypeReferenceImpl implements AnyTypeReference {
	protected AnyTypeReferenceImpl() {
		super();
	}

	/**
	 * Adds no features. It differs from its parent only in the model class reported here.
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ANY_TYPE_REFERENCE;
	}

} // AnyTypeReferenceImpl
