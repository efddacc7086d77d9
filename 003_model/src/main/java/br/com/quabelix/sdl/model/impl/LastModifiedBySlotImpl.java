package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.LastModifiedBySlot;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Last Modified By Slot</b></em>'.
 */
public class LastModifiedBySlotImpl extends SlotImpl implements LastModifiedBySlot {
	protected LastModifiedBySlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.LAST_MODIFIED_BY_SLOT;
	}

} // LastModifiedBySlotImpl
