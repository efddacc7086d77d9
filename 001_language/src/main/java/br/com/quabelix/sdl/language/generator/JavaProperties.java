/*
 * Declares the Java generator's configuration keys as "generator.java..." strings, pairs each with
 * a default kept as text, and collects those pairs into one read-only map. Callers reach this data
 * through the shared INSTANCE and the three Properties methods. getKey and getDefaultValue
 * describe the top-level "generator.java" entry, while getConfigurationOverrides hands out the map
 * of per-key defaults. Several defaults are "${...}" references to other keys, so one value
 * follows another: the grandparent group id points at the group id, which points at the package
 * prefix, which points at the application namespace.
 */
package br.com.quabelix.sdl.language.generator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Generic properties that define the base of how JavaGenerator works and can be overriden.
 */
public class JavaProperties implements Properties {

	/**
	 * Single shared instance; the class holds no instance state, so every object of it returns the
	 * same key, default and map.
	 */
	public static final JavaProperties INSTANCE = new JavaProperties();

	/**
	 * Top-level key whose own default, reported by getDefaultValue, is the text "false"; the
	 * per-key defaults below are separate from that value.
	 */
	public static final String KEY = "generator.java";
	public static final String DEFAULT_VALUE = "false";

	/**
	 * It indicates if the artifact generated must have the ciFriendly version
	 */
	public static final String JAVA_CI_FRIENDLY_VERSION = "generator.java.ciFriendlyVersion";
	/**
	 * Every key below starts with KEY followed by a dot, so all of them sit under the same
	 * "generator.java" prefix.
	 */
	public static final String JAVA_CLIENT = "generator.java.client";
	public static final String JAVA_OUTPUT = "generator.java.output";
	public static final String JAVA_METADATA = "generator.java.metadata";
	public static final String JAVA_PACKAGE_PREFIX = "generator.java.packagePrefix";
	public static final String JAVA_GROUP_ID = "generator.java.groupId";

	public static final String JAVA_BASE_ARTIFACT_ID = "generator.java.baseArtifactId";
	public static final String JAVA_VERSION = "generator.java.version";

	/**
	 * versão do SDK de mensageria
	 */
	public static final String JAVA_MESSAGING_VERSION = "generator.java.messaging.version";
			
	/**
	 * versão do SDK de criptografia
	 */
	public static final String JAVA_CRYPTO_VERSION = "generator.java.crypto.version";
	
	/**
	 * These three keys describe the parent of the generated parent project; their defaults reuse
	 * the group id and version keys and a relative path two levels up.
	 */
	public static final String JAVA_GRANDPARENT_GROUP_ID = "generator.java.grandParentGroupId";
	public static final String JAVA_GRANDPARENT_VERSION = "generator.java.grandParentVersion";
	public static final String JAVA_GRANDPARENT_RELATIVE_PATH = "generator.java.grandParentRelativePath";
	public static final String JAVA_SERVICEMODEL = "generator.java.serviceModel";
	public static final String JAVA_SERVICEMODEL_VERSION = "generator.java.serviceModel.version";
	/**
	 * Unlike its version key below, this key has no put in OVERRIDES, so getConfigurationOverrides
	 * carries no value for it.
	 */
	public static final String JAVA_SERVICEMODEL_CUSTOMDATA = "generator.java.serviceModelCustomData";
	public static final String JAVA_SERVICEMODEL_CUSTOMDATA_VERSION = "generator.java.serviceModelCustomData.version";
	public static final String JAVA_COMMONSIO_VERSION = "generator.java.commons-io.version";
	public static final String JAVA_INSTANT = "generator.java.instant";
	public static final String JAVA_ED_JSON = "generator.java.ed_json";
	public static final String JAVA_PARENT_GENERATE_POM = "generator.java.parent.pom.generate";
	public static final String JAVA_SERVER_GENERATE_POM = "generator.java.server.pom.generate";
	public static final String JAVA_PARENT_CUSTOM_POM = "generator.java.parent.pom.custom";
	public static final String JAVA_JPA_ENTITY = "generator.java.entity";
	public static final String JAVA_JPA_ENTITY_AUDITING = "generator.java.entity-auditing";
	public static final String JAVA_JPA_ENTITY_AUDITING_CONFIG = "generator.java.entity-auditing-config";
	public static final String JAVA_JPA_ENTITY_ENUMTYPE = "generator.java.entity.enumType";
	public static final String JAVA_JPA_VENDOR_VERSION = "generator.java.hibernate.version";
	public static final String JAVA_CUSTOMSPRINGDATA_VERSION = "generator.java.customspringdata.version";
	public static final String JAVA_CUSTOMSPRINGODATA_VERSION = "generator.java.customspringodata.version";
	public static final String JAVA_SPRINGBATCHINTEGRATION_VERSION = "generator.java.springbatchintegration.version";
	public static final String JAVA_CUSTOMIZATION_CLIENT_VERSION = "generator.java.customization.client.version";
	/**
	 * versão do client do translation hub backend
	 */
	public static final String JAVA_TRANSLATION_HUB_API_VERSION = "generator.java.translation.hub.api.version";
	public static final String JAVA_HTTPCLIENT_VERSION = "generator.java.httpclient.version";
	public static final String JAVA_SPRING_ASPECTS_VERSION = "generator.java.springaspects.version";
	/**
	 * versão do sdk de autorizacao
	 */
	public static final String JAVA_SECURITY_API_VERSION = "generator.java.security.api.version";
	/**
	 * forma de integracao da entidade com o sprint-security
	 */
	public static final String JAVA_ENTITY_SECURITY_TYPE = "generator.java.entity.security.type";
	
