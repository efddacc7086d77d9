/*
 * Model object for a delete command; it adds nothing to EntityCommandImpl except reporting the
 * DELETE class to EMF reflection.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Delete</b></em>'.
 */
public class DeleteImpl extends EntityCommandImpl implements Delete {
	protected DeleteImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.DELETE;
	}

} // DeleteImpl
