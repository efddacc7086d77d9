package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.CreatedDateSlot;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Created Date Slot</b></em>'.
 */
public class CreatedDateSlotImpl extends SlotImpl implements CreatedDateSlot {
	protected CreatedDateSlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// No own features. It differs from SlotImpl only in the model class reported here.
		return ModelPackage.Literals.CREATED_DATE_SLOT;
	}

} // CreatedDateSlotImpl
