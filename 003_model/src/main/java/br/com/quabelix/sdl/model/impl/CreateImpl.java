/*
 * Concrete entity command subclass that adds no fields or behaviour, only reporting its own EClass
 * for reflective EMF lookups.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Create</b></em>'.
 */
public class CreateImpl extends EntityCommandImpl implements Create {
	protected CreateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CREATE;
	}

} // CreateImpl
