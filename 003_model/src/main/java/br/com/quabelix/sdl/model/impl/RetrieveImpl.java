/*
 * Retrieve model object that adds nothing to EntityCommandImpl except reporting the RETRIEVE
 * EClass for reflection and feature lookups.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Retrieve;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Retrieve</b></em>'.
 */
public class RetrieveImpl extends EntityCommandImpl implements Retrieve {
	protected RetrieveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.RETRIEVE;
	}

} // RetrieveImpl
