/*
 * Entity command variant whose isMultivalued operation always answers true, wired into EMF's
 * reflective operation dispatch. eDerivedOperationID maps EntityCommand's isMultivalued ID to this
 * class's own operation ID, and eInvoke answers that ID by calling the Java method, so reflective
 * and direct calls give the same result.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.EntityCommand;
import br.com.quabelix.sdl.model.ModelPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Create Bulk</b></em>'.
 */
public class CreateBulkImpl extends EntityCommandImpl implements CreateBulk {
	protected CreateBulkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CREATE_BULK;
	}

	@Override
	public boolean isMultivalued() {
		return true;
	}

	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		// Other operation IDs, and IDs from any other base class, fall back to the superclass
		// mapping.
		if (baseClass == EntityCommand.class) {
			switch (baseOperationID) {
				case ModelPackage.ENTITY_COMMAND___IS_MULTIVALUED: // EntityCommand's isMultivalued maps to this class's isMultivalued
					return ModelPackage.CREATE_BULK___IS_MULTIVALUED;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.CREATE_BULK___IS_MULTIVALUED:
				// The boolean is autoboxed to Boolean for the reflective caller.
				return this.isMultivalued();
		}
		return super.eInvoke(operationID, arguments);
	}

} // CreateBulkImpl
