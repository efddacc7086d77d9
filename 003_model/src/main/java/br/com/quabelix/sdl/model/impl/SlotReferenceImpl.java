/*
 * Stores a plain reference to a slot that may be an unresolved proxy. getSlot resolves the proxy
 * on first read and keeps the result in the field. basicGetSlot returns whatever is stored,
 * without resolving it. eGet picks between these two by its resolve flag. setSlot just stores the
 * new value, with no inverse calls to the slot.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.SlotReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Reference to a slot (feature 0), which may be a proxy until read.
 */
public class SlotReferenceImpl extends UserTypeReferenceImpl implements SlotReference {
	/**
	 * May hold a proxy until getSlot replaces it with the resolved object.
	 */
	protected Slot slot;

	protected SlotReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SLOT_REFERENCE;
	}

	@Override
	public Slot getSlot() {
		// A proxy is resolved on first read; RESOLVE is sent only when that gives another object.
		if (slot != null && slot.eIsProxy()) {
			InternalEObject oldSlot = (InternalEObject) slot;
			// eResolveProxy returns the proxy itself when it cannot be resolved. The field then
			// still holds the proxy and no RESOLVE notification is sent.
			slot = (Slot) eResolveProxy(oldSlot);
			if (slot != oldSlot) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.SLOT_REFERENCE__SLOT, oldSlot, slot));
			}
		}
		return slot;
	}

	/**
	 * Returns the stored value as it is, possibly a proxy, without starting resolution.
	 */
	public Slot basicGetSlot() {
		return slot;
	}

	@Override
	public void setSlot(Slot newSlot) {
		// There is no equality check, so every call sends a SET notification. The slot object
		// itself is never told about the change.
		Slot oldSlot = slot;
		slot = newSlot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT_REFERENCE__SLOT, oldSlot, slot));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.SLOT_REFERENCE__SLOT:
				// With resolve false, the raw value, possibly a proxy, is returned so that reading
				// does not trigger resolution.
				if (resolve) return getSlot();
				return basicGetSlot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.SLOT_REFERENCE__SLOT:
				setSlot((Slot) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.SLOT_REFERENCE__SLOT:
				setSlot((Slot) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.SLOT_REFERENCE__SLOT:
				return slot != null;
		}
		return super.eIsSet(featureID);
	}

} //SlotReferenceImpl