	public static final String JAVA_ENTITY_DB_OBJECT_NAME_MAX_SIZE = "generator.java.entity.db-object-name-max-size";

	public static final String JAVA_LAZY_DTO_CONVERSION = "generator.java.lazy.dto.conversion";
	public static final String JAVA_RELATIONSHIP_VALIDATOR= "generator.java.relationship.validator";

	/**
	 * Quando definida deverá usar uma chave de traducao ao criar um label para uma
	 * coluna de uma relação.
	 */
	public static final String JAVA_JOIN_CRUD_LABEL_KEY = "generator.java.join.crud.label.key";

	/**
	 * Defaults are stored as strings even for flags and numbers, such as "true", "false" and "30",
	 * so whoever reads them must parse the text.
	 */
	public static final String JAVA_CI_FRIENDLY_VERSION_DEFAULT = "false";
	public static final String JAVA_CLIENT_DEFAULT = "true";
	public static final String JAVA_OUTPUT_DEFAULT = "java";
	public static final String JAVA_METADATA_DEFAULT = "server/src-gen/main/resources";
	/**
	 * These five directory constants are not keys and have no entry in OVERRIDES; each ends with a
	 * slash, so appending a relative file path needs no extra separator.
	 */
	public static final String JAVA_SOURCE_DIR = "src/main/java/";
	public static final String JAVA_SOURCE_GEN_DIR = "src-gen/main/java/";
	public static final String JAVA_TEMPLATE_DIR = "src-gen/main/java-templates/";
	public static final String JAVA_TEST_SOURCE_DIR = "src-gen/test/java/";
	public static final String JAVA_RESOURCE_DIR = "src-gen/main/resources/";
	/**
	 * Default written as a reference to the generator.app.namespace key rather than as a literal
	 * package name.
	 */
	public static final String JAVA_PACKAGE_PREFIX_DEFAULT = "${generator.app.namespace}";
	/**
	 * Built from the key string itself, so the default reads "${generator.java.packagePrefix}" and
	 * the group id follows whatever value the package prefix takes.
	 */
	public static final String JAVA_GROUP_ID_DEFAULT = "${" + JAVA_PACKAGE_PREFIX + "}";
	public static final String JAVA_BASE_ARTIFACT_ID_DEFAULT = "${generator.app.name}";
	/**
	 * Appends a suffix to the referenced application version, so an application version of 1.2
	 * gives 1.2-SNAPSHOT once the reference is replaced.
	 */
	public static final String JAVA_VERSION_DEFAULT = "${generator.app.version}-SNAPSHOT";

	/**
	 * Versão default do SDK de mensageria
	 */
	public static final String JAVA_MESSAGING_VERSION_DEFAULT = "3.17.1";

	/**
	 * Versão default do SDK de criptografia
	 */
	public static final String JAVA_CRYPTO_VERSION_DEFAULT = "1.0.0";

