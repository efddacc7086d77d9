/*
 * Checks that the elements the weaver adds to a parsed service follow the sdl.properties written
 * beside the .sdl file, and that discarding the derived state takes them away again. Each test
 * writes the properties into a temporary folder, loads the same one-entity shop source under a
 * file name, and reads the first service of the unit. implicitElements keeps only the woven
 * elements, by name and in their order.
 */
package br.com.quabelix.sdl.language;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Unit;

import java.io.File;
import java.util.List;

import org.eclipse.xtext.resource.DerivedStateAwareResource;
import org.eclipse.xtext.resource.XtextResource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SDLDerivedStateComputer and SDLWeaver behind DerivedStateAwareResource.getContents(). */
class SDLDerivedStateTest {

	private static final String SHOP = """
			domain shop
			"Shop"
			service shop {
			    entities { "An order" fixed entity order { "Key" id: string } }
			}
			""";

	@TempDir
	File dir;

	/**
	 * The properties are written before the load, so each call sees its own settings; a second
	 * call in the same test overwrites the file of the first.
	 */
	private Service load(String name, String properties) throws Exception {
		SDLTestSupport.write(dir, "sdl.properties", properties);
		XtextResource resource = SDLTestSupport.load(dir, name, SHOP);
		return ((Unit) resource.getContents().get(0)).getServices().get(0);
	}

	private static List<String> implicitElements(Service service) {
		return service.getElements().stream().filter(ServiceElement::isImplicit).map(ServiceElement::getName)
				.collect(toList());
	}

	@Test
	void weaverAddsWhatThePropertiesBesideTheFileAsk() throws Exception {
		// Metadata access and the basic error payload are switched off in both loads, so the two
		// lists differ only by what generator.services adds; dependency and getDependencies come
		// either way.
		String others = "generator.metadataAccess=false\ngenerator.basicErrorPayload=false\n";
		assertEquals(List.of("dependency", "getDependencies"),
				implicitElements(load("without.sdl", others + "generator.services=false\n")));
		assertEquals(List.of("createOrder", "createBulkOrder", "createMergeOrder", "retrieveOrder", "updateOrder",
				"updateMergeOrder", "deleteOrder", "listOrder", "dependency", "getDependencies"),
				implicitElements(load("with.sdl", others + "generator.services=true\n")));
	}

	@Test
	void discardDerivedStateRemovesTheImplicitElements() throws Exception {
		Service service = load("shop.sdl", "generator.services=true\n");
		assertEquals(true, implicitElements(service).contains("createOrder"));

		((DerivedStateAwareResource) service.eResource()).discardDerivedState();
		// Read through the service: the resource's getContents() would weave them in again.
		assertEquals(List.of(), implicitElements(service));
		// The entity written in the source stays, and is still first, because the woven elements
		// follow the parsed ones.
		assertEquals("order", service.getElements().get(0).getName());
	}
}
