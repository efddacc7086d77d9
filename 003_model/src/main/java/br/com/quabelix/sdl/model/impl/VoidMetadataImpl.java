package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.VoidMetadata;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Void Metadata</b></em>': a metadata entry
 * with a name and no value.
 */
public class VoidMetadataImpl extends MetadataImpl implements VoidMetadata {
	protected VoidMetadataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.VOID_METADATA;
	}

} // VoidMetadataImpl
