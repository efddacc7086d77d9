/*
 * Holds a second reference, referenced, to a Record next to the inherited referredType, and
 * answers record() from referredType first and from referenced second. Its superclass chain does
 * not include RecordReferenceImpl, so the ID-mapping methods translate between RecordReference's
 * feature and operation IDs and this class's own. That lets reflective code written against
 * RecordReference reach this class's referenced field and record(). Both references are plain ones
 * that resolve proxies on read and send notifications on change.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Reference by name to a public record; it serves as a metadata, input, output or payload
 * reference. Its referenced feature (1) is RecordReference's feature 0.
 */
public class PublicRecordReferenceImpl extends NamedUserTypeReferenceImpl implements PublicRecordReference {
	/**
	 * Independent of the inherited referredType; record() reads it only when referredType is null.
	 */
	protected Record referenced;

	protected PublicRecordReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.PUBLIC_RECORD_REFERENCE;
	}

	@Override
	public Record getReferenced() {
		// A proxy is resolved on first read; RESOLVE is sent only when that gives another object.
		if (referenced != null && referenced.eIsProxy()) {
			InternalEObject oldReferenced = (InternalEObject) referenced;
			referenced = (Record) eResolveProxy(oldReferenced);
			if (referenced != oldReferenced) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED, oldReferenced, referenced));
			}
		}
		return referenced;
	}

	/**
	 * Raw field, possibly an unresolved proxy; eGet uses it when resolve is false.
	 */
	public Record basicGetReferenced() {
		return referenced;
	}

	/**
	 * No equality check and no opposite end, so setting the same record still sends a SET
	 * notification.
	 */
	@Override
	public void setReferenced(Record newReferenced) {
		Record oldReferenced = referenced;
		referenced = newReferenced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED, oldReferenced, referenced));
	}

	/**
	 * Worked cases: with referredType set to record R, the result is R; with referredType null and
	 * referenced set to Q, the result is Q; with both null, the result is null. When referredType
	 * is set, it must be a Record, or the cast throws ClassCastException.
	 */
	@Override
	public Record record() {
		// The grammar and the weaver only set the referred type; referenced is the fallback.
		if (getReferredType() != null) return (Record) getReferredType();
		// Reached only when referredType is null, so referenced is ignored whenever both are set.
		return getReferenced();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED:
				// Resolving here may replace a proxy in the field and send RESOLVE, as
				// getReferenced does.
				if (resolve) return getReferenced();
				return basicGetReferenced();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED:
				setReferenced((Record) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED:
				setReferenced((Record) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED:
				// Tests only this field, so it says nothing about whether record() would return a
				// value through referredType.
				return referenced != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's referenced feature onto RecordReference's. Any other feature of this class
	 * has no RecordReference counterpart, hence -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == RecordReference.class) {
			switch (derivedFeatureID) {
				case ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED: return ModelPackage.RECORD_REFERENCE__REFERENCED;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID, so a RecordReference feature ID used reflectively lands
	 * on this class's referenced field.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == RecordReference.class) {
			switch (baseFeatureID) {
				case ModelPackage.RECORD_REFERENCE__REFERENCED: return ModelPackage.PUBLIC_RECORD_REFERENCE__REFERENCED;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// RecordReference's record (0) is operation 1 here.
		if (baseClass == RecordReference.class) {
			switch (baseOperationID) {
				case ModelPackage.RECORD_REFERENCE___RECORD: return ModelPackage.PUBLIC_RECORD_REFERENCE___RECORD;
				// No other RecordReference operation has a counterpart here, which -1 signals.
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// record() is reached either by its own ID or through RecordReference's ID after
		// eDerivedOperationID has translated it.
		switch (operationID) {
			case ModelPackage.PUBLIC_RECORD_REFERENCE___RECORD:
				return record();
		}
		return super.eInvoke(operationID, arguments);
	}

} //PublicRecordReferenceImpl
