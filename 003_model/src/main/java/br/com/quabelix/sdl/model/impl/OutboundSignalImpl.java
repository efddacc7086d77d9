/*
 * Implements a signal whose payload is an owned output record reference, held in the containment
 * field output. setOutput detaches the old reference and attaches the new one before swapping the
 * field, so every notification is sent in one dispatched chain. The kind is derived from the
 * extension-point flag rather than stored. The reflective methods route the output feature and the
 * payload and kind operations to these members.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.SignalKind;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class OutboundSignalImpl extends SignalImpl implements OutboundSignal {
	protected OutputRecordReference output;
	
	protected OutboundSignalImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.OUTBOUND_SIGNAL;
	}
	
	@Override
	public OutputRecordReference getOutput() {
		return this.output;
	}
	
	public NotificationChain basicSetOutput(final OutputRecordReference newOutput, NotificationChain msgs) {
		OutputRecordReference oldOutput = this.output;
		this.output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.OUTBOUND_SIGNAL__OUTPUT, oldOutput, newOutput);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	@Override
	public void setOutput(final OutputRecordReference newOutput) {
		// Assigning the same object skips the containment changes but still sends a SET
		// notification with equal old and new values.
		if (newOutput != this.output) {
			NotificationChain msgs = null;
			if (this.output != null)
				msgs = ((InternalEObject) this.output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.OUTBOUND_SIGNAL__OUTPUT, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject) newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.OUTBOUND_SIGNAL__OUTPUT, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.OUTBOUND_SIGNAL__OUTPUT, newOutput, newOutput));
	}
	
	/**
	 * Exposes output as the generic RecordReference payload; the result is null when no output is
	 * set.
	 */
	@Override
	public RecordReference payload() {
		return this.getOutput();
	}
	
	@Override
	public SignalKind getKind() {
		SignalKind kind = null;
		boolean _isExtensionPoint = this.isExtensionPoint();
		// An extension point reports INBOUND and any other signal reports OUTBOUND; for example,
		// isExtensionPoint() returning true gives SignalKind.INBOUND.
		if (_isExtensionPoint) {
			kind = SignalKind.INBOUND;
		} else {
			kind = SignalKind.OUTBOUND;
		}
		return kind;
	}
	
	/**
	 * Called from the reference's side when it leaves this signal. It clears only the field and
	 * returns the chain for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.OUTBOUND_SIGNAL__OUTPUT:
				return basicSetOutput(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case ModelPackage.OUTBOUND_SIGNAL__OUTPUT:
				return getOutput();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ModelPackage.OUTBOUND_SIGNAL__OUTPUT:
				// A null newValue clears the output, the same as eUnset.
				setOutput((OutputRecordReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ModelPackage.OUTBOUND_SIGNAL__OUTPUT:
				setOutput((OutputRecordReference) null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ModelPackage.OUTBOUND_SIGNAL__OUTPUT:
				return this.output != null;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.OUTBOUND_SIGNAL___PAYLOAD:
				return payload();
			case ModelPackage.OUTBOUND_SIGNAL___GET_KIND:
				return getKind();
		}
		return super.eInvoke(operationID, arguments);
	}
}
