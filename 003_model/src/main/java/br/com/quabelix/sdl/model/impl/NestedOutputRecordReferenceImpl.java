/*
 * Marks a nested record reference as OUTPUT and holds no state of its own. The constant from
 * usage() can be invoked reflectively by this class's operation ID, or by NestedRecordReference's
 * usage ID once eDerivedOperationID translates it.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedOutputRecordReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.NestedRecordUsage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Nested record reference used as output; an unnamed inline record is named after that usage.
 */
public class NestedOutputRecordReferenceImpl extends NestedRecordReferenceImpl implements NestedOutputRecordReference {
	protected NestedOutputRecordReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE;
	}

	/**
	 * Returns the same constant on every call; no field is read.
	 */
	@Override
	public NestedRecordUsage usage() {
		return NestedRecordUsage.OUTPUT;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// NestedRecordReference's usage (2) is redeclared here as operation 3.
		if (baseClass == NestedRecordReference.class) {
			switch (baseOperationID) {
				case ModelPackage.NESTED_RECORD_REFERENCE___USAGE: return ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE___USAGE;
				// Only usage is redeclared here, so every other inherited operation ID is mapped
				// by the superclass.
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Dispatches just the redeclared usage ID; all other operation IDs are passed up to
		// NestedRecordReferenceImpl.
		switch (operationID) {
			case ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE___USAGE:
				return usage();
		}
		return super.eInvoke(operationID, arguments);
	}

} //NestedOutputRecordReferenceImpl
