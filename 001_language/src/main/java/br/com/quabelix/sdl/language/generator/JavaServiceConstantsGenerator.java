/*
 * Generates the Java source text of a per-service constants interface and writes it out only when
 * the GENERATE_PRIMITIVE_IDS option is enabled. The interface holds the service's domain and name,
 * plus string constants for its commands, signals, events and extension points. generateFile works
 * out the class name, package and target path, then calls generate. generate keeps the endpoints
 * owned by this service and hands them, along with the entities marked for generation, to
 * generateConstantsForAllElements. That method collapses commands and signals to their highest
 * version through filterDuplicated, then emits nested Commands, Signals and Events interfaces
 * using the per-kind helpers, which all end in generatePrimitiveConstant.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Versioned;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Relies on JavaBaseGenerator for options, naming and path helpers, documentation snippets, and
 * the regular endpoint and extension point lists.
 */
public class JavaServiceConstantsGenerator extends JavaBaseGenerator {

	/**
	 * Calls setProperties after the base constructor, so the options read by isEnabled come from
	 * this map; the second constructor differs only in passing resources to the base.
	 */
	public JavaServiceConstantsGenerator(final Map<String, String> properties) {
		super();
		this.setProperties(properties);
	}

	public JavaServiceConstantsGenerator(final Map<String, String> properties, final SDLResources resources) {
		super(resources);
		this.setProperties(properties);
	}

	@Override
	public boolean isGenerate() {
		return isEnabled(GeneratorOption.GENERATE_PRIMITIVE_IDS);
	}

	public void generateFile(final Service service, final IFileSystemAccess fsa, final String root) {

		// With the option off, no file is written at all, not even an empty interface.
		if (!isGenerate()) {
			return;
		}

		// For example, a service whose Java name is Orders produces OrdersConstants, saved as
		// OrdersConstants.java under the service package directory beneath the client Java source
		// root.
		final String constantsClassName = getJavaServiceName(service) + "Constants";
		final String packageName = getServicePackage(service);
		final String clientJavaSourcePath = getClientJavaSourcePath(root);
		final String filePath = getServicePackagePath(clientJavaSourcePath, service) + "/"
				+ constantsClassName + ".java";

		final CharSequence generate = generate(service, packageName, constantsClassName);
		generateFile(fsa, filePath, generate);
	}

