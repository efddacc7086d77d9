/*
 * Abstract record reference used as a signal's output. It adds no state or behavior and only binds
 * its own EClass for reflective access.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.OutputRecordReference;

import org.eclipse.emf.ecore.EClass;

public abstract class OutputRecordReferenceImpl extends RecordReferenceImpl implements OutputRecordReference {
	protected OutputRecordReferenceImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.OUTPUT_RECORD_REFERENCE;
	}
}
