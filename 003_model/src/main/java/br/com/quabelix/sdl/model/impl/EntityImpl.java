package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.CustomizableEntity;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.PrivateDefaultVisibilityType;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.VisibilizableSwagger;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Entity model object. It adds the attributes 9 to 12 and the containment payloads 13 to 15 on top
 * of the features inherited from PublicRecordImpl. These IDs must match the ModelPackage numbering
 * used by every switch below.
 */
@SuppressWarnings("all")
public class EntityImpl extends PublicRecordImpl implements Entity {
  /**
   * The default value of the '{@link #getCustomizable() <em>Customizable</em>}' attribute.
   * @see #getCustomizable()
   */
  protected static final String CUSTOMIZABLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCustomizable() <em>Customizable</em>}' attribute.
   * @see #getCustomizable()
   */
  protected String customizable = CUSTOMIZABLE_EDEFAULT;

  /**
   * The default value of the '{@link #getFixed() <em>Fixed</em>}' attribute.
   * @see #getFixed()
   */
  protected static final String FIXED_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getFixed() <em>Fixed</em>}' attribute.
   * @see #getFixed()
   */
  protected String fixed = FIXED_EDEFAULT;

  /**
   * The default value of the '{@link #getVisibilitySwagger() <em>Visibility Swagger</em>}' attribute.
   * @see #getVisibilitySwagger()
   */
  protected static final PrivateDefaultVisibilityType VISIBILITY_SWAGGER_EDEFAULT = PrivateDefaultVisibilityType.PRIVATE;

  /**
   * The cached value of the '{@link #getVisibilitySwagger() <em>Visibility Swagger</em>}' attribute.
   * @see #getVisibilitySwagger()
   */
  protected PrivateDefaultVisibilityType visibilitySwagger = VISIBILITY_SWAGGER_EDEFAULT;

  /**
   * This is true if the Visibility Swagger attribute has been set.
   */
  protected boolean visibilitySwaggerESet;

  /**
   * The default value of the '{@link #isAuditable() <em>Auditable</em>}' attribute.
   * @see #isAuditable()
   */
  protected static final boolean AUDITABLE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isAuditable() <em>Auditable</em>}' attribute.
   * @see #isAuditable()
   */
  protected boolean auditable = AUDITABLE_EDEFAULT;

  /**
   * The cached value of the '{@link #getIdPayload() <em>Id Payload</em>}' containment reference.
   * @see #getIdPayload()
   */
  protected EntityRecord idPayload;

  /**
   * The cached value of the '{@link #getPageRequestPayload() <em>Page Request Payload</em>}' containment reference.
   * @see #getPageRequestPayload()
   */
  protected EntityRecord pageRequestPayload;

  /**
   * The cached value of the '{@link #getPagedResultsPayload() <em>Paged Results Payload</em>}' containment reference.
   * @see #getPagedResultsPayload()
   */
  protected EntityRecord pagedResultsPayload;

  protected EntityImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.ENTITY;
  }

  @Override
  public String getCustomizable() {
    return customizable;
  }

  @Override
  public void setCustomizable(final String newCustomizable) {
    String oldCustomizable = customizable;
    customizable = newCustomizable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCustomizable, customizable));
  }

  @Override
  public String getFixed() {
    return fixed;
  }

  @Override
  public void setFixed(final String newFixed) {
    String oldFixed = fixed;
    fixed = newFixed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFixed, fixed));
  }

  @Override
  public PrivateDefaultVisibilityType getVisibilitySwagger() {
    return visibilitySwagger;
  }

  @Override
  public void setVisibilitySwagger(final PrivateDefaultVisibilityType newVisibilitySwagger) {
    PrivateDefaultVisibilityType oldVisibilitySwagger = visibilitySwagger;
    // A null argument is stored as the PRIVATE default, so the getter never returns null. The set
    // flag still becomes true, so an explicit PRIVATE can be told apart from a value that was
    // never set.
    visibilitySwagger = newVisibilitySwagger == null ? VISIBILITY_SWAGGER_EDEFAULT : newVisibilitySwagger;
    boolean oldVisibilitySwaggerESet = visibilitySwaggerESet;
    visibilitySwaggerESet = true;
    // The last argument tells listeners whether the feature was unset before this call.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVisibilitySwagger, visibilitySwagger, !oldVisibilitySwaggerESet));
  }

  @Override
  public void unsetVisibilitySwagger() {
    PrivateDefaultVisibilityType oldVisibilitySwagger = visibilitySwagger;
    boolean oldVisibilitySwaggerESet = visibilitySwaggerESet;
    // This restores the default and clears the flag. The notification reports the previous set
    // state, so listeners can see whether anything was actually unset.
    visibilitySwagger = VISIBILITY_SWAGGER_EDEFAULT;
    visibilitySwaggerESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldVisibilitySwagger, VISIBILITY_SWAGGER_EDEFAULT, oldVisibilitySwaggerESet));
  }

  @Override
  public boolean isSetVisibilitySwagger() {
    return visibilitySwaggerESet;
  }

  @Override
  public boolean isAuditable() {
    return auditable;
  }

  @Override
  public void setAuditable(final boolean newAuditable) {
    boolean oldAuditable = auditable;
    auditable = newAuditable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAuditable, auditable));
  }

  @Override
  public EntityRecord getIdPayload() {
    return idPayload;
  }

  /**
   * This swaps the field and queues a SET notification, nothing more. It does not detach the old
   * payload or attach the new one. The caller does that (setIdPayload, or the opposite end through
   * eInverseRemove) and must dispatch the returned chain.
   */
  public NotificationChain basicSetIdPayload(final EntityRecord newIdPayload, NotificationChain msgs) {
    EntityRecord oldIdPayload = idPayload;
    idPayload = newIdPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldIdPayload, newIdPayload);
      // With no chain yet, this notification starts the chain. Otherwise it is appended so
      // everything is dispatched once.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setIdPayload(final EntityRecord newIdPayload) {
    // Setting the same payload again skips the container bookkeeping. It still sends a SET whose
    // old and new values are equal.
    if (newIdPayload != idPayload) {
      NotificationChain msgs = null;
      // The old payload is detached before the new one is attached. EOPPOSITE_FEATURE_BASE - 13
      // tells each payload it is held by containment feature 13.
      if (idPayload != null)
        msgs = ((InternalEObject)idPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
      if (newIdPayload != null)
        msgs = ((InternalEObject)newIdPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
      msgs = basicSetIdPayload(newIdPayload, msgs);
      // Notifications go out only after all container links and the field have changed, so
      // listeners see a consistent state.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 13, newIdPayload, newIdPayload));
  }

  @Override
  public EntityRecord getPageRequestPayload() {
    return pageRequestPayload;
  }

  public NotificationChain basicSetPageRequestPayload(final EntityRecord newPageRequestPayload, NotificationChain msgs) {
    EntityRecord oldPageRequestPayload = pageRequestPayload;
    pageRequestPayload = newPageRequestPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldPageRequestPayload, newPageRequestPayload);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setPageRequestPayload(final EntityRecord newPageRequestPayload) {
    if (newPageRequestPayload != pageRequestPayload) {
      NotificationChain msgs = null;
      if (pageRequestPayload != null)
        msgs = ((InternalEObject)pageRequestPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
      if (newPageRequestPayload != null)
        msgs = ((InternalEObject)newPageRequestPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
      msgs = basicSetPageRequestPayload(newPageRequestPayload, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, newPageRequestPayload, newPageRequestPayload));
  }

  @Override
  public EntityRecord getPagedResultsPayload() {
    return pagedResultsPayload;
  }

  public NotificationChain basicSetPagedResultsPayload(final EntityRecord newPagedResultsPayload, NotificationChain msgs) {
    EntityRecord oldPagedResultsPayload = pagedResultsPayload;
    pagedResultsPayload = newPagedResultsPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldPagedResultsPayload, newPagedResultsPayload);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setPagedResultsPayload(final EntityRecord newPagedResultsPayload) {
    if (newPagedResultsPayload != pagedResultsPayload) {
      NotificationChain msgs = null;
      if (pagedResultsPayload != null)
        msgs = ((InternalEObject)pagedResultsPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
      if (newPagedResultsPayload != null)
        msgs = ((InternalEObject)newPagedResultsPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
      msgs = basicSetPagedResultsPayload(newPagedResultsPayload, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 15, newPagedResultsPayload, newPagedResultsPayload));
  }

  /**
   * The identifier slot is the first slot of the entity.
   */
  @Override
  public Slot entityId() {
    // The identifier slot is the first slot. If there are no slots, this returns null.
    return IterableExtensions.<Slot>head(this.getSlots());
  }

  @Override
  public boolean isCustomizable() {
    // The result depends only on the fixed attribute, not on the customizable attribute. Any
    // non-null fixed value, including an empty string, makes this false.
    String _fixed = this.getFixed();
    boolean _tripleEquals = (_fixed == null);
    if (_tripleEquals) {
      return true;
    }
    return false;
  }

  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
    // This is called when a contained payload moves to another container. It only clears the
    // field, with no call back to the payload.
    switch (featureID) {
      case 13:
        return basicSetIdPayload(null, msgs);
      case 14:
        return basicSetPageRequestPayload(null, msgs);
      case 15:
        return basicSetPagedResultsPayload(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case 9:
        return getCustomizable();
      case 10:
        return getFixed();
      case 11:
        return getVisibilitySwagger();
      case 12:
        return isAuditable();
      case 13:
        return getIdPayload();
      case 14:
        return getPageRequestPayload();
      case 15:
        return getPagedResultsPayload();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case 9:
        setCustomizable((String)newValue);
        return;
      case 10:
        setFixed((String)newValue);
        return;
      case 11:
        setVisibilitySwagger((PrivateDefaultVisibilityType)newValue);
        return;
      case 12:
        // The Boolean cast unboxes, so a null value throws a NullPointerException here. For an
        // unset, use eUnset instead.
        setAuditable((Boolean)newValue);
        return;
      case 13:
        setIdPayload((EntityRecord)newValue);
        return;
      case 14:
        setPageRequestPayload((EntityRecord)newValue);
        return;
      case 15:
        setPagedResultsPayload((EntityRecord)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(final int featureID) {
    // Payloads are cleared through the full setters, so the old payload is detached from this
    // container. The visibility attribute goes through unsetVisibilitySwagger so its set flag is
    // cleared too.
    switch (featureID) {
      case 9:
        setCustomizable(CUSTOMIZABLE_EDEFAULT);
        return;
      case 10:
        setFixed(FIXED_EDEFAULT);
        return;
      case 11:
        unsetVisibilitySwagger();
        return;
      case 12:
        setAuditable(AUDITABLE_EDEFAULT);
        return;
      case 13:
        setIdPayload((EntityRecord)null);
        return;
      case 14:
        setPageRequestPayload((EntityRecord)null);
        return;
      case 15:
        setPagedResultsPayload((EntityRecord)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case 9:
        // The default is null, so set means non-null.
        return CUSTOMIZABLE_EDEFAULT == null ? customizable != null : !CUSTOMIZABLE_EDEFAULT.equals(customizable);
      case 10:
        return FIXED_EDEFAULT == null ? fixed != null : !FIXED_EDEFAULT.equals(fixed);
      case 11:
        // This uses the flag rather than the value, so an explicitly assigned PRIVATE counts as
        // set.
        return isSetVisibilitySwagger();
      case 12:
        return auditable != AUDITABLE_EDEFAULT;
      case 13:
        return idPayload != null;
      case 14:
        return pageRequestPayload != null;
      case 15:
        return pagedResultsPayload != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // This maps this class's feature IDs to their indexes within the mixin interfaces. In
    // CustomizableEntity, 9 maps to 0 and 10 maps to 1. In VisibilizableSwagger, 11 maps to 0. A
    // result of -1 means the feature is not part of that interface.
    if (baseClass == CustomizableEntity.class) {
      switch (derivedFeatureID) {
        case 9: return 0;
        case 10: return 1;
        default: return -1;
      }
    }
    if (baseClass == VisibilizableSwagger.class) {
      switch (derivedFeatureID) {
        case 11: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    // This is the inverse of eBaseStructuralFeatureID. Both mappings must be changed together.
    if (baseClass == CustomizableEntity.class) {
      switch (baseFeatureID) {
        case 0: return 9;
        case 1: return 10;
        default: return -1;
      }
    }
    if (baseClass == VisibilizableSwagger.class) {
      switch (baseFeatureID) {
        case 0: return 11;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operation 18 is entityId and 19 is isCustomizable. Any other ID falls through to the
    // inherited operations.
    switch (operationID) {
      case 18:
        return entityId();
      case 19:
        return isCustomizable();
    }
    return super.eInvoke(operationID, arguments);
  }

  @Override
  public String toString() {
    // A proxy prints only the inherited form, without attribute values.
    if (eIsProxy()) return super.toString();

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (customizable: ");
    result.append(customizable);
    result.append(", fixed: ");
    result.append(fixed);
    result.append(", visibilitySwagger: ");
    // When the flag is false this prints "<unset>", even though the field holds PRIVATE.
    if (visibilitySwaggerESet) result.append(visibilitySwagger); else result.append("<unset>");
    result.append(", auditable: ");
    result.append(auditable);
    result.append(')');
    return result.toString();
  }

}
