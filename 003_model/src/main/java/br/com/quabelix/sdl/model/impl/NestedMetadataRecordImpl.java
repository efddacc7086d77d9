/*
 * Adds no state or behaviour to EMetadataSectionImpl; only eStaticClass differs, so reflection and
 * feature lookups see NESTED_METADATA_RECORD instead.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedMetadataRecord;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nested Metadata Record</b></em>'.
 */
public class NestedMetadataRecordImpl extends EMetadataSectionImpl implements NestedMetadataRecord {
	protected NestedMetadataRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_METADATA_RECORD;
	}

} // NestedMetadataRecordImpl
