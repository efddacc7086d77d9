/*
 * Abstract command node that contains up to four child records: metadata, input, output and error.
 * Each public setter detaches the old child and attaches the new one through EMF inverse calls,
 * then stores the field through its basicSet helper, gathering every notification into one chain
 * that is dispatched once at the end. eInverseRemove is the callback side: when a child leaves
 * this container, it clears the matching field through basicSet without touching the child again.
 * The reflective eGet, eSet, eUnset and eIsSet switches route the four feature IDs to these
 * accessors and pass any other ID to EndpointImpl.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.OutputRecordReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.impl.CommandImpl#getMetadata <em>Metadata</em>}</li>
 *   <li>{@link br.com.quabelix.sdl.model.impl.CommandImpl#getInput <em>Input</em>}</li>
 *   <li>{@link br.com.quabelix.sdl.model.impl.CommandImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link br.com.quabelix.sdl.model.impl.CommandImpl#getError <em>Error</em>}</li>
 * </ul>
 */
public abstract class CommandImpl extends EndpointImpl implements Command {
	/**
	 * The cached value of the '{@link #getMetadata() <em>Metadata</em>}' containment reference.
	 * @see #getMetadata()
	 */
	protected MetadataRecordReference metadata;

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
	 * @see #getInput()
	 */
	protected InputRecordReference input;

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
	 * @see #getOutput()
	 */
	protected OutputRecordReference output;

	/**
	 * The cached value of the '{@link #getError() <em>Error</em>}' containment reference.
	 * @see #getError()
	 */
	protected ErrorOutputRecordReference error;

