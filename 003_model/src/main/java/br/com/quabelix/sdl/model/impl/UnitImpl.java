/*
 * Models a unit with a title attribute and a list of contained services. domain() gives the unit's
 * name. The title feature also belongs to the Titled interface. eBaseStructuralFeatureID and
 * eDerivedStructuralFeatureID translate the title's feature ID between Unit's numbering and
 * Titled's, so reflective calls made through a Titled feature reach the right case. Other features
 * and operations go to NamedImpl. toString adds the title after the superclass text.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Titled;
import br.com.quabelix.sdl.model.Unit;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The root of a model file: a domain with a name, a title and the services it contains.
 */
public class UnitImpl extends NamedImpl implements Unit {
	/**
	 * The default is null, so a title that was never set reads as null and eIsSet reduces to title
	 * != null.
	 */
	protected static final String TITLE_EDEFAULT = null;
	protected String title = TITLE_EDEFAULT;
	/**
	 * Created lazily by getServices. It is a containment list, so each service added becomes a
	 * child of this unit and is held only once.
	 */
	protected EList<Service> services;

	protected UnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.UNIT;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String newTitle) {
		// There is no equality check, so every call notifies listeners, even when the title does
		// not change.
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.UNIT__TITLE, oldTitle, title));
	}

	@Override
	public EList<Service> getServices() {
		if (services == null) {
			services = new EObjectContainmentEList<Service>(Service.class, this, ModelPackage.UNIT__SERVICES);
		}
		return services;
	}

	@Override
	public String domain() {
		// The domain is the name written after the 'domain' keyword, unchanged.
		return getName();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.UNIT__SERVICES:
				// A service leaving from its own side is dropped with basicRemove, which does not
				// call back into the service.
				return ((InternalEList<?>)getServices()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.UNIT__TITLE:
				return getTitle();
			case ModelPackage.UNIT__SERVICES:
				return getServices();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.UNIT__TITLE:
				setTitle((String)newValue);
				return;
			case ModelPackage.UNIT__SERVICES:
				// Replacing the list first clears it, which releases the old services from this
				// unit, and then adds each new one. newValue must be a Collection of Service.
				getServices().clear();
				getServices().addAll((Collection<? extends Service>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.UNIT__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case ModelPackage.UNIT__SERVICES:
				getServices().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.UNIT__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case ModelPackage.UNIT__SERVICES:
				// An empty list counts as unset, the same as one that was never created.
				return services != null && !services.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Title is feature 1 here and feature 0 in Titled.
		if (baseClass == Titled.class) {
			// Only the title has a counterpart in Titled, so any other Unit feature maps to -1.
			// Base classes other than Titled are handled by the superclass chain.
			switch (derivedFeatureID) {
				case ModelPackage.UNIT__TITLE: return ModelPackage.TITLED__TITLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * EMF uses this to turn a Titled feature ID into this class's ID before it dispatches. For
	 * example, TITLED__TITLE becomes UNIT__TITLE, which eGet, eSet, eUnset and eIsSet then handle.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Titled.class) {
			switch (baseFeatureID) {
				case ModelPackage.TITLED__TITLE: return ModelPackage.UNIT__TITLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.UNIT___DOMAIN:
				// Reflective calls to the domain operation return the same value as domain().
				return domain();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For example, a title of Orders gives the superclass text followed by " (title: Orders)".
		// A null title prints "null".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(')');
		return result.toString();
	}

} //UnitImpl
