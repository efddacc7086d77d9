/*
 * Parses SDLTestSupport.EVERY_CONSTRUCT once for the whole class and checks, through the shared
 * service, the sections and endpoints, the entities and slots, the payloads and metadata, and the
 * linking. Two further tests load small broken sources into the same temporary folder to check
 * that syntax and linking errors carry their line. The private helpers turn model objects into
 * short strings, such as "weight: double? max 99.5 default 1.5", so each assertion compares whole
 * lists at once.
 */
package br.com.quabelix.sdl.language;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.BooleanMetadata;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.IntMetadata;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedMetadataRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Unit;
import br.com.quabelix.sdl.model.VisibilityType;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.resource.Resource.Diagnostic;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Parsing and linking of .sdl files (the resource as the command line loads it). */
class SDLParsingTest {

	@TempDir
	static File dir;

	static XtextResource resource;

	static Service service;

	@BeforeAll
	static void parseEveryConstruct() throws Exception {
		resource = SDLTestSupport.load(dir, "orders.sdl", SDLTestSupport.EVERY_CONSTRUCT);
		// Checked here so a parse problem fails at once, instead of as a cast or lookup failure in
		// each later test.
		assertEquals(List.of(), resource.getErrors());
		service = ((Unit) resource.getContents().get(0)).getServices().get(0);
	}

	@Test
	void servicesSectionsAndEndpoints() {
		Unit unit = (Unit) service.eContainer();
		assertEquals("sales (Sales)", unit.getName() + " (" + unit.getTitle() + ")");
		assertEquals("Order handling: orders (Orders)",
				service.getDocumentation() + ": " + service.getName() + " (" + service.getTitle() + ")");
		// Each section's elements in the order written (the weaver's implicit ones follow them);
		// only the endpoints of "extensionPoints { }" are extension points (SDLAstFactory).
		assertEquals(List.of("PublicRecord address", "PublicRecord contactAddress", "PublicRecord orderLine",
				"Enumeration orderStatus", "Entity order", "Entity customer", "Action placeOrder", "Query findLine",
				"Action cancelOrder", "Event orderCancelled", "Event orderPlaced", "OutboundSignal orderShipped",
				"InboundSignal paymentReceived", "Action validateOrder extensionPoint",
				"OutboundSignal beforeShipping extensionPoint"),
				parsedElements().map(element -> element.eClass().getName() + " " + element.getName()
						+ (element instanceof Endpoint point && point.isExtensionPoint() ? " extensionPoint" : ""))
						.collect(toList()));
		// The kind is read separately from the eClass: beforeShipping is listed above as an
		// OutboundSignal, yet its kind is expected to be INBOUND.
		assertEquals(List.of(SignalKind.OUTBOUND, SignalKind.INBOUND, SignalKind.INBOUND),
				Stream.of("orderShipped", "paymentReceived", "beforeShipping").map(name -> signal(name).getKind())
						.collect(toList()));

		assertEquals(VisibilityType.PUBLIC, endpoint("placeOrder").getVisibility());
		assertEquals(VisibilityType.PRIVATE, endpoint("findLine").getVisibility());
		// No visibility is written for cancelOrder, so the attribute is unset rather than holding
		// a value to compare with.
		assertEquals(false, endpoint("cancelOrder").isSetVisibility());
	}

	@Test
	void typesEntitiesAndSlots() {
		Entity order = (Entity) service.named("order");
		Entity customer = (Entity) service.named("customer");
		// Fixed and customizable hold the keyword as written; the Swagger visibility is compared
		// through its name.
		assertEquals(List.of("fixed", "PRIVATE"), List.of(order.getFixed(), order.getVisibilitySwagger().getName()));
		assertEquals(List.of("custom", "PUBLIC"),
				List.of(customer.getCustomizable(), customer.getVisibilitySwagger().getName()));
		// Each string is built by slot(): name, type, "?" when optional, "*" when multivalued,
		// then the bounds, default and flags in a fixed order.
		assertEquals(List.of("id: uuid", "lines: orderLine*", "status: orderStatus", "placedAt: dateTime readOnly",
				"description: string(500)? i18n", "accessCode: string(40)? secret"), slots(order));
		assertEquals(List.of("quantity: integer min -5 max 999", "weight: double? max 99.5 default 1.5",
				"giftWrap: boolean? default false", "notes: string(200)? default \"none\"", "extra: any?"),
				slots((PublicRecord) service.named("orderLine")));
		assertEquals(List.of("contact: string(80)?"), slots((PublicRecord) service.named("contactAddress")));
		assertEquals(List.of("Open OPEN", "Closed CLOSED"), ((Enumeration) service.named("orderStatus")).getValues()
				.stream().map(value -> value.getDocumentation() + " " + value.getName()).collect(toList()));
	}

