/*
 * Adds derived elements to each top-level Service after parsing, and takes them away again before
 * the resource is reparsed or unloaded. installDerivedState merges the properties resolved for the
 * resource URI with per-thread overrides and passes the result to an SDLWeaver, which augments
 * each Service. discardDerivedState removes every element of a Service whose isImplicit flag is
 * set. Overrides are set per thread through installPropertyOverrides and apply only to resources
 * processed on that same thread.
 */
package br.com.quabelix.sdl.language;

import br.com.quabelix.sdl.language.generator.SDLWeaver;
import br.com.quabelix.sdl.language.utils.SDLUtils;
import br.com.quabelix.sdl.model.Service;

import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.resource.DerivedStateAwareResource;
import org.eclipse.xtext.resource.IDerivedStateComputer;

public class SDLDerivedStateComputer implements IDerivedStateComputer {
	
	/**
	 * Defaults to an empty map, so a thread that never installed overrides adds nothing to the
	 * merged properties.
	 */
	private static ThreadLocal<Map<String, String>> propertyOverrides = new ThreadLocal<Map<String, String>>() {
		@Override
		protected Map<String, String> initialValue() {
			return Collections.emptyMap();
		}
	};

	@Override
	public void discardDerivedState(final DerivedStateAwareResource resource) {
		if (!resource.getContents().isEmpty()) {
			final EObject model = resource.getContents().get(0);
			Iterables.filter(model.eContents(), Service.class).forEach(e -> {
				e.getElements().removeIf(element -> element.isImplicit());
			});
			
		}
	}
	
	@Override
	public void installDerivedState(final DerivedStateAwareResource resource, final boolean preLinkingPhase) {
		URI inputURI = resource.getURI();
		final Map<String, String> properties = SDLUtils.resolveProperties(inputURI);
		
		Map<String, String> overrides = propertyOverrides.get();
		// Overrides are applied after the resolved properties, so an override wins on a shared
		// key; for example, a resolved value a=1 and an override a=2 leave a=2.
		properties.putAll(overrides);
		
		final SDLWeaver weaver = new SDLWeaver(properties);
		// A resource with no contents is left as it is, and only direct children of the first root
		// object are checked for Service instances.
		if (!resource.getContents().isEmpty()) {
			final EObject model = resource.getContents().get(0);
			Iterables.filter(model.eContents(), Service.class).forEach(e -> {
				weaver.augmentService(e);
			});
		}
	}
	
	/**
	 * Passing null clears this thread's value, so the next lookup falls back to the empty default
	 * map.
	 */
	public static void installPropertyOverrides(Map<String, String> propertyOverrides) {
		if (propertyOverrides == null) {
			SDLDerivedStateComputer.propertyOverrides.remove();
		} else {
			SDLDerivedStateComputer.propertyOverrides.set(propertyOverrides);
		}
	}

}
