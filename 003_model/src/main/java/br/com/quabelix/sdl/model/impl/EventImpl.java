/*
 * Holds an event's payload as one contained record reference and publishes it through typed
 * accessors and through EMF's reflective feature and operation dispatch. setEventPayload keeps
 * containment consistent by detaching the old payload and attaching the new one before storing it,
 * gathering every notification into one chain that is dispatched at the end. eGet, eSet, eUnset
 * and eIsSet route the payload feature to those accessors. payload() lets generic single-payload
 * code read the same field once eDerivedOperationID has translated the base operation ID.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.PayloadRecordReference;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.SinglePayloadEndpoint;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Endpoint raised with a single payload, the contained eventPayload (feature 8).
 */
public class EventImpl extends SinglePayloadEndpointImpl implements Event {
	/**
	 * Contained payload; null means the event has none, and eIsSet reports that as unset.
	 */
	protected PayloadRecordReference eventPayload;

	protected EventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.EVENT;
	}

	@Override
	public PayloadRecordReference getEventPayload() {
		return eventPayload;
	}

	/**
	 * Writes the field and appends a SET notification to msgs without touching containment, so
	 * callers that already did the inverse add or remove avoid a second round; the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetEventPayload(PayloadRecordReference newEventPayload, NotificationChain msgs) {
		PayloadRecordReference oldEventPayload = eventPayload;
		eventPayload = newEventPayload;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.EVENT__EVENT_PAYLOAD, oldEventPayload, newEventPayload);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEventPayload(PayloadRecordReference newEventPayload) {
		// Identity comparison: the same object skips the containment work but still emits a SET
		// notification whose old and new values are that object.
		if (newEventPayload != eventPayload) {
			NotificationChain msgs = null;
			// The old payload is released from this container first, then the new one is attached;
			// both steps add their notifications to msgs, which is dispatched once after the field
			// changes.
			if (eventPayload != null)
				msgs = ((InternalEObject) eventPayload).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.EVENT__EVENT_PAYLOAD, null, msgs);
			if (newEventPayload != null)
				msgs = ((InternalEObject) newEventPayload).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.EVENT__EVENT_PAYLOAD, null, msgs);
			msgs = basicSetEventPayload(newEventPayload, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.EVENT__EVENT_PAYLOAD, newEventPayload, newEventPayload));
	}

	/**
	 * Fulfils the single-payload contract by returning the event payload, which may be null.
	 */
	@Override
	public RecordReference payload() {
		return getEventPayload();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached while the payload is being detached from this event, so only the field is
		// cleared, through basicSetEventPayload, without starting another inverse call.
		switch (featureID) {
			case ModelPackage.EVENT__EVENT_PAYLOAD:
				return basicSetEventPayload(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.EVENT__EVENT_PAYLOAD:
				return getEventPayload();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.EVENT__EVENT_PAYLOAD:
				setEventPayload((PayloadRecordReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.EVENT__EVENT_PAYLOAD:
				// Unsetting passes null through the full setter, so the current payload is also
				// detached from this container.
				setEventPayload((PayloadRecordReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.EVENT__EVENT_PAYLOAD:
				return eventPayload != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// SinglePayloadEndpoint's payload (9) is redeclared here as operation 10.
		if (baseClass == SinglePayloadEndpoint.class) {
			switch (baseOperationID) {
				case ModelPackage.SINGLE_PAYLOAD_ENDPOINT___PAYLOAD: return ModelPackage.EVENT___PAYLOAD;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.EVENT___PAYLOAD:
				return payload();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EventImpl
