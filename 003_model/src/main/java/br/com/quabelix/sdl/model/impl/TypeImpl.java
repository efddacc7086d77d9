/*
 * Abstract base for the Type model class that only supplies its EClass; extending
 * MinimalEObjectImpl.Container lets instances be contained in another object.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Type</b></em>'.
 */
public abstract class TypeImpl extends MinimalEObjectImpl.Container implements Type {
	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.TYPE;
	}

} // TypeImpl
