package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedInputRecord;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nested Input Record</b></em>'.
 */
public class NestedInputRecordImpl extends NestedRecordImpl implements NestedInputRecord {
	protected NestedInputRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_INPUT_RECORD;
	}

} // NestedInputRecordImpl
