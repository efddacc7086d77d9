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

/**
 * Slot with a contained type reference, boolean flags, minimum and maximum values held as strings,
 * and a list of annotations.
 */
public class SlotImpl extends ElementImpl implements Slot {
	protected TypeReference slotType;
	protected static final boolean OPTIONALFLAG_EDEFAULT = false;
	protected boolean optionalflag = OPTIONALFLAG_EDEFAULT;
	protected static final boolean MULTIVALUED_EDEFAULT = false;
	protected boolean multivalued = MULTIVALUED_EDEFAULT;
	/**
	 * Updatable is the only flag that defaults to true, so eIsSet reports it as set only when it
	 * is false.
	 */
	protected static final boolean UPDATABLE_EDEFAULT = true;
	protected boolean updatable = UPDATABLE_EDEFAULT;
	protected static final String DEFAULT_VALUE_EDEFAULT = null;
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;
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
	 * Sets the field and queues its SET event on msgs without touching the inverse side. The
	 * caller has to dispatch the chain.
	 */
	public NotificationChain basicSetSlotType(TypeReference newSlotType, NotificationChain msgs) {
		TypeReference oldSlotType = slotType;
		slotType = newSlotType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSlotType, newSlotType);
			// A null chain is started with this event; otherwise the event is appended to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSlotType(TypeReference newSlotType) {
		// Order matters here. The old type reference is detached from this slot, the new one is
		// attached (which removes it from any earlier container), then the field is set. All
		// notifications go out together at the end. Setting the same reference still sends a SET
		// event with equal old and new values.
		if (newSlotType != slotType) {
			NotificationChain msgs = null;
			if (slotType != null)
				msgs = ((InternalEObject)slotType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newSlotType != null)
				msgs = ((InternalEObject)newSlotType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetSlotType(newSlotType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newSlotType, newSlotType));
	}

	@Override
	public boolean isOptionalflag() {
		return optionalflag;
	}

	@Override
	public void setOptionalflag(boolean newOptionalflag) {
		boolean oldOptionalflag = optionalflag;
		optionalflag = newOptionalflag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptionalflag, optionalflag));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMultivalued, multivalued));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldUpdatable, updatable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDefaultValue, defaultValue));
	}

	@Override
	public EList<String> getAnnotations() {
		if (annotations == null) {
			// The list is created on first access and holds plain string values rather than model
			// objects.
			annotations = new EDataTypeEList<String>(String.class, this, 8);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMinValue, minValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMaxValue, maxValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldInternationalizable, internationalizable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldReadOnly, readOnly));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldSecret, secret));
	}

	@Override
	public boolean required() {
		// This is always the exact negation of isOptional().
		return !isOptional();
	}

	@Override
	public boolean isOptional() {
		// A read-only slot is always optional. For example, optionalflag false and readOnly true
		// give isOptional true and required false.
		return isOptionalflag() || isReadOnly();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// When the type reference is moved elsewhere from its own side, only the field is
				// cleared. Calling setSlotType here would recurse.
				return basicSetSlotType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getSlotType();
			case 4:
				return isOptionalflag();
			case 5:
				return isMultivalued();
			case 6:
				return isUpdatable();
			case 7:
				return getDefaultValue();
			case 8:
				return getAnnotations();
			case 9:
				return getMinValue();
			case 10:
				return getMaxValue();
			case 11:
				return isInternationalizable();
			case 12:
				return isReadOnly();
			case 13:
				return isSecret();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setSlotType((TypeReference)newValue);
				return;
			case 4:
				// Boolean features are unboxed, so a null value throws NullPointerException. Use
				// eUnset to restore a default.
				setOptionalflag((Boolean)newValue);
				return;
			case 5:
				setMultivalued((Boolean)newValue);
				return;
			case 6:
				setUpdatable((Boolean)newValue);
				return;
			case 7:
				setDefaultValue((String)newValue);
				return;
			case 8:
				// This replaces all annotations and keeps the order of newValue.
				getAnnotations().clear();
				getAnnotations().addAll((Collection<? extends String>)newValue);
				return;
			case 9:
				setMinValue((String)newValue);
				return;
			case 10:
				setMaxValue((String)newValue);
				return;
			case 11:
				setInternationalizable((Boolean)newValue);
				return;
			case 12:
				setReadOnly((Boolean)newValue);
				return;
			case 13:
				setSecret((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setSlotType((TypeReference)null);
				return;
			case 4:
				setOptionalflag(OPTIONALFLAG_EDEFAULT);
				return;
			case 5:
				setMultivalued(MULTIVALUED_EDEFAULT);
				return;
			case 6:
				setUpdatable(UPDATABLE_EDEFAULT);
				return;
			case 7:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case 8:
				getAnnotations().clear();
				return;
			case 9:
				setMinValue(MIN_VALUE_EDEFAULT);
				return;
			case 10:
				setMaxValue(MAX_VALUE_EDEFAULT);
				return;
			case 11:
				setInternationalizable(INTERNATIONALIZABLE_EDEFAULT);
				return;
			case 12:
				setReadOnly(READ_ONLY_EDEFAULT);
				return;
			case 13:
				setSecret(SECRET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return slotType != null;
			case 4:
				return optionalflag != OPTIONALFLAG_EDEFAULT;
			case 5:
				return multivalued != MULTIVALUED_EDEFAULT;
			case 6:
				return updatable != UPDATABLE_EDEFAULT;
			case 7:
				// The string features default to null, so any non-null value counts as set,
				// including an empty string.
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case 8:
				// An empty annotations list reports unset, just like a list that was never
				// created.
				return annotations != null && !annotations.isEmpty();
			case 9:
				return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
			case 10:
				return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
			case 11:
				return internationalizable != INTERNATIONALIZABLE_EDEFAULT;
			case 12:
				return readOnly != READ_ONLY_EDEFAULT;
			case 13:
				return secret != SECRET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs 6 and 7 belong to this type, and others go to the superclass.
		switch (operationID) {
			case 6:
				return required();
			case 7:
				return isOptional();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// The slot type is not printed. Annotations print as null until getAnnotations() has been
		// called once.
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
