/*
 * Holds one contained EntityReference under the entity feature and adds it to EMF's reflective
 * access, notification and containment handling on top of QueryImpl. setEntity detaches the
 * previous reference, attaches the new one and records the change, then dispatches the gathered
 * notifications once. eInverseRemove clears the field when the child leaves from its own side. The
 * feature is also mapped to and from EntityEndpoint's ID, so code working through that view
 * reaches the same field.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EntityEndpoint;
import br.com.quabelix.sdl.model.EntityQuery;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

@SuppressWarnings("all")
public class EntityQueryImpl extends QueryImpl implements EntityQuery {
  /**
   * The cached value of the '{@link #getEntity() <em>Entity</em>}' containment reference.
   * @see #getEntity()
   */
  protected EntityReference entity;

  protected EntityQueryImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.ENTITY_QUERY;
  }

  @Override
  public EntityReference getEntity() {
    return entity;
  }

  /**
   * Changes only the field and queues a SET notification on msgs, creating the chain if msgs is
   * null. The reference's container link is left for the caller to change.
   */
  public NotificationChain basicSetEntity(final EntityReference newEntity, NotificationChain msgs) {
    EntityReference oldEntity = entity;
    entity = newEntity;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_QUERY__ENTITY, oldEntity, newEntity);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setEntity(final EntityReference newEntity) {
    // If the same object is passed, no handshake runs and only a SET notification with identical
    // old and new values is sent. Otherwise the old reference is detached and the new one attached
    // before the field changes; attaching also takes the new reference out of any earlier
    // container.
    if (newEntity != entity) {
      NotificationChain msgs = null;
      if (entity != null)
        msgs = ((InternalEObject)entity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_QUERY__ENTITY, null, msgs);
      if (newEntity != null)
        msgs = ((InternalEObject)newEntity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_QUERY__ENTITY, null, msgs);
      msgs = basicSetEntity(newEntity, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_QUERY__ENTITY, newEntity, newEntity));
  }

  /**
   * Reached when the contained reference is removed from its own side, so only the field is
   * cleared here.
   */
  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
    switch (featureID) {
      case ModelPackage.ENTITY_QUERY__ENTITY:
        return basicSetEntity(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case ModelPackage.ENTITY_QUERY__ENTITY:
        return getEntity();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case ModelPackage.ENTITY_QUERY__ENTITY:
        setEntity((EntityReference)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting goes through setEntity with null, so the current reference is detached from this
   * query.
   */
  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_QUERY__ENTITY:
        setEntity((EntityReference)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_QUERY__ENTITY:
        return entity != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Maps ENTITY_QUERY__ENTITY to EntityEndpoint's entity ID, and eDerivedStructuralFeatureID maps
   * it back. Any other ID asked of that interface gives -1.
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == EntityEndpoint.class) {
      switch (derivedFeatureID) {
        case ModelPackage.ENTITY_QUERY__ENTITY: return ModelPackage.ENTITY_ENDPOINT__ENTITY;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == EntityEndpoint.class) {
      switch (baseFeatureID) {
        case ModelPackage.ENTITY_ENDPOINT__ENTITY: return ModelPackage.ENTITY_QUERY__ENTITY;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

}