	protected CommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.COMMAND;
	}

	@Override
	public MetadataRecordReference getMetadata() {
		return this.metadata;
	}

	/**
	 * Low-level assignment that changes only this field and never updates the child's container
	 * link, so callers must already have done the inverse add or remove. The returned chain holds
	 * the queued notification and must be dispatched by the caller; nothing is sent from here.
	 */
	public NotificationChain basicSetMetadata(final MetadataRecordReference newMetadata, NotificationChain msgs) {
		final MetadataRecordReference oldMetadata = this.metadata;
		this.metadata = newMetadata;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ModelPackage.COMMAND__METADATA, oldMetadata, newMetadata);
			// An ENotificationImpl is itself a NotificationChain, so the first notification
			// becomes the chain that later ones are added to.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setMetadata(final MetadataRecordReference newMetadata) {
		// Identity comparison, so handing in the instance already held skips all containment work.
		if (newMetadata != this.metadata) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached; EOPPOSITE_FEATURE_BASE
			// minus the feature ID gives a negative ID that tells the child the link is
			// containment through this feature rather than an opposite reference.
			if (this.metadata != null) {
				msgs = ((InternalEObject) this.metadata).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__METADATA, null, msgs);
			}
			if (newMetadata != null) {
				// Attaching the new child also removes it from any previous container, and those
				// notifications join the same chain.
				msgs = ((InternalEObject) newMetadata).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__METADATA, null, msgs);
			}
			// The field is written only after both inverse calls, and all queued notifications go
			// out together, so listeners see a consistent final state.
			msgs = this.basicSetMetadata(newMetadata, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			// Reassigning the current child still emits a SET notification whose old and new
			// values are the same object, which listeners can recognise as a touch with no change.
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COMMAND__METADATA, newMetadata,
					newMetadata));
		}
	}

	@Override
	public InputRecordReference getInput() {
		return this.input;
	}

	/**
	 * Same contract as basicSetMetadata, applied to the input field.
	 */
	public NotificationChain basicSetInput(final InputRecordReference newInput, NotificationChain msgs) {
		final InputRecordReference oldInput = this.input;
		this.input = newInput;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ModelPackage.COMMAND__INPUT, oldInput, newInput);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setInput(final InputRecordReference newInput) {
		// Follows the same detach, attach, store and dispatch order as setMetadata.
		if (newInput != this.input) {
			NotificationChain msgs = null;
			if (this.input != null) {
				msgs = ((InternalEObject) this.input).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__INPUT, null, msgs);
			}
			if (newInput != null) {
				msgs = ((InternalEObject) newInput).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__INPUT, null, msgs);
			}
			msgs = this.basicSetInput(newInput, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COMMAND__INPUT, newInput,
					newInput));
		}
	}

	@Override
	public OutputRecordReference getOutput() {
		return this.output;
	}

	/**
	 * Same contract as basicSetMetadata, applied to the output field.
	 */
	public NotificationChain basicSetOutput(final OutputRecordReference newOutput, NotificationChain msgs) {
		final OutputRecordReference oldOutput = this.output;
		this.output = newOutput;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ModelPackage.COMMAND__OUTPUT, oldOutput, newOutput);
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
		// Follows the same detach, attach, store and dispatch order as setMetadata.
		if (newOutput != this.output) {
			NotificationChain msgs = null;
			if (this.output != null) {
				msgs = ((InternalEObject) this.output).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__OUTPUT, null, msgs);
			}
			if (newOutput != null) {
				msgs = ((InternalEObject) newOutput).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__OUTPUT, null, msgs);
			}
			msgs = this.basicSetOutput(newOutput, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COMMAND__OUTPUT, newOutput,
					newOutput));
		}
	}

	@Override
	public ErrorOutputRecordReference getError() {
		return this.error;
	}

	/**
	 * Same contract as basicSetMetadata, applied to the error field.
	 */
	public NotificationChain basicSetError(final ErrorOutputRecordReference newError, NotificationChain msgs) {
		final ErrorOutputRecordReference oldError = this.error;
		this.error = newError;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ModelPackage.COMMAND__ERROR, oldError, newError);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setError(final ErrorOutputRecordReference newError) {
		// Follows the same detach, attach, store and dispatch order as setMetadata.
		if (newError != this.error) {
			NotificationChain msgs = null;
			if (this.error != null) {
				msgs = ((InternalEObject) this.error).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__ERROR, null, msgs);
			}
			if (newError != null) {
				msgs = ((InternalEObject) newError).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ModelPackage.COMMAND__ERROR, null, msgs);
			}
			msgs = this.basicSetError(newError, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COMMAND__ERROR, newError,
					newError));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			NotificationChain msgs) {
		// Reached when a child is being removed from this container; clearing through basicSet
		// instead of the public setter avoids calling eInverseRemove back on the child, which
		// would loop between the two ends.
		switch (featureID) {
			case ModelPackage.COMMAND__METADATA:
				return this.basicSetMetadata(null, msgs);
			case ModelPackage.COMMAND__INPUT:
				return this.basicSetInput(null, msgs);
			case ModelPackage.COMMAND__OUTPUT:
				return this.basicSetOutput(null, msgs);
			case ModelPackage.COMMAND__ERROR:
				return this.basicSetError(null, msgs);
		}
		// Feature IDs other than these four go to EndpointImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		// The resolve and coreType flags play no part for these four features because the children
		// are held directly in fields.
		switch (featureID) {
			case ModelPackage.COMMAND__METADATA:
				return this.getMetadata();
			case ModelPackage.COMMAND__INPUT:
				return this.getInput();
			case ModelPackage.COMMAND__OUTPUT:
				return this.getOutput();
			case ModelPackage.COMMAND__ERROR:
				return this.getError();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		// A value of the wrong type throws ClassCastException, and null passes through the setter,
		// which detaches the current child.
		switch (featureID) {
			case ModelPackage.COMMAND__METADATA:
				this.setMetadata((MetadataRecordReference) newValue);
				return;
			case ModelPackage.COMMAND__INPUT:
				this.setInput((InputRecordReference) newValue);
				return;
			case ModelPackage.COMMAND__OUTPUT:
				this.setOutput((OutputRecordReference) newValue);
				return;
			case ModelPackage.COMMAND__ERROR:
				this.setError((ErrorOutputRecordReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		// Unsetting uses the public setters with null, so the current child is detached and
		// notifications fire as for any other assignment.
		switch (featureID) {
			case ModelPackage.COMMAND__METADATA:
				this.setMetadata(null);
				return;
			case ModelPackage.COMMAND__INPUT:
				this.setInput(null);
				return;
			case ModelPackage.COMMAND__OUTPUT:
				this.setOutput(null);
				return;
			case ModelPackage.COMMAND__ERROR:
				this.setError(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		// A feature counts as set exactly when its field is non-null; there is no separate unset
		// flag.
		switch (featureID) {
			case ModelPackage.COMMAND__METADATA:
				return this.metadata != null;
			case ModelPackage.COMMAND__INPUT:
				return this.input != null;
			case ModelPackage.COMMAND__OUTPUT:
				return this.output != null;
			case ModelPackage.COMMAND__ERROR:
				return this.error != null;
		}
		return super.eIsSet(featureID);
	}

} // CommandImpl
