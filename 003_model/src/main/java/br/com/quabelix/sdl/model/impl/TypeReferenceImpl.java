/*
 * Abstract base for type reference objects that only supplies their EClass for reflective EMF
 * calls; the Container base lets each reference be contained by its owner.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.TypeReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Type Reference</b></em>'.
 */
public abstract class TypeReferenceImpl extends MinimalEObjectImpl.Container implements TypeReference {
	protected TypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.TYPE_REFERENCE;
	}

} // TypeReferenceImpl
