package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedErrorOutputRecord;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nested Error Output Record</b></em>'.
 */
public class NestedErrorOutputRecordImpl extends NestedRecordImpl implements NestedErrorOutputRecord {
	protected NestedErrorOutputRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_ERROR_OUTPUT_RECORD;
	}

} // NestedErrorOutputRecordImpl
