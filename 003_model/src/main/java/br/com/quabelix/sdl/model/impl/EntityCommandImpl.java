/*
 * Command model object on an entity. It holds three contained children (entity, parent slot and id
 * slot) and a compatibility flag that starts true. Each child has a set method that detaches the
 * old child and attaches the new one, and a basicSet method that only stores the value and queues
 * a notification; eInverseRemove uses the basicSet methods when a child leaves. The reflective
 * switches send these four features to the typed methods. The ID mapping serves the EntityEndpoint
 * view of the entity, and eInvoke exposes isMultivalued.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EntityCommand;
import br.com.quabelix.sdl.model.EntityEndpoint;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.SlotReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Command on an entity: the entity (feature 12, feature 8 of EntityEndpoint), optional parent and
 * id slots, and the compatibility mode flag.
 */
public class EntityCommandImpl extends CommandImpl implements EntityCommand {
	/**
	 * These three children should be assigned only through their set and basicSet methods so that
	 * each child's container link matches the field.
	 */
	protected EntityReference entity;
	protected SlotReference parentSlot;
	protected SlotReference idSlot;
	/**
	 * The default is true, so a fresh command has the flag on and eUnset turns it back on.
	 */
	protected static final boolean COMPATIBILITY_MODE_EDEFAULT = true;
	protected boolean compatibilityMode = COMPATIBILITY_MODE_EDEFAULT;

