/*
 * Abstract record reference kind for payloads. It adds no state or behavior and only binds its own
 * EClass for reflective access.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.PayloadRecordReference;

import org.eclipse.emf.ecore.EClass;

public abstract class PayloadRecordReferenceImpl extends RecordReferenceImpl implements PayloadRecordReference {
	protected PayloadRecordReferenceImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.PAYLOAD_RECORD_REFERENCE;
	}
}
