/*
 * Holds an entity's model attributes (customizable, fixed, visibilitySwagger, auditable) and three
 * contained EntityRecord payloads, and exposes each one two ways: through typed accessors and
 * through EMF's reflective eGet, eSet, eUnset and eIsSet. The reflective methods switch on
 * ModelPackage feature IDs and call the typed accessors, so both paths raise the same
 * notifications, and IDs not matched here fall through to the superclass. Payload setters detach
 * the old child, attach the new one, then change the field, and send every collected notification
 * in one dispatch. Feature IDs are mapped to and from the CustomizableEntity and
 * VisibilizableSwagger views, and eInvoke exposes the derived operations entityId and
 * isCustomizable.
 */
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

  /**
   * Protected, so instances are made from within this package or by subclasses rather than by
   * outside callers.
   */
  protected EntityImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Ties this implementation to the ENTITY metaclass, which EMF's reflective and feature-ID
    // machinery consults for this object.
    return ModelPackage.Literals.ENTITY;
  }

  @Override
  public String getCustomizable() {
    return customizable;
  }

  /**
   * Notifies even when the new value equals the old one; listeners get both values and must
   * compare them themselves. A null argument is stored as is, and eIsSet then reports the
   * attribute as unset.
   */
  @Override
  public void setCustomizable(final String newCustomizable) {
    String oldCustomizable = customizable;
    customizable = newCustomizable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__CUSTOMIZABLE, oldCustomizable, customizable));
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
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__FIXED, oldFixed, fixed));
  }

  @Override
  public PrivateDefaultVisibilityType getVisibilitySwagger() {
    return visibilitySwagger;
  }

  @Override
  public void setVisibilitySwagger(final PrivateDefaultVisibilityType newVisibilitySwagger) {
    PrivateDefaultVisibilityType oldVisibilitySwagger = visibilitySwagger;
    // A null argument is replaced by the default PRIVATE, so the field never holds null; e.g.
    // setVisibilitySwagger(null) stores PRIVATE and still marks the attribute as set.
    visibilitySwagger = newVisibilitySwagger == null ? VISIBILITY_SWAGGER_EDEFAULT : newVisibilitySwagger;
    boolean oldVisibilitySwaggerESet = visibilitySwaggerESet;
    // The separate set flag lets eIsSet and toString tell an explicit PRIVATE from the untouched
    // default. The old flag goes into the notification so listeners learn whether this call turned
    // an unset attribute into a set one.
    visibilitySwaggerESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__VISIBILITY_SWAGGER, oldVisibilitySwagger, visibilitySwagger, !oldVisibilitySwaggerESet));
  }

  /**
   * Restores PRIVATE and clears the set flag, sending an UNSET notification whose new value is the
   * default. eUnset routes here instead of through the setter, because the setter would leave the
   * flag true.
   */
  @Override
  public void unsetVisibilitySwagger() {
    PrivateDefaultVisibilityType oldVisibilitySwagger = visibilitySwagger;
    boolean oldVisibilitySwaggerESet = visibilitySwaggerESet;
    visibilitySwagger = VISIBILITY_SWAGGER_EDEFAULT;
    visibilitySwaggerESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, ModelPackage.ENTITY__VISIBILITY_SWAGGER, oldVisibilitySwagger, VISIBILITY_SWAGGER_EDEFAULT, oldVisibilitySwaggerESet));
  }

  @Override
  public boolean isSetVisibilitySwagger() {
    return visibilitySwaggerESet;
  }

  @Override
  public boolean isAuditable() {
    return auditable;
  }

  /**
   * Notifies with the old and new boolean values even when both are equal.
   */
  @Override
  public void setAuditable(final boolean newAuditable) {
    boolean oldAuditable = auditable;
    auditable = newAuditable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__AUDITABLE, oldAuditable, auditable));
  }

  @Override
  public EntityRecord getIdPayload() {
    return idPayload;
  }

  /**
   * Swaps the field and adds a SET notification to msgs, creating the chain when msgs is null. It
   * does not touch the payload's container link, so callers must change that first, as
   * setIdPayload and eInverseRemove do. It returns the chain so the caller can dispatch everything
   * once.
   */
  public NotificationChain basicSetIdPayload(final EntityRecord newIdPayload, NotificationChain msgs) {
    EntityRecord oldIdPayload = idPayload;
    idPayload = newIdPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__ID_PAYLOAD, oldIdPayload, newIdPayload);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setIdPayload(final EntityRecord newIdPayload) {
    // Identity comparison: passing the payload already held skips the detach/attach handshake and
    // only sends a SET notification whose old and new values are the same object.
    if (newIdPayload != idPayload) {
      NotificationChain msgs = null;
      // The old payload is detached before the new one is attached. EOPPOSITE_FEATURE_BASE -
      // ENTITY__ID_PAYLOAD tells each payload it is held by containment feature 13.
      if (idPayload != null)
        msgs = ((InternalEObject)idPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__ID_PAYLOAD, null, msgs);
      // eInverseAdd on the new payload also removes it from any container that held it before, and
      // those notifications are added to msgs too.
      if (newIdPayload != null)
        msgs = ((InternalEObject)newIdPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__ID_PAYLOAD, null, msgs);
      // The field changes only after both container updates, so the dispatch below delivers the
      // handshake's notifications and this change together in one pass.
      msgs = basicSetIdPayload(newIdPayload, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__ID_PAYLOAD, newIdPayload, newIdPayload));
  }

  @Override
  public EntityRecord getPageRequestPayload() {
    return pageRequestPayload;
  }

  public NotificationChain basicSetPageRequestPayload(final EntityRecord newPageRequestPayload, NotificationChain msgs) {
    EntityRecord oldPageRequestPayload = pageRequestPayload;
    pageRequestPayload = newPageRequestPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD, oldPageRequestPayload, newPageRequestPayload);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setPageRequestPayload(final EntityRecord newPageRequestPayload) {
    // Same order as setIdPayload, for the page request payload: detach the current payload, attach
    // the new one, update the field, then dispatch the gathered notifications once.
    if (newPageRequestPayload != pageRequestPayload) {
      NotificationChain msgs = null;
      // Subtracting the feature ID from EOPPOSITE_FEATURE_BASE gives the negative ID that tells
      // EMF the child is held by this object's containment feature, not by a bidirectional
      // reference.
      if (pageRequestPayload != null)
        msgs = ((InternalEObject)pageRequestPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD, null, msgs);
      if (newPageRequestPayload != null)
        msgs = ((InternalEObject)newPageRequestPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD, null, msgs);
      msgs = basicSetPageRequestPayload(newPageRequestPayload, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD, newPageRequestPayload, newPageRequestPayload));
  }

  @Override
  public EntityRecord getPagedResultsPayload() {
    return pagedResultsPayload;
  }

  public NotificationChain basicSetPagedResultsPayload(final EntityRecord newPagedResultsPayload, NotificationChain msgs) {
    EntityRecord oldPagedResultsPayload = pagedResultsPayload;
    pagedResultsPayload = newPagedResultsPayload;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD, oldPagedResultsPayload, newPagedResultsPayload);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setPagedResultsPayload(final EntityRecord newPagedResultsPayload) {
    // Follows the same detach, attach, set and dispatch order as the other two payload setters,
    // with ENTITY__PAGED_RESULTS_PAYLOAD as the feature ID.
    if (newPagedResultsPayload != pagedResultsPayload) {
      NotificationChain msgs = null;
      if (pagedResultsPayload != null)
        msgs = ((InternalEObject)pagedResultsPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD, null, msgs);
      if (newPagedResultsPayload != null)
        msgs = ((InternalEObject)newPagedResultsPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD, null, msgs);
      msgs = basicSetPagedResultsPayload(newPagedResultsPayload, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD, newPagedResultsPayload, newPagedResultsPayload));
  }

  /**
   * The identifier slot is the first slot of the entity.
   */
  @Override
  public Slot entityId() {
    // IterableExtensions.head returns null for an empty slot list, so an entity with no slots
    // yields null here.
    return IterableExtensions.<Slot>head(this.getSlots());
  }

  /**
   * Derived from fixed, not from the customizable attribute: e.g. fixed == null gives true and
   * fixed == "x" gives false, whatever customizable holds.
   */
  @Override
  public boolean isCustomizable() {
    String _fixed = this.getFixed();
    boolean _tripleEquals = (_fixed == null);
    if (_tripleEquals) {
      return true;
    }
    return false;
  }

  /**
   * Called when a contained payload leaves from the child's side. Only the field is cleared,
   * because the child handles its own container link. Other feature IDs go to the superclass.
   */
  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
    switch (featureID) {
      case ModelPackage.ENTITY__ID_PAYLOAD:
        return basicSetIdPayload(null, msgs);
      case ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD:
        return basicSetPageRequestPayload(null, msgs);
      case ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD:
        return basicSetPagedResultsPayload(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * resolve and coreType are only passed on to the superclass. The features handled here return
   * their fields directly, and auditable comes back as a boxed Boolean.
   */
  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case ModelPackage.ENTITY__CUSTOMIZABLE:
        return getCustomizable();
      case ModelPackage.ENTITY__FIXED:
        return getFixed();
      case ModelPackage.ENTITY__VISIBILITY_SWAGGER:
        return getVisibilitySwagger();
      case ModelPackage.ENTITY__AUDITABLE:
        return isAuditable();
      case ModelPackage.ENTITY__ID_PAYLOAD:
        return getIdPayload();
      case ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD:
        return getPageRequestPayload();
      case ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD:
        return getPagedResultsPayload();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Casts newValue to the feature's type, so a value of the wrong type throws ClassCastException.
   * Each case returns, so only unmatched IDs reach the superclass.
   */
  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case ModelPackage.ENTITY__CUSTOMIZABLE:
        setCustomizable((String)newValue);
        return;
      case ModelPackage.ENTITY__FIXED:
        setFixed((String)newValue);
        return;
      case ModelPackage.ENTITY__VISIBILITY_SWAGGER:
        setVisibilitySwagger((PrivateDefaultVisibilityType)newValue);
        return;
      case ModelPackage.ENTITY__AUDITABLE:
        // Unboxes the Boolean, so passing null for auditable throws NullPointerException rather
        // than resetting it; eUnset resets it to false.
        setAuditable((Boolean)newValue);
        return;
      case ModelPackage.ENTITY__ID_PAYLOAD:
        setIdPayload((EntityRecord)newValue);
        return;
      case ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD:
        setPageRequestPayload((EntityRecord)newValue);
        return;
      case ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD:
        setPagedResultsPayload((EntityRecord)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Resets each feature to its default: null for the strings and payloads, false for auditable.
   * Clearing a payload goes through its setter, so the removed payload is detached from this
   * object.
   */
  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY__CUSTOMIZABLE:
        setCustomizable(CUSTOMIZABLE_EDEFAULT);
        return;
      case ModelPackage.ENTITY__FIXED:
        setFixed(FIXED_EDEFAULT);
        return;
      case ModelPackage.ENTITY__VISIBILITY_SWAGGER:
        // Uses unsetVisibilitySwagger rather than the setter, because setting the default would
        // leave the set flag true.
        unsetVisibilitySwagger();
        return;
      case ModelPackage.ENTITY__AUDITABLE:
        setAuditable(AUDITABLE_EDEFAULT);
        return;
      case ModelPackage.ENTITY__ID_PAYLOAD:
        setIdPayload((EntityRecord)null);
        return;
      case ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD:
        setPageRequestPayload((EntityRecord)null);
        return;
      case ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD:
        setPagedResultsPayload((EntityRecord)null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Compares each field with its default: e.g. customizable = "a" gives true and null gives false.
   * Visibility uses the explicit flag instead, so an explicit PRIVATE reports true and the
   * untouched default reports false.
   */
  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case ModelPackage.ENTITY__CUSTOMIZABLE:
        return CUSTOMIZABLE_EDEFAULT == null ? customizable != null : !CUSTOMIZABLE_EDEFAULT.equals(customizable);
      case ModelPackage.ENTITY__FIXED:
        return FIXED_EDEFAULT == null ? fixed != null : !FIXED_EDEFAULT.equals(fixed);
      case ModelPackage.ENTITY__VISIBILITY_SWAGGER:
        return isSetVisibilitySwagger();
      case ModelPackage.ENTITY__AUDITABLE:
        return auditable != AUDITABLE_EDEFAULT;
      case ModelPackage.ENTITY__ID_PAYLOAD:
        return idPayload != null;
      case ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD:
        return pageRequestPayload != null;
      case ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD:
        return pagedResultsPayload != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Translates this class's feature IDs into the IDs the same features carry in the
   * CustomizableEntity or VisibilizableSwagger view. It returns -1 when the feature does not
   * belong to the requested interface, and other classes go to the superclass. E.g. ENTITY__FIXED
   * with CustomizableEntity.class yields CUSTOMIZABLE_ENTITY__FIXED.
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == CustomizableEntity.class) {
      switch (derivedFeatureID) {
        case ModelPackage.ENTITY__CUSTOMIZABLE: return ModelPackage.CUSTOMIZABLE_ENTITY__CUSTOMIZABLE;
        case ModelPackage.ENTITY__FIXED: return ModelPackage.CUSTOMIZABLE_ENTITY__FIXED;
        default: return -1;
      }
    }
    if (baseClass == VisibilizableSwagger.class) {
      switch (derivedFeatureID) {
        case ModelPackage.ENTITY__VISIBILITY_SWAGGER: return ModelPackage.VISIBILIZABLE_SWAGGER__VISIBILITY_SWAGGER;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Inverse of eBaseStructuralFeatureID: maps an interface's feature ID back to this class's ID,
   * and returns -1 for IDs that the interface does not map here.
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == CustomizableEntity.class) {
      switch (baseFeatureID) {
        case ModelPackage.CUSTOMIZABLE_ENTITY__CUSTOMIZABLE: return ModelPackage.ENTITY__CUSTOMIZABLE;
        case ModelPackage.CUSTOMIZABLE_ENTITY__FIXED: return ModelPackage.ENTITY__FIXED;
        default: return -1;
      }
    }
    if (baseClass == VisibilizableSwagger.class) {
      switch (baseFeatureID) {
        case ModelPackage.VISIBILIZABLE_SWAGGER__VISIBILITY_SWAGGER: return ModelPackage.ENTITY__VISIBILITY_SWAGGER;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Dispatches derived operations by ID. The boolean from isCustomizable is boxed, and unknown IDs
   * go to the superclass.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case ModelPackage.ENTITY___ENTITY_ID:
        return entityId();
      case ModelPackage.ENTITY___IS_CUSTOMIZABLE:
        return isCustomizable();
    }
    return super.eInvoke(operationID, arguments);
  }

  /**
   * Appends this class's attributes after the superclass text; the three payload references are
   * not printed.
   */
  @Override
  public String toString() {
    // A proxy prints only the superclass form, without attribute values.
    if (eIsProxy()) return super.toString();

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (customizable: ");
    result.append(customizable);
    result.append(", fixed: ");
    result.append(fixed);
    result.append(", visibilitySwagger: ");
    // Prints <unset> while the flag is false, even though the field holds PRIVATE at that point.
    if (visibilitySwaggerESet) result.append(visibilitySwagger); else result.append("<unset>");
    result.append(", auditable: ");
    result.append(auditable);
    result.append(')');
    return result.toString();
  }

}