	/**
	 * Starts a chain of references: this default points at the group id key, whose default points
	 * at the package prefix key, whose default points at generator.app.namespace.
	 */
	public static final String JAVA_GRANDPARENT_GROUP_ID_DEFAULT = "${" + JAVA_GROUP_ID + "}";
	public static final String JAVA_GRANDPARENT_VERSION_DEFAULT = "${" + JAVA_VERSION + "}";
	public static final String JAVA_GRANDPARENT_RELATIVE_PATH_DEFAULT = "../..";
	public static final String JAVA_SERVICEMODEL_DEFAULT = "false";
	public static final String JAVA_SERVICEMODEL_VERSION_DEFAULT = "8.0.0";
	public static final String JAVA_SERVICEMODEL_CUSTOMDATA_VERSION_DEFAULT = "2.0.0";
	public static final String JAVA_COMMONSIO_VERSION_DEFAULT = "2.5";
	public static final String JAVA_INSTANT_DEFAULT = "false";
	public static final String JAVA_ENTITY_SECURITY_TYPE_DEFAULT = "none";
	public static final String JAVA_ED_JSON_DEFAULT = "true";
	public static final String JAVA_PARENT_GENERATE_POM_DEFAULT = "true";
	public static final String JAVA_SERVER_GENERATE_POM_DEFAULT = "true";
	public static final String JAVA_PARENT_CUSTOM_POM_DEFAULT = "";
	public static final String JAVA_JPA_ENTITY_DEFAULT = "false";
	public static final String JAVA_JPA_ENTITY_AUDITING_DEFAULT = "false";
	public static final String JAVA_JPA_ENTITY_AUDITING_CONFIG_DEFAULT = "true";
	public static final String JAVA_JPA_ENTITY_ENUMTYPE_DEFAULT = "STRING";
	public static final String JAVA_JPA_VENDOR_VERSION_DEFAULT = "RELEASE";
	public static final String JAVA_CUSTOMSPRINGDATA_VERSION_DEFAULT = "0.0.1";
	public static final String JAVA_CUSTOMSPRINGODATA_VERSION_DEFAULT = "1.0.3";
	public static final String JAVA_SPRINGBATCHINTEGRATION_VERSION_DEFAULT = "1.0.0";
	public static final String JAVA_CUSTOMIZATION_CLIENT_VERSION_DEFAULT = "3.5.0";
	public static final String JAVA_TRANSLATION_HUB_API_VERSION_DEFAULT = "2.3.1";
	public static final String JAVA_HTTPCLIENT_VERSION_DEFAULT = "4.5.2";
	public static final String JAVA_SPRING_ASPECTS_VERSION_DEFAULT = "RELEASE";
	public static final String JAVA_SECURITY_API_VERSION_DEFAULT = "0.9.5.2";
	/**
	 * Held as the text "30" rather than a number, like every other default in this class.
	 */
	public static final String JAVA_ENTITY_DB_OBJECT_NAME_MAX_SIZE_DEFAULT = "30";
	public static final String JAVA_LAZY_DTO_CONVERSION_DEFAULT = "true";
	public static final String JAVA_RELATIONSHIP_VALIDATOR_DEFAULT = "true";
	public static final String JAVA_JOIN_CRUD_LABEL_KEY_DEFAULT = "false";
	
	/**
	 * Plain constant with no key and no entry in OVERRIDES, so getConfigurationOverrides never
	 * exposes it.
	 */
	public static final String SDL_API_VERSION = "1.1.0";

