/*
 * Implements a slot, an element that holds one contained type reference plus boolean flags and
 * string attributes such as a default value, bounds and annotations. Each attribute setter records
 * the old value, stores the new one and fires a SET notification when adapters are listening. The
 * type reference also goes through EMF containment bookkeeping, so attaching it here detaches it
 * from any earlier container. Whether a slot is optional or required is derived from two stored
 * flags rather than stored itself. The reflective switches route ModelPackage feature and
 * operation IDs to the typed accessors and restore defaults on unset.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.TypeReference;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class SlotImpl extends ElementImpl implements Slot {
	/**
	 * Contained child: setting it makes this slot its container, so a single TypeReference
	 * instance cannot be the type of two slots at once.
	 */
	protected TypeReference slotType;
	protected static final boolean OPTIONALFLAG_EDEFAULT = false;
	protected boolean optionalflag = OPTIONALFLAG_EDEFAULT;
	protected static final boolean MULTIVALUED_EDEFAULT = false;
	protected boolean multivalued = MULTIVALUED_EDEFAULT;
	/**
	 * The only flag that defaults to true, so eIsSet reports it as set only when it is false, and
	 * eUnset turns it back to true.
	 */
	protected static final boolean UPDATABLE_EDEFAULT = true;
	protected boolean updatable = UPDATABLE_EDEFAULT;
	protected static final String DEFAULT_VALUE_EDEFAULT = null;
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;
	/**
	 * String list created lazily by getAnnotations and null until then.
	 */
	protected EList<String> annotations;
	protected static final String MIN_VALUE_EDEFAULT = null;
	protected String minValue = MIN_VALUE_EDEFAULT;
	protected static final String MAX_VALUE_EDEFAULT = null;
	protected String maxValue = MAX_VALUE_EDEFAULT;
	protected static final boolean INTERNATIONALIZABLE_EDEFAULT = false;
	protected boolean internationalizable = INTERNATIONALIZABLE_EDEFAULT;
	protected static final boolean READ_ONLY_EDEFAULT = false;
	protected boolean readOnly = READ_ONLY_EDEFAULT;
	protected static final boolean SECRET_EDEFAULT = false;
	protected boolean secret = SECRET_EDEFAULT;

	protected SlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SLOT;
	}

	@Override
	public TypeReference getSlotType() {
		return slotType;
	}

	/**
	 * Stores the new reference and appends its SET notification to msgs, or starts a chain with it
	 * when msgs is null. It does not touch containment, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetSlotType(TypeReference newSlotType, NotificationChain msgs) {
		TypeReference oldSlotType = slotType;
		slotType = newSlotType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__SLOT_TYPE, oldSlotType, newSlotType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSlotType(TypeReference newSlotType) {
		// Only a different reference needs containment work. The old child is detached from this
		// slot, and the new one is attached, which removes it from any earlier container. All
		// resulting notifications go out together in one dispatch after the field changes. Setting
		// the same reference again still fires a SET notification whose old and new values are
		// equal.
		if (newSlotType != slotType) {
			NotificationChain msgs = null;
			if (slotType != null)
				msgs = ((InternalEObject)slotType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SLOT__SLOT_TYPE, null, msgs);
			if (newSlotType != null)
				msgs = ((InternalEObject)newSlotType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SLOT__SLOT_TYPE, null, msgs);
			msgs = basicSetSlotType(newSlotType, msgs);
			// msgs stays null when no adapter listens on either side, so there may be nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__SLOT_TYPE, newSlotType, newSlotType));
	}

	@Override
	public boolean isOptionalflag() {
		return optionalflag;
	}

	@Override
	public void setOptionalflag(boolean newOptionalflag) {
		// Like the other attribute setters in this class, this setter notifies even when the value
		// is unchanged, with equal old and new values.
		boolean oldOptionalflag = optionalflag;
		optionalflag = newOptionalflag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__OPTIONALFLAG, oldOptionalflag, optionalflag));
	}

	@Override
	public boolean isMultivalued() {
		return multivalued;
	}

	@Override
	public void setMultivalued(boolean newMultivalued) {
		boolean oldMultivalued = multivalued;
		multivalued = newMultivalued;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__MULTIVALUED, oldMultivalued, multivalued));
	}

	@Override
	public boolean isUpdatable() {
		return updatable;
	}

	@Override
	public void setUpdatable(boolean newUpdatable) {
		boolean oldUpdatable = updatable;
		updatable = newUpdatable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__UPDATABLE, oldUpdatable, updatable));
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	@Override
	public EList<String> getAnnotations() {
		if (annotations == null) {
			// EDataTypeEList holds plain strings, and changes to it notify through this slot's
			// annotations feature.
			annotations = new EDataTypeEList<String>(String.class, this, ModelPackage.SLOT__ANNOTATIONS);
		}
		return annotations;
	}

	@Override
	public String getMinValue() {
		return minValue;
	}

	@Override
	public void setMinValue(String newMinValue) {
		String oldMinValue = minValue;
		minValue = newMinValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__MIN_VALUE, oldMinValue, minValue));
	}

	@Override
	public String getMaxValue() {
		return maxValue;
	}

	@Override
	public void setMaxValue(String newMaxValue) {
		String oldMaxValue = maxValue;
		maxValue = newMaxValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__MAX_VALUE, oldMaxValue, maxValue));
	}

	@Override
	public boolean isInternationalizable() {
		return internationalizable;
	}

	@Override
	public void setInternationalizable(boolean newInternationalizable) {
		boolean oldInternationalizable = internationalizable;
		internationalizable = newInternationalizable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__INTERNATIONALIZABLE, oldInternationalizable, internationalizable));
	}

	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public void setReadOnly(boolean newReadOnly) {
		boolean oldReadOnly = readOnly;
		readOnly = newReadOnly;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__READ_ONLY, oldReadOnly, readOnly));
	}

	@Override
	public boolean isSecret() {
		return secret;
	}

	@Override
	public void setSecret(boolean newSecret) {
		boolean oldSecret = secret;
		secret = newSecret;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SLOT__SECRET, oldSecret, secret));
	}

	@Override
	public boolean required() {
		// Derived from isOptional, so it cannot be set directly. With both flags at their false
		// defaults, a slot is required.
		return !isOptional();
	}

	@Override
	public boolean isOptional() {
		// Read-only implies optional. For example, optionalflag false with readOnly true gives
		// true here and false from required, while the stored optionalflag stays false.
		return isOptionalflag() || isReadOnly();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SLOT__SLOT_TYPE:
				// Reached when the contained type reference leaves this slot. Only the field is
				// cleared, because the child side is already being handled by the caller.
				return basicSetSlotType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean attributes come back boxed. The resolve and coreType arguments play no part in
		// these cases.
		switch (featureID) {
			case ModelPackage.SLOT__SLOT_TYPE:
				return getSlotType();
			case ModelPackage.SLOT__OPTIONALFLAG:
				return isOptionalflag();
			case ModelPackage.SLOT__MULTIVALUED:
				return isMultivalued();
			case ModelPackage.SLOT__UPDATABLE:
				return isUpdatable();
			case ModelPackage.SLOT__DEFAULT_VALUE:
				return getDefaultValue();
			case ModelPackage.SLOT__ANNOTATIONS:
				return getAnnotations();
			case ModelPackage.SLOT__MIN_VALUE:
				return getMinValue();
			case ModelPackage.SLOT__MAX_VALUE:
				return getMaxValue();
			case ModelPackage.SLOT__INTERNATIONALIZABLE:
				return isInternationalizable();
			case ModelPackage.SLOT__READ_ONLY:
				return isReadOnly();
			case ModelPackage.SLOT__SECRET:
				return isSecret();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Boolean features unbox newValue, so it must be a non-null Boolean. Annotations are
		// replaced wholesale by clearing the list and adding every string from the given
		// Collection.
		switch (featureID) {
			case ModelPackage.SLOT__SLOT_TYPE:
				setSlotType((TypeReference)newValue);
				return;
			case ModelPackage.SLOT__OPTIONALFLAG:
				setOptionalflag((Boolean)newValue);
				return;
			case ModelPackage.SLOT__MULTIVALUED:
				setMultivalued((Boolean)newValue);
				return;
			case ModelPackage.SLOT__UPDATABLE:
				setUpdatable((Boolean)newValue);
				return;
			case ModelPackage.SLOT__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case ModelPackage.SLOT__ANNOTATIONS:
				getAnnotations().clear();
				getAnnotations().addAll((Collection<? extends String>)newValue);
				return;
			case ModelPackage.SLOT__MIN_VALUE:
				setMinValue((String)newValue);
				return;
			case ModelPackage.SLOT__MAX_VALUE:
				setMaxValue((String)newValue);
				return;
			case ModelPackage.SLOT__INTERNATIONALIZABLE:
				setInternationalizable((Boolean)newValue);
				return;
			case ModelPackage.SLOT__READ_ONLY:
				setReadOnly((Boolean)newValue);
				return;
			case ModelPackage.SLOT__SECRET:
				setSecret((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the setters, so listeners see each reset. The slot type is set to
		// null, which detaches the contained reference.
		switch (featureID) {
			case ModelPackage.SLOT__SLOT_TYPE:
				setSlotType((TypeReference)null);
				return;
			case ModelPackage.SLOT__OPTIONALFLAG:
				setOptionalflag(OPTIONALFLAG_EDEFAULT);
				return;
			case ModelPackage.SLOT__MULTIVALUED:
				setMultivalued(MULTIVALUED_EDEFAULT);
				return;
			case ModelPackage.SLOT__UPDATABLE:
				setUpdatable(UPDATABLE_EDEFAULT);
				return;
			case ModelPackage.SLOT__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case ModelPackage.SLOT__ANNOTATIONS:
				getAnnotations().clear();
				return;
			case ModelPackage.SLOT__MIN_VALUE:
				setMinValue(MIN_VALUE_EDEFAULT);
				return;
			case ModelPackage.SLOT__MAX_VALUE:
				setMaxValue(MAX_VALUE_EDEFAULT);
				return;
			case ModelPackage.SLOT__INTERNATIONALIZABLE:
				setInternationalizable(INTERNATIONALIZABLE_EDEFAULT);
				return;
			case ModelPackage.SLOT__READ_ONLY:
				setReadOnly(READ_ONLY_EDEFAULT);
				return;
			case ModelPackage.SLOT__SECRET:
				setSecret(SECRET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// For attributes, set means different from the default. For the slot type it means
		// non-null, and for annotations it means a list that exists and is not empty.
		switch (featureID) {
			case ModelPackage.SLOT__SLOT_TYPE:
				return slotType != null;
			case ModelPackage.SLOT__OPTIONALFLAG:
				return optionalflag != OPTIONALFLAG_EDEFAULT;
			case ModelPackage.SLOT__MULTIVALUED:
				return multivalued != MULTIVALUED_EDEFAULT;
			case ModelPackage.SLOT__UPDATABLE:
				return updatable != UPDATABLE_EDEFAULT;
			case ModelPackage.SLOT__DEFAULT_VALUE:
				// With null defaults, these three string checks reduce to a plain non-null test.
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case ModelPackage.SLOT__ANNOTATIONS:
				return annotations != null && !annotations.isEmpty();
			case ModelPackage.SLOT__MIN_VALUE:
				return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
			case ModelPackage.SLOT__MAX_VALUE:
				return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
			case ModelPackage.SLOT__INTERNATIONALIZABLE:
				return internationalizable != INTERNATIONALIZABLE_EDEFAULT;
			case ModelPackage.SLOT__READ_ONLY:
				return readOnly != READ_ONLY_EDEFAULT;
			case ModelPackage.SLOT__SECRET:
				return secret != SECRET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Both derived operations are reachable reflectively and give the same answers as the
		// direct calls.
		switch (operationID) {
			case ModelPackage.SLOT___REQUIRED:
				return required();
			case ModelPackage.SLOT___IS_OPTIONAL:
				return isOptional();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		// Lists attributes only; slotType is a reference and is left out. A fresh slot appends "
		// (optionalflag: false, multivalued: false, updatable: true, defaultValue: null,
		// annotations: null, minValue: null, maxValue: null, internationalizable: false, readOnly:
		// false, secret: false)". Annotations print as null until getAnnotations has created the
		// list.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (optionalflag: ");
		result.append(optionalflag);
		result.append(", multivalued: ");
		result.append(multivalued);
		result.append(", updatable: ");
		result.append(updatable);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", annotations: ");
		result.append(annotations);
		result.append(", minValue: ");
		result.append(minValue);
		result.append(", maxValue: ");
		result.append(maxValue);
		result.append(", internationalizable: ");
		result.append(internationalizable);
		result.append(", readOnly: ");
		result.append(readOnly);
		result.append(", secret: ");
		result.append(secret);
		result.append(')');
		return result.toString();
	}

} //SlotImpl
