/*
 * Stores one reference from a user type reference to a NamedUserType, which may be a proxy into
 * another resource until it is first read. The typed getter, the setter and the reflective eGet,
 * eSet, eUnset and eIsSet switches all work on the single referredType field. Feature IDs not
 * handled here pass to UserTypeReferenceImpl. The class is abstract, so only subclasses such as
 * PublicRecordReferenceImpl are instantiated.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Reference by name to a named user type (feature 0), which may be a proxy until read.
 */
public abstract class NamedUserTypeReferenceImpl extends UserTypeReferenceImpl implements NamedUserTypeReference {
	/**
	 * Raw value, which may be an unresolved proxy until getReferredType replaces it with the
	 * loaded object.
	 */
	protected NamedUserType referredType;

	protected NamedUserTypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NAMED_USER_TYPE_REFERENCE;
	}

	@Override
	public NamedUserType getReferredType() {
		// A proxy is resolved on first read; RESOLVE is sent only when that gives another object.
		if (referredType != null && referredType.eIsProxy()) {
			InternalEObject oldReferredType = (InternalEObject) referredType;
			referredType = (NamedUserType) eResolveProxy(oldReferredType);
			// If the proxy cannot be resolved, eResolveProxy returns the same proxy, so the field
			// stays as it was, no RESOLVE notification is sent, and the next read tries again.
			if (referredType != oldReferredType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE, oldReferredType, referredType));
			}
		}
		return referredType;
	}

	/**
	 * Returns the field without resolving it, so this read never loads another resource.
	 */
	public NamedUserType basicGetReferredType() {
		return referredType;
	}

	/**
	 * There is no equality check and no opposite end to update, so a SET notification goes out
	 * even when the same object is set again.
	 */
	@Override
	public void setReferredType(NamedUserType newReferredType) {
		NamedUserType oldReferredType = referredType;
		referredType = newReferredType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE, oldReferredType, referredType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE:
				// With resolve false the stored value is returned as is, possibly still a proxy.
				if (resolve) return getReferredType();
				return basicGetReferredType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE:
				setReferredType((NamedUserType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE:
				// Unsetting means storing null, so eIsSet then reports false.
				setReferredType((NamedUserType) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE:
				// Tests the raw field, so an unresolved proxy counts as set and this check does
				// not resolve it.
				return referredType != null;
		}
		return super.eIsSet(featureID);
	}

} //NamedUserTypeReferenceImpl
