/*
 * Implements a record nested inside a reference: its container is a NestedRecordReference, and
 * that reference's own container is the ServiceElement treated as owner. The service, and the
 * first half of each slotted name, come from that owner. The second half is the record's own name
 * or, when that is null, the literal of the reference's usage. The two ID overrides route
 * reflective calls made through the Slotted and Record interfaces to these overrides.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Slotted;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class NestedRecordImpl extends RecordImpl implements NestedRecord {
	protected NestedRecordImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_RECORD;
	}
	
	/**
	 * Walks two levels up the containment tree. With no container at the first level, eContainer()
	 * yields null and the chained call throws, so the record must sit in a reference that is
	 * itself held by a ServiceElement.
	 */
	@Override
	public ServiceElement owner() {
		EObject _eContainer = this.eContainer().eContainer();
		return ((ServiceElement) _eContainer);
	}
	
	@Override
	public Service getService() {
		return this.owner().getService();
	}
	
	/**
	 * Example: owner name "order" and own name "line" give "OrderLine". With a null name the usage
	 * literal takes its place, so "order" and a literal "items" give "OrderItems".
	 */
	@Override
	public String getSlottedName() {
		String _firstUpper = StringExtensions.toFirstUpper(this.owner().getName());
		String _xifexpression = null;
		String _name = this.getName();
		if (_name != null) {
			_xifexpression = _name;
		} else {
			String _literal = this.reference().usage().getLiteral();
			_xifexpression = _literal;
		}
		String _firstUpper_1 = StringExtensions.toFirstUpper(_xifexpression);
		return (_firstUpper + _firstUpper_1);
	}
	
	@Override
	public String getSlottedNameUnversioned() {
		// Same composition as getSlottedName, built from the unversioned names of the owner and
		// the record.
		String _firstUpper = StringExtensions.toFirstUpper(this.owner().getNameUnversioned());
		String _xifexpression = null;
		String _nameUnversioned = this.getNameUnversioned();
		if (_nameUnversioned != null) {
			_xifexpression = _nameUnversioned;
		} else {
			String _literal = this.reference().usage().getLiteral();
			_xifexpression = _literal;
		}
		String _firstUpper_1 = StringExtensions.toFirstUpper(_xifexpression);
		return (_firstUpper + _firstUpper_1);
	}
	
	@Override
	public NestedRecordReference reference() {
		EObject _eContainer = this.eContainer();
		return ((NestedRecordReference) _eContainer);
	}
	
	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		// Maps operation IDs declared on Slotted and Record to this class's IDs, so eInvoke
		// reaches the overrides below; other IDs fall through to the superclass.
		if (baseClass == Slotted.class) {
			switch (baseOperationID) {
				case ModelPackage.SLOTTED___GET_SLOTTED_NAME:
					return ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME;
				case ModelPackage.SLOTTED___GET_SLOTTED_NAME_UNVERSIONED:
					return ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME_UNVERSIONED;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == Record.class) {
			switch (baseOperationID) {
				case ModelPackage.RECORD___GET_SERVICE:
					return ModelPackage.NESTED_RECORD___GET_SERVICE;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}
	
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.NESTED_RECORD___OWNER:
				return this.owner();
			case ModelPackage.NESTED_RECORD___GET_SERVICE:
				return this.getService();
			case ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME:
				return this.getSlottedName();
			case ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME_UNVERSIONED:
				return this.getSlottedNameUnversioned();
			case ModelPackage.NESTED_RECORD___REFERENCE:
				return this.reference();
		}
		return super.eInvoke(operationID, arguments);
	}
}
