package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedPayloadRecord;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nested Payload Record</b></em>'.
 */
public class NestedPayloadRecordImpl extends NestedRecordImpl implements NestedPayloadRecord {
	protected NestedPayloadRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_PAYLOAD_RECORD;
	}

} // NestedPayloadRecordImpl
