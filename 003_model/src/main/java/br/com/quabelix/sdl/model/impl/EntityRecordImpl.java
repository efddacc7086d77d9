/*
 * Holds one contained EntityReference and derives the owning service from it, on top of
 * PublicRecordImpl's features. The reference follows EMF's containment pattern: setEntity detaches
 * the old child, attaches the new one, updates the field through basicSetEntity and dispatches the
 * collected notifications together. eInverseRemove only clears the field when the child is moved
 * away. Reflective access and eInvoke route the entity feature and the service operation to the
 * typed methods.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Service;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

@SuppressWarnings("all")
public class EntityRecordImpl extends PublicRecordImpl implements EntityRecord {
  /**
   * The cached value of the '{@link #getEntity() <em>Entity</em>}' containment reference.
   * @see #getEntity()
   */
  protected EntityReference entity;

  protected EntityRecordImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.ENTITY_RECORD;
  }

  @Override
  public EntityReference getEntity() {
    return entity;
  }

  /**
   * Changes the field and chains a SET notification without touching the child's container link;
   * setEntity and eInverseRemove are its callers here.
   */
  public NotificationChain basicSetEntity(final EntityReference newEntity, NotificationChain msgs) {
    EntityReference oldEntity = entity;
    entity = newEntity;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_RECORD__ENTITY, oldEntity, newEntity);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setEntity(final EntityReference newEntity) {
    // Compares by identity, so only a different object triggers the detach/attach handshake.
    // EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that this containment feature
    // holds it.
    if (newEntity != entity) {
      NotificationChain msgs = null;
      if (entity != null)
        msgs = ((InternalEObject)entity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_RECORD__ENTITY, null, msgs);
      if (newEntity != null)
        msgs = ((InternalEObject)newEntity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY_RECORD__ENTITY, null, msgs);
      msgs = basicSetEntity(newEntity, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY_RECORD__ENTITY, newEntity, newEntity));
  }

  @Override
  public Service service() {
    // Walks from the record to its contained reference, then to the referenced Entity, then to
    // that entity's service. The middle getEntity resolves a proxy target when needed. The
    // reference and its target must both be set, or this throws NullPointerException.
    return this.getEntity().getEntity().getService();
  }

  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
    switch (featureID) {
      case ModelPackage.ENTITY_RECORD__ENTITY:
        return basicSetEntity(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case ModelPackage.ENTITY_RECORD__ENTITY:
        return getEntity();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case ModelPackage.ENTITY_RECORD__ENTITY:
        setEntity((EntityReference)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_RECORD__ENTITY:
        setEntity((EntityReference)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY_RECORD__ENTITY:
        return entity != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      // Lets reflective callers reach service() through its operation ID; other IDs go to the
      // superclass.
      case ModelPackage.ENTITY_RECORD___SERVICE:
        return service();
    }
    return super.eInvoke(operationID, arguments);
  }

}
