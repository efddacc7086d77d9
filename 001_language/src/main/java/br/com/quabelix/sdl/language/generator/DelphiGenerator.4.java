package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.SDLUtils;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.TypeReference;
import com.google.common.collect.Iterables;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DelphiGenerator extends AbstractGenerator {

	/**
	 * Declares the constant holder classes for one service. TCommands is always emitted, even with
	 * nothing in it, while TSignals and TEvents appear only when the service has at least one
	 * signal or event.
	 */
	public CharSequence generateServiceConstantsClassesDecl(final Service service) {
		CharSequence _xblockexpression = null;
		{
			final Iterable<Command> commands = IterableExtensions.filter(this.getCommands(),
					(Command it) -> _lambda$61(service, it));
			final Iterable<Signal> signals = IterableExtensions.filter(this.getSignals(),
					(Signal it) -> _lambda$62(service, it));
			final Iterable<Event> events = IterableExtensions.filter(this.getEvents(),
					(Event it) -> _lambda$63(service, it));
			final Iterable<Entity> entities = IterableExtensions.filter(this.getEntities(),
					(Entity it) -> _lambda$64(service, it));

			final Functions.Function1<CharSequence, String> generateConstant = (
					final CharSequence primitiveName) -> _lambda$65(primitiveName);

			final Functions.Function1<CharSequence, CharSequence> generatePrimitive = (
					final CharSequence primitiveName) -> _lambda$66(generateConstant, primitiveName);

			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("  ");
			_builder.append("TCommands");
			_builder.append(" = class");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("public");
			_builder.newLine();
			_builder.append("    ");
			final Functions.Function1<Command, String> _function = (Command it) -> this._lambda$67(generatePrimitive,
					generateConstant, it);
			// Items are joined with no separator and then trimmed, so the first item sits right
			// after the four spaces already written. The indent argument re-indents every
			// following line.
			String _join = IterableExtensions.join(IterableExtensions.map(commands, _function));
			String _trim = _join.trim();
			_builder.append(_trim, "    ");
			// If the trimmed text is empty, the line holds only whitespace, and newLineIfNotEmpty
			// drops that whitespace instead of leaving a blank indented line.
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// Entity constants go into the same TCommands class, after the command constants.
			final Functions.Function1<Entity, String> _function_1 = (Entity it) -> _lambda$68(it);
			String _join_1 = IterableExtensions.join(IterableExtensions.map(entities, _function_1));
			String _trim_1 = _join_1.trim();
			_builder.append(_trim_1, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("end;");
			_builder.newLine();
			{
				boolean _isEmpty = IterableExtensions.isEmpty(signals);
				boolean _not = (!_isEmpty);
				if (_not) {
					_builder.newLine();
					_builder.append("  ");
					_builder.append("TSignals");
					_builder.append(" = class");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("public");
					_builder.newLine();
					_builder.append("    ");
					final Functions.Function1<Signal, String> _function_2 = (Signal it) -> this
							._lambda$69(generatePrimitive, it);
					String _join_2 = IterableExtensions.join(IterableExtensions.map(signals, _function_2));
					String _trim_2 = _join_2.trim();
					_builder.append(_trim_2, "    ");
					_builder.newLineIfNotEmpty();
					_builder.append("  ");
					_builder.append("end;");
					_builder.newLine();
				}
			}
			{
				boolean _isEmpty_1 = IterableExtensions.isEmpty(events);
				boolean _not_1 = (!_isEmpty_1);
				if (_not_1) {
					_builder.newLine();
					_builder.append("  ");
					_builder.append("TEvents");
					_builder.append(" = class");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("public");
					_builder.newLine();
					_builder.append("    ");
					final Functions.Function1<Event, String> _function_3 = (Event it) -> this
							._lambda$70(generatePrimitive, it);
					String _join_3 = IterableExtensions.join(IterableExtensions.map(events, _function_3));
					String _trim_3 = _join_3.trim();
					_builder.append(_trim_3, "    ");
					_builder.newLineIfNotEmpty();
					_builder.append("  ");
					_builder.append("end;");
					_builder.newLine();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Falls back to a generated class name when no type mapping yields one. For example, a command
	 * "createOrder" whose mapping returns null becomes "TCreateOrderInput".
	 */
	public CharSequence inputToDelphiType(final Command it) {
		TypeReference inputType = this.inputRecordType(it);
		String ret = this.sdlTypeToDelphiType(inputType);
		if (ret == null) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("T");
			String _name = it.getName();
			String _firstUpper = StringExtensions.toFirstUpper(_name);
			_builder_1.append(_firstUpper, "");
			_builder_1.append("Input");
			return _builder_1;
		}
		return ret;
	}

	protected CharSequence generateDocumentation(final Element e) {
		return this.generateDocumentation(e, Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet()));
	}

	/**
	 * A null documentation string is treated as empty. Any extraLines are appended after the
	 * documentation lines.
	 */
	protected CharSequence generateDocumentation(final Element e, final Collection<String> extraLines) {
		CharSequence _xblockexpression = null;
		{
			String _xifexpression = null;
			String _documentation = e.getDocumentation();
			boolean _tripleNotEquals = (_documentation != null);
			if (_tripleNotEquals) {
				_xifexpression = _documentation;
			} else {
				_xifexpression = "";
			}
			String documentation = _xifexpression;
			// Line endings are normalised first so that splitting on "\n" leaves no stray "\r" at
			// the end of a line.
			String _unixLineEnds = this.toUnixLineEnds(documentation);
			String[] _split = _unixLineEnds.split("\\n");
			List<String> _asList = Arrays.<String>asList(_split);
			final Functions.Function1<String, Boolean> _function = (String it) -> _lambda$71(it);
			Iterable<String> _filter = IterableExtensions.<String>filter(_asList, _function);
			final Functions.Function1<String, String> _function_1 = (String it) -> _lambda$72(it);
			Iterable<String> _map = IterableExtensions.<String, String>map(_filter, _function_1);
			Iterable<CharSequence> _concat = Iterables.<CharSequence>concat(_map, extraLines);
			_xblockexpression = this.generateDelphidoc(_concat);
		}
		return _xblockexpression;
	}

	/**
	 * Returns "" for no lines, so elements without documentation get no empty "(** *)" block.
	 */
	protected CharSequence generateDelphidoc(final Iterable<CharSequence> lines) {
		CharSequence _xblockexpression = null;
		{
			boolean _isEmpty = IterableExtensions.isEmpty(lines);
			if (_isEmpty) {
				return "";
			}
			StringConcatenation _builder = new StringConcatenation();
			// The lines are joined with CRLF and indented by one space, giving for two lines:
			// "(**", " first", " second", " *)".
			_builder.append("(**");
			_builder.newLine();
			_builder.append(" ");
			final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> _lambda$73(it);
			Iterable<String> _map = IterableExtensions.<CharSequence, String>map(lines, _function);
			String _join = StringUtils.join(_map, "\r\n");
			_builder.append(_join, " ");
			_builder.newLineIfNotEmpty();
			_builder.append(" ");
			_builder.append("*)");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Emits the implementation sections matching the classes from
	 * generateServiceConstantsClassesDecl, in the same order: commands, signals, events.
	 */
	public CharSequence generateServiceConstantsClassImpl(final Service service) {
		CharSequence _xblockexpression = null;
		{
			final Iterable<Command> commands = IterableExtensions.filter(this.getCommands(),
					(Command it) -> _lambda$74(service, it));
			final Iterable<Signal> signals = IterableExtensions.filter(this.getSignals(),
					(Signal it) -> _lambda$75(service, it));
			final Iterable<Event> events = IterableExtensions.filter(this.getEvents(),
					(Event it) -> _lambda$76(service, it));
			final Iterable<Entity> entities = IterableExtensions.filter(this.getEntities(),
					(Entity it) -> _lambda$77(service, it));

			final Functions.Function1<CharSequence, String> generateConstant = (
					final CharSequence primitiveName) -> _lambda$78(primitiveName);

			final Functions.Function2<CharSequence, CharSequence, CharSequence> generatePrimitive = (
					CharSequence typeName, CharSequence primitiveName) -> _lambda$79(generateConstant, typeName,
							primitiveName);

			StringConcatenation _builder = new StringConcatenation();
			{
				// The TCommands header appears when there are commands or entities, but only
				// commands contribute bodies in this section.
				boolean _or = false;
				boolean _isEmpty = IterableExtensions.isEmpty(commands);
				boolean _not = (!_isEmpty);
				if (_not) {
					_or = true;
				} else {
					boolean _isEmpty_1 = IterableExtensions.isEmpty(entities);
					boolean _not_1 = (!_isEmpty_1);
					_or = _not_1;
				}
				if (_or) {
					_builder.newLine();
					_builder.append("{ TCommands }");
					_builder.newLine();
					_builder.newLine();
					final Functions.Function1<Command, String> _function = (Command it) -> _lambda$80(generatePrimitive,
							it);
					String _join = IterableExtensions.join(IterableExtensions.map(commands, _function));
					String _trim = _join.trim();
					_builder.append(_trim, "");
					_builder.newLineIfNotEmpty();
				}
			}
			{
				boolean _isEmpty_2 = IterableExtensions.isEmpty(signals);
				boolean _not_2 = (!_isEmpty_2);
				if (_not_2) {
					_builder.newLine();
					_builder.append("{ TSignals }");
					_builder.newLine();
					_builder.newLine();
					final Functions.Function1<Signal, String> _function_1 = (Signal it) -> _lambda$81(generatePrimitive,
							it);
					String _join_1 = IterableExtensions.join(IterableExtensions.map(signals, _function_1));
					String _trim_1 = _join_1.trim();
					_builder.append(_trim_1, "");
					_builder.newLineIfNotEmpty();
				}
			}
			{
				boolean _isEmpty_3 = IterableExtensions.isEmpty(events);
				boolean _not_3 = (!_isEmpty_3);
				if (_not_3) {
					_builder.newLine();
					_builder.append("{ TEvents }");
					_builder.newLine();
					_builder.newLine();
					final Functions.Function1<Event, String> _function_2 = (Event it) -> _lambda$82(generatePrimitive,
							it);
					String _join_2 = IterableExtensions.join(IterableExtensions.map(events, _function_2));
					String _trim_2 = _join_2.trim();
					_builder.append(_trim_2, "");
					_builder.newLineIfNotEmpty();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Any-type references always map to "Object".
	 */
	protected String _sdlTypeToDelphiType(final AnyTypeReference element) {
		return "Object";
	}

	/**
	 * Uses the entity name with its first letter upper-cased and no "T" prefix. For example,
	 * "customer" becomes "Customer".
	 */
	protected String _sdlTypeToDelphiType(final EntityReference element) {
		String _xblockexpression = null;
		{
			final Entity entity = element.getEntity();
			String _name = entity.getName();
			_xblockexpression = StringExtensions.toFirstUpper(_name);
		}
		return _xblockexpression;
	}

	protected String _sdlTypeToDelphiType(final NamedUserTypeReference element) {
		String _xblockexpression = null;
		{
			final NamedUserType referredType = element.getReferredType();
			String _name = referredType.getName();
			_xblockexpression = StringExtensions.toFirstUpper(_name);
		}
		return _xblockexpression;
	}

	/**
	 * Null-tolerant: a null reference or a reference without a record yields null, which callers
	 * such as inputToDelphiType treat as "no mapping".
	 */
	protected String _sdlTypeToDelphiType(final NestedRecordReference element) {
		String _xblockexpression = null;
		{
			Record _xifexpression = null;
			if (element != null) {
				_xifexpression = element.record();
			}
			final Record record = _xifexpression;
			String _xifexpression_1 = null;
			if (record != null) {
				_xifexpression_1 = this.contextualizedName(record);
			}
			final String typeName = _xifexpression_1;
			_xblockexpression = typeName;
		}
		return _xblockexpression;
	}

	/**
	 * These element mappings return null when the element has no name, and otherwise the name with
	 * its first letter upper-cased.
	 */
	protected String _sdlElementToDelphiType(final Entity element) {
		String _xblockexpression = null;
		{
			final String typeName = element.getName();
			String _xifexpression = null;
			if (typeName != null) {
				_xifexpression = StringExtensions.toFirstUpper(typeName);
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	protected String _sdlElementToDelphiType(final PublicRecord element) {
		String _xblockexpression = null;
		{
			final String typeName = element.getName();
			String _xifexpression = null;
			if (typeName != null) {
				_xifexpression = StringExtensions.toFirstUpper(typeName);
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	protected String _sdlElementToDelphiType(final Enumeration element) {
		String _xblockexpression = null;
		{
			final String typeName = element.getName();
			String _xifexpression = null;
			if (typeName != null) {
				_xifexpression = StringExtensions.toFirstUpper(typeName);
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	protected String _sdlElementToDelphiType(final Record element) {
		String _xblockexpression = null;
		{
			final String typeName = element.getName();
			String _xifexpression = null;
			if (typeName != null) {
				_xifexpression = StringExtensions.toFirstUpper(typeName);
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	// Unknown basic types fall back to "Object".
	protected String _sdlTypeToDelphiType(final BasicTypeReference element) {
		String _switchResult = null;
		String _basicType = element.getBasicType();
		// Switching on a null basic type string throws NullPointerException, so a
		// BasicTypeReference must always carry a type name.
		switch (_basicType) {
			case "blob":
				_switchResult = "byte[]";
				break;
			case "boolean":
				_switchResult = "Boolean";
				break;
			case "date":
				_switchResult = "java.time.LocalDate";
				break;
			case "dateTime":
				_switchResult = "java.util.Date";
				break;
			case "double":
				_switchResult = "Double";
				break;
			case "integer":
				_switchResult = "Long";
				break;
			case "money":
				_switchResult = "java.math.BigDecimal";
				break;
			case "string":
				_switchResult = "String";
				break;
			case "time":
				_switchResult = "java.time.LocalTime";
				break;
			default:
				_switchResult = "Object";
				break;
		}
		return _switchResult;
	}

	/**
	 * Produces "TName = (v1, v2);", where each value is rendered with the enum's lowercase prefix.
	 * The documentation block, when present, goes directly above it.
	 */
	public CharSequence generateEnum(final Enumeration it) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence prefix = this.prefix(it);
			StringConcatenation _builder = new StringConcatenation();
			// The cast selects the one-argument overload, which adds no extra documentation lines.
			CharSequence _generateDocumentation = this.generateDocumentation((Element) it);
			_builder.append(_generateDocumentation, "");
			_builder.newLineIfNotEmpty();
			_builder.append("T");
			String _name = it.getName();
			String _firstUpper = StringExtensions.toFirstUpper(_name);
			_builder.append(_firstUpper, "");
			_builder.append(" = (");
			EList<EnumerationValue> _values = it.getValues();
			final Functions.Function1<EnumerationValue, String> _function = (EnumerationValue it_1) -> _lambda$83(prefix,
					it_1);
			List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
			String _join = StringUtils.join(_map, ", ");
			_builder.append(_join, "");
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Produces "cNameNames: array [TName] of String = (...);". The array is indexed by the enum
	 * type, so it must list exactly one entry per value. Both this and generateEnum iterate
	 * getValues in the same order, so each name lines up with its enum value.
	 */
	public CharSequence generateEnumNameConst(final Enumeration it) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("c");
		String _name = it.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		_builder.append("Names: array [T");
		String _name_1 = it.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder.append(_firstUpper_1, "");
		_builder.append("] of String = (");
		EList<EnumerationValue> _values = it.getValues();
		final Functions.Function1<EnumerationValue, String> _function = (EnumerationValue it_1) -> _lambda$84(it_1);
		List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
		String _join = StringUtils.join(_map, ", ");
		_builder.append(_join, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The prefix is the lower-cased result of SDLUtils.initials on the enum name, shared by every
	 * value of that enum.
	 */
	public CharSequence prefix(final Enumeration element) {
		CharSequence _xblockexpression = null;
		{
			final String name = element.getName();
			final CharSequence prefix = SDLUtils.initials(name);
			String _string = prefix.toString();
			_xblockexpression = _string.toLowerCase();
		}
		return _xblockexpression;
	}

	/**
	 * Forward-declares the classes of nested input and output records, input first, so later
	 * declarations can refer to them. Records that are EntityRecords get no forward declaration
	 * here.
	 */
	public CharSequence generateNestedRecordForwards(final Command it) {
		StringConcatenation _builder = new StringConcatenation();
		{
			InputRecordReference _input = it.getInput();
			if ((_input instanceof NestedRecordReference)) {
				{
					InputRecordReference _input_1 = it.getInput();
					Record _record = _input_1.record();
					boolean _not = (!(_record instanceof EntityRecord));
					if (_not) {
						InputRecordReference _input_2 = it.getInput();
						Record _record_1 = _input_2.record();
						String _contextualizedName = this.contextualizedName(_record_1);
						CharSequence _generateClassForward = this.generateClassForward(_contextualizedName);
						_builder.append(_generateClassForward, "");
						_builder.newLineIfNotEmpty();
					}
				}
			}
		}
		OutputRecordReference _output = it.getOutput();
		if ((_output instanceof NestedRecordReference)) {
			OutputRecordReference _output_1 = it.getOutput();
			Record _record_2 = _output_1.record();
			boolean _not_1 = (!(_record_2 instanceof EntityRecord));
			if (_not_1) {
				OutputRecordReference _output_2 = it.getOutput();
				Record _record_3 = _output_2.record();
				String _contextualizedName_1 = this.contextualizedName(_record_3);
				CharSequence _generateClassForward_1 = this.generateClassForward(_contextualizedName_1);
				_builder.append(_generateClassForward_1, "");
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Every nested payload record gets a forward declaration. Unlike the command overload, there
	 * is no EntityRecord exclusion.
	 */
	public CharSequence generateNestedRecordForwards(final Signal it) {
		StringConcatenation _builder = new StringConcatenation();
		{
			RecordReference _payload = it.payload();
			if ((_payload instanceof NestedRecordReference)) {
				RecordReference _payload_1 = it.payload();
				Record _record = _payload_1.record();
				String _contextualizedName = this.contextualizedName(_record);
				CharSequence _generateClassForward = this.generateClassForward(_contextualizedName);
				_builder.append(_generateClassForward, "");
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Same rule as for signals: every nested payload record is forward-declared, with no
	 * EntityRecord check.
	 */
	public CharSequence generateNestedRecordForwards(final Event it) {
		StringConcatenation _builder = new StringConcatenation();
		{
			RecordReference _payload = it.payload();
			if ((_payload instanceof NestedRecordReference)) {
				RecordReference _payload_1 = it.payload();
				Record _record = _payload_1.record();
				String _contextualizedName = this.contextualizedName(_record);
				CharSequence _generateClassForward = this.generateClassForward(_contextualizedName);
				_builder.append(_generateClassForward, "");
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}
}
