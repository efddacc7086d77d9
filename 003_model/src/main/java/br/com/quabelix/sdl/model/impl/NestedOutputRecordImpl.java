package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedOutputRecord;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nested Output Record</b></em>'.
 */
public class NestedOutputRecordImpl extends NestedRecordImpl implements NestedOutputRecord {
	protected NestedOutputRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_OUTPUT_RECORD;
	}

} // NestedOutputRecordImpl
