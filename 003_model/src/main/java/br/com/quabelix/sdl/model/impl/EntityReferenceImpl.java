/*
 * Points at an Entity through a non-containment reference that may be a proxy and is resolved when
 * read. getEntity swaps in the resolved object and sends a RESOLVE notification, basicGetEntity
 * returns the stored value untouched, and eGet picks between them by its resolve flag. Setting
 * needs no container handshake.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

@SuppressWarnings("all")
public class EntityReferenceImpl extends UserTypeReferenceImpl implements EntityReference {
  /**
   * The cached value of the '{@link #getEntity() <em>Entity</em>}' reference.
   * @see #getEntity()
   */
  protected Entity entity;

  protected EntityReferenceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.ENTITY_REFERENCE;
  }

  @Override
  public Entity getEntity() {
    // Only a non-null proxy is resolved. If resolution fails, eResolveProxy returns the same
    // proxy, so the field stays as it was and no notification is sent.
    if (entity != null && entity.eIsProxy()) {
      InternalEObject oldEntity = (InternalEObject)entity;
      entity = (Entity)eResolveProxy(oldEntity);
      if (entity != oldEntity) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.ENTITY_REFERENCE__ENTITY, oldEntity, entity));
      }
    }
    return entity;
  }

  /**
   * Returns the field without resolving it, so the result may be a proxy; eGet uses it when
   * resolve is false.
   */
  public Entity basicGetEntity() {
    return entity;
  }

  @Override
  public void setEntity(final Entity newEntity) {
    // Plain assignment: the target is referenced, not contained, so neither the old nor the new
    // entity is told about this object.
    Entity oldEntity = entity;
    entity = newEntity;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_REFERENCE__ENTITY, oldEntity, entity));
  }

  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case ModelPackage.ENTITY_REFERENCE__ENTITY:
        if (resolve) return getEntity();
        return basicGetEntity();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case ModelPackage.ENTITY_REFERENCE__ENTITY:
        setEntity((Entity)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_REFERENCE__ENTITY:
        setEntity((Entity)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_REFERENCE__ENTITY:
        // Checks the raw field, so an unresolved proxy counts as set.
        return entity != null;
    }
    return super.eIsSet(featureID);
  }

}
