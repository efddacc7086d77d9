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
	protected EntityReference entity;
	protected SlotReference parentSlot;
	protected SlotReference idSlot;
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

	public NotificationChain basicSetEntity(EntityReference newEntity, NotificationChain msgs) {
		EntityReference oldEntity = entity;
		entity = newEntity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldEntity, newEntity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntity(EntityReference newEntity) {
		if (newEntity != entity) {
			NotificationChain msgs = null;
			if (entity != null)
				msgs = ((InternalEObject) entity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newEntity != null)
				msgs = ((InternalEObject) newEntity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetEntity(newEntity, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newEntity, newEntity));
	}

	@Override
	public SlotReference getParentSlot() {
		return parentSlot;
	}

	public NotificationChain basicSetParentSlot(SlotReference newParentSlot, NotificationChain msgs) {
		SlotReference oldParentSlot = parentSlot;
		parentSlot = newParentSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldParentSlot, newParentSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParentSlot(SlotReference newParentSlot) {
		if (newParentSlot != parentSlot) {
			NotificationChain msgs = null;
			if (parentSlot != null)
				msgs = ((InternalEObject) parentSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newParentSlot != null)
				msgs = ((InternalEObject) newParentSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetParentSlot(newParentSlot, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newParentSlot, newParentSlot));
	}

	@Override
	public SlotReference getIdSlot() {
		return idSlot;
	}

	public NotificationChain basicSetIdSlot(SlotReference newIdSlot, NotificationChain msgs) {
		SlotReference oldIdSlot = idSlot;
		idSlot = newIdSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldIdSlot, newIdSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setIdSlot(SlotReference newIdSlot) {
		if (newIdSlot != idSlot) {
			NotificationChain msgs = null;
			if (idSlot != null)
				msgs = ((InternalEObject) idSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newIdSlot != null)
				msgs = ((InternalEObject) newIdSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetIdSlot(newIdSlot, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newIdSlot, newIdSlot));
	}

	@Override
	public boolean isCompatibilityMode() {
		return compatibilityMode;
	}

	@Override
	public void setCompatibilityMode(boolean newCompatibilityMode) {
		boolean oldCompatibilityMode = compatibilityMode;
		compatibilityMode = newCompatibilityMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCompatibilityMode, compatibilityMode));
	}

	@Override
	public boolean isMultivalued() {
		// An entity command handles one record; CreateBulk overrides this.
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				return basicSetEntity(null, msgs);
			case 13:
				return basicSetParentSlot(null, msgs);
			case 14:
				return basicSetIdSlot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 12:
				return getEntity();
			case 13:
				return getParentSlot();
			case 14:
				return getIdSlot();
			case 15:
				return isCompatibilityMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 12:
				setEntity((EntityReference) newValue);
				return;
			case 13:
				setParentSlot((SlotReference) newValue);
				return;
			case 14:
				setIdSlot((SlotReference) newValue);
				return;
			case 15:
				setCompatibilityMode((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 12:
				setEntity((EntityReference) null);
				return;
			case 13:
				setParentSlot((SlotReference) null);
				return;
			case 14:
				setIdSlot((SlotReference) null);
				return;
			case 15:
				setCompatibilityMode(COMPATIBILITY_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 12:
				return entity != null;
			case 13:
				return parentSlot != null;
			case 14:
				return idSlot != null;
			case 15:
				// compatibilityMode defaults to true, so only false counts as set.
				return compatibilityMode != COMPATIBILITY_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (derivedFeatureID) {
				case 12: return 8;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (baseFeatureID) {
				case 8: return 12;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 9:
				return isMultivalued();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (compatibilityMode: ");
		result.append(compatibilityMode);
		result.append(')');
		return result.toString();
	}

} //EntityCommandImpl
