package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Create Merge</b></em>'.
 */
public class CreateMergeImpl extends EntityCommandImpl implements CreateMerge {
	protected CreateMergeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// No own features. It differs from EntityCommandImpl only by the model class reported
		// here.
		return ModelPackage.Literals.CREATE_MERGE;
	}

} // CreateMergeImpl
