/*
 * Concrete Update entity command that adds nothing to EntityCommandImpl except returning its own
 * EClass.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Update;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Update</b></em>'.
 */
public class UpdateImpl extends EntityCommandImpl implements Update {
	protected UpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.UPDATE;
	}

} // UpdateImpl
