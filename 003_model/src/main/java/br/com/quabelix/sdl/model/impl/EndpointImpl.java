/*
 * Base implementation for endpoint model objects. It holds a visibility value that records whether
 * it was ever set, plus an extension-point flag, and reports each change to listening adapters
 * through EMF notifications. Typed getters and setters do the work, while the reflective eGet,
 * eSet, eUnset and eIsSet switches send this class's feature IDs to them and pass every other ID
 * to the superclass. Derived operations build the payload list from the contained objects and test
 * visibility. A feature-ID mapping lets visibility be reached through the Visibilizable view.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.VisibilityType;
import br.com.quabelix.sdl.model.Visibilizable;

import com.google.common.collect.Iterables;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Service element that can be called or raised. Without a visibility keyword it is public.
 */
public abstract class EndpointImpl extends ServiceElementImpl implements Endpoint {
	protected static final VisibilityType VISIBILITY_EDEFAULT = VisibilityType.PUBLIC;
	/**
	 * The setters never store null here, because null input becomes PUBLIC, so readers such as
	 * isPublic need no null check.
	 */
	protected VisibilityType visibility = VISIBILITY_EDEFAULT;
	/**
	 * This flag is kept apart from the value because the value alone cannot tell an explicit
	 * PUBLIC from the default. setVisibility raises it, unsetVisibility clears it, and
	 * isSetVisibility and toString read it.
	 */
	protected boolean visibilityESet;
	protected static final boolean EXTENSION_POINT_EDEFAULT = false;
	/**
	 * This attribute is not unsettable: eIsSet treats it as set only while it is true.
	 */
	protected boolean extensionPoint = EXTENSION_POINT_EDEFAULT;

	protected EndpointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ENDPOINT;
	}

	@Override
	public VisibilityType getVisibility() {
		return visibility;
	}

	@Override
	public void setVisibility(VisibilityType newVisibility) {
		VisibilityType oldVisibility = visibility;
		// Null stores the PUBLIC default but still counts as set.
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		boolean oldVisibilityESet = visibilityESet;
		visibilityESet = true;
		// The last argument marks whether this call moves the feature from unset to set. For
		// example, it is true on the first call and false on a second call with any value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENDPOINT__VISIBILITY, oldVisibility, visibility, !oldVisibilityESet));
	}

	@Override
	public void unsetVisibility() {
		VisibilityType oldVisibility = visibility;
		boolean oldVisibilityESet = visibilityESet;
		visibility = VISIBILITY_EDEFAULT;
		visibilityESet = false;
		// The notification carries the old value, the default as the new value, and whether the
		// feature had been set before, so listeners can tell a real unset from a repeated one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ModelPackage.ENDPOINT__VISIBILITY, oldVisibility, VISIBILITY_EDEFAULT, oldVisibilityESet));
	}

	@Override
	public boolean isSetVisibility() {
		return visibilityESet;
	}

	@Override
	public boolean isExtensionPoint() {
		return extensionPoint;
	}

	@Override
	public void setExtensionPoint(boolean newExtensionPoint) {
		boolean oldExtensionPoint = extensionPoint;
		extensionPoint = newExtensionPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ENDPOINT__EXTENSION_POINT, oldExtensionPoint, extensionPoint));
	}

	/**
	 * The list is rebuilt on every call from eContents. It first keeps only RecordReference
	 * objects, then drops those whose containing feature has the metadata record reference type.
	 */
	@Override
	public EList<RecordReference> getPayloads() {
		// The contained record references in feature order (input, output, error, payload). The
		// metadata section is left out: its reference holds no record, and callers read
		// record().getSlots() of every payload.
		return ECollections.toEList(IterableExtensions.filter(Iterables.filter(eContents(), RecordReference.class),
				it -> it.eContainmentFeature().getEType() != ModelPackage.Literals.METADATA_RECORD_REFERENCE));
	}

	@Override
	public boolean isPrivate() {
		return getVisibility() == VisibilityType.PRIVATE;
	}

	/**
	 * An endpoint whose visibility was never set counts as public, because the field starts at
	 * PUBLIC. Both checks compare enum constants by identity.
	 */
	@Override
	public boolean isPublic() {
		return getVisibility() == VisibilityType.PUBLIC;
	}

	/**
	 * Only visibility and extensionPoint are answered here; resolve and coreType are passed on to
	 * the superclass unchanged.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ENDPOINT__VISIBILITY:
				return getVisibility();
			case ModelPackage.ENDPOINT__EXTENSION_POINT:
				return isExtensionPoint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ENDPOINT__VISIBILITY:
				setVisibility((VisibilityType) newValue);
				return;
			case ModelPackage.ENDPOINT__EXTENSION_POINT:
				// This unboxes the Boolean that reflective callers pass in.
				setExtensionPoint((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ENDPOINT__VISIBILITY:
				unsetVisibility();
				return;
			case ModelPackage.ENDPOINT__EXTENSION_POINT:
				// Resetting goes through the setter, so listeners receive a SET notification back
				// to false rather than an UNSET.
				setExtensionPoint(EXTENSION_POINT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ENDPOINT__VISIBILITY:
				return isSetVisibility();
			case ModelPackage.ENDPOINT__EXTENSION_POINT:
				return extensionPoint != EXTENSION_POINT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Visibility is feature 6 here and feature 0 in Visibilizable.
		if (baseClass == Visibilizable.class) {
			switch (derivedFeatureID) {
				case ModelPackage.ENDPOINT__VISIBILITY: return ModelPackage.VISIBILIZABLE__VISIBILITY;
				// No other feature of this class has a counterpart in Visibilizable.
				default: return -1;
			}
		}
		// Other base classes are resolved further up the superclass chain.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Visibilizable.class) {
			switch (baseFeatureID) {
				// This is the inverse of eBaseStructuralFeatureID: Visibilizable's visibility ID
				// maps back to this class's own ID.
				case ModelPackage.VISIBILIZABLE__VISIBILITY: return ModelPackage.ENDPOINT__VISIBILITY;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.ENDPOINT___GET_PAYLOADS:
				return getPayloads();
			case ModelPackage.ENDPOINT___IS_PRIVATE:
				return isPrivate();
			case ModelPackage.ENDPOINT___IS_PUBLIC:
				return isPublic();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and skips the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visibility: ");
		// It prints <unset> even though the field holds PUBLIC, so an explicit PUBLIC and the
		// default read differently.
		if (visibilityESet) result.append(visibility); else result.append("<unset>");
		result.append(", extensionPoint: ");
		result.append(extensionPoint);
		result.append(')');
		return result.toString();
	}

} //EndpointImpl
