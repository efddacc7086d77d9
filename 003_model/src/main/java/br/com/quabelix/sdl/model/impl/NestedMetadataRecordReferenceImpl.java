/*
 * Owns an inline metadata section through a containment reference and reports METADATA as its
 * usage. setMetadata keeps both ends consistent: it detaches the previous section, attaches the
 * new one (which leaves any former container), stores it through basicSetMetadata, and then
 * dispatches all gathered notifications together. eInverseRemove clears the field when the section
 * is taken away from the other side. The usage operation is reachable reflectively by its own ID
 * and, through eDerivedOperationID, by NestedRecordReference's ID.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EMetadataSection;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedMetadataRecordReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.NestedRecordUsage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Metadata reference that contains an inline metadata section (feature 2).
 */
public class NestedMetadataRecordReferenceImpl extends NestedRecordReferenceImpl implements NestedMetadataRecordReference {
	/**
	 * The contained section; while it is held here, its EMF container is this reference.
	 */
	protected EMetadataSection metadata;

	protected NestedMetadataRecordReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NESTED_METADATA_RECORD_REFERENCE;
	}

	@Override
	public EMetadataSection getMetadata() {
		// Returned as stored, without proxy resolution; eGet returns the same value whatever its
		// resolve flag.
		return metadata;
	}

	/**
	 * Only swaps the field and appends a SET notification to msgs, starting the chain when msgs is
	 * null. The container link of either section is not touched, so setMetadata or eInverseRemove
	 * must handle it.
	 */
	public NotificationChain basicSetMetadata(EMetadataSection newMetadata, NotificationChain msgs) {
		EMetadataSection oldMetadata = metadata;
		metadata = newMetadata;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA, oldMetadata, newMetadata);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMetadata(EMetadataSection newMetadata) {
		// Setting the same object skips detaching and attaching and sends only a touch SET whose
		// old and new values are equal.
		if (newMetadata != metadata) {
			NotificationChain msgs = null;
			// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE marks this as the container
			// side of a containment without an explicit opposite, so the old section loses this
			// reference as its container.
			if (metadata != null)
				msgs = ((InternalEObject) metadata).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA, null, msgs);
			// eInverseAdd removes the new section from any container it has now before it becomes
			// contained here.
			if (newMetadata != null)
				msgs = ((InternalEObject) newMetadata).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA, null, msgs);
			msgs = basicSetMetadata(newMetadata, msgs);
			// Notifications are dispatched only after the field and both container links are
			// updated, so listeners see a consistent model.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA, newMetadata, newMetadata));
	}

	@Override
	public NestedRecordUsage usage() {
		return NestedRecordUsage.METADATA;
	}

	/**
	 * Called when the section is detached from the other side, for example when it is added to
	 * another container. Only the field is cleared, because the section manages its own container
	 * link.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA:
				return basicSetMetadata(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA:
				return getMetadata();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA:
				setMetadata((EMetadataSection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA:
				// Unsetting goes through setMetadata, so the old section is also detached from
				// this reference.
				setMetadata((EMetadataSection) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA:
				// Set exactly when a section is contained here.
				return metadata != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == NestedRecordReference.class) {
			switch (baseOperationID) {
				// Other NestedRecordReference operations fall through to the superclass mapping.
				case ModelPackage.NESTED_RECORD_REFERENCE___USAGE: return ModelPackage.NESTED_METADATA_RECORD_REFERENCE___USAGE;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE___USAGE:
				return usage();
		}
		return super.eInvoke(operationID, arguments);
	}

} //NestedMetadataRecordReferenceImpl
