/*
 * Checks that SDLExtensionPoint consults a registered SDLServiceExtension for commands and slot
 * names only when the properties hold generator.edl=true. Otherwise it returns no commands and the
 * default name. Registration is static, shared state, so the test removes its extension in
 * finally.
 */
package br.com.quabelix.sdl.language.extensionpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.ModelFactory;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SDLExtensionPointTest {

	/** An extension as another plug-in would contribute it. */
	static class AuditExtension implements SDLServiceExtension {
		/**
		 * Created once so the list from getCommands can be compared with this very element.
		 */
		final Command audit = ModelFactory.eINSTANCE.createAction();

		@Override
		public Iterator<Command> getExtendedCommands(Map<String, String> properties, Service service, List<Command> serviceCommands) {
			return List.of(audit).iterator();
		}

		@Override
		public List<Slot> getAggregations(Service service, Entity entity) {
			return List.of();
		}

		@Override
		public String getSlotName(Map<String, String> properties, Slot slot, String defaultName) {
			// The prefix tells the extension's answer apart from the default: "name" becomes
			// "ext_name".
			return "ext_" + defaultName;
		}
	}

	@Test
	void registeredExtensionAppliesOnlyWithEdl() {
		AuditExtension extension = new AuditExtension();
		Service service = ModelFactory.eINSTANCE.createService();
		Slot slot = ModelFactory.eINSTANCE.createSlot();
		SDLExtensionPoint.registerExtension(extension);
		try {
			Map<String, String> edl = Map.of("generator.edl", "true");
			assertEquals(List.of(extension.audit), SDLExtensionPoint.getCommands(edl, service, List.of()));
			assertEquals("ext_name", SDLExtensionPoint.getSlotName(edl, slot, "name"));

			// Without generator.edl the extension is skipped, so no commands come back and the
			// name stays unchanged.
			Map<String, String> noEdl = Map.of();
			assertEquals(List.of(), SDLExtensionPoint.getCommands(noEdl, service, List.of()));
			assertEquals("name", SDLExtensionPoint.getSlotName(noEdl, slot, "name"));
		} finally {
			SDLExtensionPoint.unregisterExtension(extension);
		}
	}
}
