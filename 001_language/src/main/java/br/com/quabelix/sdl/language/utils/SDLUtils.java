/*
 * Static helpers for the SDL language tooling. They derive initials from camel-case names and load
 * or resolve SDL property maps by handing each call to a new SDLProperties instance. They find a
 * resource's parent folder or enclosing project on disk from an EMF URI, render the text of a
 * properties file from the generator defaults, and walk EMF containment upward to an enclosing
 * Service or Entity. They also collect aggregation slots from extension-point contributions. The
 * URI helpers go through the Eclipse workspace for platform resource URIs and through java.io.File
 * for file URIs, return null for other schemes, and rethrow checked exceptions unchecked via
 * sneakyThrow.
 */
package br.com.quabelix.sdl.language.utils;

import br.com.quabelix.sdl.language.extensionpoint.SDLServiceExtension;
import br.com.quabelix.sdl.language.generator.GeneratorOption;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import com.google.common.base.Objects;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class SDLUtils {

	/**
	 * Upper-cases the first character, keeps only the uppercase characters and joins them with no
	 * separator, so "orderItem" becomes "OrderItem" and then "OI".
	 */
	public static CharSequence initials(String camelCaseName) {
		char[] toCharArray = StringExtensions.toFirstUpper(camelCaseName).toCharArray();
		Iterable<Character> filter = IterableExtensions.filter(((Iterable<Character>) Conversions.doWrapArray(toCharArray)), it -> Character.isUpperCase(it.charValue()));
		return IterableExtensions.join(filter);
	}
	
	/**
	 * Each loadProperties and resolveProperties overload builds a new SDLProperties, so nothing is
	 * shared between calls.
	 */
	public static Map<String, String> loadProperties(File file) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.loadProperties(file);
	}
	
	public static Map<String, String> loadProperties(StringReader stringReader) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.loadProperties(stringReader);
	}
	
	public static Map<String, String> loadProperties(InputStream inputStream) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.loadProperties(inputStream);
	}
	
	public static Map<String, String> loadProperties(Properties properties) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.loadProperties(properties);
	}

	public static Map<String, String> resolveProperties(File projectRoot) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.resolveProperties(projectRoot);
	}

	public static Map<String, String> resolveProperties(URI resourceURI) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.resolveProperties(resourceURI);
	}
	
	public static File locateSDLPropertiesFile(URI resourceURI) {
		SDLProperties sdlProperties = new SDLProperties();
		return sdlProperties.locateSDLPropertiesFile(resourceURI);
	}

	/**
	 * For platform URIs, climbs from the resource's parent container to the first IProject and
	 * converts its location to a File, returning null if no project is found. For file URIs, this
	 * gives only the file's immediate parent directory, not a searched project root.
	 */
	public static File findProjectRoot(URI resourceURI) {
		try {
			File projectRoot = null;
			if (resourceURI.isPlatformResource()) {
				IResource parentResource = getParentResource(resourceURI);
				
				// Walk up the workspace tree until the enclosing project is reached
				while(parentResource != null && !(parentResource instanceof IProject)) {
					var parent = parentResource.getParent();
					parentResource = parent;
				}
				if (parentResource == null) {
					return null;
				}

				var uri = parentResource.getLocationURI();
				var url = uri.toURL();
				// FileUtils.toFile returns null for URLs whose protocol is not file, so a project
				// stored outside the local file system yields null.
				projectRoot = FileUtils.toFile(url);
			} else if (resourceURI.isFile()) {
				var path = resourceURI.path();
				var file = new File(path);
				projectRoot = file.getParentFile();
			}
			return projectRoot;
		} catch(Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}
	
	/**
	 * Converts the platform URI to a workspace path, drops the last segment (the file name) and
	 * looks up that container. For example, platform:/resource/proj/model/a.sdl gives /proj/model.
	 * findMember returns null when no such member exists.
	 */
	public static IResource getParentResource(URI resourceURI) {
		IResource result = null;
		var platformString = resourceURI.toPlatformString(false);
		var path = new Path(platformString);
		var workspace = ResourcesPlugin.getWorkspace();
		var root = workspace.getRoot();
		var removeLastSegments = path.removeLastSegments(1);
		result = root.findMember(removeLastSegments);
		return result;
	}

	/**
	 * Same URI handling as findProjectRoot, but stops at the immediate parent container instead of
	 * climbing to the project.
	 */
	public static File getParentFolder(URI resourceURI) {
		try {
			File parentFolder = null;
			if (resourceURI.isPlatformResource()) {
				var parentResource = getParentResource(resourceURI);
				if (parentResource == null) {
					return null;
				}
				var uri = parentResource.getLocationURI();
				var url = uri.toURL();
				parentFolder = FileUtils.toFile(url);
			} else if (resourceURI.isFile()) {
				var path = resourceURI.path();
				var file = new File(path);
				parentFolder = file.getParentFile();
			}
			return parentFolder;
		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Writes a fixed comment header followed by one entry per GeneratorOption default key, in the
	 * default map's iteration order. Keys in the map that have no default are not written.
	 */
	public static CharSequence generateSDLProperties(Map<String, String> map) {
		CharSequence result = null;
		var defaults = GeneratorOption.getAllDefaults();
		var builder = new StringConcatenation();
		builder.append("################################################################################");
		builder.newLine();
		builder.append("#");
		builder.newLine();
		builder.append("# This file configures the behavior of the SDL tooling in this project.");
		builder.newLine();
		builder.append("# ");
		builder.newLine();
		builder.append("# This is a Java properties file, so lines starting with '#' are commented out.");
		builder.newLine();
		builder.append("#");
		builder.newLine();
		
		var map2 = IterableExtensions.map(defaults.entrySet(), it -> generateSDLPropertiesEntry(it.getKey(), defaults, map));
		builder.append(IterableExtensions.join(map2), "");
		builder.newLineIfNotEmpty();
		result = builder;
		return result;
	}

	private static CharSequence generateSDLPropertiesEntry(String key, Map<String, String> defaults, Map<String, String> existingValues) {
		var defaultValue = defaults.get(key);
		return generateSDLPropertiesEntry(key, defaultValue, existingValues);
	}

	private static CharSequence generateSDLPropertiesEntry(String key, String defaultValue, Map<String, String> existingValues) {
		CharSequence result = null;
		// A key missing from existingValues falls back to the default and is therefore written
		// commented out, for example "# key=value". A stored value equal to the default is also
		// commented out, and only a differing value produces an active line.
		var value = existingValues.getOrDefault(key, defaultValue);
		var builder = new StringConcatenation();
		builder.newLine();
		// Entries still holding their default value are written commented out
		if (Objects.equal(value, defaultValue)) {
			builder.append("# ");
		}
		builder.append(key, "");
		builder.append("=");
		builder.append(value, "");
		builder.newLineIfNotEmpty();
		result = builder;
		return result;
	}
	
	/**
	 * Checks eObject itself before recursing through eContainer, so an object that is already a
	 * Service is returned as is. A null input or reaching the root gives null.
	 */
	public static Service findContainingService(EObject eObject) {
		if (eObject == null) {
			return null;
		}
		if (eObject instanceof Service service) {
			return service;
		}

		var eContainer = eObject.eContainer();
		return findContainingService(eContainer);
	}
	
	/**
	 * Instantiates each configuration element's "class" attribute anew on every call and
	 * concatenates the aggregations of those that implement SDLServiceExtension, in configuration
	 * order. If any instantiation fails, the exception propagates unchecked and aborts the whole
	 * call.
	 */
	public static List<Slot> getAggregations(Service service, Entity entity) {
		var config = PlatformUtils.getSDLExtensionPoints();
		if (config == null) {
			return Collections.emptyList();
		}

		var ret = new ArrayList<Slot>();
		var classes = ListExtensions.map(((List<IConfigurationElement>) Conversions.doWrapArray(config)), it -> {
			try {
				return it.createExecutableExtension("class");
			} catch (Throwable e) {
				throw Exceptions.sneakyThrow(e);
			}
		});
		classes.forEach(it -> {
			if (it instanceof SDLServiceExtension sdlServiceExtension) {
				var aggregations = sdlServiceExtension.getAggregations(service, entity);
				ret.addAll(aggregations);
			}
		});
		
		return ret;
	}	
	
	/**
	 * Starts from the container rather than the element, so the element itself is never returned
	 * even when it is a Service. The element must not be null, and reaching the root gives null.
	 */
	public static Service resolveService(EObject element) {
		var parent = element.eContainer();
		if (parent == null) {
			return null;
		}
		if (parent instanceof Service) {
			return (Service) parent;
		}

		return resolveService(parent);
	}
	
	/**
	 * Mirrors resolveService for Entity: it skips the element itself and returns null once the
	 * containment root is passed.
	 */
	public static Entity resolveEntity(EObject element) {
		var parent = element.eContainer();
		if (parent == null) {
			return null;
		}
		if (parent instanceof Entity) {
			return (Entity) parent;
		}

		return resolveEntity(parent);
	}
	
}
