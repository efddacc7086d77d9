/*
 * Runs Main as a separate JVM with the test's own classpath, in a temporary folder, and captures
 * its combined output and exit code. One test copies the example model and properties there and
 * expects files from the C#, Delphi and Java generators and one entity script per SQL dialect. The
 * other writes a model with a validation error and expects exit code 1, a "file:line: error:"
 * message and no files beyond the two inputs.
 */
package br.com.quabelix.sdl.language.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts Main as its own process, in the folder of the files, as the README does. */
class MainTest {

	/**
	 * The example folder is resolved as a sibling of the module folder named by the basedir system
	 * property.
	 */
	private static final File EXAMPLE = new File(System.getProperty("basedir"), "../example");

	/**
	 * Output of the last run, kept for assertion messages.
	 */
	private String output;

	/**
	 * The command is the current runtime's java, the same classpath, Main's class name, then the
	 * arguments.
	 */
	private int run(File dir, String... args) throws Exception {
		List<String> command = Stream.concat(Stream.of(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), Main.class.getName()), Arrays.stream(args))
				.collect(Collectors.toList());
		// Merging stderr into stdout puts error reports in output.
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		// Reading to end of stream before waitFor keeps the child from blocking on a full pipe.
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor();
	}

	private static List<String> files(Path dir) throws IOException {
		try (Stream<Path> walk = Files.walk(dir)) {
			return walk.filter(Files::isRegularFile).map(p -> dir.relativize(p).toString()).collect(Collectors.toList());
		}
	}

	@Test
	void exampleGetsEveryGeneratorsOutput(@TempDir Path dir) throws Exception {
		for (String name : List.of("orders.sdl", "sdl.properties")) {
			Files.copy(new File(EXAMPLE, name).toPath(), dir.resolve(name));
		}
		assertEquals(0, run(dir.toFile(), "orders.sdl"), output);

		List<String> files = files(dir);
		for (String expected : List.of("csharp/orders.sln", "csharp/metadata/sales_orders.wsdl",
				"delphi/Sales_Orders.pas", "delphi/metadata/sales_orders.openapi.yaml",
				"java/client/src-gen/main/java/orders/sales/orders/OrdersStub.java",
				"java/server/src-gen/main/resources/sales_orders.xsd")) {
			assertTrue(files.contains(expected), expected + " in " + files);
		}
		// Script file names vary before "__Create_Entities.sql", so they are matched by dialect
		// folder and suffix only.
		for (String dialect : List.of("Oracle", "PostgreSql", "SqlServer")) {
			assertTrue(files.stream().anyMatch(f -> f.contains("/" + dialect + "/") && f.endsWith("__Create_Entities.sql")),
					dialect + " in " + files);
		}
	}

	@Test
	void fileWithAnErrorFailsAndWritesNothing(@TempDir Path dir) throws Exception {
		Files.copy(new File(EXAMPLE, "sdl.properties").toPath(), dir.resolve("sdl.properties"));
		Files.writeString(dir.resolve("bad.sdl"), "domain sales\n\"Orders\"\nservice orders {\n"
				+ "  commands { \"Places\" action placeOrder__2 { out { \"Key\" id: string } } }\n}\n");

		assertEquals(1, run(dir.toFile(), "bad.sdl"));
		assertTrue(output.contains("bad.sdl:4: error: Must have an input payload"), output);
		// The sorted listing proves the generators wrote nothing.
		assertEquals(List.of("bad.sdl", "sdl.properties"), files(dir).stream().sorted().collect(Collectors.toList()));
	}
}
