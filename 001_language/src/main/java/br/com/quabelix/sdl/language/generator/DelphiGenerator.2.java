package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slotted;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Emits one Delphi unit per service. What goes in is controlled by GeneratorOption flags read
 * through isEnabled and by generateOnlyClient.
 */
@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  /**
   * Builds the complete Delphi unit (interface and implementation sections) for the given service.
   */
  public CharSequence generateUnitContent(final Service service) {
    CharSequence _xblockexpression = null;
    {
      // classesToRegister is a TreeSet with natural String ordering. A class name contributed by
      // several commands, records, signals, events or entities is registered only once, and the
      // initialization section lists names alphabetically. The output does not depend on the
      // collection order below.
      final Comparator<String> _function = (String o1, String o2) -> {
        return o1.compareTo(o2);
      };
      final TreeSet<String> classesToRegister = CollectionLiterals.<String>newTreeSet(_function);
      // Unlike classesToRegister, this list keeps service element order and keeps duplicates. It
      // is emitted as-is at 200.
      final ArrayList<String> classForward = CollectionLiterals.<String>newArrayList();
      EList<ServiceElement> _elements = service.getElements();
      final Consumer<ServiceElement> _function_1 = (ServiceElement it) -> {
        final ArrayList<String> classes = this.collectClassForward(it);
        classForward.addAll(classes);
      };
      _elements.forEach(_function_1);
      Collection<Enumeration> _enumerations = this.getEnumerations();
      final Functions.Function1<Enumeration, Boolean> _function_2 = (Enumeration it) -> {
        return this._lambda$5(service, it);
      };
      // IterableExtensions.filter returns a lazy view, so this predicate runs again each time
      // enumerationsOfService is iterated. That happens for the count checks, each map/join below,
      // and the type-info and initialization blocks.
      final Iterable<Enumeration> enumerationsOfService = IterableExtensions.<Enumeration>filter(_enumerations, _function_2);
      // Only kinds whose option is enabled add classes to register. Records and entities
      // contribute only here; they get no declarations or implementations of their own in this
      // method.
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
      if (_isEnabled) {
        Collection<Command> _commands = this.getCommands();
        final Functions.Function1<Command, Boolean> _function_3 = (Command it) -> {
          return this._lambda$6(service, it);
        };
        Iterable<Command> _filter = IterableExtensions.<Command>filter(_commands, _function_3);
        final Consumer<Command> _function_4 = (Command it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter.forEach(_function_4);
      }
      boolean _isEnabled_1 = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
      if (_isEnabled_1) {
        Collection<PublicRecord> _publicRecords = this.getPublicRecords();
        final Functions.Function1<PublicRecord, Boolean> _function_5 = (PublicRecord it) -> {
          return this._lambda$8(service, it);
        };
        Iterable<PublicRecord> _filter_1 = IterableExtensions.<PublicRecord>filter(_publicRecords, _function_5);
        final Consumer<PublicRecord> _function_6 = (PublicRecord it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter_1.forEach(_function_6);
      }
      boolean _isEnabled_2 = this.isEnabled(GeneratorOption.GENERATE_SIGNALS);
      if (_isEnabled_2) {
        Collection<Signal> _signals = this.getSignals();
        final Functions.Function1<Signal, Boolean> _function_7 = (Signal it) -> {
          return this._lambda$10(service, it);
        };
        Iterable<Signal> _filter_2 = IterableExtensions.<Signal>filter(_signals, _function_7);
        final Consumer<Signal> _function_8 = (Signal it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter_2.forEach(_function_8);
      }
      boolean _isEnabled_3 = this.isEnabled(GeneratorOption.GENERATE_EVENTS);
      if (_isEnabled_3) {
        Collection<Event> _events = this.getEvents();
        final Functions.Function1<Event, Boolean> _function_9 = (Event it) -> {
          return this._lambda$12(service, it);
        };
        Iterable<Event> _filter_3 = IterableExtensions.<Event>filter(_events, _function_9);
        final Consumer<Event> _function_10 = (Event it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter_3.forEach(_function_10);
      }
      boolean _isEnabled_4 = this.isEnabled(GeneratorOption.GENERATE_ENTITIES);
      if (_isEnabled_4) {
        Collection<Entity> _entities = this.getEntities();
        final Functions.Function1<Entity, Boolean> _function_11 = (Entity it) -> {
          return this._lambda$14(service, it);
        };
        Iterable<Entity> _filter_4 = IterableExtensions.<Entity>filter(_entities, _function_11);
        final Consumer<Entity> _function_12 = (Entity it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter_4.forEach(_function_12);
      }
      // The sections below are written in the order Delphi requires: unit header, interface with
      // its uses and types, then implementation, initialization, and the final "end.".
      StringConcatenation _builder = new StringConcatenation();
      {
        CharSequence _generateDocumentation = this.generateDocumentation((Element) service);
        _builder.append(_generateDocumentation, "");
        // newLineIfNotEmpty adds a line break only when the current line has more than whitespace.
        // An empty documentation block therefore leaves no blank line at the top of the unit.
        _builder.newLineIfNotEmpty();
        // Both parts are only first-letter uppercased, so domain "hcm" and name "payroll" give
        // "unit Hcm_Payroll;". The same Domain_Name prefix is built again for the abstract service
        // class and the type-info helper.
        _builder.append("unit ");
        String _domain = service.domain();
        String _firstUpper = StringExtensions.toFirstUpper(_domain);
        _builder.append(_firstUpper, "");
        _builder.append("_");
        String _name = service.getName();
        String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
        _builder.append(_firstUpper_1, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _generateWarningSnippet = this.generateWarningSnippet();
        _builder.append(_generateWarningSnippet, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // Turns on run-time type information for the classes that follow. The helper class at 560
        // declares a published section and descends from TPersistent.
        _builder.append("{$TYPEINFO ON}");
        _builder.newLine();
        _builder.newLine();
        _builder.append("interface");
        _builder.newLine();
        _builder.newLine();
        _builder.append("uses");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("Classes, SDLTypes, Controls, RtStrUtil, JsonConverter;");
        _builder.newLine();
        CharSequence _generateServiceConstantsDecl = this.generateServiceConstantsDecl(service);
        _builder.append(_generateServiceConstantsDecl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        _builder.append("type");
        _builder.newLine();
        CharSequence _generateServiceConstantsClassesDecl = this.generateServiceConstantsClassesDecl(service);
        _builder.append(_generateServiceConstantsClassesDecl, "");
        _builder.newLineIfNotEmpty();
        // The enumeration type and const block is emitted only when the option is on and at least
        // one enumeration belongs to this service. Otherwise no empty "const" section is written.
        boolean _and = false;
        boolean _isEnabled_5 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (!_isEnabled_5) {
          _and = false;
        } else {
          // The lazy filtered view is copied into an array only to count its elements.
          int _length = ((Object[])Conversions.unwrapArray(enumerationsOfService, Object.class)).length;
          boolean _greaterThan = (_length > 0);
          _and = _greaterThan;
        }
        if (_and) {
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_13 = (Enumeration it) -> {
            return this._lambda$16(it);
          };
          Iterable<CharSequence> _map = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_13);
          // This join has no separator between the mapped pieces.
          String _join = IterableExtensions.join(_map);
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
          _builder.append("const");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_14 = (Enumeration it) -> {
            return this._lambda$17(it);
          };
          Iterable<CharSequence> _map_1 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_14);
          String _join_1 = IterableExtensions.join(_map_1);
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          // Reopens a type section after the const block, because the forward declarations and
          // class declarations that follow need to be inside one.
          _builder.append("type");
          _builder.newLine();
        }
        // When the joined text is empty, only the "  " prefix sits on the line. newLineIfNotEmpty
        // then writes no line for it, so a disabled or empty kind leaves no blank line behind. The
        // same applies to each "  " prefix below.
        _builder.append("  ");
        final Functions.Function1<String, CharSequence> _function_15 = (String it) -> {
          return this._lambda$18(it);
        };
        List<CharSequence> _map_2 = ListExtensions.<String, CharSequence>map(classForward, _function_15);
        String _join_2 = IterableExtensions.join(_map_2);
        _builder.append(_join_2, "  ");
        _builder.newLineIfNotEmpty();
        // Within the interface, commands, events and signals are each emitted twice by different
        // mappers: once before the service elements and once after them. The order of these passes
        // fixes the order of the declarations in the generated unit.
        boolean _isEnabled_6 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_6) {
          _builder.append("  ");
          Collection<Command> _commands_1 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_16 = (Command it) -> {
            return this._lambda$19(service, it);
          };
          Iterable<Command> _filter_5 = IterableExtensions.<Command>filter(_commands_1, _function_16);
          final Functions.Function1<Command, CharSequence> _function_17 = (Command it) -> {
            return this._lambda$20(it);
          };
          Iterable<CharSequence> _map_3 = IterableExtensions.<Command, CharSequence>map(_filter_5, _function_17);
          String _join_3 = IterableExtensions.join(_map_3);
          _builder.append(_join_3, "  ");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_7 = this.isEnabled(GeneratorOption.GENERATE_EVENTS);
        if (_isEnabled_7) {
          _builder.append("  ");
          Collection<Event> _events_1 = this.getEvents();
          final Functions.Function1<Event, Boolean> _function_18 = (Event it) -> {
            return this._lambda$21(service, it);
          };
          Iterable<Event> _filter_6 = IterableExtensions.<Event>filter(_events_1, _function_18);
          final Functions.Function1<Event, CharSequence> _function_19 = (Event it) -> {
            return this._lambda$22(it);
          };
          Iterable<CharSequence> _map_4 = IterableExtensions.<Event, CharSequence>map(_filter_6, _function_19);
          String _join_4 = IterableExtensions.join(_map_4);
          _builder.append(_join_4, "  ");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_8 = this.isEnabled(GeneratorOption.GENERATE_SIGNALS);
        if (_isEnabled_8) {
          _builder.append("  ");
          Collection<Signal> _signals_1 = this.getSignals();
          final Functions.Function1<Signal, Boolean> _function_20 = (Signal it) -> {
            return this._lambda$23(service, it);
          };
          Iterable<Signal> _filter_7 = IterableExtensions.<Signal>filter(_signals_1, _function_20);
          final Functions.Function1<Signal, CharSequence> _function_21 = (Signal it) -> {
            return this._lambda$24(it);
          };
          Iterable<CharSequence> _map_5 = IterableExtensions.<Signal, CharSequence>map(_filter_7, _function_21);
          String _join_5 = IterableExtensions.join(_map_5);
          _builder.append(_join_5, "  ");
          _builder.newLineIfNotEmpty();
        }
        _builder.append("  ");
        // These are service.getElements(), the elements owned by this service. The implementation
        // at 465 instead starts from this.getElements() and filters by service.
        EList<ServiceElement> _elements_1 = service.getElements();
        final Functions.Function1<ServiceElement, CharSequence> _function_22 = (ServiceElement it) -> {
          return this._lambda$25(it);
        };
        List<CharSequence> _map_6 = ListExtensions.<ServiceElement, CharSequence>map(_elements_1, _function_22);
        String _join_6 = IterableExtensions.join(_map_6);
        _builder.append(_join_6, "  ");
        _builder.newLineIfNotEmpty();
        boolean _isEnabled_9 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_9) {
          _builder.append("  ");
          Collection<Command> _commands_2 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_23 = (Command it) -> {
            return this._lambda$26(service, it);
          };
          Iterable<Command> _filter_8 = IterableExtensions.<Command>filter(_commands_2, _function_23);
          final Functions.Function1<Command, CharSequence> _function_24 = (Command it) -> {
            return this._lambda$27(it);
          };
          Iterable<CharSequence> _map_7 = IterableExtensions.<Command, CharSequence>map(_filter_8, _function_24);
          String _join_7 = IterableExtensions.join(_map_7);
          _builder.append(_join_7, "  ");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_10 = this.isEnabled(GeneratorOption.GENERATE_EVENTS);
        if (_isEnabled_10) {
          _builder.append("  ");
          Collection<Event> _events_2 = this.getEvents();
          final Functions.Function1<Event, Boolean> _function_25 = (Event it) -> {
            return this._lambda$28(service, it);
          };
          Iterable<Event> _filter_9 = IterableExtensions.<Event>filter(_events_2, _function_25);
          final Functions.Function1<Event, CharSequence> _function_26 = (Event it) -> {
            return this._lambda$29(it);
          };
          Iterable<CharSequence> _map_8 = IterableExtensions.<Event, CharSequence>map(_filter_9, _function_26);
          String _join_8 = IterableExtensions.join(_map_8);
          _builder.append(_join_8, "  ");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_11 = this.isEnabled(GeneratorOption.GENERATE_SIGNALS);
        if (_isEnabled_11) {
          _builder.append("  ");
          Collection<Signal> _signals_2 = this.getSignals();
          final Functions.Function1<Signal, Boolean> _function_27 = (Signal it) -> {
            return this._lambda$30(service, it);
          };
          Iterable<Signal> _filter_10 = IterableExtensions.<Signal>filter(_signals_2, _function_27);
          final Functions.Function1<Signal, CharSequence> _function_28 = (Signal it) -> {
            return this._lambda$31(it);
          };
          Iterable<CharSequence> _map_9 = IterableExtensions.<Signal, CharSequence>map(_filter_10, _function_28);
          String _join_9 = IterableExtensions.join(_map_9);
          _builder.append(_join_9, "  ");
          _builder.newLineIfNotEmpty();
        }
        // The abstract service class is declared here and implemented at 524. Both are guarded by
        // generateOnlyClient, so the declaration and the implementation always appear together.
        // Changing one guard without the other leaves declared methods without bodies, or bodies
        // without a declaration.
        boolean _generateOnlyClient = this.generateOnlyClient();
        boolean _not = (!_generateOnlyClient);
        if (_not) {
          _builder.newLine();
          _builder.append("  ");
          _builder.append("TAbstract");
          String _domain_1 = service.domain();
          String _firstUpper_2 = StringExtensions.toFirstUpper(_domain_1);
          _builder.append(_firstUpper_2, "  ");
          _builder.append("_");
          String _name_1 = service.getName();
          String _firstUpper_3 = StringExtensions.toFirstUpper(_name_1);
          _builder.append(_firstUpper_3, "  ");
          _builder.append("Service = class");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("private ");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          _builder.append("function GetDomain: String;");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          _builder.append("function GetService: String;");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("public");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          // The command, signal and event members of the abstract service class are filtered by
          // service only. They are not gated by the GENERATE_COMMANDS, GENERATE_SIGNALS or
          // GENERATE_EVENTS options that gate the earlier sections.
          Collection<Command> _commands_3 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_29 = (Command it) -> {
            return this._lambda$32(service, it);
          };
          Iterable<Command> _filter_11 = IterableExtensions.<Command>filter(_commands_3, _function_29);
          final Functions.Function1<Command, CharSequence> _function_30 = (Command it) -> {
            return this._lambda$33(it);
          };
          Iterable<CharSequence> _map_10 = IterableExtensions.<Command, CharSequence>map(_filter_11, _function_30);
          String _join_10 = IterableExtensions.join(_map_10);
          // The indentation argument applies to every line after the first of the joined text. The
          // first line is already indented by the two "  " appends above, so this argument must
          // total the same four spaces for the members to line up.
          _builder.append(_join_10, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("  ");
          Collection<Signal> _signals_3 = this.getSignals();
          final Functions.Function1<Signal, Boolean> _function_31 = (Signal it) -> {
            return this._lambda$34(service, it);
          };
          Iterable<Signal> _filter_12 = IterableExtensions.<Signal>filter(_signals_3, _function_31);
          final Functions.Function1<Signal, CharSequence> _function_32 = (Signal it) -> {
            return this._lambda$35(it);
          };
          Iterable<CharSequence> _map_11 = IterableExtensions.<Signal, CharSequence>map(_filter_12, _function_32);
          String _join_11 = IterableExtensions.join(_map_11);
          _builder.append(_join_11, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("  ");
          Collection<Event> _events_3 = this.getEvents();
          final Functions.Function1<Event, Boolean> _function_33 = (Event it) -> {
            return this._lambda$36(service, it);
          };
          Iterable<Event> _filter_13 = IterableExtensions.<Event>filter(_events_3, _function_33);
          final Functions.Function1<Event, CharSequence> _function_34 = (Event it) -> {
            return this._lambda$37(it);
          };
          Iterable<CharSequence> _map_12 = IterableExtensions.<Event, CharSequence>map(_filter_13, _function_34);
          String _join_12 = IterableExtensions.join(_map_12);
          _builder.append(_join_12, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("  ");
          _builder.append("property Domain: String read GetDomain;");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          _builder.append("property Service: String read GetService;");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("end;");
          _builder.newLine();
        }
        // Validator declarations are emitted regardless of options and of generateOnlyClient.
        _builder.append("  ");
        CharSequence _generateValidatorsDeclForService = this.generateValidatorsDeclForService(service);
        _builder.append(_generateValidatorsDeclForService, "  ");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.newLine();
        _builder.append("implementation");
        _builder.newLine();
        _builder.newLine();
        _builder.append("uses");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("SysUtils, TypInfo;");
        _builder.newLine();
        boolean _and_1 = false;
        boolean _isEnabled_12 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (!_isEnabled_12) {
          _and_1 = false;
        } else {
          int _length_1 = ((Object[])Conversions.unwrapArray(enumerationsOfService, Object.class)).length;
          boolean _greaterThan_1 = (_length_1 > 0);
          _and_1 = _greaterThan_1;
        }
        if (_and_1) {
          _builder.newLine();
          _builder.append("var");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_35 = (Enumeration it) -> {
            return this._lambda$38(it);
          };
          Iterable<CharSequence> _map_13 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_35);
          // Entries here are joined with CRLF, whereas the IterableExtensions.join calls add no
          // separator at all.
          String _join_13 = StringUtils.join(_map_13, "\r\n");
          _builder.append(_join_13, "  ");
          _builder.newLineIfNotEmpty();
        }
        CharSequence _generateServiceConstantsClassImpl = this.generateServiceConstantsClassImpl(service);
        _builder.append(_generateServiceConstantsClassImpl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // This helper is always written into the implementation section. It compares object
        // references and stops at the first match. An empty list, or aItem not present, returns
        // False.
        _builder.append("function Contains(aList: TList; aItem: TObject): Boolean;");
        _builder.newLine();
        _builder.append("var");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("i: Integer;");
        _builder.newLine();
        _builder.append("begin");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("Result := False;");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("i := 0;");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("while (i < aList.Count) and (not Result) do");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("begin");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("Result := aItem = aList[i];");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("Inc(i);");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("end;");
        _builder.newLine();
        _builder.append("end;");
        _builder.newLine();
        _builder.newLine();
        // Starts from all elements known to the generator, keeps those the predicate ties to this
        // service, and then keeps only the ones that are Slotted instances. Elements of other
        // types produce nothing here.
        Collection<ServiceElement> _elements_2 = this.getElements();
        final Functions.Function1<ServiceElement, Boolean> _function_36 = (ServiceElement it) -> {
          return this._lambda$39(service, it);
        };
        Iterable<ServiceElement> _filter_14 = IterableExtensions.<ServiceElement>filter(_elements_2, _function_36);
        Iterable<Slotted> _filter_15 = Iterables.<Slotted>filter(_filter_14, Slotted.class);
        final Functions.Function1<Slotted, CharSequence> _function_37 = (Slotted it) -> {
          return this._lambda$40(service, it);
        };
        Iterable<CharSequence> _map_14 = IterableExtensions.<Slotted, CharSequence>map(_filter_15, _function_37);
        String _join_14 = IterableExtensions.join(_map_14);
        _builder.append(_join_14, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // The implementation order is commands, events, signals. The interface used the same
        // kinds, though not in the same order.
        boolean _isEnabled_13 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_13) {
          Collection<Command> _commands_4 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_38 = (Command it) -> {
            return this._lambda$41(service, it);
          };
          Iterable<Command> _filter_16 = IterableExtensions.<Command>filter(_commands_4, _function_38);
          final Functions.Function1<Command, CharSequence> _function_39 = (Command it) -> {
            return this._lambda$42(it);
          };
          Iterable<CharSequence> _map_15 = IterableExtensions.<Command, CharSequence>map(_filter_16, _function_39);
          String _join_15 = IterableExtensions.join(_map_15);
          _builder.append(_join_15, "");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_14 = this.isEnabled(GeneratorOption.GENERATE_EVENTS);
        if (_isEnabled_14) {
          Collection<Event> _events_4 = this.getEvents();
          final Functions.Function1<Event, Boolean> _function_40 = (Event it) -> {
            return this._lambda$43(service, it);
          };
          Iterable<Event> _filter_17 = IterableExtensions.<Event>filter(_events_4, _function_40);
          final Functions.Function1<Event, CharSequence> _function_41 = (Event it) -> {
            return this._lambda$44(it);
          };
          Iterable<CharSequence> _map_16 = IterableExtensions.<Event, CharSequence>map(_filter_17, _function_41);
          String _join_16 = IterableExtensions.join(_map_16);
          _builder.append(_join_16, "");
          _builder.newLineIfNotEmpty();
        }
        boolean _isEnabled_15 = this.isEnabled(GeneratorOption.GENERATE_SIGNALS);
        if (_isEnabled_15) {
          Collection<Signal> _signals_4 = this.getSignals();
          final Functions.Function1<Signal, Boolean> _function_42 = (Signal it) -> {
            return this._lambda$45(service, it);
          };
          Iterable<Signal> _filter_18 = IterableExtensions.<Signal>filter(_signals_4, _function_42);
          final Functions.Function1<Signal, CharSequence> _function_43 = (Signal it) -> {
            return this._lambda$46(it);
          };
          Iterable<CharSequence> _map_17 = IterableExtensions.<Signal, CharSequence>map(_filter_18, _function_43);
          String _join_17 = IterableExtensions.join(_map_17);
          _builder.append(_join_17, "");
          _builder.newLineIfNotEmpty();
        }
        boolean _generateOnlyClient_1 = this.generateOnlyClient();
        boolean _not_1 = (!_generateOnlyClient_1);
        if (_not_1) {
          CharSequence _generateAbstractServiceClassImpl = this.generateAbstractServiceClassImpl(service);
          _builder.append(_generateAbstractServiceClassImpl, "");
          _builder.newLineIfNotEmpty();
        }
        // Validator implementations are always written, matching the unconditional declarations at
        // 392.
        CharSequence _generateValidatorsImplForService = this.generateValidatorsImplForService(service);
        _builder.append(_generateValidatorsImplForService, "");
        _builder.newLineIfNotEmpty();
        // Unlike the enumeration blocks at 162 and 407, this block does not check that
        // enumerationsOfService is non-empty. With zero enumerations it still emits an empty
        // helper class and an empty InitializeTypeInfos. Line 621 calls InitializeTypeInfos, so
        // both blocks must stay under the same condition, or the unit would call a procedure it
        // never defines.
        boolean _isEnabled_16 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (_isEnabled_16) {
          _builder.append("type");
          _builder.newLine();
          _builder.newLine();
          _builder.append("  ");
          _builder.append("{ T");
          String _domain_2 = service.domain();
          String _firstUpper_4 = StringExtensions.toFirstUpper(_domain_2);
          _builder.append(_firstUpper_4, "  ");
          _builder.append("_");
          String _name_2 = service.getName();
          String _firstUpper_5 = StringExtensions.toFirstUpper(_name_2);
          _builder.append(_firstUpper_5, "  ");
          _builder.append("TypeInfoHelper }");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          _builder.append("  ");
          _builder.append("T");
          String _domain_3 = service.domain();
          String _firstUpper_6 = StringExtensions.toFirstUpper(_domain_3);
          _builder.append(_firstUpper_6, "  ");
          _builder.append("_");
          String _name_3 = service.getName();
          String _firstUpper_7 = StringExtensions.toFirstUpper(_name_3);
          _builder.append(_firstUpper_7, "  ");
          // One helper class per unit. Its name uses the same Domain_Name prefix as the unit, for
          // example THcm_PayrollTypeInfoHelper.
          _builder.append("TypeInfoHelper = class(TPersistent)");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("private");
          _builder.newLine();
          _builder.append("    ");
          final Functions.Function1<Enumeration, CharSequence> _function_44 = (Enumeration it) -> {
            return this._lambda$47(it);
          };
          Iterable<CharSequence> _map_18 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_44);
          String _join_18 = StringUtils.join(_map_18, "\r\n");
          _builder.append(_join_18, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("published");
          _builder.newLine();
          _builder.append("    ");
          final Functions.Function1<Enumeration, CharSequence> _function_45 = (Enumeration it) -> {
            return this._lambda$48(it);
          };
          Iterable<CharSequence> _map_19 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_45);
          String _join_19 = StringUtils.join(_map_19, "\r\n");
          _builder.append(_join_19, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("end;");
          _builder.newLine();
          _builder.newLine();
          _builder.append("procedure InitializeTypeInfos;");
          _builder.newLine();
          _builder.append("begin");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_46 = (Enumeration it) -> {
            return this._lambda$49(service, it);
          };
          Iterable<CharSequence> _map_20 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_46);
          String _join_20 = StringUtils.join(_map_20, "\r\n");
          _builder.append(_join_20, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("end;");
          _builder.newLine();
          _builder.newLine();
        }
        // An initialization section containing no statements before "end." is still written when
        // nothing is registered and enumerations are disabled.
        _builder.append("initialization");
        _builder.newLine();
        _builder.newLine();
        // Registration lines are emitted only when at least one enabled kind contributed a class
        // name. Each distinct name appears once, in sorted order.
        boolean _isEmpty = classesToRegister.isEmpty();
        boolean _not_2 = (!_isEmpty);
        if (_not_2) {
          _builder.append("  ");
          final Functions.Function1<String, String> _function_47 = (String it) -> {
            return this._lambda$50(service, it);
          };
          Iterable<String> _map_21 = IterableExtensions.<String, String>map(classesToRegister, _function_47);
          String _join_21 = StringUtils.join(_map_21, "\r\n");
          _builder.append(_join_21, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
        }
        // Must keep exactly the condition used at 534, which is where InitializeTypeInfos is
        // defined.
        boolean _isEnabled_17 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (_isEnabled_17) {
          _builder.append("  ");
          _builder.append("InitializeTypeInfos;");
          _builder.newLine();
          _builder.append("  ");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_48 = (Enumeration it) -> {
            return this._lambda$51(it);
          };
          Iterable<CharSequence> _map_22 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_48);
          String _join_22 = StringUtils.join(_map_22, "\r\n");
          _builder.append(_join_22, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
        }
        _builder.append("end.");
        _builder.newLine();
      }
      // The result is the builder itself, not a copied String.
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
}
