package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.UpdateMerge;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Update Merge</b></em>'.
 */
public class UpdateMergeImpl extends EntityCommandImpl implements UpdateMerge {
	protected UpdateMergeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.UPDATE_MERGE;
	}

} // UpdateMergeImpl
