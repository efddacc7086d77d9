package br.com.quabelix.sdl.language.serializer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.quabelix.sdl.language.SDLTestSupport;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Unit;

import java.io.File;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.serializer.ISerializer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The serializer and the formatter. Both save without validation: Xtext 2.10's concrete syntax
 * validator does not know fragments (Name, Documentation, ...) and rejects every SDL model.
 */
class SDLSerializerTest {

	@TempDir
	File dir;

	private final ISerializer serializer = SDLTestSupport.INJECTOR.getInstance(ISerializer.class);

	@Test
	void serializedModelParsesBackToTheSameModel() throws Exception {
		// The weaving that writes into parsed objects (super types of error payloads, entity payload
		// records) is off; the implicit elements it still adds are left out of a detached copy
		// (after discardDerivedState the resource would weave them in again on the serializer's
		// first getContents()).
		SDLTestSupport.write(dir, "sdl.properties", "generator.services=false\ngenerator.basicErrorPayload=false\n");
		Unit parsed = serializableCopy(SDLTestSupport.load(dir, "orders.sdl", SDLTestSupport.EVERY_CONSTRUCT));

		String text = serializer.serialize(parsed, SaveOptions.newBuilder().noValidation().getOptions());
		XtextResource again = SDLTestSupport.load(dir, "again.sdl", text);

		assertEquals(List.of(), again.getErrors());
		assertTrue(EcoreUtil.equals(parsed, serializableCopy(again)), text);
	}

	@Test
	void formattingLaysOutBracesAndIndentation() throws Exception {
		XtextResource resource = SDLTestSupport.load(dir, "shop.sdl", """
				domain shop "Shop" service shop { commands { "Places an order" public action place {
				in { "Key" key: string? "Tags" tags: string* } out { "Done" done: boolean } } } }
				""");
		// Removed from the parsed model itself, so that the formatter lays out the parsed nodes.
		Unit unit = (Unit) resource.getContents().get(0);
		unit.getServices().get(0).getElements().removeIf(ServiceElement::isImplicit);

		assertEquals("""
				domain shop
				"Shop"
				service shop {
				    commands {
				        "Places an order"
				        public action place {
				            in {
				                "Key"
				                key : string?
				                "Tags"
				                tags : string*
				            }
				            out {
				                "Done"
				                done : boolean
				            }
				        }
				    }
				}""", serializer.serialize(unit, SaveOptions.newBuilder().format().noValidation().getOptions()));
	}

	/**
	 * A copy of the root without the weaver's implicit elements and without extension points: the
	 * extensionPoint flag that SDLAstFactory sets has no assignment in the grammar, so no rule can
	 * write an endpoint that carries it.
	 */
	private static Unit serializableCopy(XtextResource resource) {
		Unit copy = EcoreUtil.copy((Unit) resource.getContents().get(0));
		copy.getServices().forEach(service -> service.getElements().removeIf(element -> element.isImplicit()
				|| element instanceof Endpoint && ((Endpoint) element).isExtensionPoint()));
		return copy;
	}
}
