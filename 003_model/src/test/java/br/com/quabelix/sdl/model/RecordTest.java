/*
 * Tests how records work out their slots along a super type chain, including a chain that loops
 * back on itself. Also tests the name given to an unnamed nested input record.
 */
package br.com.quabelix.sdl.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RecordTest {
	private final ModelFactory factory = ModelFactory.eINSTANCE;

	/**
	 * Builds a public record with one own slot and the given super type; pass null for no super
	 * type.
	 */
	private PublicRecord record(PublicRecord superType, Slot slot) {
		PublicRecord record = factory.createPublicRecord();
		record.getOwnSlots().add(slot);
		record.setSuperType(superType);
		return record;
	}

	@Test
	void slotsIncludeInheritedSlotsOnceEach() {
		Slot id = factory.createSlot();
		Slot name = factory.createSlot();
		Slot total = factory.createSlot();
		PublicRecord base = record(null, id);
		PublicRecord middle = record(base, name);
		PublicRecord order = record(middle, total);

		// The expected order is own slots first, then the parent's slots, then the grandparent's.
		// Inherited slots leave out the record's own slot.
		assertEquals(Arrays.asList(total, name, id), order.getSlots());
		assertEquals(Arrays.asList(name, id), order.getInheritedSlots());

		// Making base extend order closes a loop. The assertion expects getSlots to still finish
		// and to list each slot only once.
		base.setSuperType(order);
		assertEquals(Arrays.asList(total, name, id), order.getSlots());
	}

	@Test
	void unnamedNestedRecordIsNamedAfterOwnerAndUsage() {
		Action createOrder = factory.createAction();
		createOrder.setName("createOrder");
		NestedInputRecordReference input = factory.createNestedInputRecordReference();
		NestedInputRecord record = factory.createNestedInputRecord();
		input.setChildRecord(record);
		createOrder.setInput(input);

		// The expected name joins the action name, with its first letter raised to upper case, and
		// the word Input.
		assertEquals("CreateOrderInput", record.getRecordName());
	}
}
