/*
 * Keeps the link from an element to the Service that holds it in its elements list, plus two
 * boolean flags. setService, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * together keep both ends consistent. Changing the container from either side first removes the
 * element from its old container, then links it, and gathers all notifications into one chain that
 * is dispatched at the end. The container is EMF's internal container state rather than a field,
 * so getService answers only when the containing feature is the service's elements. Both flags
 * default to false, and eIsSet reports a flag only when it is true.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Element held in a Service's elements list; its service (feature 3) is the container side of
 * that list (Service feature 4).
 */
public abstract class ServiceElementImpl extends ElementImpl implements ServiceElement {
	/**
	 * The default restored by eUnset and compared against in eIsSet.
	 */
	protected static final boolean IMPLICIT_EDEFAULT = false;
	protected boolean implicit = IMPLICIT_EDEFAULT;
	protected static final boolean ABSTRACTION_EDEFAULT = false;
	protected boolean abstraction = ABSTRACTION_EDEFAULT;

	protected ServiceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SERVICE_ELEMENT;
	}

	@Override
	public Service getService() {
		// Null when the element is held by anything other than a service's elements.
		if (eContainerFeatureID() != ModelPackage.SERVICE_ELEMENT__SERVICE) return null;
		// eContainer() may resolve a container proxy, unlike eInternalContainer in
		// basicGetService.
		return (Service) eContainer();
	}

	/**
	 * Same feature test as getService, but the container is never resolved; used by eGet with
	 * resolve false and by eIsSet.
	 */
	public Service basicGetService() {
		if (eContainerFeatureID() != ModelPackage.SERVICE_ELEMENT__SERVICE) return null;
		return (Service) eInternalContainer();
	}

	/**
	 * Only records the new container and feature ID in EMF's container state and appends the
	 * notification. It does not touch any service's elements list, so callers must update the list
	 * first.
	 */
	public NotificationChain basicSetService(Service newService, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newService, ModelPackage.SERVICE_ELEMENT__SERVICE, msgs);
	}

	/**
	 * Worked cases: if the element is already in service S's elements and setService(S) is called,
	 * only the touch SET in the else branch is sent. If S holds it through another feature, the
	 * feature IDs differ, so it is moved into S's elements. setService(null) on a contained
	 * element detaches it.
	 */
	@Override
	public void setService(Service newService) {
		// Moving the element also adds it to the new service's elements and removes it from the
		// old container, all in one notification chain.
		if (newService != eInternalContainer() || (eContainerFeatureID() != ModelPackage.SERVICE_ELEMENT__SERVICE && newService != null)) {
			// isAncestor is true when this element is newService or contains it at any depth;
			// making it the container would create a containment cycle, so the call is refused
			// before anything changes.
			if (EcoreUtil.isAncestor(this, newService))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching runs through eBasicRemoveFromContainerFeature, so the old container drops
			// this element from its own feature.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Puts this element into newService's elements list; the link on this side is set by
			// basicSetService just after.
			if (newService != null)
				msgs = ((InternalEObject) newService).eInverseAdd(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
			msgs = basicSetService(newService, msgs);
			// Removal, addition and SET notifications go out together only after both sides agree.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SERVICE_ELEMENT__SERVICE, newService, newService));
	}

	@Override
	public boolean isImplicit() {
		return implicit;
	}

	@Override
	public void setImplicit(boolean newImplicit) {
		// Sends a SET notification even when the value does not change.
		boolean oldImplicit = implicit;
		implicit = newImplicit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SERVICE_ELEMENT__IMPLICIT, oldImplicit, implicit));
	}

	@Override
	public boolean isAbstraction() {
		return abstraction;
	}

	@Override
	public void setAbstraction(boolean newAbstraction) {
		// Like implicit, notifies on every call, whether or not the value changed.
		boolean oldAbstraction = abstraction;
		abstraction = newAbstraction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SERVICE_ELEMENT__ABSTRACTION, oldAbstraction, abstraction));
	}

	/**
	 * Called when a service adds this element from its side: the element first leaves any current
	 * container, then records the service as its container.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetService((Service) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// The service has already removed the element from its list; only this side's
			// container link is cleared here.
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				return basicSetService(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Called while leaving a container. When that container is a service, it must drop this
	 * element from its elements list; other container features are left to the superclass.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				return eInternalContainer().eInverseRemove(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				// With resolve false, the container is returned without proxy resolution.
				if (resolve) return getService();
				return basicGetService();
			case ModelPackage.SERVICE_ELEMENT__IMPLICIT:
				return isImplicit();
			case ModelPackage.SERVICE_ELEMENT__ABSTRACTION:
				return isAbstraction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				setService((Service) newValue);
				return;
			case ModelPackage.SERVICE_ELEMENT__IMPLICIT:
				setImplicit((Boolean) newValue);
				return;
			case ModelPackage.SERVICE_ELEMENT__ABSTRACTION:
				setAbstraction((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				setService((Service) null);
				return;
			case ModelPackage.SERVICE_ELEMENT__IMPLICIT:
				// Unsetting a flag stores false again, so eIsSet then reports it as not set.
				setImplicit(IMPLICIT_EDEFAULT);
				return;
			case ModelPackage.SERVICE_ELEMENT__ABSTRACTION:
				setAbstraction(ABSTRACTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.SERVICE_ELEMENT__SERVICE:
				// Uses basicGetService so this check never resolves a container proxy.
				return basicGetService() != null;
			case ModelPackage.SERVICE_ELEMENT__IMPLICIT:
				// A flag counts as set only while it differs from false.
				return implicit != IMPLICIT_EDEFAULT;
			case ModelPackage.SERVICE_ELEMENT__ABSTRACTION:
				return abstraction != ABSTRACTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited text is returned. Otherwise both flags are appended,
		// giving for example " (implicit: true, abstraction: false)" after the inherited text.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (implicit: ");
		result.append(implicit);
		result.append(", abstraction: ");
		result.append(abstraction);
		result.append(')');
		return result.toString();
	}

} //ServiceElementImpl
