package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.CreatedBySlot;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Created By Slot</b></em>'.
 */
public class CreatedBySlotImpl extends SlotImpl implements CreatedBySlot {
	protected CreatedBySlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// No own features. It differs from SlotImpl only in the model class it reports.
		return ModelPackage.Literals.CREATED_BY_SLOT;
	}

} // CreatedBySlotImpl
