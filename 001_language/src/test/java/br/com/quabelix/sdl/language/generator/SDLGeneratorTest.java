package br.com.quabelix.sdl.language.generator;

import static br.com.quabelix.sdl.language.SDLTestSupport.INJECTOR;
import static br.com.quabelix.sdl.language.SDLTestSupport.cleanWorkingDirectory;
import static br.com.quabelix.sdl.language.SDLTestSupport.load;
import static br.com.quabelix.sdl.language.SDLTestSupport.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Runs SDLGenerator on a parsed sample as the command line does, and reads back what it wrote.
 */
class SDLGeneratorTest {

	private static final String SAMPLE = """
			domain shop ("Shop")

			"Sells things"
			service store ("Store") {
			    types {
			        "An item"
			        record item { "Name" name: string(40) }
			    }
			    entities {
			        "A product"
			        fixed entity product { "Key" id: uuid "Name" name: string(40) }
			    }
			    commands {
			        "Adds an item"
			        public action addItem { in { "Item" item: item } out { "Key" id: string } }
			    }
			}
			""";

	/**
	 * Entities that refer to one another twice, a signal with a date and a second service with an
	 * entity, for the faults only they show.
	 */
	private static final String LINKED = """
			domain shop ("Shop")

			"Sells things"
			service store ("Store") {
			    entities {
			        "A product"
			        fixed entity product { "Key" id: uuid }
			        "A part"
			        fixed entity part { "Key" id: uuid "Main" main: product "Spare" spare: product? "Kin" kin: part* }
			    }
			    signals {
			        "Shipped"
			        public signal shipped { out { "When" at: dateTime } }
			    }
			}

			"Keeps stock"
			service depot ("Depot") {
			    entities {
			        "A bin"
			        fixed entity bin { "Key" id: uuid }
			    }
			}
			""";

	private static final String JAVA = "java/client/src-gen/main/java/com/shop/shop/store/";

	private static final String SQL = "java/server/src-gen/main/resources/entities_resources/db_sample/migration_sample/shop/store/";

	/** Every file of one run with every generator on, by its path in the working directory. */
	private static Map<String, String> all;

	/** The same for LINKED, with the validators off. */
	private static Map<String, String> linked;

	@BeforeAll
	static void generateAll() throws IOException {
		all = generate("""
				generator.app.name=shop
				generator.app.namespace=com.${generator.app.name}
				generator.csharp=true
				generator.delphi=true
				generator.java=true
				generator.java.entity=true
				""");
		linked = generate("""
				generator.app.name=shop
				generator.csharp=true
				generator.delphi=true
				generator.java=true
				generator.java.entity=true
				generator.validators=false
				""", LINKED);
	}

	private static Map<String, String> generate(String properties) throws IOException {
		return generate(properties, SAMPLE);
	}

	/** Writes the text and the given sdl.properties (none if null), and runs the generators. */
	private static Map<String, String> generate(String properties, String text) throws IOException {
		File dir = cleanWorkingDirectory();
		if (properties != null) {
			write(dir, "sdl.properties", properties);
		}
		INJECTOR.getInstance(IGenerator.class).doGenerate(load(dir, "shop.sdl", text),
				INJECTOR.getInstance(JavaIoFileSystemAccess.class));
		Map<String, String> files = new TreeMap<>();
		try (Stream<Path> paths = Files.walk(dir.toPath())) {
			for (Path path : paths.filter(Files::isRegularFile).toList()) {
				files.put(dir.toPath().relativize(path).toString(), Files.readString(path));
			}
		}
		files.remove("shop.sdl");
		return files;
	}

	/** Each file was written, and the first one holds the line. */
	private static void assertWritten(Map<String, String> files, String line, String... paths) {
		for (String path : paths) {
			assertTrue(files.containsKey(path), path + " not written");
		}
		assertTrue(files.get(paths[0]).contains(line), paths[0] + " lacks " + line);
	}

