/*
 * Stores one integer metadata value, defaulting to 0, and exposes it through a setter that
 * notifies listeners and through EMF's reflective eGet, eSet, eUnset and eIsSet switches.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.IntMetadata;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Metadata entry with an integer value (feature 3).
 */
public class IntMetadataImpl extends MetadataImpl implements IntMetadata {
	protected static final int VALUE_EDEFAULT = 0;
	/**
	 * Because eIsSet compares against this default, a value explicitly set to 0 is reported as
	 * unset.
	 */
	protected int value = VALUE_EDEFAULT;

	protected IntMetadataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.INT_METADATA;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public void setValue(int newValue) {
		// There is no equality guard: setting the same number still sends a SET notification
		// carrying identical old and new values.
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.INT_METADATA__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.INT_METADATA__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.INT_METADATA__VALUE:
				// The reflective value arrives boxed and is unboxed here, so a null argument
				// throws a NullPointerException instead of resetting the value.
				setValue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.INT_METADATA__VALUE:
				// Unsetting writes 0 through the setter, so listeners are notified as for any
				// other change.
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.INT_METADATA__VALUE:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the value.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //IntMetadataImpl
