/*
 * Keeps a single name string on an EMF container object. The name is exposed through a notifying
 * setter and through the reflective eGet, eSet, eUnset and eIsSet switches, which pass any other
 * feature ID to the superclass.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Named;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Root of the named model objects: the name is feature 0.
 */
public abstract class NamedImpl extends MinimalEObjectImpl.Container implements Named {
	protected static final String NAME_EDEFAULT = null;
	/**
	 * Starts as null; eIsSet reports the name as set exactly when it is non-null, so only a null
	 * name counts as unset.
	 */
	protected String name = NAME_EDEFAULT;

	protected NamedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NAMED;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before the write so the SET notification carries both values;
		// it is sent even when the name does not change.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NAMED__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.NAMED__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.NAMED__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.NAMED__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips the name; otherwise an unset name prints as null, giving the base text
		// followed by " (name: null)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //NamedImpl
