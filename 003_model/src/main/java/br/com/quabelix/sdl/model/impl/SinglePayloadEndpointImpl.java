/*
 * Abstract base for endpoint kinds that carry one payload record. payload throws
 * UnsupportedOperationException here, and eInvoke routes the reflective payload operation to it,
 * so both paths throw unless a subclass overrides payload.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.SinglePayloadEndpoint;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class SinglePayloadEndpointImpl extends EndpointImpl implements SinglePayloadEndpoint {
	protected SinglePayloadEndpointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SINGLE_PAYLOAD_ENDPOINT;
	}

	@Override
	public RecordReference payload() {
		// Any subclass that does not override this method throws on every call.
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.SINGLE_PAYLOAD_ENDPOINT___PAYLOAD:
				return payload();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SinglePayloadEndpointImpl
