/*
 * Implements a reference to a record that is held in one of two ways. It is either a separate
 * record in referenced, a non-containment link that may be a proxy, or a record owned inline in
 * childRecord, a containment link whose other end is the child's container. record() prefers the
 * owned child and falls back to the referenced record. Setters keep both ends consistent through
 * NotificationChain objects built by the basicSet methods and dispatched once. The usage operation
 * is not supported at this level and throws.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.NestedRecordUsage;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class NestedRecordReferenceImpl extends AnonymousUserTypeReferenceImpl implements NestedRecordReference {
	/**
	 * Non-containment link; it may hold an unresolved proxy until getReferenced() resolves it.
	 */
	protected Record referenced;
	/**
	 * Containment link; the child record sees this object as its container.
	 */
	protected NestedRecord childRecord;
	
	protected NestedRecordReferenceImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_RECORD_REFERENCE;
	}
	
	@Override
	public Record getReferenced() {
		// Resolves a proxy lazily on read and stores the result in place, so later reads skip
		// resolution. A RESOLVE notification goes out only when resolution produced a different
		// object.
		if (this.referenced != null && this.referenced.eIsProxy()) {
			InternalEObject oldReferenced = (InternalEObject) this.referenced;
			this.referenced = (Record) eResolveProxy(oldReferenced);
			if (this.referenced != oldReferenced) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this,
							Notification.RESOLVE, ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED,
							oldReferenced, this.referenced));
				}
			}
		}
		return this.referenced;
	}
	
	/**
	 * Returns the stored value without resolving it, so the result may be a proxy; eGet uses this
	 * when resolve is false.
	 */
	public Record basicGetReferenced() {
		return this.referenced;
	}
	
	@Override
	public void setReferenced(Record newReferenced) {
		Record oldReferenced = this.referenced;
		this.referenced = newReferenced;
		// A plain link needs no inverse bookkeeping, and a SET notification goes out even when the
		// value is unchanged.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED, oldReferenced, this.referenced));
		}
	}
	
	@Override
	public NestedRecord getChildRecord() {
		return this.childRecord;
	}
	
	/**
	 * Only swaps the field and queues the SET notification. It starts a new chain when msgs is
	 * null and returns null when no listener needs notifying, leaving dispatch to the caller.
	 */
	public NotificationChain basicSetChildRecord(final NestedRecord newChildRecord, NotificationChain msgs) {
		NestedRecord oldChildRecord = this.childRecord;
		this.childRecord = newChildRecord;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD, oldChildRecord, newChildRecord);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	@Override
	public void setChildRecord(final NestedRecord newChildRecord) {
		// The old child is detached and the new one attached before the field changes, so all
		// notifications go out in one chain. EOPPOSITE_FEATURE_BASE -
		// NESTED_RECORD_REFERENCE__CHILD_RECORD marks childRecord (feature 1) as the child's
		// container feature. Re-setting the same child still emits a SET with equal old and new
		// values.
		if (newChildRecord != this.childRecord) {
			NotificationChain msgs = null;
			if (this.childRecord != null)
				msgs = ((InternalEObject) this.childRecord).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD, null, msgs);
			if (newChildRecord != null)
				msgs = ((InternalEObject) newChildRecord).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD, null, msgs);
			msgs = basicSetChildRecord(newChildRecord, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD, newChildRecord, newChildRecord));
	}
	
	@Override
	public Record record() {
		NestedRecord result = null;
		NestedRecord _childRecord = this.getChildRecord();
		boolean _tripleEquals = _childRecord == null;
		// An owned child wins: with both links set, the child is returned and referenced is
		// ignored; with neither set, the result is null.
		if (_tripleEquals) {
			return this.getReferenced();
		} else {
			NestedRecord _childRecord_1 = this.getChildRecord();
			result = _childRecord_1;
		}
		return result;
	}
	
	@Override
	public NestedRecordUsage usage() {
		// eInvoke reaches this too, so reflective calls to usage also throw.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		// Called from the child's side when it leaves this container, so only the field is
		// cleared, without calling back into the child.
		switch (featureID) {
			case ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD:
				return basicSetChildRecord(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED:
				if (resolve) return getReferenced();
				return basicGetReferenced();
			case ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD:
				return getChildRecord();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED:
				setReferenced((Record) newValue);
				return;
			case ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD:
				setChildRecord((NestedRecord) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED:
				setReferenced((Record) null);
				return;
			case ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD:
				setChildRecord((NestedRecord) null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED:
				// Checks the raw field, so an unresolved proxy counts as set.
				return this.referenced != null;
			case ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD:
				return this.childRecord != null;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		// Translates the referenced feature's ID to the one declared on RecordReference, so
		// reflective access through that interface reaches this field; any other RecordReference
		// feature yields -1.
		if (baseClass == RecordReference.class) {
			switch (derivedFeatureID) {
				case ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED: return ModelPackage.RECORD_REFERENCE__REFERENCED;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
	
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == RecordReference.class) {
			switch (baseFeatureID) {
				case ModelPackage.RECORD_REFERENCE__REFERENCED: return ModelPackage.NESTED_RECORD_REFERENCE__REFERENCED;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		// Only RecordReference's record operation is remapped; any other operation ID from that
		// interface returns -1 rather than deferring to the superclass.
		if (baseClass == RecordReference.class) {
			switch (baseOperationID) {
				case ModelPackage.RECORD_REFERENCE___RECORD: return ModelPackage.NESTED_RECORD_REFERENCE___RECORD;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}
	
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.NESTED_RECORD_REFERENCE___RECORD:
				return record();
			case ModelPackage.NESTED_RECORD_REFERENCE___USAGE:
				return usage();
		}
		return super.eInvoke(operationID, arguments);
	}
}