	public CharSequence generate(final Service service, //
			final String constantsPackageName, final String constantsClassName) {

		CharSequence result = null;

		// The base generator's endpoint lists span every service, so both are narrowed with
		// Objects.equal to the endpoints owned by this service; Objects.equal also tolerates a
		// null owner.
		final Iterable<Endpoint> regularEndpoints = IterableExtensions.<Endpoint>filter(getRegularEndpoints(),
				(final Endpoint it) -> Objects.equal(it.getService(), service));

		final Iterable<Endpoint> extensionPoints = IterableExtensions.<Endpoint>filter(getExtensionPoints(),
				(final Endpoint it) -> Objects.equal(it.getService(), service));

		final StringConcatenation builder = new StringConcatenation();
		// Emits the warning snippet, the package line and the service documentation, then opens
		// the interface with DOMAIN and SERVICE. The domain and name go verbatim between the
		// quotes without escaping.
		final CharSequence _generateWarningSnippet = this.generateWarningSnippet();
		builder.append(_generateWarningSnippet);
		builder.newLineIfNotEmpty();
		builder.append("package ");
		builder.append(constantsPackageName);
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.newLine();
		final CharSequence _generateDocumentation = this.generateDocumentation(service);
		builder.append(_generateDocumentation);
		builder.append("public interface ");
		builder.append(constantsClassName);
		builder.append(" {");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("String DOMAIN = \"");
		final String _domain = service.domain();
		// The second argument of append indents any further lines of the value by the same four
		// spaces as the member.
		builder.append(_domain, "    ");
		builder.append("\";");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("String SERVICE = \"");
		final String _name = service.getName();
		builder.append(_name, "    ");
		builder.append("\";");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.newLine();
		builder.append("    ");
		// Entities are kept only if their isGenerate is true, then concatenated with the regular
		// endpoints into one list. Entities add no constants of their own later, but their
		// presence forces the Commands interface to be emitted.
		final EList<ServiceElement> entities = service.typed(Entity.class);
		final Iterable<ServiceElement> allElements = Iterables.<ServiceElement>concat( //
				IterableExtensions.<ServiceElement>filter(entities, (ServiceElement it) -> {
					return it.isGenerate();
				}), //
				regularEndpoints);
		final List<ServiceElement> elementList = IterableExtensions.<ServiceElement>toList(allElements);
		final CharSequence constantsForElements = this.generateConstantsForAllElements(elementList);
		builder.append(constantsForElements, "    ");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.newLine();

		// The nested ExtensionPoints interface is written only when this service has at least one
		// extension point. It reuses generateConstantsForAllElements, so its Commands, Signals and
		// Events interfaces sit one level deeper, which is why the indent prefix is four spaces
		// plus a tab.
		if (!IterableExtensions.isEmpty(extensionPoints)) {
			builder.append("    ");
			builder.append("/**");
			builder.newLine();
			builder.append("    ");
			builder.append(" ");
			builder.append("* Extension points offered.");
			builder.newLine();
			builder.append("    ");
			builder.append(" ");
			builder.append("*/");
			builder.newLine();
			builder.append("    ");
			builder.append("interface ExtensionPoints {");
			builder.newLine();
			builder.append("    ");
			builder.append("	");
			builder.newLine();
			builder.append("    ");
			builder.append("	");
			final List<Endpoint> extensionPointList = IterableExtensions.toList(extensionPoints);
			final CharSequence extensionConstants = this.generateConstantsForAllElements(extensionPointList);
			builder.append(extensionConstants, "    	");
			builder.newLineIfNotEmpty();
			builder.append("    ");
			builder.append("}");
			builder.newLine();
		}
		builder.append("}");
		builder.newLine();
		result = builder;
		return result;
	}

	/**
	 * Keeps, for each unversioned name, only the element with the highest version.
	 */
	public Iterable<Versioned> filterDuplicated(final Iterable<Versioned> elements) {
		Iterable<Versioned> _xblockexpression = null;
		{
			// groupBy is used only for its set of distinct unversioned names. For each name, the
			// whole input is sorted by version again and findLast takes the last match, so the
			// highest version wins. Example: create v1, create v2, delete v1 sort to [create1,
			// delete1, create2], giving create2 and delete1.
			final Map<String, List<Versioned>> groups = IterableExtensions.<String, Versioned>groupBy(elements,
					(final Versioned it) -> it.getNameUnversioned());
			final Set<String> keys = groups.keySet();
			final ArrayList<Versioned> filtered = CollectionLiterals.<Versioned>newArrayList();
			final Consumer<String> _function = (final String unversioned) -> {
				final List<Versioned> sorted = IterableExtensions.<Versioned, Integer>sortBy(elements, //
						(final Versioned it) -> it.getVersion());

				final Versioned last = IterableExtensions.findLast(sorted, //
						(final Versioned it) -> Objects.equal(it.getNameUnversioned(), unversioned));

				filtered.add(last);
			};
			keys.forEach(_function);
			// Null results from findLast are dropped before the filtered list is returned as a
			// lazy view.
			_xblockexpression = IterableExtensions.<Versioned>filterNull(filtered);
		}
		return _xblockexpression;
	}

