/*
 * Stores an inbound signal's input as a contained record reference, reports it as the signal's
 * payload, and derives the signal kind from the extension-point flag. setInput swaps containment
 * in a fixed order: detach the old input, attach the new one, store the field, then dispatch the
 * gathered notifications. Reflective access reaches the same code: eGet, eSet, eUnset and eIsSet
 * route the input feature to the accessors. eDerivedOperationID maps the inherited payload and
 * getKind operation IDs to this class's IDs, so eInvoke calls the overrides.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.InboundSignal;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;
import br.com.quabelix.sdl.model.SinglePayloadEndpoint;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Signal whose payload is the contained input record reference (feature 9).
 */
public class InboundSignalImpl extends SignalImpl implements InboundSignal {
	/**
	 * Contained input record; null when the signal has no input, which eIsSet treats as unset.
	 */
	protected InputRecordReference input;

	protected InboundSignalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.INBOUND_SIGNAL;
	}

	@Override
	public InputRecordReference getInput() {
		return input;
	}

	/**
	 * Changes only the field and queues a SET notification onto msgs when listeners need one;
	 * containment bookkeeping is left to the caller, who also dispatches the returned chain.
	 */
	public NotificationChain basicSetInput(InputRecordReference newInput, NotificationChain msgs) {
		InputRecordReference oldInput = input;
		input = newInput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.INBOUND_SIGNAL__INPUT, oldInput, newInput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInput(InputRecordReference newInput) {
		// For the same object no containment change happens, yet a SET notification with equal old
		// and new values is still sent if anyone listens.
		if (newInput != input) {
			NotificationChain msgs = null;
			// Both inverse calls chain their notifications onto msgs, so listeners receive the
			// whole swap in one dispatch after the field is set.
			if (input != null)
				msgs = ((InternalEObject) input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.INBOUND_SIGNAL__INPUT, null, msgs);
			if (newInput != null)
				msgs = ((InternalEObject) newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.INBOUND_SIGNAL__INPUT, null, msgs);
			msgs = basicSetInput(newInput, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.INBOUND_SIGNAL__INPUT, newInput, newInput));
	}

	/**
	 * Generic single-payload code sees the input here; the result is null when no input is set.
	 */
	@Override
	public RecordReference payload() {
		return getInput();
	}

	@Override
	public SignalKind getKind() {
		// An extension point reverses the direction, so an inbound signal then reports OUTBOUND.
		return isExtensionPoint() ? SignalKind.OUTBOUND : SignalKind.INBOUND;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// The input is leaving this signal's containment, so only the field is cleared;
			// calling setInput here would start the inverse handshake again.
			case ModelPackage.INBOUND_SIGNAL__INPUT:
				return basicSetInput(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.INBOUND_SIGNAL__INPUT:
				return getInput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.INBOUND_SIGNAL__INPUT:
				setInput((InputRecordReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.INBOUND_SIGNAL__INPUT:
				setInput((InputRecordReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.INBOUND_SIGNAL__INPUT:
				return input != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// payload (9) and getKind (10) are redeclared here as operations 11 and 12.
		if (baseClass == SinglePayloadEndpoint.class) {
			switch (baseOperationID) {
				case ModelPackage.SINGLE_PAYLOAD_ENDPOINT___PAYLOAD: return ModelPackage.INBOUND_SIGNAL___PAYLOAD;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == Signal.class) {
			switch (baseOperationID) {
				case ModelPackage.SIGNAL___GET_KIND: return ModelPackage.INBOUND_SIGNAL___GET_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.INBOUND_SIGNAL___PAYLOAD:
				return payload();
			case ModelPackage.INBOUND_SIGNAL___GET_KIND:
				return getKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //InboundSignalImpl
