package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Slotted type that may extend a public record (feature 4). Its slots are its own slots followed
 * by the inherited ones, the same Slot objects, each record visited once even in a cyclic chain.
 */
public abstract class RecordImpl extends SlottedImpl implements Record {
	protected PublicRecord superType;

	protected RecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.RECORD;
	}

	@Override
	public PublicRecord getSuperType() {
		// A proxy is resolved on first read; RESOLVE is sent only when that gives another object.
		if (superType != null && superType.eIsProxy()) {
			InternalEObject oldSuperType = (InternalEObject) superType;
			superType = (PublicRecord) eResolveProxy(oldSuperType);
			if (superType != oldSuperType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.RECORD__SUPER_TYPE, oldSuperType, superType));
			}
		}
		return superType;
	}

	public PublicRecord basicGetSuperType() {
		return superType;
	}

	@Override
	public void setSuperType(PublicRecord newSuperType) {
		PublicRecord oldSuperType = superType;
		superType = newSuperType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.RECORD__SUPER_TYPE, oldSuperType, superType));
	}

	@Override
	public Service getService() {
		return findContainer(eContainer(), ModelPackage.Literals.SERVICE);
	}

	@Override
	public String getRecordName() {
		// Through the slotted name, so an unnamed nested record gets its owner-based name.
		return getSlottedName();
	}

	@Override
	public String getRecordNameUnversioned() {
		return getSlottedNameUnversioned();
	}

	@Override
	public boolean hasSuperType() {
		return getSuperType() != null;
	}

	@Override
	public EList<Slot> getInheritedSlots() {
		EList<Record> visited = new BasicEList<Record>();
		visited.add(this);
		EList<Slot> slots = new BasicEList<Slot>();
		if (hasSuperType()) getSuperType().collectSlots(visited, slots);
		return slots;
	}

	@Override
	public EList<Slot> getSlots() {
		EList<Slot> slots = new BasicEList<Slot>();
		collectSlots(new BasicEList<Record>(), slots);
		return slots;
	}

	@Override
	public void collectSlots(EList<Record> visited, EList<Slot> collected) {
		// The visited list stops a cyclic supertype chain, which the validator reports.
		if (visited.contains(this)) return;
		visited.add(this);
		collected.addAll(getOwnSlots());
		if (hasSuperType()) getSuperType().collectSlots(visited, collected);
	}

	@Override
	public boolean isImplicit() {
		// Only nested records get here, and they are never implicit themselves; the validator
		// looks at their containers on its own.
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.RECORD__SUPER_TYPE:
				if (resolve) return getSuperType();
				return basicGetSuperType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.RECORD__SUPER_TYPE:
				setSuperType((PublicRecord) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.RECORD__SUPER_TYPE:
				setSuperType((PublicRecord) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.RECORD__SUPER_TYPE:
				return superType != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Slotted's getSlots (6) is redeclared here as operation 15.
		if (baseClass == Slotted.class) {
			switch (baseOperationID) {
				case ModelPackage.SLOTTED___GET_SLOTS: return ModelPackage.RECORD___GET_SLOTS;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.RECORD___GET_SERVICE:
				return getService();
			case ModelPackage.RECORD___GET_RECORD_NAME:
				return getRecordName();
			case ModelPackage.RECORD___GET_RECORD_NAME_UNVERSIONED:
				return getRecordNameUnversioned();
			case ModelPackage.RECORD___HAS_SUPER_TYPE:
				return hasSuperType();
			case ModelPackage.RECORD___GET_INHERITED_SLOTS:
				return getInheritedSlots();
			case ModelPackage.RECORD___GET_SLOTS:
				return getSlots();
			case ModelPackage.RECORD___COLLECT_SLOTS__ELIST_ELIST:
				collectSlots((EList<Record>)arguments.get(0), (EList<Slot>)arguments.get(1));
				return null;
			case ModelPackage.RECORD___IS_IMPLICIT:
				return isImplicit();
		}
		return super.eInvoke(operationID, arguments);
	}

} //RecordImpl
