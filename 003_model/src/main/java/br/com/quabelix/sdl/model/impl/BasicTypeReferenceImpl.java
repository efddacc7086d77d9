/*
 * Holds two optional attributes on a type reference, a maximum length and a basic type name, both
 * null until set, with setters that fire EMF SET notifications when adapters listen. The
 * reflective eGet, eSet, eUnset and eIsSet switches route this class's two feature IDs to those
 * accessors and pass any other ID to TypeReferenceImpl. The two feature-ID mapping methods
 * translate the max length attribute between this class's numbering and the MaxLength interface's
 * numbering, so code written against MaxLength reaches the same field.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.MaxLength;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Basic Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.impl.BasicTypeReferenceImpl#getMaxLength <em>Max Length</em>}</li>
 *   <li>{@link br.com.quabelix.sdl.model.impl.BasicTypeReferenceImpl#getBasicType <em>Basic Type</em>}</li>
 * </ul>
 */
public class BasicTypeReferenceImpl extends TypeReferenceImpl implements BasicTypeReference {
	/**
	 * The default value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
	 * @see #getMaxLength()
	 */
	protected static final Integer MAX_LENGTH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
	 * @see #getMaxLength()
	 */
	protected Integer maxLength = MAX_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getBasicType() <em>Basic Type</em>}' attribute.
	 * @see #getBasicType()
	 */
	protected static final String BASIC_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBasicType() <em>Basic Type</em>}' attribute.
	 * @see #getBasicType()
	 */
	protected String basicType = BASIC_TYPE_EDEFAULT;

	protected BasicTypeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.BASIC_TYPE_REFERENCE;
	}

	@Override
	public Integer getMaxLength() {
		return this.maxLength;
	}

	@Override
	public void setMaxLength(final Integer newMaxLength) {
		// The old value is kept so the notification carries both old and new, and the field is
		// written before notifying so a listener reading the object already sees the new value.
		final Integer oldMaxLength = this.maxLength;
		this.maxLength = newMaxLength;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH,
					oldMaxLength, this.maxLength));
		}
	}

	@Override
	public String getBasicType() {
		return this.basicType;
	}

	@Override
	public void setBasicType(final String newBasicType) {
		final String oldBasicType = this.basicType;
		this.basicType = newBasicType;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE,
					oldBasicType, this.basicType));
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH:
				return this.getMaxLength();
			case ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE:
				return this.getBasicType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH:
				// A value that is not an Integer throws ClassCastException here, while null is
				// accepted and clears the length.
				this.setMaxLength((Integer) newValue);
				return;
			case ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE:
				this.setBasicType((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH:
				// Unsetting goes through the setter rather than assigning the field, so listeners
				// still get a SET notification from the old value to null.
				this.setMaxLength(MAX_LENGTH_EDEFAULT);
				return;
			case ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE:
				this.setBasicType(BASIC_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH:
				// Both defaults are null, so each feature counts as set exactly when its field is
				// non-null and the equals branch is never taken; for example setMaxLength(0) makes
				// this true and setMaxLength(null) makes it false again.
				return MAX_LENGTH_EDEFAULT == null
						? this.maxLength != null
						: !MAX_LENGTH_EDEFAULT.equals(this.maxLength);
			case ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE:
				return BASIC_TYPE_EDEFAULT == null
						? this.basicType != null
						: !BASIC_TYPE_EDEFAULT.equals(this.basicType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		// Asked for a feature ID as numbered in MaxLength, only max length has a counterpart; any
		// other ID returns -1, meaning MaxLength has no such feature.
		if (baseClass == MaxLength.class) {
			switch (derivedFeatureID) {
				case ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH: // maxLength maps to MaxLength's maxLength
					return ModelPackage.MAX_LENGTH__MAX_LENGTH;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		// Inverse of the mapping above: MaxLength's max length ID maps back to this class's ID and
		// anything else gives -1.
		if (baseClass == MaxLength.class) {
			switch (baseFeatureID) {
				case ModelPackage.MAX_LENGTH__MAX_LENGTH: // MaxLength's maxLength maps to maxLength
					return ModelPackage.BASIC_TYPE_REFERENCE__MAX_LENGTH;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute list and print only the superclass form.
		if (this.eIsProxy()) {
			return super.toString();
		}

		final StringBuilder result = new StringBuilder(super.toString());
		// Appends both attribute values after the superclass text, for example " (maxLength: 20,
		// basicType: null)" when no basic type was set.
		result.append(" (maxLength: ");
		result.append(this.maxLength);
		result.append(", basicType: ");
		result.append(this.basicType);
		result.append(')');
		return result.toString();
	}

} // BasicTypeReferenceImpl
