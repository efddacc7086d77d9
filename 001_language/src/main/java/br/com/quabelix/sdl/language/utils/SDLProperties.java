/*
 * Turns an sdl.properties file into the settings map used by generation. The file sits at the
 * project root found by SDLUtils.findProjectRoot. Its trimmed entries are laid over basic
 * defaults, enabled full generators add their own defaults, and GeneratorOption.resolveProperties
 * finishes the map. Overrides set through overrideProperty live in this one instance and are laid
 * on top of every returned map until reset clears them.
 */
package br.com.quabelix.sdl.language.utils;

import br.com.quabelix.sdl.language.generator.GeneratorOption;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Singleton;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@Singleton
public class SDLProperties {

	/**
	 * Overrides win over both defaults and file values, since merge copies them in last.
	 */
	private Map<String, String> overriden = new HashMap<String, String>();

	public Map<String, String> resolveProperties(final URI resourceURI) {

		final File sdlPropertiesFile = locateSDLPropertiesFile(resourceURI);

		boolean invalid = sdlPropertiesFile == null;

		if (!invalid) {
			invalid = !sdlPropertiesFile.isFile();
		}

		if (invalid) {
			final Map<String, String> defaults = GeneratorOption.getDefaults();
			return merge(defaults);
		}

		return resolveProperties(sdlPropertiesFile);
	}

	public File locateSDLPropertiesFile(final URI resourceURI) {
		final File sdlFileParentLocation = SDLUtils.findProjectRoot(resourceURI);

		final File sdlPropertiesFile = new File(sdlFileParentLocation, "sdl.properties");
		return sdlPropertiesFile;
	}

	public Map<String, String> resolveProperties(final File file) {
		final Map<String, String> loadedProperties = loadProperties(file);

		return GeneratorOption.resolveProperties(loadedProperties);
	}

	@SneakyThrows
	public Map<String, String> loadProperties(final File file) {
		Map<String, String> result = null;

		boolean missing = !file.isFile();

		if (missing) {
			final Map<String, String> defaults = GeneratorOption.getDefaults();
			return merge(defaults);
		}

		// Read as ISO-8859-1, the encoding Properties itself assumes for byte streams, then parsed
		// through a reader; IOException escapes unchecked through @SneakyThrows.
		final String content = FileUtils.readFileToString(file, "ISO-8859-1");
		final StringReader reader = new StringReader(content);

		result = loadProperties(reader);

		return result;
	}

	@SneakyThrows
	public Map<String, String> loadProperties(final StringReader reader) {

		Map<String, String> result = null;

		final Properties properties = new Properties();
		properties.load(reader);

		result = loadProperties(properties);

		return result;
	}

	@SneakyThrows
	public Map<String, String> loadProperties(final InputStream input) {

		Map<String, String> result = null;

		Preconditions.checkNotNull(input, "Null properties input stream");

		final Properties properties = new Properties();
		properties.load(input);

		result = loadProperties(properties);

		return result;
	}

	public Map<String, String> loadProperties(final Properties properties) {
		final Map<String, String> values = GeneratorOption.getBasicDefaults();
		properties.forEach((Object key, Object value) -> {
			// Non-null values are trimmed, so "key = a " yields "a"; a null value stays null.
			final String elvis = (value == null ? null : value.toString().trim()) != null ? (value == null ? null : value.toString().trim()) : (String)value;
			values.put((String)key, elvis);
		});

		final List<GeneratorOption> fullGenerators = GeneratorOption.getFullGenerators();

		// Enablement is judged on the file values laid over basic defaults, before any generator
		// default is added.
		final Iterable<GeneratorOption> enabledFullGenerators = IterableExtensions.filter(fullGenerators, (GeneratorOption generator) -> {
			return generator.isEnabled(values);
		});

		final LinkedHashMap<String, String> actualDefaults = new LinkedHashMap<String, String>(values);
		enabledFullGenerators.forEach((final GeneratorOption enabled) -> enabled.addDefaults(actualDefaults));

		// actualDefaults began as a copy of values, so putIfAbsent adds only keys the generators
		// introduced and never replaces a value from the file or the basic defaults.
		actualDefaults.forEach((k, v) -> values.putIfAbsent(k, v));

		return merge(values);
	}

	/**
	 * Writes the overrides into the given map itself and returns that same map, not a copy.
	 */
	private Map<String, String> merge(final Map<String, String> properties) {

		Map<String, String> result = null;

		overriden.forEach((final String k, final String v) -> {
			properties.put(k, v);
		});

		result = properties;

		return result;
	}

	public String overrideProperty(final String key, final String value) {
		// Returns the override previously set for key, or null if there was none.
		return overriden.put(key, value);
	}

	public void reset() {
		overriden.clear();
	}
}
