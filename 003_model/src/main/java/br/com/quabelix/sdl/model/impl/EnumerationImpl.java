/*
 * Enumeration model object that owns its values in a containment list, created on first access.
 * The typed getter is the only place the list is built. The reflective switches read, replace or
 * clear the list through that getter, and eInverseRemove lets a value drop out when the removal
 * starts from the value's side.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Named user type that contains its values in declaration order (feature 6).
 */
public class EnumerationImpl extends NamedUserTypeImpl implements Enumeration {
	protected EList<EnumerationValue> values;

	protected EnumerationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ENUMERATION;
	}

	@Override
	public EList<EnumerationValue> getValues() {
		// Because the list is created lazily, eIsSet checks for null before reading it instead of
		// calling the getter.
		if (values == null) {
			// This is a containment list, so adding a value makes this enumeration its container,
			// and the feature ID tags the list's notifications.
			values = new EObjectContainmentEList<EnumerationValue>(EnumerationValue.class, this, ModelPackage.ENUMERATION__VALUES);
		}
		return values;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.ENUMERATION__VALUES:
				// basicRemove drops the value without calling back into it, because the value side
				// started the removal.
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ENUMERATION__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ENUMERATION__VALUES:
				// The whole content is replaced: clearing first detaches the old values, then the
				// new ones are attached in the given order.
				getValues().clear();
				getValues().addAll((Collection<? extends EnumerationValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ENUMERATION__VALUES:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ENUMERATION__VALUES:
				// A created but empty list counts as unset, the same as no list at all.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EnumerationImpl