	public CharSequence generateConstantsForAllElements(final List<? extends ServiceElement> elements) {

		CharSequence result = null;

		// Commands, and signals below, are widened to Versioned so that filterDuplicated can serve
		// both kinds, then cast back. The casts hold because only Command elements (or Signal
		// elements) enter each chain.
		final Iterable<Command> commands = Iterables.<Command>filter(elements, Command.class);
		final Iterable<Command> uniqueCommands = IterableExtensions.<Versioned, Command>map( //
				this.filterDuplicated( //
						IterableExtensions.<Command, Versioned>map(commands, (final Command it) -> {
							return it;
						})), //
				(final Versioned it) -> {
					return ((Command) it);
				});

		final Iterable<Signal> signals = Iterables.<Signal>filter(elements, Signal.class);
		final Iterable<Signal> uniqueSignals = IterableExtensions.<Versioned, Signal>map( //
				this.filterDuplicated( //
						IterableExtensions.<Signal, Versioned>map(signals, (final Signal it) -> {
							return it;
						})), //
				(final Versioned it) -> {
					return ((Signal) it);
				});

		// Events and entities are not deduplicated. Entities serve only in the Commands condition
		// below, and events take their constant from the full name rather than the unversioned
		// one.
		final Iterable<Event> events = Iterables.<Event>filter(elements, Event.class);
		final Iterable<Entity> entities = Iterables.<Entity>filter(elements, Entity.class);

		final StringConcatenation builder = new StringConcatenation();

		// Commands appears if there is any unique command or any entity, so entities without
		// commands yield an empty Commands interface. Signals and Events are each preceded by a
		// blank line, but Commands is not.
		if ((!IterableExtensions.isEmpty(uniqueCommands) || //
				!IterableExtensions.isEmpty(entities))) {

			builder.append("interface Commands {");
			builder.newLine();
			builder.append("	");

			// The snippets are joined with no separator and trimmed. The first line relies on the
			// tab appended before it, and later lines get their tab from append's indent argument.
			final Iterable<CharSequence> _map = IterableExtensions.<Command, CharSequence>map(uniqueCommands, //
					(final Command it) -> {
						return this.generateCommandConstants(it);
					});
			final String _join = IterableExtensions.join(_map);
			final String _trim = _join.trim();
			builder.append(_trim, "	");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}

		if (!IterableExtensions.isEmpty(uniqueSignals)) {

			builder.newLine();
			builder.append("interface Signals {");
			builder.newLine();
			builder.append("	");

			final Iterable<CharSequence> _map = IterableExtensions.<Signal, CharSequence>map(uniqueSignals, //
					(final Signal it) -> {
						return this.generateSignalConstants(it);
					});
			final String _join = IterableExtensions.join(_map);
			final String _trim = _join.trim();
			builder.append(_trim, "	");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}

		if (!IterableExtensions.isEmpty(events)) {

			builder.newLine();
			builder.append("interface Events {");
			builder.newLine();
			builder.append("	");

			final Iterable<String> _map = IterableExtensions.<Event, String>map(events,
					(final Event it) -> {

						// Each event gets its documentation, a space and a line break, then a
						// single constant whose value is the event's name.
						final StringConcatenation cbuilder = new StringConcatenation();
						final CharSequence _generateDocumentation = this.generateDocumentation(it);
						cbuilder.append(_generateDocumentation);
						cbuilder.append(" ");
						cbuilder.newLineIfNotEmpty();
						final String _name = it.getName();

						final CharSequence generatePrimitiveConstant = this.generatePrimitiveConstant(_name);
						cbuilder.append(generatePrimitiveConstant);
						cbuilder.newLineIfNotEmpty();

						return cbuilder.toString();
					});
			final String _join = IterableExtensions.join(_map);
			final String _trim = _join.trim();
			builder.append(_trim, "	");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}
		result = builder;
		return result;
	}

	/**
	 * Builds `String <constant name> = "<primitive>";`. The identifier comes from
	 * generateJavaConstantName, and the quoted value is the primitive unchanged.
	 */
	private CharSequence generatePrimitiveConstant(final String primitive) {

		final StringConcatenation builder = new StringConcatenation();

		builder.append("String ");

		final CharSequence constantName = this.generateJavaConstantName(primitive);
		builder.append(constantName);
		builder.append(" = \"");
		builder.append(primitive);
		builder.append("\";");
		builder.newLineIfNotEmpty();

		return builder;
	}

