/*
 * Implements a named, documented, versioned type that lives inside a service. The link to the
 * service is the EMF container: setService, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature cooperate so the service's elements list and this object's
 * container stay in step. The interfaces that declare these features are not on the TypeImpl
 * superclass chain. eBaseStructuralFeatureID, eDerivedStructuralFeatureID and eDerivedOperationID
 * therefore translate between their IDs and this class's IDs, and eInvoke then runs the local
 * implementations.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Named;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Versioned;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Type declared by name in a service. It extends TypeImpl, its first supertype, so it carries the
 * ServiceElement features 0 to 5 and the Element operations 0 to 5 itself, with the same IDs and
 * behaviour as ServiceElementImpl and ElementImpl.
 */
public abstract class NamedUserTypeImpl extends TypeImpl implements NamedUserType {
	protected static final String NAME_EDEFAULT = null;
	/**
	 * Null until assigned; it feeds getName, getThisName and the version helpers, and eIsSet
	 * treats any non-null value as set.
	 */
	protected String name = NAME_EDEFAULT;
	protected static final String DOCUMENTATION_EDEFAULT = null;
	protected String documentation = DOCUMENTATION_EDEFAULT;
	/**
	 * Generation defaults to true, so eIsSet reports this flag as set only after it has been
	 * turned off.
	 */
	protected static final boolean GENERATE_EDEFAULT = true;
	protected boolean generate = GENERATE_EDEFAULT;
	/**
	 * Both flags default to false; eIsSet reports them as set only while they are true.
	 */
	protected static final boolean IMPLICIT_EDEFAULT = false;
	protected boolean implicit = IMPLICIT_EDEFAULT;
	protected static final boolean ABSTRACTION_EDEFAULT = false;
	protected boolean abstraction = ABSTRACTION_EDEFAULT;

