/*
 * Implements a record declared directly in a service: its container is a Service, which holds it
 * in its elements list, and its three boolean flags default to false. The service link is the
 * container link itself. setService, eInverseAdd and eBasicRemoveFromContainerFeature work
 * together to keep the record and the service's elements list in step. Feature IDs for service,
 * implicit and abstraction translate to those of ServiceElement for reflective access through that
 * interface. toString appends the flags.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class PublicRecordImpl extends RecordImpl implements PublicRecord {
	/**
	 * Each flag pairs with a default constant; eIsSet compares against it and eUnset restores it.
	 */
	protected static final boolean IMPLICIT_EDEFAULT = false;
	protected boolean implicit = IMPLICIT_EDEFAULT;
	protected static final boolean ABSTRACTION_EDEFAULT = false;
	protected boolean abstraction = ABSTRACTION_EDEFAULT;
	protected static final boolean BASE_RECORD_EDEFAULT = false;
	protected boolean baseRecord = BASE_RECORD_EDEFAULT;
	
	protected PublicRecordImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.PUBLIC_RECORD;
	}
	
	@Override
	public Service getService() {
		// Returns null whenever the record sits in a container through another feature, so a
		// non-null container does not imply a service.
		if (this.eContainerFeatureID() != ModelPackage.PUBLIC_RECORD__SERVICE) return null;
		return (Service) this.eContainer();
	}
	
	public Service basicGetService() {
		// Uses eInternalContainer rather than eContainer, so a proxy container is returned
		// unresolved.
		if (this.eContainerFeatureID() != ModelPackage.PUBLIC_RECORD__SERVICE) return null;
		return (Service) this.eInternalContainer();
	}
	
	public NotificationChain basicSetService(final Service newService, NotificationChain msgs) {
		// Records only the container and the feature ID; the service's elements list is updated by
		// the callers.
		msgs = eBasicSetContainer((InternalEObject) newService, ModelPackage.PUBLIC_RECORD__SERVICE, msgs);
		return msgs;
	}
	
	@Override
	public void setService(final Service newService) {
		// Work is done when the target differs from the current container, or when it is the same
		// object but the record is held there through another feature. A null target with no
		// current container only sends a notification.
		if (newService != eInternalContainer() || (eContainerFeatureID() != ModelPackage.PUBLIC_RECORD__SERVICE && newService != null)) {
			// Rejects a service that is this record or lies inside it, since that would make the
			// record its own ancestor.
			if (EcoreUtil.isAncestor(this, newService))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leave the old container first, then join the new service's elements
			// list, then record the container, and dispatch all queued notifications together.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newService != null)
				msgs = ((InternalEObject) newService).eInverseAdd(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
			msgs = basicSetService(newService, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PUBLIC_RECORD__SERVICE, newService, newService));
	}
	
	@Override
	public boolean isImplicit() {
		return this.implicit;
	}
	
	@Override
	public void setImplicit(final boolean newImplicit) {
		boolean oldImplicit = this.implicit;
		this.implicit = newImplicit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PUBLIC_RECORD__IMPLICIT, oldImplicit, this.implicit));
		}
	}
	
	@Override
	public boolean isAbstraction() {
		return this.abstraction;
	}
	
	@Override
	public void setAbstraction(final boolean newAbstraction) {
		boolean oldAbstraction = this.abstraction;
		this.abstraction = newAbstraction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PUBLIC_RECORD__ABSTRACTION, oldAbstraction, this.abstraction));
		}
	}
	
	@Override
	public boolean isBaseRecord() {
		return this.baseRecord;
	}
	
	@Override
	public void setBaseRecord(final boolean newBaseRecord) {
		boolean oldBaseRecord = this.baseRecord;
		this.baseRecord = newBaseRecord;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PUBLIC_RECORD__BASE_RECORD, oldBaseRecord, this.baseRecord));
		}
	}
	
	/**
	 * Reached when a Service adds this record to its elements. Any current container is left
	 * first, so the record has at most one parent.
	 */
	@Override
	public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetService((Service) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				return basicSetService(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	/**
	 * Removal from a service goes through its elements list, which takes the record out of that
	 * list on the service's side.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				return eInternalContainer().eInverseRemove(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				if (resolve) return getService();
				return basicGetService();
			case ModelPackage.PUBLIC_RECORD__IMPLICIT:
				return isImplicit();
			case ModelPackage.PUBLIC_RECORD__ABSTRACTION:
				return isAbstraction();
			case ModelPackage.PUBLIC_RECORD__BASE_RECORD:
				return isBaseRecord();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				setService((Service) newValue);
				return;
			case ModelPackage.PUBLIC_RECORD__IMPLICIT:
				// The Boolean casts unbox, so a null newValue for a flag throws
				// NullPointerException; use eUnset to restore a default.
				setImplicit((Boolean) newValue);
				return;
			case ModelPackage.PUBLIC_RECORD__ABSTRACTION:
				setAbstraction((Boolean) newValue);
				return;
			case ModelPackage.PUBLIC_RECORD__BASE_RECORD:
				setBaseRecord((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				setService((Service) null);
				return;
			case ModelPackage.PUBLIC_RECORD__IMPLICIT:
				// Restoring a default goes through the setter, so listeners see a SET
				// notification.
				setImplicit(IMPLICIT_EDEFAULT);
				return;
			case ModelPackage.PUBLIC_RECORD__ABSTRACTION:
				setAbstraction(ABSTRACTION_EDEFAULT);
				return;
			case ModelPackage.PUBLIC_RECORD__BASE_RECORD:
				setBaseRecord(BASE_RECORD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ModelPackage.PUBLIC_RECORD__SERVICE:
				// Uses basicGetService, so checking a proxy container does not resolve it.
				return basicGetService() != null;
			case ModelPackage.PUBLIC_RECORD__IMPLICIT:
				return this.implicit != IMPLICIT_EDEFAULT;
			case ModelPackage.PUBLIC_RECORD__ABSTRACTION:
				return this.abstraction != ABSTRACTION_EDEFAULT;
			case ModelPackage.PUBLIC_RECORD__BASE_RECORD:
				return this.baseRecord != BASE_RECORD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		// baseRecord has no counterpart in ServiceElement and maps to -1, as does every feature
		// for NamedUserType.
		if (baseClass == ServiceElement.class) {
			switch (derivedFeatureID) {
				case ModelPackage.PUBLIC_RECORD__SERVICE: return ModelPackage.SERVICE_ELEMENT__SERVICE;
				case ModelPackage.PUBLIC_RECORD__IMPLICIT: return ModelPackage.SERVICE_ELEMENT__IMPLICIT;
				case ModelPackage.PUBLIC_RECORD__ABSTRACTION: return ModelPackage.SERVICE_ELEMENT__ABSTRACTION;
				default: return -1;
			}
		}
		if (baseClass == NamedUserType.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
	
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == ServiceElement.class) {
			switch (baseFeatureID) {
				case ModelPackage.SERVICE_ELEMENT__SERVICE: return ModelPackage.PUBLIC_RECORD__SERVICE;
				case ModelPackage.SERVICE_ELEMENT__IMPLICIT: return ModelPackage.PUBLIC_RECORD__IMPLICIT;
				case ModelPackage.SERVICE_ELEMENT__ABSTRACTION: return ModelPackage.PUBLIC_RECORD__ABSTRACTION;
				default: return -1;
			}
		}
		if (baseClass == NamedUserType.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Example: a non-proxy record with only abstraction set appends " (implicit: false,
		// abstraction: true, baseRecord: false)" to the superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (implicit: ");
		result.append(this.implicit);
		result.append(", abstraction: ");
		result.append(this.abstraction);
		result.append(", baseRecord: ");
		result.append(this.baseRecord);
		result.append(')');
		return result.toString();
	}
}
