/*
 * Provides the base for elements that own a list of slots. The list is created lazily and holds
 * its slots by containment. getSlots returns the own slots here. findSlot and the reflective
 * getSlots operation both go through getSlots, so a subclass override widens what they see. The
 * slotted-name operations delegate to the element's name methods. The reflective methods handle
 * the ownSlots feature and pass every other ID to ElementImpl.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;

import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Element that contains its own slots (feature 3). Records add inherited slots to getSlots().
 */
public abstract class SlottedImpl extends ElementImpl implements Slotted {
	/**
	 * Stays null until getOwnSlots first runs. eIsSet treats null the same as an empty list.
	 */
	protected EList<Slot> ownSlots;

	protected SlottedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SLOTTED;
	}

	@Override
	public EList<Slot> getOwnSlots() {
		if (ownSlots == null) {
			// A containment list makes this element the container of each slot added to it and
			// holds each slot at most once. A slot taken from another container leaves that one.
			ownSlots = new EObjectContainmentEList<Slot>(Slot.class, this, ModelPackage.SLOTTED__OWN_SLOTS);
		}
		return ownSlots;
	}

	@Override
	public EList<Slot> getSlots() {
		// Subclasses may override this to add slots from elsewhere. findSlot and the reflective
		// GET_SLOTS operation both read through it.
		return getOwnSlots();
	}

	/**
	 * Because the search uses getSlots rather than getOwnSlots, any override decides whether
	 * inherited slots can be found. Objects.equal is null-safe, so a null name matches a slot
	 * whose name is null.
	 */
	@Override
	public Slot findSlot(String name) {
		// The first slot with that name, or null when none has it.
		return IterableExtensions.findFirst(getSlots(), it -> Objects.equal(it.getName(), name));
	}

	/**
	 * The slotted name is the element's name, and the unversioned form is its name without the
	 * version.
	 */
	@Override
	public String getSlottedName() {
		return getName();
	}

	@Override
	public String getSlottedNameUnversioned() {
		return getNameUnversioned();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SLOTTED__OWN_SLOTS:
				// basicRemove drops the slot without calling back into it, because the slot
				// started its own removal.
				return ((InternalEList<?>)getOwnSlots()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.SLOTTED__OWN_SLOTS:
				return getOwnSlots();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.SLOTTED__OWN_SLOTS:
				// eSet replaces the whole list. Clearing first releases the old slots from this
				// container. newValue must be a Collection of Slot, or the cast fails.
				getOwnSlots().clear();
				getOwnSlots().addAll((Collection<? extends Slot>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.SLOTTED__OWN_SLOTS:
				getOwnSlots().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.SLOTTED__OWN_SLOTS:
				// An empty list counts as unset, the same as a list that was never created.
				return ownSlots != null && !ownSlots.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.SLOTTED___GET_SLOTS:
				return getSlots();
			case ModelPackage.SLOTTED___FIND_SLOT__STRING:
				// The first argument is the name given to findSlot.
				return findSlot((String)arguments.get(0));
			case ModelPackage.SLOTTED___GET_SLOTTED_NAME:
				return getSlottedName();
			case ModelPackage.SLOTTED___GET_SLOTTED_NAME_UNVERSIONED:
				return getSlottedNameUnversioned();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SlottedImpl
