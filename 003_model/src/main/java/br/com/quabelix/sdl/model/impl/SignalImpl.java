/*
 * Implements the signal model object, which owns at most one metadata child. setMetadata releases
 * the old child and attaches the new one through EMF inverse calls. It collects every resulting
 * notification in one chain and dispatches that chain once the field is updated. The reflective
 * methods eGet, eSet, eUnset and eIsSet send the metadata feature ID to the typed accessors and
 * pass other IDs to the superclass. eInvoke maps the getKind operation, which throws here unless a
 * subclass overrides it.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Endpoint that sends or receives one payload, with an optional metadata section (feature 8).
 */
public abstract class SignalImpl extends SinglePayloadEndpointImpl implements Signal {
	/**
	 * Holds the contained metadata object, or null when the signal has none. Only basicSetMetadata
	 * assigns it, so a notification is produced with every change.
	 */
	protected MetadataRecordReference metadata;

	protected SignalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SIGNAL;
	}

	@Override
	public MetadataRecordReference getMetadata() {
		return metadata;
	}

	/**
	 * Assigns the field without touching the child's container link. It appends a SET notification
	 * to msgs, or starts a new chain when msgs is null. The caller must dispatch the returned
	 * chain; setMetadata and eInverseRemove both rely on this.
	 */
	public NotificationChain basicSetMetadata(MetadataRecordReference newMetadata, NotificationChain msgs) {
		MetadataRecordReference oldMetadata = metadata;
		metadata = newMetadata;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.SIGNAL__METADATA, oldMetadata, newMetadata);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMetadata(MetadataRecordReference newMetadata) {
		// The test is by identity. Passing the current object skips the inverse calls but still
		// sends a SET notification whose old and new values are the same.
		if (newMetadata != metadata) {
			NotificationChain msgs = null;
			// The old child is released before the new one is attached, so once it is replaced it
			// no longer names this signal as its container.
			if (metadata != null)
				msgs = ((InternalEObject) metadata).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SIGNAL__METADATA, null, msgs);
			// Attaching makes this signal the new child's container. EMF first removes the child
			// from any container it had before.
			if (newMetadata != null)
				msgs = ((InternalEObject) newMetadata).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SIGNAL__METADATA, null, msgs);
			msgs = basicSetMetadata(newMetadata, msgs);
			// Notifications from both children and from this signal go out together, and only
			// after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SIGNAL__METADATA, newMetadata, newMetadata));
	}

	@Override
	public SignalKind getKind() {
		// Only the inbound and outbound signals have a direction; they override this.
		throw new UnsupportedOperationException();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when the metadata child leaves this signal from its own side, for example when it
		// is moved into another container. Only the field is cleared, because the child has
		// already updated its end.
		switch (featureID) {
			case ModelPackage.SIGNAL__METADATA:
				return basicSetMetadata(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.SIGNAL__METADATA:
				return getMetadata();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.SIGNAL__METADATA:
				setMetadata((MetadataRecordReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.SIGNAL__METADATA:
				// Unsetting goes through setMetadata(null), so the old child is released and
				// listeners are notified, just as with an explicit set.
				setMetadata((MetadataRecordReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.SIGNAL__METADATA:
				// Any non-null metadata counts as set.
				return metadata != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// On a signal that does not override getKind, this call throws
			// UnsupportedOperationException directly, not wrapped in InvocationTargetException.
			case ModelPackage.SIGNAL___GET_KIND:
				return getKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SignalImpl
