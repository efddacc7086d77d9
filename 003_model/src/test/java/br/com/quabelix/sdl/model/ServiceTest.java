/*
 * Tests three things: version numbers taken from a name suffix, the Service queries that filter
 * its elements by kind, and the back-link to the service that an element gets when it is added.
 */
package br.com.quabelix.sdl.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ServiceTest {
	private final ModelFactory factory = ModelFactory.eINSTANCE;

	@Test
	void nameSuffixGivesVersion() {
		Action action = factory.createAction();
		// The suffix __2 is dropped from the unversioned name and gives version 2. A name with no
		// suffix gives version 0.
		action.setName("placeOrder__2");
		assertEquals("placeOrder", action.getNameUnversioned());
		assertEquals(2, action.getVersion());

		action.setName("placeOrder");
		assertEquals("placeOrder", action.getNameUnversioned());
		assertEquals(0, action.getVersion());
	}

	@Test
	void queriesFilterElements() {
		Service service = factory.createService();
		Action placeOrder = factory.createAction();
		placeOrder.setName("placeOrder");
		PublicRecord order = factory.createPublicRecord();
		order.setName("Order");
		OutboundSignal orderPlaced = factory.createOutboundSignal();
		// Marking the signal as an extension point moves it from regularEndpoints to
		// extensionPoints, while endpoints still lists it. The record is not an endpoint. named
		// returns null for an unknown name.
		orderPlaced.setExtensionPoint(true);
		service.getElements().addAll(Arrays.asList(placeOrder, order, orderPlaced));

		assertEquals(Arrays.asList(placeOrder, orderPlaced), service.endpoints());
		assertEquals(Arrays.asList(placeOrder), service.regularEndpoints());
		assertEquals(Arrays.asList(orderPlaced), service.extensionPoints());
		assertSame(order, service.named("Order"));
		assertNull(service.named("Customer"));
	}

	@Test
	void addingAnElementSetsItsService() {
		Service service = factory.createService();
		Action action = factory.createAction();
		Enumeration status = factory.createEnumeration();
		service.getElements().addAll(Arrays.asList(action, status));

		// Each element added through getElements is expected to report the service that holds it.
		assertSame(service, action.getService());
		assertSame(service, status.getService());
	}
}
