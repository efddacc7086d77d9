/*
 * Action model object that also holds an entity reference as a contained child, kept in step with
 * the EntityEndpoint view of the same feature. setEntity maintains the containment link, while
 * basicSetEntity only stores the value and queues a notification. Notifications collect in a chain
 * that is dispatched once. The reflective switches and the feature-ID mapping send generic access
 * for this feature here, and all other features go to ActionImpl.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EntityAction;
import br.com.quabelix.sdl.model.EntityEndpoint;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Action bound to an entity; its entity (feature 13) is feature 8 of EntityEndpoint.
 */
public class EntityActionImpl extends ActionImpl implements EntityAction {
	/**
	 * This is a contained child, and it should change only through setEntity or basicSetEntity so
	 * that the child's container link stays consistent.
	 */
	protected EntityReference entity;

	protected EntityActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ENTITY_ACTION;
	}

	@Override
	public EntityReference getEntity() {
		return entity;
	}

	/**
	 * This stores the value and, if anyone listens, appends a SET notification to msgs, starting a
	 * chain when msgs is null. It does not touch the child's container link, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetEntity(EntityReference newEntity, NotificationChain msgs) {
		EntityReference oldEntity = entity;
		entity = newEntity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_ACTION__ENTITY, oldEntity, newEntity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntity(EntityReference newEntity) {
		// For a new object, the old child is detached from this container and the new one attached
		// before the field is written, each step adding to the same chain. The negative offset
		// from EOPPOSITE_FEATURE_BASE tells the child which feature of this object holds it.
		if (newEntity != entity) {
			NotificationChain msgs = null;
			if (entity != null)
				msgs = ((InternalEObject) entity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_ACTION__ENTITY, null, msgs);
			if (newEntity != null)
				msgs = ((InternalEObject) newEntity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_ACTION__ENTITY, null, msgs);
			msgs = basicSetEntity(newEntity, msgs);
			// A single dispatch sends every queued notification once all updates are done. Setting
			// the same object again changes nothing and only sends a SET with equal old and new
			// values.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_ACTION__ENTITY, newEntity, newEntity));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.ENTITY_ACTION__ENTITY:
				// This runs when the child leaves this container from its own side, so only the
				// field is cleared and no call goes back into the child.
				return basicSetEntity(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ENTITY_ACTION__ENTITY:
				return getEntity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ENTITY_ACTION__ENTITY:
				setEntity((EntityReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ENTITY_ACTION__ENTITY:
				// Unsetting goes through the full setter, so the child is detached and eIsSet then
				// returns false.
				setEntity((EntityReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ENTITY_ACTION__ENTITY:
				return entity != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (derivedFeatureID) {
				// The ID is translated for callers that address the feature through
				// EntityEndpoint; other features of this class have no counterpart there and get
				// -1.
				case ModelPackage.ENTITY_ACTION__ENTITY: return ModelPackage.ENTITY_ENDPOINT__ENTITY;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == EntityEndpoint.class) {
			switch (baseFeatureID) {
				// This is the reverse lookup: EntityEndpoint's entity ID maps back to this class's
				// own entity ID.
				case ModelPackage.ENTITY_ENDPOINT__ENTITY: return ModelPackage.ENTITY_ACTION__ENTITY;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //EntityActionImpl