	protected EntityCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ENTITY_COMMAND;
	}

	@Override
	public EntityReference getEntity() {
		return entity;
	}

	/**
	 * This stores the value and, if anyone listens, appends a SET notification to msgs, starting a
	 * chain when msgs is null. Nothing is sent until the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetEntity(EntityReference newEntity, NotificationChain msgs) {
		EntityReference oldEntity = entity;
		entity = newEntity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__ENTITY, oldEntity, newEntity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntity(EntityReference newEntity) {
		// The old child is detached before the new one is attached, and the field is written last.
		// All resulting notifications go out in one dispatch.
		if (newEntity != entity) {
			NotificationChain msgs = null;
			if (entity != null)
				msgs = ((InternalEObject) entity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__ENTITY, null, msgs);
			if (newEntity != null)
				msgs = ((InternalEObject) newEntity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__ENTITY, null, msgs);
			msgs = basicSetEntity(newEntity, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__ENTITY, newEntity, newEntity));
	}

	@Override
	public SlotReference getParentSlot() {
		return parentSlot;
	}

	/**
	 * This has the same contract as basicSetEntity, but for the parent slot. It leaves the child's
	 * container link to the caller.
	 */
	public NotificationChain basicSetParentSlot(SlotReference newParentSlot, NotificationChain msgs) {
		SlotReference oldParentSlot = parentSlot;
		parentSlot = newParentSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__PARENT_SLOT, oldParentSlot, newParentSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParentSlot(SlotReference newParentSlot) {
		// This follows the same pattern as setEntity. Setting the current object again only sends
		// a SET with equal old and new values.
		if (newParentSlot != parentSlot) {
			NotificationChain msgs = null;
			if (parentSlot != null)
				msgs = ((InternalEObject) parentSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__PARENT_SLOT, null, msgs);
			if (newParentSlot != null)
				msgs = ((InternalEObject) newParentSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__PARENT_SLOT, null, msgs);
			msgs = basicSetParentSlot(newParentSlot, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__PARENT_SLOT, newParentSlot, newParentSlot));
	}

	@Override
	public SlotReference getIdSlot() {
		return idSlot;
	}

	/**
	 * This has the same contract as basicSetEntity, but for the id slot.
	 */
	public NotificationChain basicSetIdSlot(SlotReference newIdSlot, NotificationChain msgs) {
		SlotReference oldIdSlot = idSlot;
		idSlot = newIdSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__ID_SLOT, oldIdSlot, newIdSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setIdSlot(SlotReference newIdSlot) {
		// The comparison is by identity, so an equal but distinct SlotReference is handled as a
		// new child: the current one is detached and the new one attached.
		if (newIdSlot != idSlot) {
			NotificationChain msgs = null;
			if (idSlot != null)
				msgs = ((InternalEObject) idSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__ID_SLOT, null, msgs);
			if (newIdSlot != null)
				msgs = ((InternalEObject) newIdSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_COMMAND__ID_SLOT, null, msgs);
			msgs = basicSetIdSlot(newIdSlot, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__ID_SLOT, newIdSlot, newIdSlot));
	}

	@Override
	public boolean isCompatibilityMode() {
		return compatibilityMode;
	}

	/**
	 * There is no equality guard here, so setting the same value still notifies with equal old and
	 * new values.
	 */
	@Override
	public void setCompatibilityMode(boolean newCompatibilityMode) {
		boolean oldCompatibilityMode = compatibilityMode;
		compatibilityMode = newCompatibilityMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE, oldCompatibilityMode, compatibilityMode));
	}

	@Override
	public boolean isMultivalued() {
		// An entity command handles one record; CreateBulk overrides this.
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Each case clears only the field and queues a notification. The child side is handled
			// by the caller that started the removal.
			case ModelPackage.ENTITY_COMMAND__ENTITY:
				return basicSetEntity(null, msgs);
			case ModelPackage.ENTITY_COMMAND__PARENT_SLOT:
				return basicSetParentSlot(null, msgs);
			case ModelPackage.ENTITY_COMMAND__ID_SLOT:
				return basicSetIdSlot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ENTITY_COMMAND__ENTITY:
				return getEntity();
			case ModelPackage.ENTITY_COMMAND__PARENT_SLOT:
				return getParentSlot();
			case ModelPackage.ENTITY_COMMAND__ID_SLOT:
				return getIdSlot();
			case ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE:
				return isCompatibilityMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ENTITY_COMMAND__ENTITY:
				setEntity((EntityReference) newValue);
				return;
			case ModelPackage.ENTITY_COMMAND__PARENT_SLOT:
				setParentSlot((SlotReference) newValue);
				return;
			case ModelPackage.ENTITY_COMMAND__ID_SLOT:
				setIdSlot((SlotReference) newValue);
				return;
			case ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE:
				// This unboxes the Boolean that reflective callers pass in.
				setCompatibilityMode((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ENTITY_COMMAND__ENTITY:
				// Passing null through the setter detaches the current child before the field is
				// cleared.
				setEntity((EntityReference) null);
				return;
			case ModelPackage.ENTITY_COMMAND__PARENT_SLOT:
				setParentSlot((SlotReference) null);
				return;
			case ModelPackage.ENTITY_COMMAND__ID_SLOT:
				setIdSlot((SlotReference) null);
				return;
			case ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE:
				// The default true is restored through the setter, so listeners receive a SET
				// rather than an UNSET.
				setCompatibilityMode(COMPATIBILITY_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ENTITY_COMMAND__ENTITY:
				return entity != null;
			case ModelPackage.ENTITY_COMMAND__PARENT_SLOT:
				return parentSlot != null;
			case ModelPackage.ENTITY_COMMAND__ID_SLOT:
				return idSlot != null;
			case ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE:
				// compatibilityMode defaults to true, so only false counts as set.
				return compatibilityMode != COMPATIBILITY_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (derivedFeatureID) {
				// Only the entity has a counterpart in EntityEndpoint; the two slots and the flag
				// map to -1 there.
				case ModelPackage.ENTITY_COMMAND__ENTITY: return ModelPackage.ENTITY_ENDPOINT__ENTITY;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (baseFeatureID) {
				// This is the reverse lookup from EntityEndpoint's entity ID to this class's own
				// ID.
				case ModelPackage.ENTITY_ENDPOINT__ENTITY: return ModelPackage.ENTITY_COMMAND__ENTITY;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.ENTITY_COMMAND___IS_MULTIVALUED:
				// This is the reflective call of the derived operation; any other operation ID
				// goes to CommandImpl.
				return isMultivalued();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the flag is appended after the superclass text; the three child references are left
		// out.
		result.append(" (compatibilityMode: ");
		result.append(compatibilityMode);
		result.append(')');
		return result.toString();
	}

} //EntityCommandImpl
