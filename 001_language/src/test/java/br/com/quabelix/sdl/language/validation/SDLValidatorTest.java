/*
 * Checks the SDL validator end to end by validating small source texts and comparing the issues it
 * reports. The shared helper validate writes an sdl.properties file into a per-test temporary
 * directory, then loads the text as shop.sdl through SDLTestSupport and runs every check on the
 * resulting resource. The first two tests keep only ERROR issues and render each one as "line:
 * message". The last test compares the full issue list, so a warning or info issue also fails it.
 */
package br.com.quabelix.sdl.language.validation;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import br.com.quabelix.sdl.language.SDLTestSupport;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SDLValidatorTest {

	/**
	 * JUnit creates a fresh directory for each test, so one test's sdl.properties never reaches
	 * another test.
	 */
	@TempDir
	File dir;

	/**
	 * The properties are written before the source is loaded. CheckMode.ALL runs the fast, normal
	 * and expensive checks, and CancelIndicator.NullImpl never cancels. The result holds issues of
	 * every severity.
	 */
	private List<Issue> validate(String properties, String text) throws Exception {
		SDLTestSupport.write(dir, "sdl.properties", properties);
		XtextResource resource = SDLTestSupport.load(dir, "shop.sdl", text);
		return SDLTestSupport.INJECTOR.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL,
				CancelIndicator.NullImpl);
	}

	@Test
	void reportsAnErrorOfEachTheme() throws Exception {
		// The i18n record field comes first. Its check used to go on after its error and throw a
		// ClassCastException, which added "Error executing EValidator" and dropped that field's
		// other checks; the errors after it must come out as they are.
		List<Issue> issues = validate("sdl.problem.undocumentedElement=error\n", """
				domain shop

				"Shop"
				service shop {
				    types {
				        "Notes"
				        record note { "Text" text: string? i18n }
				        "Order state"
				        enumeration orderStatus { "Open" OPEN }
				        "Other state"
				        enumeration otherState { "Open" OPEN }
				        "A line"
				        record line { "Count" count: integer(5) }
				        "Another line"
				        record line { "Name" name: string }
				    }
				    entities {
				        "Stored"
				        fixed entity stored { "Key" key: boolean }
				    }
				    commands {
				        "Versioned"
				        public action place__2 { out { "Key" key: string } }
				        "Cached"
				        public query find { metadata { "Cache" cached: true } in line }
				        public query undocumented { in line }
				    }
				}
				""");
		assertEquals(List.of(
				"9: This value results in a Delphi enum item (osOPEN) that conflicts with the result of other values: otherState.OPEN",
				"11: This value results in a Delphi enum item (osOPEN) that conflicts with the result of other values: orderStatus.OPEN",
				"7: Record fields cannot be marked as 'i18n'",
				"13: Name 'line' is already in use in this context",
				"13: Only type 'string' supports 'maxLength'",
				"15: Name 'line' is already in use in this context",
				"19: The identification slot (first slot) must be typed as integer, string or uuid",
				"23: Must have an input payload",
				"25: Invalid meta attribute. Only supported: 'version : <int>', 'deprecated : <\"yyyy-MM-dd\">', 'anonymous'",
				"26: Missing documentation for element"),
				issues.stream().filter(issue -> issue.getSeverity() == Severity.ERROR)
						.map(issue -> issue.getLineNumber() + ": " + issue.getMessage()).collect(toList()));
	}

	/** An unused record whose supertypes loop used to keep the unused-record check walking forever. */
	@Test
	void cyclicSupertypesAreReportedAndValidationEnds() {
		// assertTimeoutPreemptively runs the validation on another thread and aborts it after 30
		// seconds, so a check that never ends fails this test instead of hanging the build.
		List<String> errors = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> validate("", """
				domain shop

				"Shop"
				service shop {
				    types {
				        "A" record a extends b { "X" x: string }
				        "B" record b extends a { "Y" y: string }
				        "C" record c extends a { "Z" z: string }
				    }
				}
				""")).stream().filter(issue -> issue.getSeverity() == Severity.ERROR)
				.map(issue -> issue.getLineNumber() + ": " + issue.getMessage()).collect(toList());
		assertEquals(List.of("6: Record hierarchy cannot be cyclic", "7: Record hierarchy cannot be cyclic",
				"8: Record hierarchy cannot be cyclic"), errors);
	}

	/**
	 * No severity filter is applied here, so the sample must produce no warnings either. If the
	 * replaced text were absent, replace would change nothing and the metadata error would make
	 * the test fail.
	 */
	@Test
	void validFileHasNoIssues() throws Exception {
		// A custom entity needs generator.java.entity; of the metadata, only "anonymous" and
		// "deprecated" are accepted, so the sample's boolean and int metadata are left out.
		String valid = SDLTestSupport.EVERY_CONSTRUCT.replace("\"Cached\" cached: true \"Limit\" limit: 10", "");
		assertEquals(List.of(), validate("generator.java.entity=true\n", valid));
	}
}
