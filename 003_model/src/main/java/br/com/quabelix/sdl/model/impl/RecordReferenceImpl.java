/*
 * Stores one plain reference to a Record, resolving a proxy lazily when it is read, and exposes it
 * through record() both directly and through reflective eInvoke. The typed accessors, the
 * reflective eGet, eSet, eUnset and eIsSet switches, and eInvoke all work on the referenced field.
 * Any other feature or operation ID falls through to UserTypeReferenceImpl.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Reference to a record (feature 0); record() answers the referenced record.
 */
public abstract class RecordReferenceImpl extends UserTypeReferenceImpl implements RecordReference {
	/**
	 * May hold an unresolved proxy until getReferenced replaces it with the loaded record.
	 */
	protected Record referenced;

	protected RecordReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.RECORD_REFERENCE;
	}

	@Override
	public Record getReferenced() {
		// A proxy is resolved on first read; RESOLVE is sent only when that gives another object.
		if (referenced != null && referenced.eIsProxy()) {
			InternalEObject oldReferenced = (InternalEObject) referenced;
			referenced = (Record) eResolveProxy(oldReferenced);
			// When resolution fails, eResolveProxy returns the same proxy, so nothing changes and
			// no RESOLVE is sent.
			if (referenced != oldReferenced) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.RECORD_REFERENCE__REFERENCED, oldReferenced, referenced));
			}
		}
		return referenced;
	}

	/**
	 * No resolution; used by eGet when resolve is false.
	 */
	public Record basicGetReferenced() {
		return referenced;
	}

	/**
	 * Sets only this side, with no equality check, so a SET notification is sent even for the same
	 * record.
	 */
	@Override
	public void setReferenced(Record newReferenced) {
		Record oldReferenced = referenced;
		referenced = newReferenced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.RECORD_REFERENCE__REFERENCED, oldReferenced, referenced));
	}

	@Override
	public Record record() {
		// Goes through getReferenced, so callers get the loaded record, or the proxy itself if it
		// cannot be resolved.
		return getReferenced();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.RECORD_REFERENCE__REFERENCED:
				if (resolve) return getReferenced();
				return basicGetReferenced();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.RECORD_REFERENCE__REFERENCED:
				setReferenced((Record) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.RECORD_REFERENCE__REFERENCED:
				// Unset is the same as storing null, after which eIsSet reports false.
				setReferenced((Record) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.RECORD_REFERENCE__REFERENCED:
				// Tests the raw field, so an unresolved proxy counts as set.
				return referenced != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// The only operation handled at this level; other IDs go to the superclass.
			case ModelPackage.RECORD_REFERENCE___RECORD:
				return record();
		}
		return super.eInvoke(operationID, arguments);
	}

} //RecordReferenceImpl
