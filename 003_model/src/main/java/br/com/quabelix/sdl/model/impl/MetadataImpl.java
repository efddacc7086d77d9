/*
 * Abstract base for metadata entries that adds nothing to ElementImpl beyond reporting its own
 * metaclass; concrete subclasses such as IntMetadataImpl add the value.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Metadata</b></em>'.
 */
public abstract class MetadataImpl extends ElementImpl implements Metadata {
	protected MetadataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.METADATA;
	}

} // MetadataImpl