	@Test
	void csharpWritesCodeAndProjectFiles() {
		assertWritten(all, "public class Item", "csharp/src\\com.shop.Shop.Store\\\\Item.cs",
				"csharp/src\\com.shop.Shop.Store\\IAddItem.cs", "csharp/src\\com.shop.Shop.Store\\\\StoreValidator.cs",
				"csharp/shop.sln", "csharp/shop.csproj", "csharp/Properties\\Resources.resx");
	}

	@Test
	void delphiWritesUnitsAndResourceScript() {
		assertWritten(all, "unit Shop_Store;", "delphi/Shop_Store.pas", "delphi/Shop_StoreHelpers.pas",
				"delphi/shop_store.rc");
	}

	@Test
	void javaWritesEverySubGenerator() {
		assertWritten(all, "public interface StoreStub {", JAVA + "StoreStub.java", JAVA + "StoreStubImpl.java",
				JAVA + "impl/AddItemImpl.java", JAVA + "StoreNormalizer.java", JAVA + "StoreConstants.java",
				JAVA + "Item.java", JAVA + "AddItemInput.java");
	}

	@ParameterizedTest
	@ValueSource(strings = { "Oracle", "PostgreSql", "SqlServer" })
	void sqlDialectWritesTheEntityScript(String dialect) {
		List<String> scripts = all.keySet().stream().filter(path -> path.startsWith(SQL + dialect + "/")).toList();
		assertEquals(1, scripts.size(), scripts.toString());
		assertTrue(scripts.get(0).matches(".*/V\\d+__Create_Entities\\.sql"), scripts.get(0));
		assertTrue(all.get(scripts.get(0)).contains("/* Database: " + dialect + ". "));
	}

	/** Every full generator writes every metadata format into its own metadata folder. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '`', textBlock = """
			xsd          | <xsd:complexType name="item">
			wsdl         | <wsdl:definitions name="store"
			swagger.yaml | swagger: '2.0'
			openapi.yaml | openapi: '3.0.2'
			sdl.json     | "appName": "shop",
			json         | "id": "shop.store",
			sd.xml       | <service appName="shop" domain="shop" name="store"
			""")
	void metadataFormatIsWrittenForEachFullGenerator(String extension, String line) {
		String file = "shop_store." + extension;
		assertWritten(all, line, "csharp/metadata/" + file, "delphi/metadata/" + file,
				"java/server/src-gen/main/resources/" + file);
	}

	/** Each group of the pattern's matches. */
	private static List<String> matches(String text, String pattern) {
		return Pattern.compile(pattern).matcher(text).results().map(result -> result.group(1)).toList();
	}

	/** Two foreign keys to one table, and both of a join table to its own entity, get names of their own. */
	@Test
	void sqlConstraintNamesAreUnique() {
		for (String path : linked.keySet().stream().filter(path -> path.startsWith(SQL)).toList()) {
			List<String> names = matches(linked.get(path), "add constraint (\\w+)");
			assertEquals(Set.copyOf(names).size(), names.size(), path + ": " + names);
		}
	}

	/** A delete has no response message, so none is named. */
	@Test
	void wsdlNamesOnlyDeclaredMessages() {
		String wsdl = all.get("csharp/metadata/shop_store.wsdl");
		assertTrue(matches(wsdl, "<wsdl:message name=\"(\\w+)\"").containsAll(matches(wsdl, " message=\"(\\w+)\"")));
	}

	/** allOf takes a list, so the reference of a single-valued record is its item. */
	@Test
	void swaggerAllOfIsAList() {
		assertEquals(List.of(), matches(all.get("csharp/metadata/shop_store.swagger.yaml"), "allOf:\n *([^- ].*)"));
	}

	/** Each service's OpenAPI file holds the CRUD paths of its own entities only. */
	@Test
	void openApiPathsOfOneServiceOnly() {
		assertFalse(linked.get("csharp/metadata/shop_store.openapi.yaml").contains("/depot/"));
		assertTrue(linked.get("csharp/metadata/shop_depot.openapi.yaml").contains("/depot/"));
	}