	@Test
	void payloadsAndMetadata() {
		// Keyed by endpoint name, so two endpoints with one name would make toMap throw; each
		// value joins that endpoint's payloads in their model order.
		Map<String, String> payloads = parsedElements().filter(Endpoint.class::isInstance).map(Endpoint.class::cast)
				.collect(Collectors.toMap(Endpoint::getName, endpoint -> endpoint.getPayloads().stream()
						.map(SDLParsingTest::payload).collect(joining(", "))));
		assertEquals(Map.of("placeOrder", "input {deliveryAddress}, output {orderId}, error {reason}",
				"findLine", "input orderLine, output orderLine",
				"cancelOrder", "input {orderId}",
				"orderCancelled", "eventPayload orderLine",
				"orderPlaced", "eventPayload {orderId}",
				"orderShipped", "output {orderId}",
				"paymentReceived", "input {amount}",
				"validateOrder", "input orderLine",
				"beforeShipping", "output {orderId}"), payloads);

		// A bare name such as "anonymous" is metadata of a kind other than boolean, int or string,
		// so metadata() prints it without a value.
		assertEquals(List.of("deprecated=2030-01-01"), metadata(((Command) endpoint("placeOrder")).getMetadata()));
		assertEquals(List.of("anonymous", "cached=true", "limit=10"),
				metadata(((Query) endpoint("findLine")).getMetadata()));
		assertEquals(List.of("anonymous"), metadata(signal("beforeShipping").getMetadata()));
	}

	@Test
	void syntaxErrorIsReportedWithItsLine() throws Exception {
		XtextResource broken = SDLTestSupport.load(dir, "broken.sdl", """
				domain sales
				service orders {
				    types {
				        record line { quantity: }
				    }
				}
				""");
		assertEquals(List.of(4), broken.getErrors().stream().map(Diagnostic::getLine).collect(toList()));
	}

	@Test
	void linkingResolvesRecordsAndReportsUnknownOnes() throws Exception {
		Object out = ((Query) endpoint("findLine")).getOutput();
		assertSame(service.named("orderLine"), ((PublicRecordReference) out).getReferredType());
		assertSame(service.named("address"), ((PublicRecord) service.named("contactAddress")).getSuperType());
		// Index 2 is the third slot of order, "status", whose type refers to the enumeration.
		TypeReference status = ((Entity) service.named("order")).getOwnSlots().get(2).getSlotType();
		assertSame(service.named("orderStatus"), ((NamedUserTypeReference) status).getReferredType());

		XtextResource unknown = SDLTestSupport.load(dir, "unknown.sdl", """
				domain sales
				service orders {
				    types { record line extends nothing { } }
				    commands { query find { out missing } }
				}
				""");
		// References are resolved lazily, so the unresolved-reference errors appear in getErrors()
		// only after every proxy has been resolved here.
		EcoreUtil.resolveAll(unknown);
		assertEquals(List.of("3 Couldn't resolve reference to PublicRecord 'nothing'.",
				"4 Couldn't resolve reference to NamedUserType 'missing'."),
				unknown.getErrors().stream().map(error -> error.getLine() + " " + error.getMessage())
						.collect(toList()));
	}

	/**
	 * The weaver's implicit elements are left out, so the lists hold only what the source
	 * declares.
	 */
	private static Stream<ServiceElement> parsedElements() {
		return service.getElements().stream().filter(element -> !element.isImplicit());
	}

	private static Endpoint endpoint(String name) {
		return (Endpoint) service.named(name);
	}

	private static Signal signal(String name) {
		return (Signal) service.named(name);
	}

	private static List<String> slots(Slotted slotted) {
		return slotted.getOwnSlots().stream().map(SDLParsingTest::slot).collect(toList());
	}

	private static String slot(Slot slot) {
		TypeReference type = slot.getSlotType();
		// Worked case: "notes: string(200)?" comes from a BasicTypeReference with a max length of
		// 200; any other reference is expected to be a NamedUserTypeReference, and the referred
		// type's name is printed.
		String typeName = type instanceof AnyTypeReference ? "any"
				: type instanceof BasicTypeReference basic
						? basic.getBasicType() + (basic.getMaxLength() == null ? "" : "(" + basic.getMaxLength() + ")")
						: ((NamedUserTypeReference) type).getReferredType().getName();
		return slot.getName() + ": " + typeName + (slot.isOptionalflag() ? "?" : "")
				+ (slot.isMultivalued() ? "*" : "")
				+ (slot.getMinValue() == null ? "" : " min " + slot.getMinValue())
				+ (slot.getMaxValue() == null ? "" : " max " + slot.getMaxValue())
				+ (slot.getDefaultValue() == null ? "" : " default " + slot.getDefaultValue())
				+ (slot.isInternationalizable() ? " i18n" : "") + (slot.isReadOnly() ? " readOnly" : "")
				+ (slot.isSecret() ? " secret" : "");
	}

	/**
	 * The feature that holds the reference, e.g. "input" or "eventPayload", comes first; a public
	 * record is printed by name, a nested one as its slot names in braces, e.g. "{orderId}".
	 */
	private static String payload(RecordReference reference) {
		return reference.eContainingFeature().getName() + " " + (reference instanceof PublicRecordReference named
				? named.getReferredType().getName()
				: reference.record().getOwnSlots().stream().map(Slot::getName).collect(joining(", ", "{", "}")));
	}

	private static List<String> metadata(MetadataRecordReference reference) {
		return ((NestedMetadataRecordReference) reference).getMetadata().getMetadataSection().stream()
				.map(SDLParsingTest::metadata).collect(toList());
	}

	/**
	 * The value is null only for metadata outside the three handled kinds, and then just the name
	 * is printed.
	 */
	private static String metadata(Metadata metadata) {
		Object value = metadata instanceof BooleanMetadata flag ? (Object) flag.isValue()
				: metadata instanceof IntMetadata number ? (Object) number.getValue()
						: metadata instanceof StringMetadata text ? text.getValue() : null;
		return metadata.getName() + (value == null ? "" : "=" + value);
	}
}
