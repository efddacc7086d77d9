package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.LastModifiedDateSlot;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Last Modified Date Slot</b></em>'.
 */
public class LastModifiedDateSlotImpl extends SlotImpl implements LastModifiedDateSlot {
	protected LastModifiedDateSlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.LAST_MODIFIED_DATE_SLOT;
	}

} // LastModifiedDateSlotImpl