	public CharSequence generateSignalConstants(final Signal signal) {

		final StringConcatenation builder = new StringConcatenation();

		// The deprecation Javadoc text is passed as an extra documentation line, and the
		// deprecation annotation is placed before the constant. The value is the unversioned name,
		// so every version of a signal maps to one constant, which is why duplicates are filtered
		// first.
		final String deprecated = JavaAbstractGenerator.generateDeprecatedJavadoc(signal);
		final CharSequence _generateDocumentation = this.generateDocumentation(signal,
				Collections.unmodifiableSet(CollectionLiterals.<String>newHashSet(deprecated)));

		builder.append(_generateDocumentation);
		builder.newLineIfNotEmpty();

		final String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(signal);
		builder.append(_generateDeprecatedAnnotation);
		builder.append(" ");
		builder.newLineIfNotEmpty();

		final CharSequence generatePrimitiveConstant = this.generatePrimitiveConstant(signal.getNameUnversioned());
		builder.append(generatePrimitiveConstant);
		builder.newLineIfNotEmpty();

		return builder;
	}

	/**
	 * Emits three constants per command, each carrying its own Javadoc and deprecation annotation.
	 * Example: command placeOrder with error record outOfStock gives placeOrder,
	 * placeOrderResponse and placeOrderError_OutOfStock; without an error record the last is
	 * placeOrderError.
	 */
	public CharSequence generateCommandConstants(final Command command) {

		CharSequence result = null;

		final String deprecated = JavaAbstractGenerator.generateDeprecatedJavadoc(command);

		final StringConcatenation builder = new StringConcatenation();
		List<String> _unmodifiableList; // javadoc comment lines
		final String _inputType = this.inputType(command);
		boolean _tripleNotEquals = (_inputType != null);
		// The "@see" line for the request payload is added only when inputType resolves to a
		// non-null type. The deprecated text is always in the list, even when empty.
		if (_tripleNotEquals) {
			_unmodifiableList = Collections
					.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(deprecated,
							("@see " + this.inputType(command) + " the request payload")));
		} else {
			_unmodifiableList = Collections
					.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(deprecated));
		}
		final List<String> lines = _unmodifiableList;

		final CharSequence _generateDocumentation = this.generateDocumentation(command, lines);
		builder.append(_generateDocumentation);
		builder.append(" ");
		builder.newLineIfNotEmpty();

		final String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
		builder.append(_generateDeprecatedAnnotation);
		builder.newLineIfNotEmpty();

		// The request constant comes first because the Javadoc of the response and error constants
		// refers to it through "@see #".
		final CharSequence generatePrimitiveConstant = this.generatePrimitiveConstant(command.getNameUnversioned());
		builder.append(generatePrimitiveConstant);
		builder.newLineIfNotEmpty();

		// {command}Response
		builder.append("/**");
		builder.newLine();
		builder.append(" ");
		builder.append("* The success response primitive for ");
		final String _nameUnversioned = command.getNameUnversioned();
		builder.append(_nameUnversioned, " ");
		builder.append(".");
		builder.newLineIfNotEmpty();
		builder.append(" ");
		builder.append("*");
		builder.newLine();
		// The deprecation text is repeated in this Javadoc only when non-empty. isEmpty is called
		// on it directly, so generateDeprecatedJavadoc must not return null here.
		if (!deprecated.isEmpty()) {
			builder.append(" ");
			builder.append("* ");
			builder.append(deprecated, " ");
			builder.newLineIfNotEmpty();
		}
		builder.append(" ");
		builder.append("* @see #");
		final String _nameUnversioned_1 = command
				.getNameUnversioned();
		final CharSequence _generateJavaConstantName = this.generateJavaConstantName(_nameUnversioned_1);
		builder.append(_generateJavaConstantName, " ");
		builder.append(" the request primitive");
		builder.newLineIfNotEmpty();
		final OutputRecordReference _output = command.getOutput();
		boolean _tripleNotEquals_1 = (_output != null);
		// The response payload "@see" line appears only when the command declares an output. Its
		// type name is produced by sdlTypeRefenceToJavaType.
		if (_tripleNotEquals_1) {
			builder.append(" ");
			builder.append("* @see ");
			final OutputRecordReference _output_1 = command.getOutput();
			final String _sDLTypeRefenceToJavaType = this
					.sdlTypeRefenceToJavaType(_output_1);
			builder.append(_sDLTypeRefenceToJavaType, " ");
			builder.append(" the response payload");
			builder.newLineIfNotEmpty();
		}
		builder.append(" ");
		builder.append("*/");
		builder.newLine();

		final String _generateDeprecatedAnnotation_1 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
		builder.append(_generateDeprecatedAnnotation_1);
		builder.newLineIfNotEmpty();

		final StringConcatenation _builder = new StringConcatenation();
		final String _nameUnversioned_2 = command
				.getNameUnversioned();
		_builder.append(_nameUnversioned_2);
		_builder.append("Response");
		final CharSequence generatePrimitiveConstant_1 = this.generatePrimitiveConstant(_builder.toString());
		builder.append(generatePrimitiveConstant_1);
		builder.newLineIfNotEmpty();

		// {command}Error, optionally followed by _{ErrorRecord}
		builder.append("/**");
		builder.newLine();
		builder.append(" ");
		builder.append("* An error response primitive for ");
		final String _nameUnversioned_3 = command.getNameUnversioned();
		builder.append(_nameUnversioned_3, " ");
		builder.append(".");
		builder.newLineIfNotEmpty();
		// Walks error reference, then record, then documentation, stopping at the first null. The
		// documentation line is written only when the whole chain exists, which keeps the repeated
		// lookups below from meeting a null.
		final ErrorOutputRecordReference error = command.getError();
		Record record = (null);
		if (error != null) {
			record = error.record();
		}
		String recordDocumentation = (null);
		if (record != null) {
			recordDocumentation = record.getDocumentation();
		}
		final boolean hasRecordDocumentation = (recordDocumentation != null);
		if (hasRecordDocumentation) {
			builder.append(" ");
			builder.append("* ");
			final ErrorOutputRecordReference _error = command.getError();
			final Record _record = _error.record();
			final String _documentation = _record.getDocumentation();
			builder.append(_documentation, " ");
			builder.newLineIfNotEmpty();
		}
		builder.append(" ");
		builder.append("*");
		builder.newLine();
		// Same rule as for the response Javadoc: deprecation text only when non-empty.
		if ((!deprecated.isEmpty())) {
			builder.append(" ");
			builder.append("* ");
			builder.append(deprecated, " ");
			builder.newLineIfNotEmpty();
		}
		builder.append(" ");
		builder.append("* @see #");
		final String _name = command.getNameUnversioned();
		final CharSequence _generateJavaConstantName_1 = this.generateJavaConstantName(_name);
		builder.append(_generateJavaConstantName_1, " ");
		builder.append(" the request primitive");
		builder.newLineIfNotEmpty();
		builder.append(" ");
		builder.append("*/");
		builder.newLine();

		final String _generateDeprecatedAnnotation_2 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
		builder.append(_generateDeprecatedAnnotation_2);
		builder.newLineIfNotEmpty();

		final StringConcatenation _builder_1 = new StringConcatenation();
		final String _nameUnversioned_4 = command
				.getNameUnversioned();
		_builder_1.append(_nameUnversioned_4);
		_builder_1.append("Error");
		// The same null-safe walk reaches the error record's unversioned name. When present, the
		// name is appended after an underscore with its first letter upper-cased; otherwise the
		// value ends at "Error".
		final ErrorOutputRecordReference errorOutput = command.getError();
		Record _record_1 = (null);
		if (errorOutput != null) {
			_record_1 = errorOutput.record();
		}
		String _nameUnversioned_5 = (null);
		if (_record_1 != null) {
			_nameUnversioned_5 = _record_1.getNameUnversioned();
		}
		final boolean _tripleNotEquals_2 = (_nameUnversioned_5 != null);
		if (_tripleNotEquals_2) {
			_builder_1.append("_");
			final ErrorOutputRecordReference _error_1 = command.getError();
			final Record _record_2 = _error_1.record();
			final String _nameUnversioned_6 = _record_2.getNameUnversioned();
			final String _firstUpper = StringExtensions.toFirstUpper(_nameUnversioned_6);
			_builder_1.append(_firstUpper);
		}
		final CharSequence generatePrimitiveConstant_2 = this.generatePrimitiveConstant(_builder_1.toString());
		builder.append(generatePrimitiveConstant_2);
		builder.newLineIfNotEmpty();

		result = builder;
		return result;
	}

}