	/**
	 * LinkedHashMap keeps the entries in the order of the puts below. The entries are filled while
	 * the anonymous subclass is constructed, before the map is wrapped. After wrapping, any put or
	 * remove by a caller throws UnsupportedOperationException.
	 */
	public static final Map<String, String> OVERRIDES = Collections
			.unmodifiableMap(new LinkedHashMap<String, String>() {
				// The anonymous subclass of LinkedHashMap is serializable like its parent, so it
				// declares its own serialVersionUID.
				private static final long serialVersionUID = 1L;
				{
					// Each put pairs a key constant with its matching default. Reusing a key would
					// replace the earlier value while keeping that key's first position in
					// iteration order.
					put(JAVA_CI_FRIENDLY_VERSION, JAVA_CI_FRIENDLY_VERSION_DEFAULT);
					put(JAVA_CLIENT, JAVA_CLIENT_DEFAULT);
					put(JAVA_OUTPUT, JAVA_OUTPUT_DEFAULT);
					put(JAVA_METADATA, JAVA_METADATA_DEFAULT);
					put(JAVA_PACKAGE_PREFIX, JAVA_PACKAGE_PREFIX_DEFAULT);
					put(JAVA_GROUP_ID, JAVA_GROUP_ID_DEFAULT);
					put(JAVA_BASE_ARTIFACT_ID, JAVA_BASE_ARTIFACT_ID_DEFAULT);
					put(JAVA_VERSION, JAVA_VERSION_DEFAULT);
					put(JAVA_MESSAGING_VERSION, JAVA_MESSAGING_VERSION_DEFAULT);
					put(JAVA_CRYPTO_VERSION, JAVA_CRYPTO_VERSION_DEFAULT);
					put(JAVA_GRANDPARENT_GROUP_ID, JAVA_GRANDPARENT_GROUP_ID_DEFAULT);
					put(JAVA_GRANDPARENT_VERSION, JAVA_GRANDPARENT_VERSION_DEFAULT);
					put(JAVA_GRANDPARENT_RELATIVE_PATH, JAVA_GRANDPARENT_RELATIVE_PATH_DEFAULT);
					put(JAVA_SERVICEMODEL, JAVA_SERVICEMODEL_DEFAULT);
					put(JAVA_SERVICEMODEL_VERSION, JAVA_SERVICEMODEL_VERSION_DEFAULT);
					put(JAVA_SERVICEMODEL_CUSTOMDATA_VERSION, JAVA_SERVICEMODEL_CUSTOMDATA_VERSION_DEFAULT);
					put(JAVA_COMMONSIO_VERSION, JAVA_COMMONSIO_VERSION_DEFAULT);
					put(JAVA_INSTANT, JAVA_INSTANT_DEFAULT);
					put(JAVA_ED_JSON, JAVA_ED_JSON_DEFAULT);
					put(JAVA_PARENT_GENERATE_POM, JAVA_PARENT_GENERATE_POM_DEFAULT);
					put(JAVA_SERVER_GENERATE_POM, JAVA_SERVER_GENERATE_POM_DEFAULT);
					put(JAVA_PARENT_CUSTOM_POM, JAVA_PARENT_CUSTOM_POM_DEFAULT);
					// The order is not grouped by name: both auditing keys come before
					// JAVA_JPA_ENTITY, and iteration over the map follows exactly this sequence.
					put(JAVA_JPA_ENTITY_AUDITING, JAVA_JPA_ENTITY_AUDITING_DEFAULT);
					put(JAVA_JPA_ENTITY_AUDITING_CONFIG, JAVA_JPA_ENTITY_AUDITING_CONFIG_DEFAULT);
					put(JAVA_JPA_ENTITY, JAVA_JPA_ENTITY_DEFAULT);
					put(JAVA_JPA_ENTITY_ENUMTYPE, JAVA_JPA_ENTITY_ENUMTYPE_DEFAULT);
					put(JAVA_JPA_VENDOR_VERSION, JAVA_JPA_VENDOR_VERSION_DEFAULT);
					put(JAVA_CUSTOMSPRINGDATA_VERSION, JAVA_CUSTOMSPRINGDATA_VERSION_DEFAULT);
					put(JAVA_CUSTOMSPRINGODATA_VERSION, JAVA_CUSTOMSPRINGODATA_VERSION_DEFAULT);
					put(JAVA_SPRINGBATCHINTEGRATION_VERSION, JAVA_SPRINGBATCHINTEGRATION_VERSION_DEFAULT);
					put(JAVA_CUSTOMIZATION_CLIENT_VERSION, JAVA_CUSTOMIZATION_CLIENT_VERSION_DEFAULT);
					put(JAVA_TRANSLATION_HUB_API_VERSION, JAVA_TRANSLATION_HUB_API_VERSION_DEFAULT);
					put(JAVA_HTTPCLIENT_VERSION, JAVA_HTTPCLIENT_VERSION_DEFAULT);
					put(JAVA_SPRING_ASPECTS_VERSION, JAVA_SPRING_ASPECTS_VERSION_DEFAULT);
					put(JAVA_SECURITY_API_VERSION, JAVA_SECURITY_API_VERSION_DEFAULT);
					put(JAVA_ENTITY_SECURITY_TYPE, JAVA_ENTITY_SECURITY_TYPE_DEFAULT);
					put(JAVA_ENTITY_DB_OBJECT_NAME_MAX_SIZE, JAVA_ENTITY_DB_OBJECT_NAME_MAX_SIZE_DEFAULT);
					put(JAVA_LAZY_DTO_CONVERSION, JAVA_LAZY_DTO_CONVERSION_DEFAULT);
					put(JAVA_RELATIONSHIP_VALIDATOR, JAVA_RELATIONSHIP_VALIDATOR_DEFAULT);
					// Last entry; a new key needs both its constants declared above and a put
					// here, or the map offers no default for it.
					put(JAVA_JOIN_CRUD_LABEL_KEY, JAVA_JOIN_CRUD_LABEL_KEY_DEFAULT);					
				}
			});

	/**
	 * Returns the top-level key of this generator, which is the common prefix of every key in
	 * OVERRIDES.
	 */
	@Override
	public String getKey() {
		return KEY;
	}

	/**
	 * Returns the text "false" as the default for the top-level key, independent of the defaults
	 * in OVERRIDES.
	 */
	@Override
	public String getDefaultValue() {
		return DEFAULT_VALUE;
	}

	/**
	 * Returns the same unmodifiable map on every call, so all callers share one instance and
	 * cannot alter it; to change values they must copy it first.
	 */
	@Override
	public Map<String, String> getConfigurationOverrides() {
		return OVERRIDES;
	}

}