	protected NamedUserTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NAMED_USER_TYPE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The setters for name, documentation, generate, implicit and abstraction share this
		// shape: capture the old value, write, then notify if listeners exist, with no check for
		// an unchanged value.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__NAME, oldName, name));
	}

	@Override
	public String getDocumentation() {
		return documentation;
	}

	@Override
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__DOCUMENTATION, oldDocumentation, documentation));
	}

	@Override
	public boolean isGenerate() {
		return generate;
	}

	@Override
	public void setGenerate(boolean newGenerate) {
		boolean oldGenerate = generate;
		generate = newGenerate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__GENERATE, oldGenerate, generate));
	}

	@Override
	public Service getService() {
		// The container counts as the service only when this object is held through the service
		// containment feature; any other container, or none, yields null. This path goes through
		// eContainer, while basicGetService reads eInternalContainer directly.
		if (eContainerFeatureID() != ModelPackage.NAMED_USER_TYPE__SERVICE) return null;
		return (Service) eContainer();
	}

	public Service basicGetService() {
		// Same feature check as getService on the raw container; eGet uses it when resolve is
		// false, and eIsSet uses it to test membership.
		if (eContainerFeatureID() != ModelPackage.NAMED_USER_TYPE__SERVICE) return null;
		return (Service) eInternalContainer();
	}

	/**
	 * Only records the container and feature ID; the caller must already have left the old
	 * container and updated the service's element list.
	 */
	public NotificationChain basicSetService(Service newService, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newService, ModelPackage.NAMED_USER_TYPE__SERVICE, msgs);
	}

	@Override
	public void setService(Service newService) {
		// Work is needed when the service differs from the current container, or when that same
		// object holds this through another feature and a non-null service is requested. Example:
		// if service S contains this through some other feature, setService(S) still runs the full
		// removal and re-add. Otherwise only a touch notification is sent.
		if (newService != eInternalContainer() || (eContainerFeatureID() != ModelPackage.NAMED_USER_TYPE__SERVICE && newService != null)) {
			// Refuses a service that is this object or one of its descendants, since containing it
			// would form a cycle in the containment tree.
			if (EcoreUtil.isAncestor(this, newService))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leave the current container first, then ask the new service to add
			// this to its elements, then record the container; all notifications are batched into
			// msgs and dispatched once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newService != null)
				msgs = ((InternalEObject) newService).eInverseAdd(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
			msgs = basicSetService(newService, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__SERVICE, newService, newService));
	}

	@Override
	public boolean isImplicit() {
		return implicit;
	}

	@Override
	public void setImplicit(boolean newImplicit) {
		boolean oldImplicit = implicit;
		implicit = newImplicit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__IMPLICIT, oldImplicit, implicit));
	}

	@Override
	public boolean isAbstraction() {
		return abstraction;
	}

	@Override
	public void setAbstraction(boolean newAbstraction) {
		boolean oldAbstraction = abstraction;
		abstraction = newAbstraction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED_USER_TYPE__ABSTRACTION, oldAbstraction, abstraction));
	}

	@Override
	public String getNameUnversioned() {
		// Both version helpers recompute from the current name on every call through ElementImpl's
		// static helpers; nothing is cached.
		return ElementImpl.unversioned(getName());
	}

	@Override
	public int getVersion() {
		return ElementImpl.version(getName());
	}

	@Override
	public String getThisName() {
		// Returns the full name as stored, unlike getNameUnversioned, which passes it through
		// ElementImpl.unversioned.
		return getName();
	}

	@Override
	public EObject findContainer(EClass containerClass) {
		// The search starts from the container rather than from this object.
		return findContainer(eContainer(), containerClass);
	}

	@Override
	public <T> T findContainer(EObject current, EClass containerClass) {
		// The static lookup's generic result is unchecked, so the type the caller expects decides
		// the cast, and a mismatch surfaces at the caller.
		return ElementImpl.container(current, containerClass);
	}

	@Override
	public boolean isGenerateElement() {
		return ElementImpl.generateElement(this);
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// Called by the service while adding this to its elements: any previous container
				// is left first, so the object does not stay in the old container's list, then the
				// service is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetService((Service) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// Only the container reference is cleared here; no call goes back to the service.
				return basicSetService(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// When this object leaves a service, the service is told to drop it from its
				// elements list, keeping both sides consistent.
				return eInternalContainer().eInverseRemove(this, ModelPackage.SERVICE__ELEMENTS, Service.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__NAME:
				return getName();
			case ModelPackage.NAMED_USER_TYPE__DOCUMENTATION:
				return getDocumentation();
			case ModelPackage.NAMED_USER_TYPE__GENERATE:
				return isGenerate();
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// With resolve true the lookup goes through eContainer; otherwise the raw
				// container is returned as is.
				if (resolve) return getService();
				return basicGetService();
			case ModelPackage.NAMED_USER_TYPE__IMPLICIT:
				return isImplicit();
			case ModelPackage.NAMED_USER_TYPE__ABSTRACTION:
				return isAbstraction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__NAME:
				setName((String) newValue);
				return;
			case ModelPackage.NAMED_USER_TYPE__DOCUMENTATION:
				setDocumentation((String) newValue);
				return;
			case ModelPackage.NAMED_USER_TYPE__GENERATE:
				// Boolean features arrive boxed and are unboxed by the setters, so a null value
				// throws a NullPointerException.
				setGenerate((Boolean) newValue);
				return;
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// Reflective assignment of the service goes through setService, so it gets the
				// same cycle check and list updates.
				setService((Service) newValue);
				return;
			case ModelPackage.NAMED_USER_TYPE__IMPLICIT:
				setImplicit((Boolean) newValue);
				return;
			case ModelPackage.NAMED_USER_TYPE__ABSTRACTION:
				setAbstraction((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ModelPackage.NAMED_USER_TYPE__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case ModelPackage.NAMED_USER_TYPE__GENERATE:
				setGenerate(GENERATE_EDEFAULT);
				return;
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// Unsetting the service detaches this object from its service's elements.
				setService((Service) null);
				return;
			case ModelPackage.NAMED_USER_TYPE__IMPLICIT:
				setImplicit(IMPLICIT_EDEFAULT);
				return;
			case ModelPackage.NAMED_USER_TYPE__ABSTRACTION:
				setAbstraction(ABSTRACTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED_USER_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ModelPackage.NAMED_USER_TYPE__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case ModelPackage.NAMED_USER_TYPE__GENERATE:
				return generate != GENERATE_EDEFAULT;
			case ModelPackage.NAMED_USER_TYPE__SERVICE:
				// The service counts as set only while the container feature is the service
				// feature.
				return basicGetService() != null;
			case ModelPackage.NAMED_USER_TYPE__IMPLICIT:
				return implicit != IMPLICIT_EDEFAULT;
			case ModelPackage.NAMED_USER_TYPE__ABSTRACTION:
				return abstraction != ABSTRACTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only documentation moves (1 here, 0 in Documented); the other features keep their IDs.
		if (baseClass == Named.class) {
			// For each listed interface, a feature of this class that the interface does not
			// declare maps to -1, which tells EMF there is no match.
			switch (derivedFeatureID) {
				case ModelPackage.NAMED_USER_TYPE__NAME: return ModelPackage.NAMED__NAME;
				default: return -1;
			}
		}
		if (baseClass == Documented.class) {
			switch (derivedFeatureID) {
				case ModelPackage.NAMED_USER_TYPE__DOCUMENTATION: return ModelPackage.DOCUMENTED__DOCUMENTATION;
				default: return -1;
			}
		}
		if (baseClass == Element.class) {
			switch (derivedFeatureID) {
				case ModelPackage.NAMED_USER_TYPE__GENERATE: return ModelPackage.ELEMENT__GENERATE;
				default: return -1;
			}
		}
		if (baseClass == ServiceElement.class) {
			switch (derivedFeatureID) {
				case ModelPackage.NAMED_USER_TYPE__SERVICE: return ModelPackage.SERVICE_ELEMENT__SERVICE;
				case ModelPackage.NAMED_USER_TYPE__IMPLICIT: return ModelPackage.SERVICE_ELEMENT__IMPLICIT;
				case ModelPackage.NAMED_USER_TYPE__ABSTRACTION: return ModelPackage.SERVICE_ELEMENT__ABSTRACTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: an interface's feature ID becomes this class's ID,
		// so a reflective call for Documented's documentation (0) reaches case 1 in eGet.
		if (baseClass == Named.class) {
			switch (baseFeatureID) {
				case ModelPackage.NAMED__NAME: return ModelPackage.NAMED_USER_TYPE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Documented.class) {
			switch (baseFeatureID) {
				case ModelPackage.DOCUMENTED__DOCUMENTATION: return ModelPackage.NAMED_USER_TYPE__DOCUMENTATION;
				default: return -1;
			}
		}
		if (baseClass == Element.class) {
			switch (baseFeatureID) {
				case ModelPackage.ELEMENT__GENERATE: return ModelPackage.NAMED_USER_TYPE__GENERATE;
				default: return -1;
			}
		}
		if (baseClass == ServiceElement.class) {
			switch (baseFeatureID) {
				case ModelPackage.SERVICE_ELEMENT__SERVICE: return ModelPackage.NAMED_USER_TYPE__SERVICE;
				case ModelPackage.SERVICE_ELEMENT__IMPLICIT: return ModelPackage.NAMED_USER_TYPE__IMPLICIT;
				case ModelPackage.SERVICE_ELEMENT__ABSTRACTION: return ModelPackage.NAMED_USER_TYPE__ABSTRACTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Operations declared by Versioned and Element are mapped onto this class's own operation
		// IDs so eInvoke runs the local methods; any other operation of those two interfaces maps
		// to -1, and other base classes go to TypeImpl.
		if (baseClass == Versioned.class) {
			switch (baseOperationID) {
				case ModelPackage.VERSIONED___GET_NAME_UNVERSIONED: return ModelPackage.NAMED_USER_TYPE___GET_NAME_UNVERSIONED;
				case ModelPackage.VERSIONED___GET_VERSION: return ModelPackage.NAMED_USER_TYPE___GET_VERSION;
				case ModelPackage.VERSIONED___GET_THIS_NAME: return ModelPackage.NAMED_USER_TYPE___GET_THIS_NAME;
				default: return -1;
			}
		}
		if (baseClass == Element.class) {
			switch (baseOperationID) {
				case ModelPackage.ELEMENT___FIND_CONTAINER__ECLASS: return ModelPackage.NAMED_USER_TYPE___FIND_CONTAINER__ECLASS;
				case ModelPackage.ELEMENT___FIND_CONTAINER__EOBJECT_ECLASS: return ModelPackage.NAMED_USER_TYPE___FIND_CONTAINER__EOBJECT_ECLASS;
				case ModelPackage.ELEMENT___IS_GENERATE_ELEMENT: return ModelPackage.NAMED_USER_TYPE___IS_GENERATE_ELEMENT;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.NAMED_USER_TYPE___GET_NAME_UNVERSIONED:
				return getNameUnversioned();
			case ModelPackage.NAMED_USER_TYPE___GET_VERSION:
				return getVersion();
			case ModelPackage.NAMED_USER_TYPE___GET_THIS_NAME:
				return getThisName();
			case ModelPackage.NAMED_USER_TYPE___FIND_CONTAINER__ECLASS:
				// Arguments are positional and cast without checks: a wrong type fails with a
				// ClassCastException, and a list that is too short fails with an index error.
				return findContainer((EClass) arguments.get(0));
			case ModelPackage.NAMED_USER_TYPE___FIND_CONTAINER__EOBJECT_ECLASS:
				return findContainer((EObject) arguments.get(0), (EClass) arguments.get(1));
			case ModelPackage.NAMED_USER_TYPE___IS_GENERATE_ELEMENT:
				return isGenerateElement();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy shows only the base text; otherwise the five plain fields are listed, and the
		// service is left out.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", generate: ");
		result.append(generate);
		result.append(", implicit: ");
		result.append(implicit);
		result.append(", abstraction: ");
		result.append(abstraction);
		result.append(')');
		return result.toString();
	}

} //NamedUserTypeImpl
