/*
 * EMF model object for a metadata entry holding one boolean value. Reflective get, set, unset and
 * isSet calls for the value feature ID go through the typed accessors, and every other ID falls
 * through to MetadataImpl. The setter notifies attached adapters with the old and new value.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.BooleanMetadata;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Metadata entry with a boolean value (feature 3).
 */
public class BooleanMetadataImpl extends MetadataImpl implements BooleanMetadata {
	/**
	 * Because the default is false, eIsSet cannot tell an explicit false from a value never set.
	 */
	protected static final boolean VALUE_EDEFAULT = false;
	protected boolean value = VALUE_EDEFAULT;

	protected BooleanMetadataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.BOOLEAN_METADATA;
	}

	@Override
	public boolean isValue() {
		return value;
	}

	@Override
	public void setValue(boolean newValue) {
		// The notification is sent only when adapters are listening, and it is sent even if the
		// value did not change.
		boolean oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.BOOLEAN_METADATA__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.BOOLEAN_METADATA__VALUE:
				return isValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.BOOLEAN_METADATA__VALUE:
				// The cast unboxes the argument, so a null throws NullPointerException and a
				// non-Boolean throws ClassCastException.
				setValue((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.BOOLEAN_METADATA__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.BOOLEAN_METADATA__VALUE:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the value.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //BooleanMetadataImpl