	/** A DateTime of a signal payload needs the System namespace. */
	@Test
	void csharpPayloadWithDateUsesSystem() {
		assertWritten(linked, "using System;", "csharp/src\\shop.Shop.Store\\ShippedOutput.cs");
	}

	/**
	 * GetMetadata reads a file under its entry name in Resources.resx, which the project embeds
	 * under its root namespace.
	 */
	@Test
	void csharpGetMetadataReadsTheResxEntry() {
		String impl = all.get("csharp/src\\com.shop.Shop.Store\\\\GetMetadataImpl.cs");
		String name = matches(impl, "resourceName = \"([^\"]*)\" \\+ format").get(0);
		assertTrue(all.get("csharp/Properties\\Resources.resx").contains("<data name=\"" + name + "wsdl\""), name);
		String root = matches(all.get("csharp/shop.csproj"), "<RootNamespace>(.*)</RootNamespace>").get(0);
		assertTrue(impl.contains("new ResourceManager(\"" + root + ".Properties.Resources\""), impl);
	}

	/** Each file that the Delphi resource script embeds was written, at its path from the script. */
	@Test
	void delphiResourceScriptNamesWrittenFiles() {
		List<String> paths = matches(all.get("delphi/shop_store.rc"), "\tServiceDefinition\t(.*)");
		assertFalse(paths.isEmpty());
		for (String path : paths) {
			assertTrue(all.containsKey("delphi/" + path.replace('\\', '/')), path);
		}
	}

	/** With the validators off, no entity calls the validator class that is then not declared. */
	@Test
	void delphiWithoutValidatorsCallsNone() {
		assertFalse(linked.get("delphi/Shop_Store.pas").contains("Validator"));
	}

	/** generator.app.namespace refers to the app name, and the prefixes of C# and Java to it. */
	@Test
	void valuesResolveTheirReferences() {
		assertWritten(all, "namespace com.shop.Shop.Store", "csharp/src\\com.shop.Shop.Store\\\\Item.cs");
		assertWritten(all, "package com.shop.shop.store;", JAVA + "Item.java");
	}

	@Test
	void switchedOffGeneratorsWriteNothing() throws IOException {
		Set<String> files = generate("""
				generator.app.name=shop
				generator.delphi=false
				generator.java=true
				generator.java.entity=true
				generator.sql.oracle=false
				""").keySet();
		assertTrue(files.stream().anyMatch(path -> path.startsWith(SQL + "PostgreSql/")));
		assertEquals(List.of(), files.stream().filter(path -> path.startsWith("delphi/") || path.startsWith("csharp/")
				|| path.startsWith(SQL + "Oracle/")).toList());
	}

	@Test
	void clientOnlyModeWritesOnlyTheClientFiles() throws IOException {
		Map<String, String> files = generate("""
				generator.app.name=shop
				generator.csharp.client=true
				generator.delphi.client=true
				generator.java.client=true
				generator.java.entity=true
				""");
		assertWritten(files, "public class Item", "csharp/src\\shop.Shop.Store\\\\Item.cs", "csharp/shop.csproj",
				"delphi/Shop_Store.pas", "java/client/src-gen/main/java/shop/shop/store/StoreStub.java");
		assertEquals(List.of(), files.keySet().stream().filter(path -> path.contains("metadata/")
				|| path.contains("Resources") || path.endsWith(".rc") || path.endsWith("Helpers.pas")
				|| path.startsWith("java/server/")).toList());
	}

	/** With no sdl.properties, one is written, named after its folder, and no generator runs. */
	@Test
	void newPropertiesFileHoldsTheDefaults() throws IOException {
		Map<String, String> files = generate(null);
		assertEquals(Set.of("sdl.properties"), files.keySet());
		for (String line : List.of("\ngenerator.app.name=test-work\n", "\n# generator.delphi=false\n",
				"\n# generator.sql.oracle=true\n", "\n# generator.csharp.namespacePrefix=${generator.app.namespace}\n",
				"\n# generator.java.version=${generator.app.version}-SNAPSHOT\n")) {
			assertTrue(files.get("sdl.properties").contains(line), line);
		}
	}
}
