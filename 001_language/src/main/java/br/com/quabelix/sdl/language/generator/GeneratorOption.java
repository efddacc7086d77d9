package br.com.quabelix.sdl.language.generator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtext.generator.OutputConfiguration;

/**
 * The options of sdl.properties: the full generators, the metadata generators, the SQL dialects
 * and the features that the generators and SDLWeaver check. An option with a generator class
 * makes its generators from its id. The metadata generators have no key: every one of them runs
 * when a full generator writes its metadata.
 */
public enum GeneratorOption {
	// Full generators. Each one also runs when only its ".client" key is true (client-only mode).
	GENERATE_CSHARP("csharp", "generator.csharp", "false", CSharpGenerator::new,
			map("generator.csharp.client", "true", "generator.csharp.output", "csharp",
					"generator.csharp.metadata", "metadata", "generator.csharp.src", "src",
					"generator.csharp.output.code", "${generator.csharp.src}",
					"generator.csharp.namespacePrefix", "${generator.app.namespace}")),
	GENERATE_JAVA("java", JavaProperties.INSTANCE.getKey(), JavaProperties.INSTANCE.getDefaultValue(),
			id -> new JavaGenerator(), JavaProperties.INSTANCE.getConfigurationOverrides()),
	GENERATE_DELPHI("delphi", "generator.delphi", "false", DelphiGenerator::new,
			map("generator.delphi.client", "true", "generator.delphi.output", "delphi",
					"generator.delphi.metadata", "metadata")),

	// Metadata generators. The id is the extension of the files written.
	GENERATE_XSD("xsd", XSDGenerator::new),
	GENERATE_WSDL("wsdl", WSDLGenerator::new),
	GENERATE_SWAGGER("swagger.yaml", SwaggerGenerator::new),
	GENERATE_OPENAPI("openapi.yaml", OpenAPIGenerator::new),
	GENERATE_JSON_METADATA("sdl.json", JSONMetadataGenerator::new),
	GENERATE_JSON_SCHEMA("json", JSONSchemaGenerator::new),
	GENERATE_XML_METADATA("sd.xml", XMLMetadataGenerator::new),

	// SQL dialects of the scripts for the JPA entities.
	GENERATE_ORACLE("sql.oracle", "generator.sql.oracle", "true", OracleGenerator::new, map()),
	GENERATE_POSTGRESQL("sql.postgresql", "generator.sql.postgresql", "true", PostgreSqlGenerator::new, map()),
	GENERATE_SQLSERVER("sql.sqlserver", "generator.sql.sqlserver", "true", SqlServerGenerator::new, map()),

	// Features.
	GENERATE_ENTITIES("generator.entities", "true"),
	GENERATE_RECORDS("generator.records", "true"),
	GENERATE_COMMANDS("generator.commands", "true"),
	GENERATE_SIGNALS("generator.signals", "true"),
	GENERATE_EVENTS("generator.events", "true"),
	GENERATE_ENUMERATIONS("generator.enumerations", "true"),
	GENERATE_SERVICES("generator.services", "true"),
	GENERATE_VALIDATORS("generator.validators", "true"),
	GENERATE_PRIMITIVE_IDS("generator.primitiveIds", "true"),
	GENERATE_METADATA_ACCESS("generator.metadataAccess", "true"),
	GENERATE_HELPERS("generator.delphi.helpers", "true"),
	GENERATE_TOSTRING("generator.java.toString", "true"),
	GENERATE_HASHCODE_EQUALS("generator.java.hashCodeEquals", "true"),
	GENERATE_SERVICE_STARTED_EVENT("generator.serviceStartedEvent", "false"),
	GENERATE_NOTIFY_USER_EVENT("generator.notifyUserEvent", "false"),
	GENERATE_BLOB_PAYLOAD("generator.blobPayload", "false"),
	GENERATE_BASIC_ERROR_PAYLOAD("generator.basicErrorPayload", "true");

	private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]*)\\}");

	/**
	 * The one instance that SDLGenerator runs for a full generator, and that gives the file
	 * extension of a metadata generator. Null for a feature.
	 */
	public final AbstractGenerator generator;

	private final String id;

	private final String key;

	private final String defaultValue;

	private final Function<String, AbstractGenerator> factory;

	private final Map<String, String> defaults;

	private GeneratorOption(final String key, final String defaultValue) {
		this(null, key, defaultValue, null, map());
	}

	private GeneratorOption(final String id, final Function<String, AbstractGenerator> factory) {
		this(id, null, null, factory, map());
	}

	private GeneratorOption(final String id, final String key, final String defaultValue,
			final Function<String, AbstractGenerator> factory, final Map<String, String> defaults) {
		this.id = id;
		this.key = key;
		this.defaultValue = defaultValue;
		this.factory = factory;
		this.defaults = defaults;
		this.generator = factory == null ? null : factory.apply(id);
	}

	public static List<GeneratorOption> getFullGenerators() {
		return Arrays.asList(GENERATE_CSHARP, GENERATE_JAVA, GENERATE_DELPHI);
	}

	public static List<GeneratorOption> getMetadataGenerators() {
		return Arrays.asList(GENERATE_XSD, GENERATE_WSDL, GENERATE_SWAGGER, GENERATE_OPENAPI,
				GENERATE_JSON_METADATA, GENERATE_JSON_SCHEMA, GENERATE_XML_METADATA);
	}

	public static List<GeneratorOption> getSqlGenerators() {
		return Arrays.asList(GENERATE_ORACLE, GENERATE_POSTGRESQL, GENERATE_SQLSERVER);
	}

	/**
	 * The option whose generators have the given toggle id, e.g. "java"; null if there is none.
	 */
	public static GeneratorOption byKey(final String toggleId) {
		for (final GeneratorOption option : values()) {
			if (toggleId.equals(option.id)) {
				return option;
			}
		}
		return null;
	}

	public static String resolveProperty(final Map<String, String> properties, final String key) {
		return resolveProperty(properties, key, null);
	}

	/**
	 * Each "${other.key}" in the value is replaced by the resolved value of that key, so references
	 * chain. A reference to an absent key stays as written.
	 */
	public static String resolveProperty(final Map<String, String> properties, final String key,
			final String defaultValue) {
		final String value = properties.getOrDefault(key, defaultValue);
		if (value == null) {
			return null;
		}
		final Matcher matcher = REFERENCE.matcher(value);
		final StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			final String name = matcher.group(1);
			final String resolved = properties.containsKey(name) ? resolveProperty(properties, name) : matcher.group();
			matcher.appendReplacement(result, Matcher.quoteReplacement(resolved));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	public static Map<String, String> resolveProperties(final Map<String, String> properties) {
		final Map<String, String> resolved = new LinkedHashMap<String, String>();
		properties.keySet().forEach(key -> resolved.put(key, resolveProperty(properties, key)));
		return resolved;
	}

	/**
	 * The keys that hold whatever generators run.
	 */
	public static Map<String, String> getBasicDefaults() {
		return map("generator.app.name", "app", "generator.app.version", "1.0.0",
				"generator.app.namespace", "${generator.app.name}", "generator.app.authors", "",
				"generator.app.description", "", "generator.output", "output", "generator.edl", "false",
				"sdl.problem.undocumentedElement", "warning");
	}

	/**
	 * The basic defaults and the key of every option.
	 */
	public static Map<String, String> getDefaults() {
		final Map<String, String> defaults = getBasicDefaults();
		for (final GeneratorOption option : values()) {
			if (option.key != null) {
				defaults.put(option.key, option.defaultValue);
			}
		}
		return defaults;
	}

	/**
	 * The defaults together with those that every full generator adds.
	 */
	public static Map<String, String> getAllDefaults() {
		final Map<String, String> defaults = getDefaults();
		getFullGenerators().forEach(option -> option.addDefaults(defaults));
		return defaults;
	}

	public boolean isEnabled(final Map<String, String> properties) {
		final boolean enabled = Boolean.parseBoolean(properties.getOrDefault(key, defaultValue));
		return enabled || getFullGenerators().contains(this) && Boolean.parseBoolean(properties.get(key + ".client"));
	}

	/**
	 * The value of any key, or the given default when the key is absent.
	 */
	public boolean isOptionEnabled(final Map<String, String> properties, final boolean defaultValue, final String key) {
		final String value = properties.get(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	/**
	 * A new generator for this option, working on the resources of the given one.
	 */
	public AbstractGenerator newGenerator(final AbstractGenerator parent) {
		final AbstractGenerator newGenerator = factory.apply(id);
		newGenerator.setResources(parent.getResources());
		return newGenerator;
	}

	public void doWithGeneratorOption(final Map<String, String> properties, final Consumer<GeneratorOption> toRun) {
		if (isEnabled(properties)) {
			toRun.accept(this);
		}
	}

	public void addDefaults(final Map<String, String> properties) {
		properties.putAll(defaults);
	}

	/**
	 * The folders "<id>" and "<id>.metadata" of a full generator, and for Java the folder
	 * "java.safe", which holds hand-written files and is never overwritten or cleaned. A relative
	 * metadata folder lies inside the generator's folder, e.g. "java/server/src-gen/main/resources".
	 */
	public List<OutputConfiguration> getOutputConfigurations(final OutputConfiguration defaultOutput,
			final Map<String, String> properties, final Function<String, String> adjust) {
		final String output = resolveProperty(properties, key + ".output", defaults.get(key + ".output"));
		String metadata = resolveProperty(properties, key + ".metadata", defaults.get(key + ".metadata"));
		if (!new File(metadata).isAbsolute()) {
			metadata = new File(output, metadata).getPath();
		}
		final List<OutputConfiguration> configurations = new ArrayList<OutputConfiguration>();
		configurations.add(newOutput(id, adjust.apply(output), defaultOutput));
		configurations.add(newOutput(id + ".metadata", adjust.apply(metadata), defaultOutput));
		if (this == GENERATE_JAVA) {
			final OutputConfiguration safe = newOutput(id + ".safe", adjust.apply(output), defaultOutput);
			safe.setOverrideExistingResources(false);
			safe.setCleanUpDerivedResources(false);
			safe.setSetDerivedProperty(false);
			configurations.add(safe);
		}
		return configurations;
	}

	private static OutputConfiguration newOutput(final String name, final String directory,
			final OutputConfiguration defaultOutput) {
		final OutputConfiguration output = new OutputConfiguration(name);
		output.setDescription(name);
		output.setOutputDirectory(directory);
		output.setSetDerivedProperty(defaultOutput.isSetDerivedProperty());
		return output;
	}

	private static Map<String, String> map(final String... keysAndValues) {
		final Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
