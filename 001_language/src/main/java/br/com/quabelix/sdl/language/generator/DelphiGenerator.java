/*
 * Turns an SDL service model into Delphi source: per service a unit named after its capitalized
 * domain and name, an optional helpers unit holding a message dispatcher and, outside client-only
 * mode, a resource script. doGenerate drives the run; generateUnitContent assembles each unit in a
 * fixed order from the other generate methods, which return StringConcatenation text. Elements
 * come from inherited collections such as getCommands and are kept when their getService() equals
 * the service. Options are re-read through isEnabled at each decision and names are derived
 * separately in declaring and implementing code, so paired parts must keep matching checks and
 * derivations.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.SDLUtils;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Documented;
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
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The class holds no fields of its own. Every option, property and model collection it reads
 * (isEnabled, getProperties, getServices, getCommands and the like) comes from inherited members.
 * Apart from the generateFile calls made from generateRcFile and generateServiceUnit, and the
 * inherited generateMetadata call in doGenerate, its methods only build and return text, so they
 * can be called repeatedly and in any order.
 */
@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  /**
   * The raw parameter string goes unchanged to AbstractGenerator; option keys read later through
   * isEnabled and getProperties, such as generator.delphi.client or generator.delphi.metadata, are
   * resolved by inherited code, not here.
   */
  public DelphiGenerator(final String parameters) {
    super(parameters);
  }
  
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    // The metadata files and the .rc scripts sit under one guard because each .rc entry names a
    // file in the metadata folder; in client-only mode both are skipped together.
    boolean _generateOnlyClient = this.generateOnlyClient();
    boolean _not = (!_generateOnlyClient);
    if (_not) {
      this.generateMetadata(fsa, true);
      Collection<Service> _services = this.getServices();
      final Consumer<Service> _function = (Service it) -> {
        this.generateRcFile(it, fsa);
      };
      _services.forEach(_function);
    }
    // Service units are written for every service in both modes. Only their content changes with
    // generateOnlyClient, which removes the abstract service class and, through
    // generateServiceUnit, the helpers unit.
    Collection<Service> _services_1 = this.getServices();
    final Consumer<Service> _function_1 = (Service it) -> {
      this.generateServiceUnit(it, fsa);
    };
    _services_1.forEach(_function_1);
  }
  
  /*
   * Only the Delphi client is generated when the client option is on
   * and the full Delphi generator is off.
   */
  private boolean generateOnlyClient() {
    // Truth table: client on and full generator off gives true; client off gives false whatever
    // generator.delphi says; both on gives false, which means the full set of files. The strings
    // "true" and "false" are passed to isEnabled as its second argument next to each key.
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      boolean _isEnabled = this.isEnabled("generator.delphi.client", "true");
      if (_isEnabled) {
        boolean _xifexpression_1 = false;
        boolean _isEnabled_1 = this.isEnabled("generator.delphi", "false");
        boolean _not = (!_isEnabled_1);
        if (_not) {
          _xifexpression_1 = true;
        }
        else {
          _xifexpression_1 = false;
        }
        _xifexpression = _xifexpression_1;
      }
      else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public void generateRcFile(final Service service, final IFileSystemAccess fsa) {
    // The script name uses domain and name exactly as in the model, while generateServiceUnit
    // capitalizes their first letters: domain sales and service orders give sales_orders.rc next
    // to Sales_Orders.pas.
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    _builder.append(_domain);
    _builder.append("_");
    String _name = service.getName();
    _builder.append(_name);
    _builder.append(".rc");
    CharSequence _generateRcContent = this.generateRcContent(service);
    this.generateFile(fsa, _builder.toString(), _generateRcContent);
  }
  
  public CharSequence generateRcContent(final Service service) {
    CharSequence _xblockexpression = null;
    {
      // Each metadata generator option contributes one entry through rcEntry, in the order
      // getMetadataGenerators returns them. The entries are concatenated with no separator because
      // every entry already ends with its own line break from newLineIfNotEmpty.
      final List<GeneratorOption> generators = GeneratorOption.getMetadataGenerators();
      StringConcatenation _builder = new StringConcatenation();
      final Functions.Function1<GeneratorOption, CharSequence> _function = (GeneratorOption it) -> {
        return this.rcEntry(service, it);
      };
      List<CharSequence> _map = ListExtensions.<GeneratorOption, CharSequence>map(generators, _function);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateRcContent(final Service service, final String extension) {
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    _builder.append(_domain);
    _builder.append("_");
    String _name = service.getName();
    _builder.append(_name);
    _builder.append("_");
    // The regex escapes the dot so only literal dots are replaced: extension sd.xml becomes sd_xml
    // and the resource is named sales_orders_sd_xml. The generated GetMetadata rebuilds the same
    // name at run time from cDomain, cService and the requested format with dots turned into
    // underscores, so both derivations must stay identical or the resource is not found.
    String _replaceAll = extension.replaceAll("\\.", "_");
    _builder.append(_replaceAll);
    // The tab-separated fields are resource name, resource type and file path; ServiceDefinition
    // is also the type that TResourceStream.Create receives in generateGetMetadataImplementation,
    // so the two strings must match.
    _builder.append("\tServiceDefinition\t");
    // The path is relative to the .rc file, which lies in the Delphi folder beside the metadata
    // folder that generateMetadata writes.
    Map<String, String> _properties = this.getProperties();
    String _get = GeneratorOption.resolveProperty(_properties, "generator.delphi.metadata");
    _builder.append(_get);
    // A single backslash is written as the path separator; the Java literal only holds it escaped.
    _builder.append("\\");
    String _domain_1 = service.domain();
    _builder.append(_domain_1);
    _builder.append("_");
    String _name_1 = service.getName();
    _builder.append(_name_1);
    // The path keeps the original extension, e.g. the file sales_orders.sd.xml inside the metadata
    // folder, while only the resource name had its dots replaced.
    _builder.append(".");
    _builder.append(extension);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public void generateServiceUnit(final Service service, final IFileSystemAccess fsa) {
    // The file name and the unit clause in generateUnitContent both capitalize the first letter of
    // domain and name; Delphi expects a unit name to match its file name, so both derivations must
    // change together.
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append(".pas");
    CharSequence _generateUnitContent = this.generateUnitContent(service);
    this.generateFile(fsa, _builder.toString(), _generateUnitContent);
    // The helpers unit needs the GENERATE_HELPERS option and full generation. Its dispatcher takes
    // a TAbstract<Domain>_<Name>Service parameter, and that class is declared in the main unit
    // only when generateOnlyClient is false, so the second check keeps the helpers unit from
    // naming an undeclared class.
    boolean _xifexpression = false;
    boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_HELPERS);
    if (_isEnabled) {
      boolean _xifexpression_1 = false;
      boolean _generateOnlyClient = this.generateOnlyClient();
      boolean _not = (!_generateOnlyClient);
      if (_not) {
        _xifexpression_1 = true;
      }
      else {
        _xifexpression_1 = false;
      }
      _xifexpression = _xifexpression_1;
    }
    else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      StringConcatenation _builder_1 = new StringConcatenation();
      String _domain_1 = service.domain();
      String _firstUpper_2 = StringExtensions.toFirstUpper(_domain_1);
      _builder_1.append(_firstUpper_2);
      _builder_1.append("_");
      String _name_1 = service.getName();
      String _firstUpper_3 = StringExtensions.toFirstUpper(_name_1);
      _builder_1.append(_firstUpper_3);
      // For the example above the helpers file is Sales_OrdersHelpers.pas, matching the unit
      // clause written by generateHelpersUnitContent.
      _builder_1.append("Helpers.pas");
      CharSequence _generateHelpersUnitContent = this.generateHelpersUnitContent(service);
      this.generateFile(fsa, _builder_1.toString(), _generateHelpersUnitContent);
    }
  }
  
  /**
   * Builds the complete Delphi unit (interface and implementation sections) for the given service.
   */
  public CharSequence generateUnitContent(final Service service) {
    CharSequence _xblockexpression = null;
    {
      // A TreeSet with natural string order both sorts and de-duplicates class names, so the
      // RegisterJsonClass lines come out alphabetically and once each, even when several commands
      // share an input or output record: two commands returning TOrder yield a single
      // registration.
      final Comparator<String> _function = (String o1, String o2) -> {
        return o1.compareTo(o2);
      };
      final TreeSet<String> classesToRegister = CollectionLiterals.<String>newTreeSet(_function);
      // Unlike classesToRegister, this list keeps service element order and keeps duplicates. It
      // is emitted as-is as the class forward declarations of the interface section.
      final ArrayList<String> classForward = CollectionLiterals.<String>newArrayList();
      // Forward names come from the service's own element list; collectClassForward returns raw
      // model names, which classForwardDeclaration later capitalizes and prefixes with T.
      EList<ServiceElement> _elements = service.getElements();
      final Consumer<ServiceElement> _function_1 = (ServiceElement it) -> {
        final ArrayList<String> classes = this.collectClassForward(it);
        classForward.addAll(classes);
      };
      _elements.forEach(_function_1);
      Collection<Enumeration> _enumerations = this.getEnumerations();
      final Functions.Function1<Enumeration, Boolean> _function_2 = (Enumeration it) -> {
        return this.isOfService(service, it);
      };
      // IterableExtensions.filter returns a lazy view, so enumerationsOfService is filtered
      // against getEnumerations() again each of the many times it is iterated below; every use
      // therefore sees the same enumerations in the same order.
      final Iterable<Enumeration> enumerationsOfService = IterableExtensions.<Enumeration>filter(_enumerations, _function_2);
      // Each element kind feeds classesToRegister only when its option is on;
      // collectPayloadClasses returns T-prefixed class names, so a command with both an input and
      // an output record contributes two names and one without records contributes none.
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
      if (_isEnabled) {
        Collection<Command> _commands = this.getCommands();
        final Functions.Function1<Command, Boolean> _function_3 = (Command it) -> {
          return this.isOfService(service, it);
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
          return this.isOfService(service, it);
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
          return this.isOfService(service, it);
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
          return this.isOfService(service, it);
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
          return this.isOfService(service, it);
        };
        Iterable<Entity> _filter_4 = IterableExtensions.<Entity>filter(_entities, _function_11);
        final Consumer<Entity> _function_12 = (Entity it) -> {
          final Iterable<String> classes = this.collectPayloadClasses(it);
          Iterables.<String>addAll(classesToRegister, classes);
        };
        _filter_4.forEach(_function_12);
      }
      StringConcatenation _builder = new StringConcatenation();
      {
        // The cast picks the Element overload of generateDocumentation rather than the Documented
        // one. With no documentation it returns an empty string and newLineIfNotEmpty then adds
        // nothing, so the unit starts directly with the unit clause.
        CharSequence _generateDocumentation = this.generateDocumentation((Element) service);
        _builder.append(_generateDocumentation, "");
        _builder.newLineIfNotEmpty();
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
        // The inherited warning snippet lands between the unit clause and the compiler directive,
        // followed by a blank line.
        CharSequence _generateWarningSnippet = this.generateWarningSnippet();
        _builder.append(_generateWarningSnippet, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // Turns on run-time type information for the classes that follow. The type-info helper
        // class in the implementation section declares a published section and descends from
        // TPersistent.
        _builder.append("{$TYPEINFO ON}");
        _builder.newLine();
        _builder.newLine();
        _builder.append("interface");
        _builder.newLine();
        _builder.newLine();
        _builder.append("uses");
        _builder.newLine();
        _builder.append("  ");
        // The generated code uses names it does not declare itself, such as TList, TPersistent,
        // TSDLObjectList, StrReplaceStr and RegisterJsonClass, so they must come from these fixed
        // units or from the implementation uses clause.
        _builder.append("Classes, SDLTypes, Controls, RtStrUtil, JsonConverter;");
        _builder.newLine();
        // The const block declares cDomain and cService; GetContext, GetDomain, GetService, the
        // resource lookup in GetMetadata and the destination checks of the helpers dispatcher all
        // read these two constants.
        CharSequence _generateServiceConstantsDecl = this.generateServiceConstantsDecl(service);
        _builder.append(_generateServiceConstantsDecl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // This type keyword opens the section in which TCommands and, when not empty, TSignals and
        // TEvents are declared ahead of any model class.
        _builder.append("type");
        _builder.newLine();
        CharSequence _generateServiceConstantsClassesDecl = this.generateServiceConstantsClassesDecl(service);
        _builder.append(_generateServiceConstantsClassesDecl, "");
        _builder.newLineIfNotEmpty();
        // Both the option and a non-empty list are required; Conversions.unwrapArray copies the
        // lazy view into an array only to count it. With zero enumerations the enum types, the
        // names const block and the reopening type keyword are all skipped.
        boolean _and = false;
        boolean _isEnabled_5 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (!_isEnabled_5) {
          _and = false;
        } else {
          int _length = ((Object[])Conversions.unwrapArray(enumerationsOfService, Object.class)).length;
          boolean _greaterThan = (_length > 0);
          _and = _greaterThan;
        }
        if (_and) {
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_13 = (Enumeration it) -> {
            return this.enumDeclaration(it);
          };
          Iterable<CharSequence> _map = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_13);
          String _join = IterableExtensions.join(_map);
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
          // Enumeration name arrays need a const section, which ends the current type section; the
          // type keyword written after them reopens one for the forward declarations and classes
          // that follow.
          _builder.append("const");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_14 = (Enumeration it) -> {
            return this.enumNamesConstant(it);
          };
          Iterable<CharSequence> _map_1 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_14);
          String _join_1 = IterableExtensions.join(_map_1);
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          _builder.append("type");
          _builder.newLine();
        }
        _builder.append("  ");
        // Forward declarations let classes refer to each other regardless of order. Delphi
        // requires each forward-declared class to be completed in the same type section, so
        // nothing that closes the section, such as const, var or implementation, may be emitted
        // between these forwards and the class declarations below.
        final Functions.Function1<String, CharSequence> _function_15 = (String it) -> {
          return this.classForwardDeclaration(it);
        };
        List<CharSequence> _map_2 = ListExtensions.<String, CharSequence>map(classForward, _function_15);
        String _join_2 = IterableExtensions.join(_map_2);
        _builder.append(_join_2, "  ");
        _builder.newLineIfNotEmpty();
        // Forwards for nested payload records follow the element forwards; each kind is gated by
        // the same option as its nested record declarations and implementations further down.
        boolean _isEnabled_6 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_6) {
          _builder.append("  ");
          Collection<Command> _commands_1 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_16 = (Command it) -> {
            return this.isOfServiceForForwards(service, it);
          };
          Iterable<Command> _filter_5 = IterableExtensions.<Command>filter(_commands_1, _function_16);
          final Functions.Function1<Command, CharSequence> _function_17 = (Command it) -> {
            return this.nestedRecordForwards(it);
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
            return this.isOfServiceForForwards(service, it);
          };
          Iterable<Event> _filter_6 = IterableExtensions.<Event>filter(_events_1, _function_18);
          final Functions.Function1<Event, CharSequence> _function_19 = (Event it) -> {
            return this.nestedRecordForwards(it);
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
            return this.isOfServiceForForwards(service, it);
          };
          Iterable<Signal> _filter_7 = IterableExtensions.<Signal>filter(_signals_1, _function_20);
          final Functions.Function1<Signal, CharSequence> _function_21 = (Signal it) -> {
            return this.nestedRecordForwards(it);
          };
          Iterable<CharSequence> _map_5 = IterableExtensions.<Signal, CharSequence>map(_filter_7, _function_21);
          String _join_5 = IterableExtensions.join(_map_5);
          _builder.append(_join_5, "  ");
          _builder.newLineIfNotEmpty();
        }
        _builder.append("  ");
        // These are service.getElements(), the elements owned by this service. The class
        // implementations in the implementation section instead start from this.getElements() and
        // filter by service.
        EList<ServiceElement> _elements_1 = service.getElements();
        final Functions.Function1<ServiceElement, CharSequence> _function_22 = (ServiceElement it) -> {
          return this.classDeclaration(it);
        };
        // classDeclaration maps each element through generateClass, which only handles entities
        // and public records, so commands, signals, events and any other element kinds add empty
        // text here.
        List<CharSequence> _map_6 = ListExtensions.<ServiceElement, CharSequence>map(_elements_1, _function_22);
        String _join_6 = IterableExtensions.join(_map_6);
        _builder.append(_join_6, "  ");
        _builder.newLineIfNotEmpty();
        // Nested payload record classes are declared after all element classes;
        // generateNestedRecords skips records named pageRequest or pagedResults.
        boolean _isEnabled_9 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_9) {
          _builder.append("  ");
          Collection<Command> _commands_2 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_23 = (Command it) -> {
            return this.isOfServiceForDeclarations(service, it);
          };
          Iterable<Command> _filter_8 = IterableExtensions.<Command>filter(_commands_2, _function_23);
          final Functions.Function1<Command, CharSequence> _function_24 = (Command it) -> {
            return this.nestedRecordDeclarations(it);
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
            return this.isOfServiceForDeclarations(service, it);
          };
          Iterable<Event> _filter_9 = IterableExtensions.<Event>filter(_events_2, _function_25);
          final Functions.Function1<Event, CharSequence> _function_26 = (Event it) -> {
            return this.nestedRecordDeclarations(it);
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
            return this.isOfServiceForDeclarations(service, it);
          };
          Iterable<Signal> _filter_10 = IterableExtensions.<Signal>filter(_signals_2, _function_27);
          final Functions.Function1<Signal, CharSequence> _function_28 = (Signal it) -> {
            return this.nestedRecordDeclarations(it);
          };
          Iterable<CharSequence> _map_9 = IterableExtensions.<Signal, CharSequence>map(_filter_10, _function_28);
          String _join_9 = IterableExtensions.join(_map_9);
          _builder.append(_join_9, "  ");
          _builder.newLineIfNotEmpty();
        }
        // The abstract service class is declared here and implemented by
        // generateAbstractServiceClassImpl in the implementation section. Both are guarded by
        // generateOnlyClient, so the declaration and the implementation always appear together.
        // Changing one guard without the other leaves declared methods without bodies, or bodies
        // without a declaration.
        boolean _generateOnlyClient = this.generateOnlyClient();
        boolean _not = (!_generateOnlyClient);
        // Inside the class, method declarations are appended with a four-space indentation
        // argument, so multi-line results, such as a documentation block followed by a signature,
        // keep every line aligned under public.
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
          // Commands, signals and events of the service become virtual methods here without
          // consulting GENERATE_COMMANDS, GENERATE_SIGNALS or GENERATE_EVENTS; those options gate
          // only forwards, nested record classes and JSON registration.
          Collection<Command> _commands_3 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_29 = (Command it) -> {
            return this.isOfServiceForMethods(service, it);
          };
          Iterable<Command> _filter_11 = IterableExtensions.<Command>filter(_commands_3, _function_29);
          final Functions.Function1<Command, CharSequence> _function_30 = (Command it) -> {
            return this.methodDeclaration(it);
          };
          Iterable<CharSequence> _map_10 = IterableExtensions.<Command, CharSequence>map(_filter_11, _function_30);
          String _join_10 = IterableExtensions.join(_map_10);
          _builder.append(_join_10, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("  ");
          Collection<Signal> _signals_3 = this.getSignals();
          final Functions.Function1<Signal, Boolean> _function_31 = (Signal it) -> {
            return this.isOfServiceForMethods(service, it);
          };
          Iterable<Signal> _filter_12 = IterableExtensions.<Signal>filter(_signals_3, _function_31);
          final Functions.Function1<Signal, CharSequence> _function_32 = (Signal it) -> {
            return this.methodDeclaration(it);
          };
          Iterable<CharSequence> _map_11 = IterableExtensions.<Signal, CharSequence>map(_filter_12, _function_32);
          String _join_11 = IterableExtensions.join(_map_11);
          _builder.append(_join_11, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("  ");
          Collection<Event> _events_3 = this.getEvents();
          final Functions.Function1<Event, Boolean> _function_33 = (Event it) -> {
            return this.isOfServiceForMethods(service, it);
          };
          Iterable<Event> _filter_13 = IterableExtensions.<Event>filter(_events_3, _function_33);
          final Functions.Function1<Event, CharSequence> _function_34 = (Event it) -> {
            return this.methodDeclaration(it);
          };
          Iterable<CharSequence> _map_12 = IterableExtensions.<Event, CharSequence>map(_filter_13, _function_34);
          String _join_12 = IterableExtensions.join(_map_12);
          _builder.append(_join_12, "    ");
          _builder.newLineIfNotEmpty();
          // The read-only Domain and Service properties expose GetDomain and GetService, whose
          // bodies generateAbstractServiceClassImpl writes to return cDomain and cService.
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
        _builder.append("  ");
        // Validator declarations follow the abstract class inside the same type section;
        // generateValidatorsDeclForService returns an empty string when GENERATE_VALIDATORS is
        // off.
        CharSequence _generateValidatorsDeclForService = this.generateValidatorsDeclForService(service);
        _builder.append(_generateValidatorsDeclForService, "  ");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.newLine();
        // From here on everything is implementation: unit-level helpers, method bodies, the
        // type-info helper class and the initialization section.
        _builder.append("implementation");
        _builder.newLine();
        _builder.newLine();
        _builder.append("uses");
        _builder.newLine();
        _builder.append("  ");
        // SysUtils supplies Exception, FreeAndNil and SameText used in the bodies; TypInfo
        // supplies PTypeInfo and GetPropInfo used for enumeration type information.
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
          // One PTypeInfo variable per enumeration, each starting at nil and filled by
          // InitializeTypeInfos during initialization; the lines are joined with an explicit CRLF.
          _builder.append("var");
          _builder.newLine();
          _builder.append("  ");
          final Functions.Function1<Enumeration, CharSequence> _function_35 = (Enumeration it) -> {
            return this.enumTypeInfoVariable(it);
          };
          Iterable<CharSequence> _map_13 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_35);
          String _join_13 = StringUtils.join(_map_13, "\r\n");
          _builder.append(_join_13, "  ");
          _builder.newLineIfNotEmpty();
        }
        CharSequence _generateServiceConstantsClassImpl = this.generateServiceConstantsClassImpl(service);
        _builder.append(_generateServiceConstantsClassImpl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // Contains is a unit-level helper for the validator procedures: it scans aList front to
        // back comparing object references and stops at the first match. With three items and
        // aItem at index 1, the loop sets Result to True at i = 1, increments i to 2 and exits
        // because Result is True. An empty list returns False without entering the loop.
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
        // Element classes are implemented in getElements() order, filtered by service and then by
        // the Slotted interface, so elements that carry no slots never reach
        // generateClassImplementation.
        Collection<ServiceElement> _elements_2 = this.getElements();
        final Functions.Function1<ServiceElement, Boolean> _function_36 = (ServiceElement it) -> {
          return this.isOfService(service, it);
        };
        Iterable<ServiceElement> _filter_14 = IterableExtensions.<ServiceElement>filter(_elements_2, _function_36);
        Iterable<Slotted> _filter_15 = Iterables.<Slotted>filter(_filter_14, Slotted.class);
        final Functions.Function1<Slotted, CharSequence> _function_37 = (Slotted it) -> {
          return this.classImplementation(service, it);
        };
        Iterable<CharSequence> _map_14 = IterableExtensions.<Slotted, CharSequence>map(_filter_15, _function_37);
        String _join_14 = IterableExtensions.join(_map_14);
        _builder.append(_join_14, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        // Nested payload record bodies use the same options and the same record filters as their
        // declarations in the interface, which keeps each declared nested class paired with its
        // bodies.
        boolean _isEnabled_13 = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
        if (_isEnabled_13) {
          Collection<Command> _commands_4 = this.getCommands();
          final Functions.Function1<Command, Boolean> _function_38 = (Command it) -> {
            return this.isOfServiceForImplementations(service, it);
          };
          Iterable<Command> _filter_16 = IterableExtensions.<Command>filter(_commands_4, _function_38);
          final Functions.Function1<Command, CharSequence> _function_39 = (Command it) -> {
            return this.nestedRecordImplementations(it);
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
            return this.isOfServiceForImplementations(service, it);
          };
          Iterable<Event> _filter_17 = IterableExtensions.<Event>filter(_events_4, _function_40);
          final Functions.Function1<Event, CharSequence> _function_41 = (Event it) -> {
            return this.nestedRecordImplementations(it);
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
            return this.isOfServiceForImplementations(service, it);
          };
          Iterable<Signal> _filter_18 = IterableExtensions.<Signal>filter(_signals_4, _function_42);
          final Functions.Function1<Signal, CharSequence> _function_43 = (Signal it) -> {
            return this.nestedRecordImplementations(it);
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
        // Validator implementations are always written, matching the unconditional validator
        // declarations in the interface section.
        CharSequence _generateValidatorsImplForService = this.generateValidatorsImplForService(service);
        _builder.append(_generateValidatorsImplForService, "");
        _builder.newLineIfNotEmpty();
        // Unlike the enumeration type and const block of the interface and the type-info "var"
        // block of the implementation, this block does not check that enumerationsOfService is
        // non-empty. With zero enumerations it still emits an empty helper class and an empty
        // InitializeTypeInfos. The initialization section calls InitializeTypeInfos, so both
        // blocks must stay under the same condition, or the unit would call a procedure it never
        // defines.
        boolean _isEnabled_16 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (_isEnabled_16) {
          // The helper class exists for its published enumeration properties: with {$TYPEINFO ON}
          // and TPersistent as ancestor they carry run-time type information, and
          // InitializeTypeInfos reads each property's type through GetPropInfo to obtain the
          // enumeration's PTypeInfo.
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
          _builder.append("TypeInfoHelper = class(TPersistent)");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("private");
          _builder.newLine();
          _builder.append("    ");
          // Each enumeration contributes a private field and a read-only published property of the
          // same name, e.g. FOrderStatus: TOrderStatus and property OrderStatus: TOrderStatus read
          // FOrderStatus.
          final Functions.Function1<Enumeration, CharSequence> _function_44 = (Enumeration it) -> {
            return this.enumPrivateField(it);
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
            return this.enumProperty(it);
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
          // One assignment per enumeration, e.g. vOrderStatusTypeInfo :=
          // GetPropInfo(TSales_OrdersTypeInfoHelper, 'OrderStatus').PropType^;
          // typeInfoInitialization rebuilds the helper class name from the service domain and
          // name, so it must match the name declared just above.
          final Functions.Function1<Enumeration, CharSequence> _function_46 = (Enumeration it) -> {
            return this.typeInfoInitialization(service, it);
          };
          Iterable<CharSequence> _map_20 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_46);
          String _join_20 = StringUtils.join(_map_20, "\r\n");
          _builder.append(_join_20, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("end;");
          _builder.newLine();
          _builder.newLine();
        }
        _builder.append("initialization");
        _builder.newLine();
        _builder.newLine();
        // With no payload classes collected the registration block is left out entirely instead of
        // writing an empty group of lines.
        boolean _isEmpty = classesToRegister.isEmpty();
        boolean _not_2 = (!_isEmpty);
        if (_not_2) {
          _builder.append("  ");
          // Each name becomes e.g. RegisterJsonClass('sales.orders', TOrder); the 'sales.orders'
          // context is the same text the generated GetContext returns, cDomain + '.' + cService.
          final Functions.Function1<String, String> _function_47 = (String it) -> {
            return this.registerJsonClassLine(service, it);
          };
          Iterable<String> _map_21 = IterableExtensions.<String, String>map(classesToRegister, _function_47);
          String _join_21 = StringUtils.join(_map_21, "\r\n");
          _builder.append(_join_21, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
        }
        // Must keep exactly the condition of the type-info helper block above, which is where
        // InitializeTypeInfos is defined.
        boolean _isEnabled_17 = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
        if (_isEnabled_17) {
          _builder.append("  ");
          _builder.append("InitializeTypeInfos;");
          _builder.newLine();
          _builder.append("  ");
          _builder.newLine();
          _builder.append("  ");
          // RegisterEnum lines come after InitializeTypeInfos because they pass the vXxxTypeInfo
          // variables, which hold nil until that procedure has run.
          final Functions.Function1<Enumeration, CharSequence> _function_48 = (Enumeration it) -> {
            return this.enumRegistration(it);
          };
          Iterable<CharSequence> _map_22 = IterableExtensions.<Enumeration, CharSequence>map(enumerationsOfService, _function_48);
          String _join_22 = StringUtils.join(_map_22, "\r\n");
          _builder.append(_join_22, "  ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.newLine();
        }
        // end. terminates the unit and Delphi ignores anything after it, so every section must be
        // written before this point.
        _builder.append("end.");
        _builder.newLine();
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
    /**
     * Builds the helpers unit: one function Process<Domain><Name>Primitive that routes an incoming
     * message to the matching method of a TAbstract<Domain>_<Name>Service instance and returns
     * what that method returns, or nil. For domain sales and service orders the function is
     * ProcessSalesOrdersPrimitive and its parameter type TAbstractSales_OrdersService; the
     * function name has no underscore while the class name keeps one.
     */
    public CharSequence generateHelpersUnitContent(final Service service) {
        CharSequence _xblockexpression = null;
        {
            final String serviceName = service.getName();
            final String upperServiceName = StringExtensions.toFirstUpper(serviceName);
            final String serviceDomain = service.domain();
            final String upperServiceDomain = StringExtensions.toFirstUpper(serviceDomain);
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("unit ");
            _builder.append(upperServiceDomain, "");
            _builder.append("_");
            _builder.append(upperServiceName, "");
            _builder.append("Helpers;");
            _builder.newLineIfNotEmpty();
            _builder.newLine();
            CharSequence _generateWarningSnippet = this.generateWarningSnippet();
            _builder.append(_generateWarningSnippet, "");
            _builder.newLineIfNotEmpty();
            _builder.newLine();
            _builder.append("interface");
            _builder.newLine();
            _builder.newLine();
            _builder.append("uses");
            _builder.newLine();
            _builder.append("  ");
            // The main service unit is listed so the dispatcher can see the abstract service
            // class, TCommands, TSignals, TEvents, the payload classes and the cDomain and
            // cService constants.
            _builder.append("MessengerInt, ");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append(", Classes, MessengerApi;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("function Process");
            _builder.append(upperServiceDomain, "  ");
            _builder.append(upperServiceName, "  ");
            _builder.append("Primitive(aMessage: IMessage; aService: TAbstract");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append("Service): TPersistent;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("implementation");
            _builder.newLine();
            _builder.newLine();
            _builder.append("uses");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("SysUtils, MessengerUtil, MessengerFactory, DtoJsonConverter;");
            _builder.newLine();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("function Process");
            _builder.append(upperServiceDomain, "  ");
            _builder.append(upperServiceName, "  ");
            _builder.append("Primitive(aMessage: IMessage; aService: TAbstract");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append("Service): TPersistent;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.append("var");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("xPrimitive: String;");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("xInput: TPersistent;");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("begin");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("Result := nil;");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            // cDOMAIN and cSERVICE resolve to cDomain and cService of the main unit because Delphi
            // identifiers are case-insensitive; a message addressed to another domain or service
            // raises before any primitive is examined.
            _builder.append("if (aMessage.GetDestinationDomain <> cDOMAIN) then");
            _builder.newLine();
            _builder.append("      ");
            _builder.append("raise Exception.Create(\'Invalid domain: \' + aMessage.GetDestinationDomain);");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("if (aMessage.GetDestinationService <> cSERVICE) then");
            _builder.newLine();
            _builder.append("      ");
            _builder.append("raise Exception.Create(\'Invalid service: \' + aMessage.GetDestinationService);");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            // xPrimitive holds the primitive name carried by the message; each branch below
            // compares it with a TCommands, TSignals or TEvents getter and ends with Exit when it
            // matches.
            _builder.append("xPrimitive := aMessage.GetPrimitive;");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            // Branches are written for all commands, then signals, then events of the service,
            // without consulting the generation options; the first branch whose getter matches
            // handles the message.
            final Collection<Command> allCommands = this.getCommands();
            final Functions.Function1<Command, Boolean> _function = (Command it) -> {
                return isOfServiceForDispatcher(service, it);
            };
            final Iterable<Command> serviceCommands = IterableExtensions.filter(allCommands, _function);
            final Functions.Function1<Command, CharSequence> _function_1 = (Command it) -> {
                return this.dispatcherBranch(it);
            };
            final Iterable<CharSequence> methodCalls = IterableExtensions.map(serviceCommands, _function_1);
            String _join = IterableExtensions.join(methodCalls);
            _builder.append(_join, "    ");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            final Collection<Signal> allSignals = this.getSignals();
            final Functions.Function1<Signal, Boolean> _function_2 = (Signal it) -> {
                return isOfServiceForDispatcher(service, it);
            };
            final Iterable<Signal> serviceSignals = IterableExtensions.filter(allSignals, _function_2);
            final Functions.Function1<Signal, CharSequence> _function_3 = (Signal it) -> {
                return this.dispatcherBranch(it);
            };
            final Iterable<CharSequence> signalCalls = IterableExtensions.map(serviceSignals, _function_3);
            String _join_1 = IterableExtensions.join(signalCalls);
            _builder.append(_join_1, "    ");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            final Collection<Event> allEvents = this.getEvents();
            final Functions.Function1<Event, Boolean> _function_4 = (Event it) -> {
                return isOfServiceForDispatcher(service, it);
            };
            final Iterable<Event> serviceEvents = IterableExtensions.filter(allEvents, _function_4);
            final Functions.Function1<Event, CharSequence> _function_5 = (Event it) -> {
                return this.dispatcherBranch(it);
            };
            final Iterable<CharSequence> eventCalls = IterableExtensions.map(serviceEvents, _function_5);
            String _join_2 = IterableExtensions.join(eventCalls);
            _builder.append(_join_2, "    ");
            _builder.newLineIfNotEmpty();
            // Reached only when no branch matched, because every branch body ends with Exit.
            _builder.append("    ");
            _builder.append("raise Exception.Create(\'Unknown primitive: \' + xPrimitive);");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("end;");
            _builder.newLine();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("end.");
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Writes one dispatcher branch for a command. The constant comes from commandConstantName:
     * placeOrder splits at its camel-case boundary into place and Order, each word is capitalized
     * and the words are joined with an underscore, giving TCommands.GetPlace_Order, the same
     * getter joinCapitalizedWords declares in TCommands.
     */
    public CharSequence generateMethodCall(final Command command) {
        CharSequence _xblockexpression = null;
        {
            // Input and output type names come from delphiInputType and delphiOutputType without
            // the T prefix; a null name means the command takes no request or returns nothing, and
            // each null check below switches off the matching part of the branch.
            final String inputType = this.delphiInputType(command);
            String _string = null;
            if (inputType!=null) {
                _string=inputType.toString();
            }
            final String fullInputType = _string;
            final String outputType = this.delphiOutputType(command);
            String _string_1 = null;
            if (outputType!=null) {
                _string_1=outputType.toString();
            }
            final String fullOutputType = _string_1;
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return commandConstantName(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("if (xPrimitive = TCommands.Get");
            String _name = command.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                // With an input, the message content is turned into a string and deserialized by
                // ToDTO into a T<Input> instance; the call then runs inside try so the input
                // object is released even if the service method raises. Example: input
                // PlaceOrderInput gives xInput :=
                // TPlaceOrderInput(ToDTO(GetStringFromBytes(aMessage.getContent),
                // TPlaceOrderInput));.
                if ((inputType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(fullInputType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(fullInputType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            // Indentation is built piecewise: two spaces for the begin block plus two more when
            // the call sits inside try.
            _builder.append("  ");
            {
                if ((inputType != null)) {
                    _builder.append("  ");
                }
            }
            {
                // Only commands with an output assign the method result to Result; otherwise
                // Result keeps the nil assigned at the start of the dispatcher function.
                if ((outputType != null)) {
                    _builder.append("Result := ");
                }
            }
            _builder.append("aService.");
            final String methodName = command.getName();
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            // The second argument of append is an indentation applied after line breaks inside the
            // appended value; for single-line values such as this method name it changes nothing.
            _builder.append(upperMethodName, "  ");
            {
                if ((inputType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(fullInputType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                // finally runs RecursiveFree on the deserialized input after the call, whether the
                // call returned or raised, so the dispatcher owns and releases the request object.
                if ((inputType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            {
                // The type check runs after finally. In Delphi, is yields False for nil, so a
                // method returning nil also raises the must-return-an-output exception. Example:
                // for output TOrder the line reads if not (Result is TOrder) then raise
                // Exception.Create(...).
                if ((outputType != null)) {
                    _builder.append("  ");
                    _builder.append("if not (Result is T");
                    _builder.append(fullOutputType, "  ");
                    _builder.append(") then");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("raise Exception.Create(\'Primitive \' + xPrimitive + \' must return an output of type T");
                    _builder.append(fullOutputType, "    ");
                    _builder.append(".\');");
                    _builder.newLineIfNotEmpty();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Signal branches mirror command branches but never assign Result, since signals have no
     * output. The payload type is the capitalized contextualized name of the payload record;
     * without a payload toFirstUpper passes the null through, so the branch calls the method with
     * no argument and no try/finally.
     */
    public CharSequence generateMethodCall(final Signal signal) {
        CharSequence _xblockexpression = null;
        {
            RecordReference _payload = signal.payload();
            Record _record = null;
            if (_payload!=null) {
                _record=_payload.record();
            }
            final Record signalEntity = _record;
            String _contextualizedName = null;
            if (signalEntity!=null) {
                _contextualizedName=this.contextualizedName(signalEntity);
            }
            final String payloadType = StringExtensions.toFirstUpper(_contextualizedName);
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return signalConstantName(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            // The getter suffix comes from signalConstantName, whose word mapping equals the one
            // used for the TSignals declarations, so orderShipped gives GetOrder_Shipped on both
            // sides.
            _builder.append("if (xPrimitive = TSignals.Get");
            String _name = signal.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(payloadType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(payloadType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                }
            }
            _builder.append("aService.");
            final String methodName = signal.getName();
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            _builder.append(upperMethodName, "  ");
            {
                if ((payloadType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(payloadType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Event branches follow the signal pattern. Implicit events return an empty string here, as
     * generateMethod(Event) declares no method for them, so no branch calls a method that the
     * abstract class leaves undeclared.
     */
    public CharSequence generateMethodCall(final Event event) {
        CharSequence _xblockexpression = null;
        {
            final boolean implicit = event.isImplicit();
            if (implicit) {
                return "";
            }
            RecordReference _payload = event.payload();
            Record _record = null;
            if (_payload!=null) {
                _record=_payload.record();
            }
            final Record eventEntity = _record;
            String _contextualizedName = null;
            if (eventEntity!=null) {
                _contextualizedName=this.contextualizedName(eventEntity);
            }
            final String payloadType = StringExtensions.toFirstUpper(_contextualizedName);
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return eventConstantName(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("if (xPrimitive = TEvents.Get");
            String _name = event.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(payloadType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(payloadType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                }
            }
            _builder.append("aService.");
            final String methodName = event.getName();
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            _builder.append(upperMethodName, "  ");
            {
                if ((payloadType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(payloadType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Registration name of a public record: T plus the capitalized contextualized name from
     * getTypeName, returned in an unmodifiable one-element list.
     */
    protected Iterable<String> _collectPayloadClasses(final PublicRecord record) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("T");
        CharSequence _typeName = this.getTypeName(record);
        _builder.append(_typeName, "");
        return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
    }

    /**
     * A command contributes zero, one or two names, input record first, each only when its
     * reference is present. Both may be the same class; the TreeSet in generateUnitContent
     * collapses such duplicates.
     */
    protected Iterable<String> _collectPayloadClasses(final Command command) {
        final ArrayList<String> result = CollectionLiterals.<String>newArrayList();
        InputRecordReference _input = command.getInput();
        boolean _notEquals = (!Objects.equal(_input, null));
        if (_notEquals) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("T");
            InputRecordReference _input_1 = command.getInput();
            Record _record = _input_1.record();
            CharSequence _typeName = this.getTypeName(_record);
            _builder.append(_typeName, "");
            result.add(_builder.toString());
        }
        OutputRecordReference _output = command.getOutput();
        boolean _notEquals_1 = (!Objects.equal(_output, null));
        if (_notEquals_1) {
            StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("T");
            OutputRecordReference _output_1 = command.getOutput();
            Record _record_1 = _output_1.record();
            CharSequence _typeName_1 = this.getTypeName(_record_1);
            _builder_1.append(_typeName_1, "");
            result.add(_builder_1.toString());
        }
        return result;
    }

    /**
     * A signal with a payload gives one name, otherwise an empty unmodifiable list, so signals
     * without payload register nothing.
     */
    protected Iterable<String> _collectPayloadClasses(final Signal signal) {
        Iterable<String> _xblockexpression = null;
        {
            List<String> result = null;
            RecordReference _payload = signal.payload();
            boolean _tripleNotEquals = (_payload != null);
            if (_tripleNotEquals) {
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("T");
                RecordReference _payload_1 = signal.payload();
                Record _record = _payload_1.record();
                CharSequence _typeName = this.getTypeName(_record);
                _builder.append(_typeName, "");
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
            } else {
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList());
            }
            _xblockexpression = result;
        }
        return _xblockexpression;
    }

    /**
     * Same rule as for signals: one name for a payload, otherwise an empty unmodifiable list.
     */
    protected Iterable<String> _collectPayloadClasses(final Event event) {
        Iterable<String> _xblockexpression = null;
        {
            List<String> result = null;
            RecordReference _payload = event.payload();
            boolean _tripleNotEquals = (_payload != null);
            if (_tripleNotEquals) {
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("T");
                RecordReference _payload_1 = event.payload();
                Record _record = _payload_1.record();
                CharSequence _typeName = this.getTypeName(_record);
                _builder.append(_typeName, "");
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
            } else {
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList());
            }
            _xblockexpression = result;
        }
        return _xblockexpression;
    }

    /**
     * Entities register under T plus the capitalized entity name, the same name generateClass
     * declares for them.
     */
    protected Iterable<String> _collectPayloadClasses(final Entity entity) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("T");
        CharSequence _typeName = this.getTypeName(entity);
        _builder.append(_typeName, "");
        return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
    }

    /**
     * Writes the const block at the top of the interface. Domain and service name go into the
     * literals exactly as in the model, e.g. cDomain = 'sales'; and cService = 'orders';.
     */
    public CharSequence generateServiceConstantsDecl(final Service service) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.newLine();
        _builder.append("const");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("cDomain = \'");
        String _domain = service.domain();
        _builder.append(_domain, "  ");
        _builder.append("\';");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.append("cService = \'");
        String _name = service.getName();
        _builder.append(_name, "  ");
        _builder.append("\';");
        _builder.newLineIfNotEmpty();
        return _builder;
    }
  
	/**
	 * Declares the classes that hold primitive names as class functions. TCommands is written even
	 * when the service has no commands, while TSignals and TEvents appear only when the service
	 * has at least one signal or event; generateServiceConstantsClassImpl writes the matching
	 * bodies, and the helpers dispatcher compares incoming primitive names with these getters.
	 */
	public CharSequence generateServiceConstantsClassesDecl(final Service service) {
		CharSequence _xblockexpression = null;
		{
			final Iterable<Command> commands = IterableExtensions.filter(this.getCommands(),
					(Command it) -> isOfServiceForConstants(service, it));
			final Iterable<Signal> signals = IterableExtensions.filter(this.getSignals(),
					(Signal it) -> signalInService(service, it));
			final Iterable<Event> events = IterableExtensions.filter(this.getEvents(),
					(Event it) -> eventInService(service, it));
			final Iterable<Entity> entities = IterableExtensions.filter(this.getEntities(),
					(Entity it) -> entityInService(service, it));

			// generateConstant turns a primitive name into a getter suffix, placeOrder into
			// Place_Order, and generatePrimitive wraps that suffix in a declaration line, class
			// function GetPlace_Order: String;.
			final Functions.Function1<CharSequence, String> generateConstant = (
					final CharSequence primitiveName) -> joinCapitalizedWords(primitiveName);

			final Functions.Function1<CharSequence, CharSequence> generatePrimitive = (
					final CharSequence primitiveName) -> classGetterDeclaration(generateConstant, primitiveName);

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
			// Each command adds a documented request getter and a Response getter, e.g.
			// GetPlace_Order and GetPlace_Order_Response, because placeOrderResponse splits into
			// place, Order and Response.
			final Functions.Function1<Command, String> _function = (Command it) -> this.commandResponseDeclaration(generatePrimitive,
					generateConstant, it);
			String _join = IterableExtensions.join(IterableExtensions.map(commands, _function));
			// trim drops the leading break or spaces of the joined text, so the first declaration
			// starts right after the four spaces written above; the later lines get their
			// indentation from the append argument.
			String _trim = _join.trim();
			_builder.append(_trim, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// emptyEntityText yields an empty string, so entities add no getters to TCommands.
			final Functions.Function1<Entity, String> _function_1 = (Entity it) -> emptyEntityText(it);
			String _join_1 = IterableExtensions.join(IterableExtensions.map(entities, _function_1));
			String _trim_1 = _join_1.trim();
			_builder.append(_trim_1, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("end;");
			_builder.newLine();
			{
				// TSignals is omitted when the service has no signals; the dispatcher refers to
				// TSignals only from signal branches, which use the same service test, so it never
				// names the missing class.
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
							.signalDeclaration(generatePrimitive, it);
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
							.eventDeclaration(generatePrimitive, it);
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
	 * Returns the Delphi name of a command's input: the mapped name from sdlTypeToDelphiType when
	 * it is not null, otherwise T plus the capitalized command name plus Input, e.g.
	 * TPlaceOrderInput. A null reference from inputRecordType falls into the else branch of
	 * sdlTypeToDelphiType and throws IllegalArgumentException.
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
	 * Null documentation counts as empty. Line endings are normalized, the text is split into
	 * lines, empty lines are dropped, the rest trimmed and extraLines appended unchanged. Example:
	 * 'Places an order.' CRLF CRLF '  Returns its id.' gives the two lines 'Places an order.' and
	 * 'Returns its id.'; with no lines and no extra lines the result is an empty string.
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
			String _unixLineEnds = this.toUnixLineEnds(documentation);
			// Empty lines are removed before trimming, so a line of only spaces passes the filter
			// and becomes a bare star line after trimming.
			String[] _split = _unixLineEnds.split("\\n");
			List<String> _asList = Arrays.<String>asList(_split);
			final Functions.Function1<String, Boolean> _function = (String it) -> isNotEmptyText(it);
			Iterable<String> _filter = IterableExtensions.<String>filter(_asList, _function);
			final Functions.Function1<String, String> _function_1 = (String it) -> trimText(it);
			Iterable<String> _map = IterableExtensions.<String, String>map(_filter, _function_1);
			// Extra lines, such as the @see line from commandResponseDeclaration, always come
			// after the documentation text.
			Iterable<CharSequence> _concat = Iterables.<CharSequence>concat(_map, extraLines);
			_xblockexpression = this.generateDelphidoc(_concat);
		}
		return _xblockexpression;
	}

	/**
	 * Wraps lines in a Delphi (** ... *) comment. Each line gets a star prefix and lines are
	 * joined with CRLF; the one-space indentation argument starts each continuation line with a
	 * space so the stars align under the opening parenthesis. Example: two lines give (**, then
	 * space-star 'Places an order.', space-star 'Returns its id.', then space-star-parenthesis.
	 */
	protected CharSequence generateDelphidoc(final Iterable<CharSequence> lines) {
		CharSequence _xblockexpression = null;
		{
			boolean _isEmpty = IterableExtensions.isEmpty(lines);
			if (_isEmpty) {
				return "";
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("(**");
			_builder.newLine();
			_builder.append(" ");
			final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> asCommentLine(it);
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
	 * Writes the bodies for the getters declared by generateServiceConstantsClassesDecl; each
	 * returns the primitive name as a literal. The { TCommands } header is written when there are
	 * commands or entities, though entities add no bodies; the TSignals and TEvents blocks follow
	 * the same non-empty rules as their declarations.
	 */
	public CharSequence generateServiceConstantsClassImpl(final Service service) {
		CharSequence _xblockexpression = null;
		{
			final Iterable<Command> commands = IterableExtensions.filter(this.getCommands(),
					(Command it) -> commandInService(service, it));
			final Iterable<Signal> signals = IterableExtensions.filter(this.getSignals(),
					(Signal it) -> signalInServiceFilter(service, it));
			final Iterable<Event> events = IterableExtensions.filter(this.getEvents(),
					(Event it) -> eventInServiceFilter(service, it));
			final Iterable<Entity> entities = IterableExtensions.filter(this.getEntities(),
					(Entity it) -> entityInServiceFilter(service, it));

			// joinCapitalizedWordsAlt yields the same suffix as joinCapitalizedWords on the
			// declaring side; the two must stay equal or bodies would no longer match their
			// declarations.
			final Functions.Function1<CharSequence, String> generateConstant = (
					final CharSequence primitiveName) -> joinCapitalizedWordsAlt(primitiveName);

			// generatePrimitive also takes the owning class name, since bodies are written
			// qualified as TCommands.GetX while declarations sit inside the class.
			final Functions.Function2<CharSequence, CharSequence, CharSequence> generatePrimitive = (
					CharSequence typeName, CharSequence primitiveName) -> classGetterImplementation(generateConstant, typeName,
							primitiveName);

			StringConcatenation _builder = new StringConcatenation();
			{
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
					final Functions.Function1<Command, String> _function = (Command it) -> commandNames(generatePrimitive,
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
					final Functions.Function1<Signal, String> _function_1 = (Signal it) -> signalNames(generatePrimitive,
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
					final Functions.Function1<Event, String> _function_2 = (Event it) -> eventNames(generatePrimitive,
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
	 * The _sdlTypeToDelphiType overloads return type names without the T prefix and are reached
	 * only through the sdlTypeToDelphiType dispatcher; an untyped reference maps to Object.
	 */
	protected String _sdlTypeToDelphiType(final AnyTypeReference element) {
		return "Object";
	}

	/**
	 * An entity reference yields the entity name with its first letter capitalized, e.g. order
	 * gives Order.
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

	/**
	 * A named user type yields its name with the first letter capitalized.
	 */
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
	 * A nested record yields its contextualized name as is, without capitalization; a null
	 * reference or null record gives null.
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
	 * All _sdlElementToDelphiType overloads share one rule: the element name with its first letter
	 * capitalized, or null when the element has no name; sdlElementToDelphiType picks the overload
	 * by runtime type.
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
		// A null basic type name makes the String switch throw NullPointerException before any
		// case is tried.
		String _switchResult = null;
		String _basicType = element.getBasicType();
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
	 * Declares an enumeration whose value names share a prefix, the lowercased result of
	 * SDLUtils.initials for the enumeration name. Example: with prefix os, enumeration orderStatus
	 * with values open and closed becomes TOrderStatus = (osOpen, osClosed);. Plain Delphi
	 * enumerations put their value names into the unit's scope, where they must be unique.
	 */
	public CharSequence generateEnum(final Enumeration it) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence prefix = this.prefix(it);
			StringConcatenation _builder = new StringConcatenation();
			CharSequence _generateDocumentation = this.generateDocumentation((Element) it);
			_builder.append(_generateDocumentation, "");
			_builder.newLineIfNotEmpty();
			_builder.append("T");
			String _name = it.getName();
			String _firstUpper = StringExtensions.toFirstUpper(_name);
			_builder.append(_firstUpper, "");
			_builder.append(" = (");
			EList<EnumerationValue> _values = it.getValues();
			final Functions.Function1<EnumerationValue, String> _function = (EnumerationValue it_1) -> appendEnumName(prefix,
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
	 * Declares the SDL value names indexed by the enumeration, e.g. cOrderStatusNames: array
	 * [TOrderStatus] of String = ('open', 'closed');. This array and the type declaration both map
	 * getValues() in the same order, so the element count equals the range of the index type,
	 * which Delphi requires for a typed array constant, and cOrderStatusNames[osClosed] yields
	 * 'closed'.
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
		final Functions.Function1<EnumerationValue, String> _function = (EnumerationValue it_1) -> quotedEnumName(it_1);
		List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
		String _join = StringUtils.join(_map, ", ");
		_builder.append(_join, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * SDLUtils.initials returns a CharSequence, so it is turned into a String before lowercasing.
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
	 * Writes forward declarations for a command's nested input and output records, e.g.
	 * TPlaceOrderInput = class;. Records that are EntityRecord instances are skipped, and
	 * references of other kinds produce nothing.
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
	 * Signals forward any nested payload record; unlike commands, no EntityRecord check is made.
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
	 * Same rule as for signals: a nested payload record gets a forward declaration under its
	 * contextualized name.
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
  
  /**
   * Declares classes for a command's nested input and output records through generateClass with
   * i18n off. An input record named exactly pageRequest and an output record named exactly
   * pagedResults are skipped; a record without a name is still declared.
   * generateNestedRecordsImplementation applies the same filter, so each class declared here gets
   * bodies there.
   */
  public CharSequence generateNestedRecords(final Command c) {
    StringConcatenation _builder = new StringConcatenation();
    {
      InputRecordReference _input = c.getInput();
      boolean _and = false;
      if (!(_input instanceof NestedRecordReference)) {
        _and = false;
      } else {
        // Objects.equal tolerates a null name, and equals is only called when the name is not
        // null, so nameless records cannot throw here.
        String _name = c.getInput().record().getName();
        boolean _equals = Objects.equal(_name, null);
        boolean _or = false;
        if (_equals) {
          _or = true;
        } else {
          boolean _equals_1 = c.getInput().record().getName().equals("pageRequest");
          boolean _not = (!_equals_1);
          _or = _not;
        }
        _and = _or;
      }
      if (_and) {
        // The class is declared under the record's contextualized name and the command's service:
        // entity record summary of entity order becomes orderSummary, declared as TOrderSummary.
        CharSequence _generateClass = this.generateClass(c.getService(), this.contextualizedName(c.getInput().record()), c.getInput().record(), false);
        _builder.append(_generateClass, "");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      OutputRecordReference _output = c.getOutput();
      boolean _and_1 = false;
      if (!(_output instanceof NestedRecordReference)) {
        _and_1 = false;
      } else {
        String _name_1 = c.getOutput().record().getName();
        boolean _equals_2 = Objects.equal(_name_1, null);
        boolean _or_1 = false;
        if (_equals_2) {
          _or_1 = true;
        } else {
          boolean _equals_3 = c.getOutput().record().getName().equals("pagedResults");
          boolean _not_1 = (!_equals_3);
          _or_1 = _not_1;
        }
        _and_1 = _or_1;
      }
      if (_and_1) {
        CharSequence _generateClass_1 = this.generateClass(c.getService(), this.contextualizedName(c.getOutput().record()), c.getOutput().record(), false);
        _builder.append(_generateClass_1, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  public CharSequence generateNestedRecords(final Signal s) {
    StringConcatenation _builder = new StringConcatenation();
    {
      RecordReference _payload = s.payload();
      if ((_payload instanceof NestedRecordReference)) {
        CharSequence _generateClass = this.generateClass(s.getService(), this.contextualizedName(s.payload().record()), s.payload().record(), false);
        _builder.append(_generateClass, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  public CharSequence generateNestedRecords(final Event e) {
    StringConcatenation _builder = new StringConcatenation();
    {
      RecordReference _payload = e.payload();
      if ((_payload instanceof NestedRecordReference)) {
        CharSequence _generateClass = this.generateClass(e.getService(), this.contextualizedName(e.payload().record()), e.payload().record(), false);
        _builder.append(_generateClass, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * The name is "T", then the service name split on underscores with each part mapped by
   * capitalizeFirst and joined with no separator, then "Validator". A name with no underscore is mapped
   * as a single part. Declaration and implementation both call this, so they always agree on the
   * class name.
   */
  private String getValidatorClassName(final Service s) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    String _name = s.getName();
    // Example: service order_service splits into order and service, each capitalized, giving
    // TOrderServiceValidator; a leading or doubled underscore yields an empty part, which adds
    // nothing.
    String[] _split = _name.split("_");
    final Functions.Function1<String, String> _function = (String it) -> {
      return capitalizeFirst(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_split)), _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "");
    _builder.append("Validator");
    return _builder.toString();
  }
  
  /**
   * Returns an empty string when GENERATE_VALIDATORS is off; generateClassImplementation checks
   * the same option and then writes an empty Validate body, so no call refers to the missing
   * validator class.
   */
  public CharSequence generateValidatorsDeclForService(final Service s) {
    CharSequence _xblockexpression = null;
    {
      final boolean validatorsEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
      if ((!validatorsEnabled)) {
        return "";
      }
      final String validatorClassName = this.getValidatorClassName(s);
      _xblockexpression = this.generateServiceValidatorDecl(s, validatorClassName);
    }
    return _xblockexpression;
  }
  
  /**
   * Counterpart of generateValidatorsDeclForService under the same option, so declaration and
   * bodies appear together.
   */
  public CharSequence generateValidatorsImplForService(final Service s) {
    CharSequence _xblockexpression = null;
    {
      final boolean validatorsEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
      if ((!validatorsEnabled)) {
        return "";
      }
      final String validatorClassName = this.getValidatorClassName(s);
      _xblockexpression = this.generateServiceValidatorImpl(s, validatorClassName);
    }
    return _xblockexpression;
  }
  
  /**
   * The _collectPayloads overloads decide which classes get validators; this fallback adds nothing
   * for element kinds without a dedicated overload.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final ServiceElement e) {
  }
  
  /**
   * Public records and entities are their own payloads.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final PublicRecord e) {
    this.addPayload(payloads, e);
  }
  
  private void _collectPayloads(final Collection<Slotted> payloads, final Entity e) {
    this.addPayload(payloads, e);
  }
  
  /**
   * For commands only input and output records that are NestedRecord instances are collected;
   * records of any other kind are left out here.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final Command c) {
    Record _record = null;
    InputRecordReference _input = c.getInput();
    if (_input!=null) {
      _record=_input.record();
    }
    if ((_record instanceof NestedRecord)) {
      Record _record_1 = null;
      InputRecordReference _input_1 = c.getInput();
      if (_input_1!=null) {
        _record_1=_input_1.record();
      }
      this.addPayload(payloads, _record_1);
    }
    Record _record_2 = null;
    OutputRecordReference _output = c.getOutput();
    if (_output!=null) {
      _record_2=_output.record();
    }
    if ((_record_2 instanceof NestedRecord)) {
      Record _record_3 = null;
      OutputRecordReference _output_1 = c.getOutput();
      if (_output_1!=null) {
        _record_3=_output_1.record();
      }
      this.addPayload(payloads, _record_3);
    }
  }
  
  /**
   * Signal payloads are collected whatever kind of record they are; a missing payload gives null,
   * which addPayload ignores.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final Signal s) {
    Record _record = null;
    RecordReference _payload = s.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(payloads, _record);
  }
  
  /**
   * Event payloads follow the signal rule.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final Event e) {
    Record _record = null;
    RecordReference _payload = e.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(payloads, _record);
  }
  
  /**
   * Null guard shared by all overloads; duplicates are dropped by the LinkedHashSet the callers
   * pass in.
   */
  private void addPayload(final Collection<Slotted> payloads, final Slotted toAdd) {
    if ((toAdd != null)) {
      payloads.add(toAdd);
    }
  }
  
  public CharSequence generateServiceValidatorDecl(final Service s, final String validatorClassName) {
    CharSequence _xblockexpression = null;
    {
      // The LinkedHashSet keeps first-seen order and drops a payload seen twice, such as a record
      // used by two commands, so each payload gets one pair of Validate overloads.
      // generateServiceValidatorImpl walks the same elements the same way, so both sides list the
      // same payloads in the same order.
      final LinkedHashSet<Slotted> payloads = CollectionLiterals.<Slotted>newLinkedHashSet();
      EList<ServiceElement> _elements = s.getElements();
      final Consumer<ServiceElement> _function = (ServiceElement it) -> {
        this.collectPayloads(payloads, it);
      };
      _elements.forEach(_function);
      StringConcatenation _builder = new StringConcatenation();
      _builder.newLine();
      _builder.append("(**");
      _builder.newLine();
      _builder.append(" ");
      _builder.append("* Validators for payloads accepted/produced by endpoints in ");
      String _name = s.getName();
      _builder.append(_name, " ");
      _builder.append(".");
      _builder.newLineIfNotEmpty();
      _builder.append(" ");
      _builder.append("*)");
      _builder.newLine();
      // The class and its lines start at column zero; the caller appends this result with a
      // two-space indentation argument, which indents every following line.
      _builder.append(validatorClassName, "");
      _builder.append(" = class");
      _builder.newLineIfNotEmpty();
      _builder.append("public");
      _builder.newLine();
      {
        _builder.append("  ");
        // Each payload adds two class procedure overloads; with no payloads the class has an empty
        // public section.
        final Functions.Function1<Slotted, CharSequence> _function_1 = (Slotted payload) -> {
          return this.payloadValidatorDeclaration(payload);
        };
        Iterable<CharSequence> _map = IterableExtensions.<Slotted, CharSequence>map(payloads, _function_1);
        String _join = IterableExtensions.join(_map);
        _builder.append(_join, "  ");
      }
      _builder.newLineIfNotEmpty();
      _builder.append("end;");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateServiceValidatorImpl(final Service s, final String validatorClassName) {
    CharSequence _xblockexpression = null;
    {
      // The payload set is rebuilt here with the same walk as in the declaration, so bodies follow
      // the declared order.
      final LinkedHashSet<Slotted> payloads = CollectionLiterals.<Slotted>newLinkedHashSet();
      EList<ServiceElement> _elements = s.getElements();
      final Consumer<ServiceElement> _function = (ServiceElement it) -> {
        this.collectPayloads(payloads, it);
      };
      _elements.forEach(_function);
      StringConcatenation _builder = new StringConcatenation();
      // Bodies are qualified with the validator class name that getValidatorClassName derives, the
      // same derivation the declaration uses.
      _builder.newLine();
      _builder.append("{ ");
      _builder.append(validatorClassName, "");
      _builder.append(" }");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.newLine();
      {
        final Functions.Function1<Slotted, CharSequence> _function_1 = (Slotted payload) -> {
          return this.payloadValidatorImplementation(s, payload);
        };
        Iterable<CharSequence> _map = IterableExtensions.<Slotted, CharSequence>map(payloads, _function_1);
        String _join = IterableExtensions.join(_map);
        _builder.append(_join, "");
        _builder.newLineIfNotEmpty();
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * A slot is a child record when its type is a named user type referring to a Record; such slots
   * make the validator recurse. Entity references and basic types are never child records, and
   * enumerations are named user types but not records.
   */
  private boolean isChildRecord(final Slot element) {
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      TypeReference _slotType = element.getSlotType();
      if ((!(_slotType instanceof NamedUserTypeReference))) {
        _xifexpression = false;
      } else {
        _xifexpression = (((NamedUserTypeReference) element.getSlotType()).getReferredType() instanceof Record);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Declares two overloads per payload, e.g. class procedure Validate(aToValidate: TOrder);
   * overload; and the same with aValidated: TList added. Overloads for different payloads differ
   * in parameter class, so Delphi picks the one matching the argument's declared type.
   */
  public CharSequence generatePayloadValidatorDecl(final Slotted payload) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("class procedure Validate(aToValidate: T");
    String _slottedTypeToDelphiType = this.slottedTypeToDelphiType(payload);
    _builder.append(_slottedTypeToDelphiType, "");
    _builder.append("); overload;");
    _builder.newLineIfNotEmpty();
    _builder.append("class procedure Validate(aToValidate: T");
    String _slottedTypeToDelphiType_1 = this.slottedTypeToDelphiType(payload);
    _builder.append(_slottedTypeToDelphiType_1, "");
    _builder.append("; aValidated: TList); overload;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes both Validate bodies for one payload. The one-argument version creates a fresh TList of
   * visited objects, passes it to the two-argument version, which does the work, and destroys it
   * in finally even when validation raises.
   */
  public CharSequence generatePayloadValidatorImpl(final Slotted payload, final Service s) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _slots = payload.getSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> {
        return this.isRequiredOrChild(it);
      };
      // validationRequired scans getSlots() while the body below walks getOwnSlots(); when no slot
      // is required or a child record, the body holds only the visited-list guard and a comment.
      final boolean validationRequired = IterableExtensions.<Slot>exists(_slots, _function);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("class procedure ");
      String _validatorClassName = this.getValidatorClassName(s);
      _builder.append(_validatorClassName, "");
      _builder.append(".Validate(aToValidate: T");
      String _slottedTypeToDelphiType = this.slottedTypeToDelphiType(payload);
      _builder.append(_slottedTypeToDelphiType, "");
      _builder.append(");");
      _builder.newLineIfNotEmpty();
      _builder.append("var");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("xValidated: TList;");
      _builder.newLine();
      _builder.append("begin");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("xValidated := TList.Create;");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("try");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("Validate(aToValidate, xValidated);");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("finally");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("xValidated.Destroy;");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("end;");
      _builder.newLine();
      _builder.append("end;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("class procedure ");
      String _validatorClassName_1 = this.getValidatorClassName(s);
      _builder.append(_validatorClassName_1, "");
      _builder.append(".Validate(aToValidate: T");
      String _slottedTypeToDelphiType_1 = this.slottedTypeToDelphiType(payload);
      _builder.append(_slottedTypeToDelphiType_1, "");
      _builder.append("; aValidated: TList);");
      _builder.newLineIfNotEmpty();
      {
        // the loop counter is only declared when an own slot needs validation
        EList<Slot> _ownSlots = payload.getOwnSlots();
        final Functions.Function1<Slot, Boolean> _function_1 = (Slot it) -> {
          return this.isMultivaluedChild(it);
        };
        boolean _exists = IterableExtensions.<Slot>exists(_ownSlots, _function_1);
        if (_exists) {
          _builder.append("var");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("i: Integer;");
          _builder.newLine();
        }
      }
      _builder.append("begin");
      _builder.newLine();
      _builder.append("  ");
      // The visited list breaks cycles: if A refers to B and B back to A, Validate(A) adds A and
      // recurses into B, and B's call for A finds A in the list and exits instead of looping.
      _builder.append("if Contains(aValidated, aToValidate) then");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("Exit;");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("aValidated.Add(aToValidate);");
      _builder.newLine();
      {
        if (validationRequired) {
          {
            // For a record with a supertype, a call on the same object cast to the supertype class
            // is emitted before the own slots, e.g. Validate(TBaseLine(aToValidate), aValidated);.
            if ((payload instanceof Record)) {
              PublicRecord _superType = ((Record)payload).getSuperType();
              boolean _tripleNotEquals = (_superType != null);
              if (_tripleNotEquals) {
                _builder.append("  ");
                _builder.append("Validate(T");
                String _firstUpper = StringExtensions.toFirstUpper(((Record)payload).getSuperType().getName());
                _builder.append(_firstUpper, "  ");
                _builder.append("(aToValidate), aValidated);");
                _builder.newLineIfNotEmpty();
              }
            }
          }
          _builder.append("  ");
          {
            // Own slots are validated in declaration order; optional slots that are not child
            // records produce no text in generateSlotValidator.
            EList<Slot> _ownSlots_1 = payload.getOwnSlots();
            final Functions.Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
              return this.slotValidatorDeclaration(it);
            };
            List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_ownSlots_1, _function_2);
            String _join = IterableExtensions.join(_map);
            _builder.append(_join, "  ");
          }
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("  ");
          _builder.append("// no validation required");
          _builder.newLine();
        }
      }
      _builder.append("end;");
      _builder.newLine();
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the Delphi code for validating a slot.
   *
   */
  public CharSequence generateSlotValidator(final Slot slot) {
    CharSequence _switchResult = null;
    // recurse decides whether child objects are validated too; valueType is the element class used
    // to cast list items, e.g. TAddress for a slot of record type address.
    final boolean recurse = this.isChildRecord(slot);
    TypeReference _slotType = slot.getSlotType();
    String valueType = this.sdlTypeRefenceToDelphiType(_slotType);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isMultivalued = slot.isMultivalued();
      // A required multivalued slot must be non-nil and non-empty, e.g. if (aToValidate.Lines =
      // nil) or (aToValidate.Lines.Count = 0) then raise; child-record lists are then walked item
      // by item. The loop uses i, which the caller declares only when some own slot is a
      // multivalued child record, the same condition under which these loops are written.
      if (_isMultivalued) {
        boolean _required = slot.required();
        if (_required) {
          _builder.append("if (aToValidate.");
          String _name = slot.getName();
          String _firstUpper = StringExtensions.toFirstUpper(_name);
          _builder.append(_firstUpper, "");
          _builder.append(" = nil) or (aToValidate.");
          String _name_1 = slot.getName();
          String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
          _builder.append(_firstUpper_1, "");
          _builder.append(".Count = 0) then");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("raise EIllegalArgumentException.Create(\'");
          String _name_2 = slot.getName();
          _builder.append(_name_2, "  ");
          _builder.append(" is required, at least one value must be present\');");
          _builder.newLineIfNotEmpty();
          {
            if (recurse) {
              _builder.append("for i := 0 to aToValidate.");
              String _name_3 = slot.getName();
              String _firstUpper_2 = StringExtensions.toFirstUpper(_name_3);
              _builder.append(_firstUpper_2, "");
              _builder.append(".Count - 1 do");
              _builder.newLineIfNotEmpty();
              _builder.append("  ");
              _builder.append("Validate(");
              _builder.append(valueType, "  ");
              _builder.append("(aToValidate.");
              String _name_4 = slot.getName();
              String _firstUpper_3 = StringExtensions.toFirstUpper(_name_4);
              _builder.append(_firstUpper_3, "  ");
              _builder.append("[i]), aValidated);");
              _builder.newLineIfNotEmpty();
            }
          }
        } else {
          // An optional multivalued child list is walked only when it exists; an optional
          // multivalued slot of any other type produces no text.
          if (recurse) {
            _builder.append("if (aToValidate.");
            String _name_5 = slot.getName();
            String _firstUpper_4 = StringExtensions.toFirstUpper(_name_5);
            _builder.append(_firstUpper_4, "");
            _builder.append(" <> nil) then");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.append("for i := 0 to aToValidate.");
            String _name_6 = slot.getName();
            String _firstUpper_5 = StringExtensions.toFirstUpper(_name_6);
            _builder.append(_firstUpper_5, "  ");
            _builder.append(".Count - 1 do");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            _builder.append("Validate(");
            _builder.append(valueType, "    ");
            _builder.append("(aToValidate.");
            String _name_7 = slot.getName();
            String _firstUpper_6 = StringExtensions.toFirstUpper(_name_7);
            _builder.append(_firstUpper_6, "    ");
            _builder.append("[i]), aValidated);");
            _builder.newLineIfNotEmpty();
          }
        }
      } else {
        {
          // Required single-valued primitives and enumerations are tested through the generated
          // <Name>IsNull property, since their fields cannot be nil; other types are compared with
          // nil. Example: required string name gives if (aToValidate.NameIsNull) then raise
          // EIllegalArgumentException.Create('Name is required');.
          boolean _required_1 = slot.required();
          if (_required_1) {
            {
              boolean _or = false;
              boolean _isPrimitiveType = this.isPrimitiveType(slot);
              if (_isPrimitiveType) {
                _or = true;
              } else {
                boolean _isEnumeration = this.isEnumeration(slot);
                _or = _isEnumeration;
              }
              if (_or) {
                _builder.append("if (aToValidate.");
                String _name_8 = slot.getName();
                String _firstUpper_7 = StringExtensions.toFirstUpper(_name_8);
                _builder.append(_firstUpper_7, "");
                _builder.append("IsNull) then");
                _builder.newLineIfNotEmpty();
              } else {
                _builder.append("if (aToValidate.");
                String _name_9 = slot.getName();
                String _firstUpper_8 = StringExtensions.toFirstUpper(_name_9);
                _builder.append(_firstUpper_8, "");
                _builder.append(" = nil) then");
                _builder.newLineIfNotEmpty();
              }
            }
            _builder.append("  ");
            _builder.append("raise EIllegalArgumentException.Create(\'");
            String _name_10 = slot.getName();
            String _firstUpper_9 = StringExtensions.toFirstUpper(_name_10);
            _builder.append(_firstUpper_9, "  ");
            _builder.append(" is required\');    ");
            _builder.newLineIfNotEmpty();
            {
              // A required child record is validated after the nil test, which has already raised
              // for nil.
              if (recurse) {
                _builder.append("Validate(aToValidate.");
                String _name_11 = slot.getName();
                String _firstUpper_10 = StringExtensions.toFirstUpper(_name_11);
                _builder.append(_firstUpper_10, "");
                _builder.append(", aValidated);");
                _builder.newLineIfNotEmpty();
              }
            }
          } else {
            {
              // An optional single child record is validated only when assigned; optional slots of
              // other types add nothing.
              if (recurse) {
                _builder.append("if (aToValidate.");
                String _name_12 = slot.getName();
                String _firstUpper_11 = StringExtensions.toFirstUpper(_name_12);
                _builder.append(_firstUpper_11, "");
                _builder.append(" <> nil) then");
                _builder.newLineIfNotEmpty();
                _builder.append("  ");
                _builder.append("Validate(aToValidate.");
                String _name_13 = slot.getName();
                String _firstUpper_12 = StringExtensions.toFirstUpper(_name_13);
                _builder.append(_firstUpper_12, "  ");
                _builder.append(", aValidated);");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    _switchResult = _builder;
    return _switchResult;
  }

  /**
   * Collects the forward class definition required for the given Element.
   */
  public ArrayList<String> collectClassForward(final ServiceElement slotted) {
    // Example: entity order with internationalizable slots gives order and orderI18n, later
    // written as TOrder = class; and TOrderI18n = class;. The I18n name is added even when
    // GENERATE_ENTITIES is off, while public record names depend on GENERATE_RECORDS. Elements of
    // other kinds add nothing.
    ArrayList<String> ret = CollectionLiterals.<String>newArrayList();
    if ((slotted instanceof Entity)) {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_ENTITIES);
      if (_isEnabled) {
        ret.add(((Entity)slotted).getName());
      }
      if (this.getHasInternationalizableSlots(((Entity)slotted))) {
        String _plus = (((Entity)slotted).getName() + "I18n");
        ret.add(_plus);
      }
    } else {
      if ((slotted instanceof PublicRecord)) {
        boolean _isEnabled_1 = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
        if (_isEnabled_1) {
          ret.add(((PublicRecord)slotted).getName());
        }
      }
    }
    return ret;
  }

  /**
   * Only the first letter is capitalized before T is prefixed; a name already starting in upper
   * case is unchanged.
   */
  private CharSequence generateClassForward(final CharSequence name) {
    CharSequence _switchResult = null;
    String _string = name.toString();
    String _firstUpper = StringExtensions.toFirstUpper(_string);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    _builder.append(_firstUpper, "");
    _builder.append(" = class;");
    _builder.newLineIfNotEmpty();
    _switchResult = _builder;
    return _switchResult;
  }

  /**
   * Generates Delphi class declaration for the given Entity or PublicRecord.
   * For an Entity with internationalizable slots an additional I18n class declaration is generated.
   */
  public CharSequence generateClass(final ServiceElement slotted) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Entity classes are declared without checking GENERATE_ENTITIES, public records only under
      // GENERATE_RECORDS; an entity with internationalizable slots also gets an I18n variant built
      // from the same slots.
      if ((slotted instanceof Entity)) {
        _builder.append(
          this.generateClass(((Entity)slotted).getService(), ((Entity)slotted).getName(), ((Slotted) slotted), false), "");
        _builder.newLineIfNotEmpty();
        boolean _hasInternationalizableSlots = this.getHasInternationalizableSlots(((Entity)slotted));
        if (_hasInternationalizableSlots) {
          _builder.append(
            this.generateClass(((Entity)slotted).getService(), ((Entity)slotted).getName(), ((Slotted) slotted), true), "");
          _builder.newLineIfNotEmpty();
        }
      } else {
        if ((slotted instanceof PublicRecord)) {
          boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
          if (_isEnabled) {
            _builder.append(
              this.generateClass(slotted.getService(), slotted.getName(), ((PublicRecord) slotted), false), "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }

  /**
   * Writes one class declaration from the element's own slots. i18n selects the variant: in the
   * I18n class only internationalizable slots get fields, setters and properties, and the class
   * name and any supertype name get an I18n suffix.
   */
  private CharSequence generateClass(final Service service, final String name, final Slotted slotted, final boolean i18n) {
    CharSequence _switchResult = null;
    // filteredSlots are the multivalued slots of this variant; they get Add and Get methods
    // instead of a writable property.
    final Iterable<Slot> filteredSlots = IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator.isMultivaluedNonInternational(i18n, it)));
    final String upperName = StringExtensions.toFirstUpper(name);
    // Without a record supertype the class descends from TNullPrimitivesHandler, whose GetContext
    // and IsNullProperty are overridden below. Example: record orderLine with supertype baseLine
    // gives TOrderLine = class(TBaseLine), and its I18n variant TOrderLineI18n =
    // class(TBaseLineI18n).
    String superType = "TNullPrimitivesHandler";
    // primitives are the single-valued slots of primitive or enumeration type in this variant;
    // each gets an FNull flag, a setter that clears it and an <Name>IsNull property, so a value
    // can be told apart from one never set.
    final Iterable<Slot> primitives = IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> this.isMultivaluedPlainSlot(i18n, it)));
    if (slotted instanceof Record) {
      if ((((Record)slotted).getSuperType() != null)) {
        superType = ("T" + StringExtensions.toFirstUpper(((Record)slotted).getSuperType().getName()));
        if (i18n) {
          superType = (superType + "I18n");
        }
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    CharSequence _generateDocumentation = this.generateDocumentation(slotted);
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    _builder.append("T");
    _builder.append(upperName, "");
    {
      if (i18n) {
        _builder.append("I18n");
      }
    }
    _builder.append(" = class(");
    _builder.append(superType, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("private");
    _builder.newLine();
    _builder.append("  ");
    final Iterable<CharSequence> primitiveFields = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.nullFieldDeclaration(it)));
    String _join = IterableExtensions.join(primitiveFields);
    _builder.append(_join, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // Fields are declared for every slot of this variant, list slots included, whose field type is
    // one of the TSDL list classes from toDelphiType.
    final Iterable<CharSequence> privateSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator.isInternationalizableOrNotFlag(i18n, it))), ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.fieldDeclaration(it)));
    String _join_1 = IterableExtensions.join(privateSlotDeclarations);
    _builder.append(_join_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    final Iterable<CharSequence> primitiveNullFlags = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.setterDeclaration(it)));
    String _join_2 = IterableExtensions.join(primitiveNullFlags);
    _builder.append(_join_2, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("public");
    _builder.newLine();
    _builder.append("  ");
    // AfterConstruction and BeforeDestruction are overridden to set null flags, create list fields
    // and free them again; generateClassImplementation writes their bodies.
    _builder.append("procedure AfterConstruction; override;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("procedure BeforeDestruction; override;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("function GetContext: String; override;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("function IsNullProperty(aPropertyName: String): Boolean; override;");
    _builder.newLine();
    _builder.append("  ");
    {
      // I18n variants declare no Validate methods, matching generateClassImplementation, which
      // writes Validate bodies only when i18n is false.
      if ((!i18n)) {
        _builder.append("procedure Validate; overload;");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    {
      if ((!i18n)) {
        _builder.append("procedure Validate(aValidated: TList); overload;");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      boolean _isEmpty = IterableExtensions.isEmpty(filteredSlots);
      boolean _not = (!_isEmpty);
      if (_not) {
        _builder.append("  ");
        final Iterable<CharSequence> filteredSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(filteredSlots, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.listMethodsDeclaration(it)));
        String _join_3 = IterableExtensions.join(filteredSlotDeclarations);
        _builder.append(_join_3, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    final Iterable<CharSequence> primitiveAccessors = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.isNullPropertyDeclaration(it)));
    String _join_4 = IterableExtensions.join(primitiveAccessors);
    _builder.append(_join_4, "  ");
    _builder.newLineIfNotEmpty();
    // Properties are published so that, under {$TYPEINFO ON}, they carry run-time type information
    // that RTTI-based code can enumerate and access by name.
    _builder.append("published");
    _builder.newLine();
    _builder.append("  ");
    final Iterable<CharSequence> publishedSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator.isInternationalizableOrNotFlagProp(i18n, it))), ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this.propertyDeclaration(it)));
    String _join_5 = IterableExtensions.join(publishedSlotDeclarations);
    _builder.append(_join_5, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("end;");
    _builder.newLine();
    {
      boolean _and_1 = false;
      // Plain entity classes get three companion classes: T<Name>Id holding an Id string,
      // T<Name>PageRequest with Offset and Size, and T<Name>PagedResults holding a TList in
      // Contents. delphiInputType builds an <entity>Id name for Retrieve and Delete commands,
      // which follows the naming pattern of these Id classes.
      if (!(slotted instanceof Entity)) {
        _and_1 = false;
      } else {
        _and_1 = (!i18n);
      }
      if (_and_1) {
        _builder.newLine();
        _builder.append("T");
        _builder.append(upperName, "");
        _builder.append("Id = class(TPersistent)");
        _builder.newLineIfNotEmpty();
        _builder.append("private");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("FId: String;");
        _builder.newLine();
        _builder.append("public");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("property Id: String read FId write FId;");
        _builder.newLine();
        _builder.append("end;");
        _builder.newLine();
        _builder.newLine();
        _builder.append("T");
        _builder.append(upperName, "");
        _builder.append("PageRequest = class(TPersistent)");
        _builder.newLineIfNotEmpty();
        _builder.append("private");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("FOffset: LongInt;");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("FSize: Integer;");
        _builder.newLine();
        _builder.append("public");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("property Offset: LongInt read FOffset write FOffset;");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("property Size: Integer read FSize write FSize;");
        _builder.newLine();
        _builder.append("end;");
        _builder.newLine();
        _builder.newLine();
        _builder.append("T");
        _builder.append(upperName, "");
        _builder.append("PagedResults = class(TPersistent)");
        _builder.newLineIfNotEmpty();
        _builder.append("private");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("FContents: TList;");
        _builder.newLine();
        _builder.append("public");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("property Contents: TList read FContents write FContents;");
        _builder.newLine();
        _builder.append("end;  ");
        _builder.newLine();
      }
    }
    _switchResult = _builder;
    return _switchResult;
  }

  /**
   * Returns the given slot when it is not of a primitive type, otherwise an empty list.
   *
   */
  public Iterable<Slot> collectObjects(final Slot slot) {
    // isPrimitiveType is false for every multivalued slot, so multivalued primitive slots are
    // returned as objects too.
    boolean _isPrimitiveType = this.isPrimitiveType(slot);
    if (_isPrimitiveType) {
      return Collections.<Slot>unmodifiableList(CollectionLiterals.<Slot>newArrayList());
    } else {
      return Collections.<Slot>unmodifiableList(CollectionLiterals.<Slot>newArrayList(slot));
    }
  }

  /**
   * Generates a method signature.
   * A Delphi method signature is a function (when there is an output type) or a procedure,
   * followed by the method name and the optional request argument between parenthesis.
   *
   */
  public CharSequence generateMethod(final CharSequence inputType, final CharSequence outputType, final String name, final boolean concreteMethod) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Example: inputType PlaceOrderInput, outputType PlaceOrderOutput, name placeOrder and
      // concreteMethod false give function PlaceOrder(aRequest : TPlaceOrderInput):
      // TPlaceOrderOutput; virtual; abstract;. Both type arguments must come without the T prefix,
      // which is added here.
      if ((outputType != null)) {
        _builder.append("function");
      } else {
        _builder.append("procedure");
      }
    }
    _builder.append(" ");
    String _firstUpper = StringExtensions.toFirstUpper(name);
    _builder.append(_firstUpper, "");
    {
      if ((inputType != null)) {
        _builder.append("(aRequest : T");
        _builder.append(inputType, "");
        _builder.append(")");
      }
    }
    {
      if ((outputType != null)) {
        _builder.append(": T");
        _builder.append(outputType, "");
      }
    }
    _builder.append("; virtual;");
    {
      if ((!concreteMethod)) {
        _builder.append(" abstract;");
      }
    }
    return _builder;
  }

  /**
   * Generates the signature for the given command.
   *
   */
  public CharSequence generateMethod(final Command command) {
    CharSequence _switchResult = null;
    // Either name may be null: no input drops the parameter and no output turns the function into
    // a procedure, as for a Delete command.
    final String inputType = this.delphiInputType(command);
    final String outputType = this.delphiOutputType(command);
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation(((Element) command));
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = command.getName();
    // Only implicit commands that are not abstractions are declared concrete, without abstract;
    // all others stay abstract, so a subclass of the abstract service must override them. A
    // concrete virtual method needs a body in the implementation section.
    boolean _and = false;
    boolean _isImplicit = command.isImplicit();
    if (!_isImplicit) {
      _and = false;
    } else {
      boolean _isAbstraction = command.isAbstraction();
      boolean _not = (!_isAbstraction);
      _and = _not;
    }
    CharSequence _generateMethod = this.generateMethod(inputType, outputType, _name, _and);
    _builder.append(_generateMethod, "");
    _builder.newLineIfNotEmpty();
    _switchResult = _builder;
    return _switchResult;
  }

  /**
   * Generates the signature for the given signal.
   *
   */
  public CharSequence generateMethod(final Signal signal) {
    CharSequence _switchResult = null;
    // A signal's request type is its payload record's type name without T, or null when there is
    // no payload; signals have no output, so the result is always a procedure.
    Record _xifexpression = null;
    RecordReference _payload = signal.payload();
    if ((_payload != null)) {
      _xifexpression = _payload.record();
    }
    Record payloadRecord = _xifexpression;
    CharSequence _xifexpression_1 = null;
    if ((payloadRecord != null)) {
      _xifexpression_1 = this.getTypeName(payloadRecord);
    }
    final CharSequence payloadType = _xifexpression_1;
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation(((Element) signal));
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = signal.getName();
    boolean _and = false;
    boolean _isImplicit = signal.isImplicit();
    if (!_isImplicit) {
      _and = false;
    } else {
      boolean _isAbstraction = signal.isAbstraction();
      boolean _not = (!_isAbstraction);
      _and = _not;
    }
    CharSequence _generateMethod = this.generateMethod(payloadType, null, _name, _and);
    _builder.append(_generateMethod, "");
    _builder.newLineIfNotEmpty();
    _switchResult = _builder;
    return _switchResult;
  }
  
  public CharSequence generateMethod(final Event event) {
    CharSequence _xblockexpression = null;
    {
      // Implicit events get no method and no dispatcher branch. An event reaching the code below
      // passed this check as not implicit, so the concrete flag computed later is false and the
      // method is declared abstract.
      boolean _isImplicit = event.isImplicit();
      if (_isImplicit) {
        return "";
      }
      CharSequence _xifexpression = null;
      RecordReference _payload = event.payload();
      Record _record = null;
      if (_payload!=null) {
        _record=_payload.record();
      }
      if (_record != null) {
        _xifexpression = this.getTypeName(_record);
      }
      final CharSequence payloadType = _xifexpression;
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateDocumentation = this.generateDocumentation(event);
      _builder.append(_generateDocumentation);
      _builder.newLineIfNotEmpty();
      String _name = event.getName();
      boolean _xifexpression_1 = false;
      boolean _isImplicit_1 = event.isImplicit();
      if (_isImplicit_1) {
        boolean _isAbstraction = event.isAbstraction();
        boolean _not = (!_isAbstraction);
        _xifexpression_1 = _not;
      } else {
        _xifexpression_1 = false;
      }
      CharSequence _generateMethod = this.generateMethod(payloadType, null, _name, _xifexpression_1);
      _builder.append(_generateMethod);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Declares list accessors with the element type, not the list type: translateType is called with
   * multivalued false. Example: slot lines of record type line gives procedure AddLines(aItem:
   * TLine); and function GetLines(aIndex: Integer): TLine;.
   */
  public CharSequence generateListMethodsInterface(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      final CharSequence type = this.translateType(slot.getSlotType(), false);
      final String name = StringExtensions.toFirstUpper(slot.getName());
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("procedure Add");
      _builder.append(name);
      _builder.append("(aItem: ");
      _builder.append(type);
      _builder.append(");");
      _builder.newLineIfNotEmpty();
      _builder.append("function Get");
      _builder.append(name);
      _builder.append("(aIndex: Integer): ");
      _builder.append(type);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * The flag field behind a primitive slot's IsNull property, e.g. FNullQuantity: Boolean;.
   */
  public CharSequence generateNullField(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("FNull");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(": Boolean;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * toDelphiType maps multivalued slots to list classes, e.g. FLines: TSDLObjectList; for records
   * and FTags: TSDLStringList; for a multivalued string slot.
   */
  public CharSequence generateField(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("F");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(": ");
    CharSequence _delphiType = this.toDelphiType(slot);
    _builder.append(_delphiType);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Setter declaration for primitive and enumeration slots, e.g. procedure SetQuantity(aValue:
   * Int64);; the body from generateSetterImpl also clears the null flag.
   */
  public CharSequence generateSetter(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("procedure Set");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append("(aValue: ");
    CharSequence _delphiType = this.toDelphiType(slot);
    _builder.append(_delphiType);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Removes the service name and the one character after it from the start of the file name.
   * Example: service orders and file orders.sd.xml give sd.xml. The file name must be longer than
   * the service name, or subSequence throws IndexOutOfBoundsException.
   */
  public CharSequence extractFormatNameFromFileName(final Service service, final String fileName) {
    String _name = service.getName();
    int _length = _name.length();
    CharSequence _subSequence = fileName.subSequence((_length + 1), fileName.length());
    return _subSequence.toString();
  }
  
  /**
   * Example: orders.sd.xml gives sd.xml, split at dots into sd and xml; each is capitalized and
   * followed by an underscore, giving cSd_Xml_, and the last underscore is cut to cSd_Xml. split
   * always yields at least one part, so there is always a trailing underscore to remove.
   */
  public CharSequence generateMetadataConstName(final Service service, final String fileName) {
    final String baseName = this.extractFormatNameFromFileName(service, fileName).toString();
    final String[] parts = baseName.split("\\.");
    StringBuilder builder = new StringBuilder();
    builder.append("c");
    for (final String part : parts) {
      String _firstUpper = StringExtensions.toFirstUpper(part);
      builder.append(_firstUpper);
      builder.append("_");
    }
    int _length = builder.length();
    int _minus = (_length - 1);
    builder.setLength(_minus);
    return builder.toString();
  }
  
  /**
   * Builds a Delphi string literal from the value, one CRLF-terminated line at a time,
   * breaking each literal into chunks of at most 255 characters.
   */
  public CharSequence generateMetadataConstValue(final String value) {
    CharSequence _xblockexpression = null;
    {
      final String fixedValue = this.toUnixLineEnds(value);
      // String.split drops trailing empty strings, so a final line break adds no empty line: x
      // followed by a line feed gives the single line x.
      final String[] lines = fixedValue.split("\\n");
      StringBuilder builder = new StringBuilder();
      builder.append("\'");
      for (final String line : lines) {
        {
          // Single quotes are doubled as Delphi string literals require; the line is then closed
          // with a quote and #13#10, which Delphi reads as a carriage return and line feed.
          String _replace = line.replace("\'", "\'\'");
          String _plus = (_replace + "\'#13#10");
          String buffer = _plus;
          int _length = buffer.length();
          boolean _greaterThan = (_length > 255);
          boolean _while = _greaterThan;
          // A buffer longer than 255 characters is written in 255-character pieces, each followed
          // by a closing quote, a plus sign, a CRLF and a new opening quote, so the literal
          // continues on the next source line.
          while (_while) {
            {
              String _substring = buffer.substring(0, 255);
              String preLine = _substring;
              builder.append(preLine);
              builder.append("\' +\r\n\'");
              int _length_1 = buffer.length();
              String _substring_1 = buffer.substring(255, _length_1);
              buffer = _substring_1;
            }
            int _length_1 = buffer.length();
            boolean _greaterThan_1 = (_length_1 > 255);
            _while = _greaterThan_1;
          }
          // After each line the text space-plus, a CRLF and a new opening quote are appended,
          // ready for the next line.
          builder.append(buffer);
          builder.append(" +\r\n\'");
        }
      }
      // The 11 characters removed are the 5 of the trailing continuation (space, plus, CR, LF,
      // quote) and the 6 of #13#10 on the last line, whose closing quote stays. Example: lines a'b
      // and c give 'a''b'#13#10 + then a break, then 'c'. An empty value gives two quotes, an
      // empty literal.
      int _length = builder.length();
      int _minus = (_length - 11);
      builder.setLength(_minus);
      _xblockexpression = builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Writes GetResourceContent and the GetMetadata body. The resource is looked up with the name
   * pattern and the ServiceDefinition type that generateRcContent writes into the .rc script.
   */
  public CharSequence generateGetMetadataImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("function GetResourceContent(const aResourceName: String): String;");
    _builder.newLine();
    _builder.append("var");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xStream: TResourceStream;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xSL: TStringList;");
    _builder.newLine();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    // Both variables start at nil so the finally block can call Free even when
    // TResourceStream.Create raises before either object exists; Free on nil does nothing.
    _builder.append("xStream := nil;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xSL := nil;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("try");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xStream := TResourceStream.Create(HInstance, aResourceName, \'ServiceDefinition\');");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL := TStringList.Create;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL.LoadFromStream(xStream);");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Result := xSL.Text;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("finally");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xStream.Free;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL.Free;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("end;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.GetMetadata(aRequest: TGetMetadataInput): TGetMetadataOutput;");
    _builder.newLineIfNotEmpty();
    _builder.append("var");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xFormat, xData: String;");
    _builder.newLine();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xFormat := aRequest.MetadataFormat;");
    _builder.newLine();
    _builder.append("  ");
    // An empty MetadataFormat falls back to sd.xml. Example: format sd.xml for domain sales and
    // service orders looks up resource sales_orders_sd_xml.
    _builder.append("if xFormat = \'\' then");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xFormat := \'sd.xml\';");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("try");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xData := GetResourceContent(Format(\'%s_%s_%s\', [cDomain, cService, StrReplaceStr(xFormat, \'.\', \'_\')]));");
    _builder.newLine();
    _builder.append("  ");
    // Any exception from the lookup, such as a missing resource, is replaced by one naming the
    // requested format.
    _builder.append("except");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("raise Exception.Create(\'Unknow metadata format: \' + xFormat);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("end;");
    _builder.newLine();
    _builder.append("  ");
    // The output object is created only after the data was read, so a failed lookup leaves no
    // object to free.
    _builder.append("Result := TGetMetadataOutput.Create;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result.Metadata := xData;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes an empty ServiceStarted body for the abstract service class, with
   * TServiceStartedPayload as request type.
   */
  public CharSequence generateServiceStartedEventImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("procedure TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.ServiceStarted(aRequest: TServiceStartedPayload);");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Same shape as the ServiceStarted body, for NotifyUser with a TNotifyUserPayload request.
   */
  public CharSequence generateNotifyUserEventImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("procedure TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.NotifyUser(aRequest : TNotifyUserPayload);");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Implements the abstract class's private getters, which return the unit constants, and, under
   * GENERATE_METADATA_ACCESS, the GetMetadata support from generateGetMetadataImplementation.
   */
  public CharSequence generateAbstractServiceClassImpl(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("{ TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service }");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain_1 = service.domain();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_domain_1);
    _builder.append(_firstUpper_2);
    _builder.append("_");
    String _name_1 = service.getName();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper_3);
    _builder.append("Service.GetDomain: String;");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := cDomain;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain_2 = service.domain();
    String _firstUpper_4 = StringExtensions.toFirstUpper(_domain_2);
    _builder.append(_firstUpper_4);
    _builder.append("_");
    String _name_2 = service.getName();
    String _firstUpper_5 = StringExtensions.toFirstUpper(_name_2);
    _builder.append(_firstUpper_5);
    _builder.append("Service.GetService: String;");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := cService; ");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_METADATA_ACCESS);
      if (_isEnabled) {
        CharSequence _generateGetMetadataImplementation = this.generateGetMetadataImplementation(service);
        _builder.append(_generateGetMetadataImplementation);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Process records implementation
   */
  public CharSequence generateClassImplementation(final Record record) {
    CharSequence _xblockexpression = null;
    {
      // objects are the own slots needing construction and destruction work: every multivalued
      // slot and every single-valued slot that is neither primitive nor enumeration. Single
      // primitives and enumerations are handled through null flags instead.
      EList<Slot> _ownSlots = record.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this.isNonPrimitiveNonEnumOrMulti(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      Service _service = record.getService();
      String _contextualizedName = this.contextualizedName(record);
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, record, objects, false);
      _builder.append(_generateClassImplementation);
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateClassImplementation(final Slotted slotted, final Service service) {
    CharSequence _xblockexpression = null;
    {
      // Same object filter as for records. Entities get a plain implementation and, with
      // internationalizable slots, an I18n one from the same object list; public records are
      // written only under GENERATE_RECORDS, the same condition as their declarations.
      EList<Slot> _ownSlots = slotted.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this.isNonPrimitiveNonEnumOrMultiA(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      boolean _matched = false;
      if (slotted instanceof Entity) {
        _matched=true;
        CharSequence _generateClassImplementation = this.generateClassImplementation(((Entity)slotted), objects, false);
        _builder.append(_generateClassImplementation);
        _builder.newLineIfNotEmpty();
        boolean _hasInternationalizableSlots = this.getHasInternationalizableSlots(((Entity)slotted));
        if (_hasInternationalizableSlots) {
          CharSequence _generateClassImplementation_1 = this.generateClassImplementation(((Entity)slotted), objects, true);
          _builder.append(_generateClassImplementation_1);
          _builder.newLineIfNotEmpty();
        }
      }
      if (!_matched) {
        if (slotted instanceof PublicRecord) {
          _matched=true;
          boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
          if (_isEnabled) {
            CharSequence _generateClassImplementation_2 = this.generateClassImplementation(service, slotted.getName(), slotted, objects, false);
            _builder.append(_generateClassImplementation_2);
            _builder.newLineIfNotEmpty();
          }
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateClassImplementation(final Entity entity, final Iterable<Slot> objects, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    Service _service = entity.getService();
    String _name = entity.getName();
    // Uses the entity's own service rather than the caller's; for elements filtered by service in
    // generateUnitContent the two are equal.
    CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _name, entity, objects, i18n);
    _builder.append(_generateClassImplementation);
    return _builder;
  }
  
  public CharSequence generateNestedRecordsImplementation(final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    InputRecordReference _input = command.getInput();
    // Same name filter as generateNestedRecords: input records named pageRequest and output
    // records named pagedResults get no bodies, matching their missing declarations.
    if ((_input instanceof NestedRecordReference)) {
      boolean _xifexpression_1 = false;
      boolean _or = false;
      InputRecordReference _input_1 = command.getInput();
      Record _record = _input_1.record();
      String _name = _record.getName();
      boolean _equals = Objects.equal(_name, null);
      if (_equals) {
        _or = true;
      } else {
        InputRecordReference _input_2 = command.getInput();
        Record _record_1 = _input_2.record();
        String _name_1 = _record_1.getName();
        boolean _equals_1 = _name_1.equals("pageRequest");
        boolean _not = (!_equals_1);
        _or = _not;
      }
      _xifexpression_1 = _or;
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      InputRecordReference _input_3 = command.getInput();
      Record _record_2 = _input_3.record();
      EList<Slot> _ownSlots = _record_2.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this.isNonPrimitiveNonEnumOrMultiB(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      // newLineIfNotEmpty adds a break only when the builder's current line already holds text.
      _builder.newLineIfNotEmpty();
      Service _service = command.getService();
      InputRecordReference _input_4 = command.getInput();
      Record _record_3 = _input_4.record();
      String _contextualizedName = this.contextualizedName(_record_3);
      InputRecordReference _input_5 = command.getInput();
      Record _record_4 = _input_5.record();
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, _record_4, objects, false);
      _builder.append(_generateClassImplementation);
      _builder.newLineIfNotEmpty();
    }
    boolean _xifexpression_2 = false;
    OutputRecordReference _output = command.getOutput();
    if ((_output instanceof NestedRecordReference)) {
      boolean _xifexpression_3 = false;
      boolean _or_1 = false;
      OutputRecordReference _output_1 = command.getOutput();
      Record _record_5 = _output_1.record();
      String _name_2 = _record_5.getName();
      boolean _equals_2 = Objects.equal(_name_2, null);
      if (_equals_2) {
        _or_1 = true;
      } else {
        OutputRecordReference _output_2 = command.getOutput();
        Record _record_6 = _output_2.record();
        String _name_3 = _record_6.getName();
        boolean _equals_3 = _name_3.equals("pagedResults");
        boolean _not_1 = (!_equals_3);
        _or_1 = _not_1;
      }
      _xifexpression_3 = _or_1;
      _xifexpression_2 = _xifexpression_3;
    } else {
      _xifexpression_2 = false;
    }
    if (_xifexpression_2) {
      OutputRecordReference _output_3 = command.getOutput();
      Record _record_7 = _output_3.record();
      EList<Slot> _ownSlots_1 = _record_7.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function_1 = (Slot it) -> this.isNonPrimitiveNonEnumOrMultiC(it);
      final Iterable<Slot> objects_1 = IterableExtensions.<Slot>filter(_ownSlots_1, _function_1);
      _builder.newLineIfNotEmpty();
      Service _service_1 = command.getService();
      OutputRecordReference _output_4 = command.getOutput();
      Record _record_8 = _output_4.record();
      String _contextualizedName_1 = this.contextualizedName(_record_8);
      OutputRecordReference _output_5 = command.getOutput();
      Record _record_9 = _output_5.record();
      CharSequence _generateClassImplementation_1 = this.generateClassImplementation(_service_1, _contextualizedName_1, _record_9, objects_1, false);
      _builder.append(_generateClassImplementation_1);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  public CharSequence generateNestedRecordsImplementation(final Event event) {
    CharSequence _xblockexpression = null;
    {
      RecordReference _payload = event.payload();
      // An event without a nested payload record returns an empty string; otherwise the payload
      // record's class is implemented under its contextualized name.
      boolean _not = (!(_payload instanceof NestedRecordReference));
      if (_not) {
        return "";
      }
      RecordReference _payload_1 = event.payload();
      Record _record = _payload_1.record();
      EList<Slot> _ownSlots = _record.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this.isNonPrimitiveNonEnumOrMultiD(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      Service _service = event.getService();
      RecordReference _payload_2 = event.payload();
      Record _record_1 = _payload_2.record();
      String _contextualizedName = this.contextualizedName(_record_1);
      RecordReference _payload_3 = event.payload();
      Record _record_2 = _payload_3.record();
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, _record_2, objects, false);
      _builder.append(_generateClassImplementation);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
	public CharSequence generateNestedRecordsImplementation(Signal signal) {
		CharSequence _xifexpression = null;
		RecordReference _payload = signal.payload();
		boolean _not = (!(_payload instanceof NestedRecordReference));
		if (_not) {
			return "";
		} else {
			RecordReference _payload_1 = signal.payload();
			Record _record = _payload_1.record();
			EList<Slot> _ownSlots = _record.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function = (Slot slot) -> {
				return this.isNonPrimitiveNonEnumOrMultiE(slot);
			};
			final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
			StringConcatenation _builder = new StringConcatenation();
			CharSequence _generateClassImplementation = this.generateClassImplementation(signal.getService(), contextualizedName(signal.payload().record()), 
				signal.payload().record(), objects, false);
			_builder.append(_generateClassImplementation, "");
			_builder.newLineIfNotEmpty();
			_xifexpression = _builder;
		}
		return _xifexpression;
	}

	public CharSequence generateClassImplementation(final Service service, final String name, final Slotted slotted, final Iterable<Slot> objects, final boolean i18n) {
		CharSequence _xblockexpression = null;
		{
			// Core of every class body. upperName is the class name without T; i18n appends I18n
			// to every qualified method name and picks the I18n setter and list helpers.
			final String upperName = StringExtensions.toFirstUpper(name);
			EList<Slot> _ownSlots = slotted.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function = (Slot slot) -> {
				return DelphiGenerator.isMultivaluedFlag(slot);
			};
			// multivalueds are all multivalued own slots; each gets Add and Get bodies.
			final Iterable<Slot> multivalueds = IterableExtensions.<Slot>filter(_ownSlots, _function);
			EList<Slot> _ownSlots_1 = slotted.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function_1 = (Slot slot) -> {
				return this.isInternationalPlainFlag(i18n, slot);
			};
			// primitives uses the same test as the primitives filter in generateClass
			// (single-valued, primitive or enumeration, and internationalizable in the I18n
			// variant), so setter bodies, null flags and IsNullProperty tests line up with the
			// declared fields and setters.
			final Iterable<Slot> primitives = IterableExtensions.<Slot>filter(_ownSlots_1, _function_1);
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("{ T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(" }");
			_builder.newLineIfNotEmpty();
			{
				// Setter bodies come first, one per primitive slot, qualified with the class name,
				// e.g. procedure TOrder.SetQuantity(aValue: Int64);.
				if (i18n) {
					final Functions.Function1<Slot, CharSequence> _function_2 = (Slot slot) -> {
						return this.setterImplI18n(upperName, slot);
					};
					Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(primitives, _function_2);
					String _join = IterableExtensions.join(_map);
					_builder.append(_join);
					_builder.newLineIfNotEmpty();
				} else {
					final Functions.Function1<Slot, CharSequence> _function_3 = (Slot slot) -> {
						return this.setterImplPlain(upperName, slot);
					};
					Iterable<CharSequence> _map_1 = IterableExtensions.<Slot, CharSequence>map(primitives, _function_3);
					String _join_1 = IterableExtensions.join(_map_1);
					_builder.append(_join_1);
					_builder.newLineIfNotEmpty();
				}
			}
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".AfterConstruction;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			// inherited runs first, then every null flag is set to True and object fields are
			// initialized, e.g. FNullQuantity := True; then FLines :=
			// TSDLObjectList.Create(TLine); and FAddress := nil;.
			_builder.append("inherited;");
			_builder.newLine();
			_builder.append("  ");
			final Functions.Function1<Slot, String> _function_4 = (Slot slot) -> {
				return DelphiGenerator.nullFlagAssignment(slot);
			};
			Iterable<String> _map_2 = IterableExtensions.<Slot, String>map(primitives, _function_4);
			String _join_2 = StringUtils.join(_map_2, "\r\n");
			_builder.append(_join_2, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			final Functions.Function1<Slot, CharSequence> _function_5 = (Slot slot) -> {
				return this.fieldInitializationLine(service, slot);
			};
			Iterable<CharSequence> _map_3 = IterableExtensions.<Slot, CharSequence>map(objects, _function_5);
			String _join_3 = StringUtils.join(_map_3, "\r\n");
			_builder.append(_join_3, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".BeforeDestruction;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			final Functions.Function1<Slot, Boolean> _function_6 = (Slot slot) -> {
				return DelphiGenerator.isMultivaluedSlot(slot);
			};
			// Only multivalued object slots, the lists created in AfterConstruction, are freed;
			// single object references are left untouched. Freeing happens before inherited, so
			// the ancestor's cleanup runs last.
			final Iterable<Slot> ownedSlots = IterableExtensions.<Slot>filter(objects, _function_6);
			final Functions.Function1<Slot, String> _function_7 = (Slot slot) -> {
				return DelphiGenerator.freeAndNilLine(slot);
			};
			Iterable<String> _map_4 = IterableExtensions.<Slot, String>map(ownedSlots, _function_7);
			String _join_4 = StringUtils.join(_map_4, "\r\n");
			_builder.append(_join_4, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("inherited;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".GetContext: String;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			// GetContext returns domain and service joined by a dot, e.g. 'sales.orders', the same
			// text the initialization section passes to RegisterJsonClass and RegisterEnum.
			_builder.append("Result := cDomain + \'.\' + cService;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".IsNullProperty(aPropertyName: String): Boolean;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			// Each primitive slot adds a SameText test that exits with its FNull flag, so property
			// names match case-insensitively; a name matching no primitive falls through to False.
			final Functions.Function1<Slot, CharSequence> _function_8 = (Slot slot) -> {
				return this.isNullTestDeclaration(slot);
			};
			Iterable<CharSequence> _map_5 = IterableExtensions.<Slot, CharSequence>map(primitives, _function_8);
			String _join_5 = IterableExtensions.join(_map_5);
			_builder.append(_join_5, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("Result := False;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			{
				// I18n variants get only list accessors; plain variants also get both Validate
				// bodies before them.
				if (i18n) {
					final Functions.Function1<Slot, CharSequence> _function_9 = (Slot item) -> {
						return this.addMethodI18n(upperName, item);
					};
					Iterable<CharSequence> _map_6 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_9);
					String _join_6 = IterableExtensions.join(_map_6);
					_builder.append(_join_6);
					_builder.newLineIfNotEmpty();
					final Functions.Function1<Slot, CharSequence> _function_10 = (Slot item) -> {
						return this.getMethodI18n(upperName, item);
					};
					Iterable<CharSequence> _map_7 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_10);
					String _join_7 = IterableExtensions.join(_map_7);
					_builder.append(_join_7);
					_builder.newLineIfNotEmpty();
				} else {
					_builder.newLine();
					_builder.append("procedure T");
					_builder.append(upperName);
					_builder.append(".Validate;");
					_builder.newLineIfNotEmpty();
					_builder.append("var");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("xValidated: TList;");
					_builder.newLine();
					_builder.append("begin");
					_builder.newLine();
					_builder.append("  ");
					// Validate without arguments creates the visited list, delegates and destroys
					// the list in finally, even when validation raises.
					_builder.append("xValidated := TList.Create;");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("try");
					_builder.newLine();
					_builder.append("    ");
					_builder.append("Validate(xValidated);");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("finally");
					_builder.newLine();
					_builder.append("    ");
					_builder.append("xValidated.Destroy;");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("end;");
					_builder.newLine();
					_builder.append("end;");
					_builder.newLine();
					_builder.newLine();
					_builder.append("procedure T");
					_builder.append(upperName);
					_builder.append(".Validate(aValidated: TList);");
					_builder.newLineIfNotEmpty();
					_builder.append("begin");
					_builder.newLine();
					// When validators are generated, validation is delegated to the service-wide
					// validator class, passing the shared list of objects already checked.
					if (this.isEnabled(GeneratorOption.GENERATE_VALIDATORS)) {
						_builder.append("  ");
						String _validatorClassName = this.getValidatorClassName(service);
						_builder.append(_validatorClassName, "  ");
						_builder.append(".Validate(self, aValidated);");
						_builder.newLineIfNotEmpty();
					}
					_builder.append("end;");
					_builder.newLine();
					// Add and Get bodies for every multivalued slot follow, qualified with the
					// plain class name.
					final Functions.Function1<Slot, CharSequence> _function_11 = (Slot item) -> {
						return this.addMethodPlain(upperName, item);
					};
					Iterable<CharSequence> _map_8 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_11);
					String _join_8 = IterableExtensions.join(_map_8);
					_builder.append(_join_8);
					_builder.newLineIfNotEmpty();
					final Functions.Function1<Slot, CharSequence> _function_12 = (Slot item) -> {
						return this.getMethodPlain(upperName, item);
					};
					Iterable<CharSequence> _map_9 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_12);
					String _join_9 = IterableExtensions.join(_map_9);
					_builder.append(_join_9);
					_builder.newLineIfNotEmpty();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Example: slot quantity gives if SameText(aPropertyName, 'Quantity') then begin Result :=
	 * FNullQuantity; Exit; end;.
	 */
	public CharSequence generateIsNullTest(final Slot slot) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if SameText(aPropertyName, \'");
		String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper);
		_builder.append("\') then");
		_builder.newLineIfNotEmpty();
		_builder.append("begin");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("Result := FNull");
		String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_1, "  ");
		_builder.append(";");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("Exit;");
		_builder.newLine();
		_builder.append("end;");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}

	/**
	 * Private field of the type-info helper class, e.g. FOrderStatus: TOrderStatus;; it gives the
	 * published property below its storage.
	 */
	public CharSequence generateEnumPrivateField(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("F");
			_builder.append(name);
			_builder.append(": T");
			_builder.append(name);
			_builder.append(";");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Read-only published property of the helper. Its name must equal the string GetPropInfo
	 * receives in generateTypeVariableInitialization, since GetPropInfo returns nil for an unknown
	 * name and the generated code dereferences the result.
	 */
	public CharSequence generateEnumProperty(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("property ");
			_builder.append(name);
			_builder.append(": T");
			_builder.append(name);
			_builder.append(" read F");
			_builder.append(name);
			_builder.append(";");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Example: RegisterEnum(vOrderStatusTypeInfo, cOrderStatusNames, 'sales.orders');. The context
	 * comes from the enumeration's own service, which for enumerations listed in a unit equals
	 * that unit's service.
	 */
	public CharSequence generateEnumRegister(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("RegisterEnum(v");
			_builder.append(name);
			_builder.append("TypeInfo, c");
			_builder.append(name);
			_builder.append("Names, \'");
			String _domain = enum_.getService().domain();
			_builder.append(_domain);
			_builder.append(".");
			String _name = enum_.getService().getName();
			_builder.append(_name);
			_builder.append("\');");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Example: vOrderStatusTypeInfo: PTypeInfo = nil;, an initialized variable for the
	 * implementation var block.
	 */
	public CharSequence generateEnumTypeInfoVariable(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("v");
			_builder.append(name);
			_builder.append("TypeInfo: PTypeInfo = nil;");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Example: vOrderStatusTypeInfo := GetPropInfo(TSales_OrdersTypeInfoHelper,
	 * 'OrderStatus').PropType^;. Domain and service are capitalized to rebuild the helper class
	 * name declared in generateUnitContent.
	 */
	public CharSequence generateTypeVariableInitialization(final Enumeration enum_, final String serviceDomain, final String serviceName) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("v");
		String _firstUpper = StringExtensions.toFirstUpper(enum_.getName());
		_builder.append(_firstUpper);
		_builder.append("TypeInfo := GetPropInfo(T");
		String _firstUpper_1 = StringExtensions.toFirstUpper(serviceDomain);
		_builder.append(_firstUpper_1);
		_builder.append("_");
		String _firstUpper_2 = StringExtensions.toFirstUpper(serviceName);
		_builder.append(_firstUpper_2);
		_builder.append("TypeInfoHelper, \'");
		String _firstUpper_3 = StringExtensions.toFirstUpper(enum_.getName());
		_builder.append(_firstUpper_3);
		_builder.append("\').PropType^;");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Setter body for a primitive or enumeration slot: stores the value and marks it as set, e.g.
	 * FQuantity := aValue; FNullQuantity := False;.
	 */
	public CharSequence generateSetterImpl(final Slot slot, final String className) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.newLine();
		_builder.append("procedure ");
		_builder.append(className);
		_builder.append(".Set");
		String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper);
		_builder.append("(aValue: ");
		CharSequence _delphiType = this.toDelphiType(slot);
		_builder.append(_delphiType);
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		_builder.append("begin");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("F");
		String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_1, "  ");
		_builder.append(" := aValue;");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("FNull");
		String _firstUpper_2 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_2, "  ");
		_builder.append(" := False;");
		_builder.newLineIfNotEmpty();
		_builder.append("end;");
		_builder.newLine();
		return _builder;
	}

	/**
	 * Multivalued slots get a new list with constructor arguments from delphiCreateArgs, e.g.
	 * FStatuses := TSDLEnumList.Create(vOrderStatusTypeInfo);; single object slots start at nil.
	 */
	public CharSequence fieldInitialization(final Slot slot, final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _isMultivalued = slot.isMultivalued();
		if (_isMultivalued) {
			_builder.append("F");
			String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
			_builder.append(_firstUpper);
			_builder.append(" := ");
			CharSequence _delphiType = this.toDelphiType(slot);
			_builder.append(_delphiType);
			_builder.append(".Create");
			CharSequence _delphiCreateArgs = this.delphiCreateArgs(slot);
			_builder.append(_delphiCreateArgs);
			_builder.append(";");
		} else {
			_builder.append("F");
			String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
			_builder.append(_firstUpper_1);
			_builder.append(" := nil;");
		}
		return _builder;
	}

	/**
	 * Example: slot lines gives procedure TOrder.AddLines(aItem: TLine); begin FLines.Add(aItem);
	 * end;. For enumeration slots the item is wrapped in Integer(...), e.g.
	 * FStatuses.Add(Integer(aItem)).
	 */
	public CharSequence generateAddMethod(final String className, final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence type = this.translateType(slot.getSlotType(), false);
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(className);
			_builder.append(".Add");
			_builder.append(name);
			_builder.append("(aItem: ");
			_builder.append(type);
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("F");
			_builder.append(name, "  ");
			_builder.append(".Add(");
			boolean _isEnumeration = this.isEnumeration(slot);
			if (_isEnumeration) {
				_builder.append("Integer(");
			}
			_builder.append("aItem");
			boolean _isEnumeration_1 = this.isEnumeration(slot);
			if (_isEnumeration_1) {
				_builder.append(")");
			}
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("end;\t\t");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Non-primitive element types are cast back from the list item, e.g. Result :=
	 * TLine(FLines[aIndex]); or TOrderStatus(FStatuses[aIndex]) for enumerations; primitive types
	 * read the item directly. isPrimitiveType_ is applied to the slot type, so the slot being
	 * multivalued does not change the outcome.
	 */
	public CharSequence generateGetMethod(final String className, final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence type = this.translateType(slot.getSlotType(), false);
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(className);
			_builder.append(".Get");
			_builder.append(name);
			_builder.append("(aIndex: Integer): ");
			_builder.append(type);
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("Result := ");
			boolean _isPrimitiveType_ = this.isPrimitiveType_(slot.getSlotType());
			boolean _not = (!_isPrimitiveType_);
			if (_not) {
				_builder.append(type, "  ");
				_builder.append("(");
			}
			_builder.append("F");
			_builder.append(name, "  ");
			_builder.append("[aIndex]");
			boolean _isPrimitiveType__1 = this.isPrimitiveType_(slot.getSlotType());
			boolean _not_1 = (!_isPrimitiveType__1);
			if (_not_1) {
				_builder.append(")");
			}
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("end;\t\t");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Example: property QuantityIsNull: Boolean read FNullQuantity write FNullQuantity;. Writing
	 * it changes the flag without touching the value.
	 */
	public CharSequence generateIsNullProperty(final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("property ");
			_builder.append(name);
			_builder.append("IsNull: Boolean read FNull");
			_builder.append(name);
			_builder.append(" write FNull");
			_builder.append(name);
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
  
  /**
   * Single primitives and single enumerations write through Set<Name> so assigning clears the null
   * flag; other single-valued slots write the field directly; multivalued slots are read-only and
   * their lists change through Add<Name>. Example: property Quantity: Int64 read FQuantity write
   * SetQuantity;.
   */
  public CharSequence generateProperty(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      final String slotName = slot.getName();
      final String name = StringExtensions.toFirstUpper(slotName);
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateDocumentation = this.generateDocumentation(((Element)slot));
      _builder.append(_generateDocumentation, "");
      _builder.newLineIfNotEmpty();
      _builder.append("property ");
      _builder.append(name, "");
      _builder.append(": ");
      CharSequence _delphiType = this.toDelphiType(slot);
      _builder.append(_delphiType, "");
      _builder.append(" read F");
      _builder.append(name, "");
      boolean writeSet = false;
      boolean _isPrimitiveType = this.isPrimitiveType(slot);
      if (_isPrimitiveType) {
        writeSet = true;
      } else {
        boolean _and = false;
        boolean _isEnumeration = this.isEnumeration(slot);
        if (!_isEnumeration) {
          _and = false;
        } else {
          boolean _isMultivalued = slot.isMultivalued();
          boolean _not = (!_isMultivalued);
          _and = _not;
        }
        writeSet = _and;
      }
      if (writeSet) {
        _builder.append(" write Set");
        _builder.append(name, "");
      } else {
        boolean _isMultivalued_1 = slot.isMultivalued();
        boolean _not_1 = (!_isMultivalued_1);
        if (_not_1) {
          _builder.append(" write F");
          _builder.append(name, "");
        }
      }
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Same layout as generateDocumentation(Element) without extra lines: null counts as empty, empty
   * lines are dropped, the rest trimmed, and a text with no lines gives an empty string.
   */
  public CharSequence generateDocumentation(final Documented d) {
    CharSequence _xblockexpression = null;
    {
      String _xifexpression = null;
      String _documentation = d.getDocumentation();
      boolean _tripleNotEquals = (_documentation != null);
      if (_tripleNotEquals) {
        _xifexpression = _documentation;
      } else {
        _xifexpression = "";
      }
      String documentation = _xifexpression;
      documentation = this.toUnixLineEnds(documentation);
      String[] _split = documentation.split("\\n");
      List<String> _asList = Arrays.<String>asList(_split);
      final Functions.Function1<String, Boolean> _function = (String it) -> {
        return DelphiGenerator.isNotEmptyString(it);
      };
      Iterable<String> _filter = IterableExtensions.<String>filter(_asList, _function);
      final Functions.Function1<String, String> _function_1 = (String it) -> {
        return DelphiGenerator.trimString(it);
      };
      final Iterable<String> l = IterableExtensions.<String, String>map(_filter, _function_1);
      boolean _isEmpty = IterableExtensions.isEmpty(l);
      if (_isEmpty) {
        return "";
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("(**");
      _builder.newLine();
      _builder.append(" ");
      final Functions.Function1<String, String> _function_2 = (String it) -> {
        return DelphiGenerator.prefixCommentStar(it);
      };
      Iterable<String> _map = IterableExtensions.<String, String>map(l, _function_2);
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
   * The slot's multiplicity decides in translateType between an element type and a list class.
   */
  public CharSequence toDelphiType(final Slot slot) {
    TypeReference _slotType = slot.getSlotType();
    boolean _isMultivalued = slot.isMultivalued();
    return this.translateType(_slotType, _isMultivalued);
  }
  
  /**
   * Multivalued record, untyped and entity slots all use TSDLObjectList; single ones use the
   * element type, e.g. TLine, or TPersistent for untyped slots.
   */
  private CharSequence _translateType(final RecordReference type, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      _xifexpression = "TSDLObjectList";
    } else {
      _xifexpression = this.sdlTypeRefenceToDelphiType(type);
    }
    return _xifexpression;
  }
  
  private CharSequence _translateType(final AnyTypeReference type, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      _xifexpression = "TSDLObjectList";
    } else {
      _xifexpression = "TPersistent";
    }
    return _xifexpression;
  }
  
  private CharSequence _translateType(final EntityReference type, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      _xifexpression = "TSDLObjectList";
    } else {
      _xifexpression = this.sdlTypeRefenceToDelphiType(type);
    }
    return _xifexpression;
  }
  
  /**
   * Lists of enumerations use TSDLEnumList and lists of other named types TSDLObjectList; single
   * values are T plus the capitalized name, and both single-value branches write the same text.
   */
  private CharSequence _translateType(final NamedUserTypeReference numtr, final boolean multivalued) {
    CharSequence _xblockexpression = null;
    {
      final NamedUserType nut = numtr.getReferredType();
      CharSequence _xifexpression = null;
      if (multivalued) {
        String _xifexpression_1 = null;
        if ((nut instanceof Enumeration)) {
          _xifexpression_1 = "TSDLEnumList";
        } else {
          _xifexpression_1 = "TSDLObjectList";
        }
        _xifexpression = _xifexpression_1;
      } else {
        CharSequence _xifexpression_2 = null;
        if ((nut instanceof Enumeration)) {
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("T");
          String _name = ((Enumeration)nut).getName();
          String _firstUpper = StringExtensions.toFirstUpper(_name);
          _builder.append(_firstUpper, "");
          _xifexpression_2 = _builder;
        } else {
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("T");
          String _name_1 = nut.getName();
          String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
          _builder_1.append(_firstUpper_1, "");
          _xifexpression_2 = _builder_1;
        }
        _xifexpression = _xifexpression_2;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Multivalued primitive basic types get a typed list built from their single type name: string
   * gives TSDLStringList, integer TSDLInt64List, any TSDLStringList. Other multivalued basic
   * types, such as date, use TSDLObjectList.
   */
  private CharSequence _translateType(final BasicTypeReference type, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      String _xifexpression_1 = null;
      boolean _isPrimitiveType_ = this.isPrimitiveType_(type);
      if (_isPrimitiveType_) {
        CharSequence _translateType = this.translateType(type, false);
        String _plus = ("TSDL" + _translateType);
        _xifexpression_1 = (_plus + "List");
      } else {
        _xifexpression_1 = "TSDLObjectList";
      }
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = this.sdlTypeRefenceToDelphiType(type);
    }
    return _xifexpression;
  }
  
  /**
   * Constructor arguments for list fields. A multivalued enumeration passes its type-info
   * variable: TOrderStatus minus its first letter gives OrderStatus, so the text is
   * (vOrderStatusTypeInfo), the variable the implementation var block declares when enumerations
   * are generated.
   */
  public CharSequence delphiCreateArgs(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      CharSequence _xifexpression = null;
      boolean _and = false;
      boolean _isEnumeration = this.isEnumeration(slot);
      if (!_isEnumeration) {
        _and = false;
      } else {
        boolean _isMultivalued = slot.isMultivalued();
        _and = _isMultivalued;
      }
      if (_and) {
        TypeReference _slotType = slot.getSlotType();
        CharSequence _translateType = this.translateType(_slotType, false);
        String _string = _translateType.toString();
        String _substring = _string.substring(1);
        String _plus = ("(v" + _substring);
        _xifexpression = (_plus + "TypeInfo)");
      } else {
        TypeReference _slotType_1 = slot.getSlotType();
        boolean _isMultivalued_1 = slot.isMultivalued();
        _xifexpression = this.delphiCreateArgs(_slotType_1, _isMultivalued_1);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Untyped lists hold TPersistent items; single untyped slots need no arguments.
   */
  private CharSequence _delphiCreateArgs(final AnyTypeReference nuti, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      _xifexpression = "(TPersistent)";
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * Entity lists pass their item class, e.g. (TOrder); single entity slots need no arguments.
   */
  private CharSequence _delphiCreateArgs(final EntityReference nuti, final boolean multivalued) {
    CharSequence _xifexpression = null;
    if (multivalued) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("(");
      CharSequence _translateType = this.translateType(nuti, false);
      _builder.append(_translateType, "");
      _builder.append(")");
      _xifexpression = _builder;
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * Enumeration lists get no arguments here, since delphiCreateArgs(Slot) already handled them;
   * lists of other named types pass their class, e.g. (TLine).
   */
  private CharSequence _delphiCreateArgs(final NamedUserTypeReference nuti, final boolean multivalued) {
    CharSequence _xifexpression = null;
    if (multivalued) {
      CharSequence _xifexpression_1 = null;
      NamedUserType _referredType = nuti.getReferredType();
      if ((_referredType instanceof Enumeration)) {
        _xifexpression_1 = "";
      } else {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("(");
        CharSequence _translateType = this.translateType(nuti, false);
        _builder.append(_translateType, "");
        _builder.append(")");
        _xifexpression_1 = _builder;
      }
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * Primitive basic types return no arguments. The others get their TSDL class as item class:
   * dateTime gives (TSDLDateTime), date (TSDLDate), time (TSDLTime), money (TSDLMoney), blob
   * (TSDLBlob); an unlisted name gives (TPersistent).
   */
  private CharSequence _delphiCreateArgs(final BasicTypeReference nuti, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      String _xifexpression_1 = null;
      boolean _isPrimitiveType_ = this.isPrimitiveType_(nuti);
      if (_isPrimitiveType_) {
        _xifexpression_1 = "";
      } else {
        String _switchResult = null;
        String _basicType = nuti.getBasicType();
        final String basicType = _basicType;
        boolean _matched = false;
        switch (basicType) {
          case "double":
          case "string":
          case "boolean":
          case "any":
            _matched=true;
            _switchResult = "";
            break;
          case "integer":
            _matched=true;
            _switchResult = "Int64";
            break;
          case "dateTime":
          case "date":
          case "time":
            _matched=true;
            String _basicType_1 = nuti.getBasicType();
            String _firstUpper = StringExtensions.toFirstUpper(_basicType_1);
            String _plus = ("(TSDL" + _firstUpper);
            _switchResult = (_plus + ")");
            break;
          case "money":
            _matched=true;
            String _basicType_2 = nuti.getBasicType();
            String _firstUpper_1 = StringExtensions.toFirstUpper(_basicType_2);
            String _plus_1 = ("(TSDL" + _firstUpper_1);
            _switchResult = (_plus_1 + ")");
            break;
          case "blob":
            _matched=true;
            String _basicType_3 = nuti.getBasicType();
            String _firstUpper_2 = StringExtensions.toFirstUpper(_basicType_3);
            String _plus_2 = ("(TSDL" + _firstUpper_2);
            _switchResult = (_plus_2 + ")");
            break;
        }
        if (!_matched) {
          _switchResult = "(TPersistent)";
        }
        _xifexpression_1 = _switchResult;
      }
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * A multivalued slot is never primitive here, whatever its element type; single-valued slots
   * defer to isPrimitiveType_ on the type reference.
   */
  public boolean isPrimitiveType(final Slot slot) {
    boolean _xifexpression = false;
    boolean _isMultivalued = slot.isMultivalued();
    if (_isMultivalued) {
      _xifexpression = false;
    } else {
      TypeReference _slotType = slot.getSlotType();
      _xifexpression = this.isPrimitiveType_(_slotType);
    }
    return _xifexpression;
  }
  
  /**
   * Only basic types can be primitive; record, entity, named user type and untyped references are
   * not.
   */
  private boolean _isPrimitiveType_(final RecordReference ntr) {
    return false;
  }
  
  private boolean _isPrimitiveType_(final AnyTypeReference ntr) {
    return false;
  }
  
  private boolean _isPrimitiveType_(final EntityReference ntr) {
    return false;
  }
  
  private boolean _isPrimitiveType_(final NamedUserTypeReference ntr) {
    return false;
  }
  
  /**
   * double, string, boolean, any and integer are primitive; date, time, dateTime, money and blob
   * are not and become objects of TSDL classes.
   */
  private boolean _isPrimitiveType_(final BasicTypeReference ntr) {
    boolean _switchResult = false;
    String _basicType = ntr.getBasicType();
    final String basicType = _basicType;
    boolean _matched = false;
    switch (basicType) {
      case "double":
      case "string":
      case "boolean":
      case "any":
        _matched=true;
        _switchResult = true;
        break;
      case "integer":
        _matched=true;
        _switchResult = true;
        break;
    }
    if (!_matched) {
      _switchResult = false;
    }
    return _switchResult;
  }
  
  /**
   * True only for a named user type reference whose referred type is an Enumeration.
   */
  public boolean isEnumeration(final Slot slot) {
    TypeReference _slotType = slot.getSlotType();
    return this.isEnumeration_(_slotType);
  }
  
  private boolean _isEnumeration_(final RecordReference ntr) {
    return false;
  }
  
  private boolean _isEnumeration_(final AnyTypeReference ntr) {
    return false;
  }
  
  private boolean _isEnumeration_(final EntityReference ntr) {
    return false;
  }
  
  private boolean _isEnumeration_(final NamedUserTypeReference ntr) {
    NamedUserType _referredType = ntr.getReferredType();
    return (_referredType instanceof Enumeration);
  }
  
  private boolean _isEnumeration_(final BasicTypeReference ntr) {
    return false;
  }
  
  /**
   * The _sdlTypeRefenceToDelphiType overloads produce full Delphi type names with the T prefix
   * where one applies; untyped references map to TPersistent.
   */
  protected String _sdlTypeRefenceToDelphiType(final AnyTypeReference nuti) {
    return "TPersistent";
  }
  
  /**
   * Entity reference: T plus the capitalized type name, e.g. TOrder.
   */
  protected String _sdlTypeRefenceToDelphiType(final EntityReference nuti) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    Entity _entity = nuti.getEntity();
    CharSequence _typeName = null;
    if (_entity!=null) {
      _typeName=this.getTypeName(_entity);
    }
    String _string = null;
    if (_typeName!=null) {
      _string=_typeName.toString();
    }
    String _firstUpper = StringExtensions.toFirstUpper(_string);
    _builder.append(_firstUpper, "");
    return _builder.toString();
  }
  
  /**
   * Named user type: T plus getTypeName(NamedUserType), the capitalized name.
   */
  protected String _sdlTypeRefenceToDelphiType(final NamedUserTypeReference nuti) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    NamedUserType _referredType = nuti.getReferredType();
    CharSequence _typeName = null;
    if (_referredType!=null) {
      _typeName=this.getTypeName(_referredType);
    }
    String _string = null;
    if (_typeName!=null) {
      _string=_typeName.toString();
    }
    _builder.append(_string, "");
    return _builder.toString();
  }
  
  /**
   * Nested record: T plus the capitalized contextualized name. The reference must carry a record,
   * since the type name is converted with toString without a null check.
   */
  protected String _sdlTypeRefenceToDelphiType(final NestedRecordReference nuti) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    Record _record = null;
    if (nuti!=null) {
      _record=nuti.record();
    }
    CharSequence _typeName = null;
    if (_record!=null) {
      _typeName=this.getTypeName(_record);
    }
    String _string = _typeName.toString();
    _builder.append(_string, "");
    return _builder.toString();
  }
  
  /**
   * string, boolean and double keep their name capitalized; integer is Int64; dateTime, date,
   * time, money and blob get TSDL plus the capitalized name, e.g. TSDLDateTime; any is String; an
   * unknown name gives TPersistent.
   */
  protected String _sdlTypeRefenceToDelphiType(final BasicTypeReference nuti) {
    String _switchResult = null;
    String _basicType = nuti.getBasicType();
    final String basicType = _basicType;
    boolean _matched = false;
    switch (basicType) {
      case "string":
      case "boolean":
      case "double":
        _matched=true;
        String _basicType_1 = nuti.getBasicType();
        _switchResult = StringExtensions.toFirstUpper(_basicType_1);
        break;
      case "integer":
        _matched=true;
        _switchResult = "Int64";
        break;
      case "dateTime":
      case "date":
      case "time":
        _matched=true;
        String _basicType_2 = nuti.getBasicType();
        String _firstUpper = StringExtensions.toFirstUpper(_basicType_2);
        _switchResult = ("TSDL" + _firstUpper);
        break;
      case "money":
        _matched=true;
        String _basicType_3 = nuti.getBasicType();
        String _firstUpper_1 = StringExtensions.toFirstUpper(_basicType_3);
        _switchResult = ("TSDL" + _firstUpper_1);
        break;
      case "blob":
        _matched=true;
        String _basicType_4 = nuti.getBasicType();
        String _firstUpper_2 = StringExtensions.toFirstUpper(_basicType_4);
        _switchResult = ("TSDL" + _firstUpper_2);
        break;
      case "any":
        _matched=true;
        _switchResult = "String";
        break;
    }
    if (!_matched) {
      _switchResult = "TPersistent";
    }
    return _switchResult;
  }
  
  /**
   * Null-safe wrapper around getTypeName(Slotted): a null input or a null name gives null.
   */
  protected String slottedTypeToDelphiType(final Slotted slotted) {
    CharSequence _typeName = null;
    if (slotted!=null) {
      _typeName=this.getTypeName(slotted);
    }
    String _string = null;
    if (_typeName!=null) {
      _string=_typeName.toString();
    }
    return _string;
  }
  
  /**
   * Picks the name by runtime type: records and public records use their contextualized name,
   * other slotted elements their slotted name, each with the first letter capitalized.
   */
  public CharSequence getTypeName(final Slotted slotted) {
    String _xifexpression = null;
    if ((slotted instanceof Record)) {
      return this.getTypeName(((Record)slotted));
    } else {
      if ((slotted instanceof PublicRecord)) {
        return this.getTypeName(((PublicRecord)slotted));
      } else {
        String _slottedName = null;
        if (slotted!=null) {
          _slottedName=slotted.getSlottedName();
        }
        String _firstUpper = null;
        if (_slottedName!=null) {
          _firstUpper=StringExtensions.toFirstUpper(_slottedName);
        }
        _xifexpression = _firstUpper;
      }
    }
    return _xifexpression;
  }
  
  /**
   * The typed overloads are chosen at compile time from the argument's declared type, so a record
   * held in a Slotted variable goes through getTypeName(Slotted) first.
   */
  public CharSequence getTypeName(final Record r) {
    String _xifexpression = null;
    if ((r == null)) {
      _xifexpression = null;
    } else {
      String _contextualizedName = this.contextualizedName(r);
      _xifexpression = StringExtensions.toFirstUpper(_contextualizedName);
    }
    return _xifexpression;
  }
  
  public CharSequence getTypeName(final PublicRecord pr) {
    String _xifexpression = null;
    if ((pr == null)) {
      _xifexpression = null;
    } else {
      String _contextualizedName = this.contextualizedName(pr);
      _xifexpression = StringExtensions.toFirstUpper(_contextualizedName);
    }
    return _xifexpression;
  }
  
  /**
   * Entities use their plain name, capitalized, e.g. order gives Order.
   */
  public CharSequence getTypeName(final Entity e) {
    String _xifexpression = null;
    if ((e == null)) {
      _xifexpression = null;
    } else {
      String _name = e.getName();
      _xifexpression = StringExtensions.toFirstUpper(_name);
    }
    return _xifexpression;
  }
  
  /**
   * Named user types use their plain name, capitalized.
   */
  public CharSequence getTypeName(final NamedUserType e) {
    String _xifexpression = null;
    if ((e == null)) {
      _xifexpression = null;
    } else {
      String _name = e.getName();
      _xifexpression = StringExtensions.toFirstUpper(_name);
    }
    return _xifexpression;
  }
  
  @Override
  protected CharSequence generateMultiLineComment(final Iterable<CharSequence> lines) {
    return this.generateDelphidoc(lines);
  }
  
  /**
   * CRLF is replaced before lone CR; in the other order each CRLF would first become two line
   * feeds and produce an extra empty line.
   */
  public String toUnixLineEnds(final String str) {
    return str.replaceAll("\\r\\n", "\n").replaceAll("\\r", "\n");
  }
  
  /**
   * Dispatches by runtime type in a fixed order; a non-null element of any other kind goes to the
   * no-op overload, and null throws IllegalArgumentException.
   */
  private void collectPayloads(final Collection<Slotted> payloads, final ServiceElement serviceElement) {
    if (serviceElement instanceof Entity) {
      _collectPayloads(payloads, (Entity)serviceElement);
      return;
    } else if (serviceElement instanceof Event) {
      _collectPayloads(payloads, (Event)serviceElement);
      return;
    } else if (serviceElement instanceof Signal) {
      _collectPayloads(payloads, (Signal)serviceElement);
      return;
    } else if (serviceElement instanceof Command) {
      _collectPayloads(payloads, (Command)serviceElement);
      return;
    } else if (serviceElement instanceof PublicRecord) {
      _collectPayloads(payloads, (PublicRecord)serviceElement);
      return;
    } else if (serviceElement != null) {
      _collectPayloads(payloads, serviceElement);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(payloads, serviceElement).toString());
    }
  }
  
  /**
   * No fallback branch: elements other than entities, events, signals, commands and public records
   * throw IllegalArgumentException; generateUnitContent passes only those five kinds.
   */
  public Iterable<String> collectPayloadClasses(final ServiceElement entity) {
    if (entity instanceof Entity) {
      return _collectPayloadClasses((Entity)entity);
    } else if (entity instanceof Event) {
      return _collectPayloadClasses((Event)entity);
    } else if (entity instanceof Signal) {
      return _collectPayloadClasses((Signal)entity);
    } else if (entity instanceof Command) {
      return _collectPayloadClasses((Command)entity);
    } else if (entity instanceof PublicRecord) {
      return _collectPayloadClasses((PublicRecord)entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity).toString());
    }
  }
  
  /**
   * Generates the name of the Delphi input type used by the command.
   */
  public String delphiInputType(final Command command) {
    // An explicit input record wins. Example: entity record summary of entity order gives
    // OrderSummary.
    InputRecordReference _input = command.getInput();
    Record _record = null;
    if (_input!=null) {
      _record=_input.record();
    }
    boolean _notEquals = (!Objects.equal(_record, null));
    if (_notEquals) {
      InputRecordReference _input_1 = command.getInput();
      Record _record_1 = _input_1.record();
      String _contextualizedName = this.contextualizedName(_record_1);
      return StringExtensions.toFirstUpper(_contextualizedName);
    }
    // Without an input record, CRUD commands derive the name from entityType: Create and Update
    // take the entity type, Retrieve and Delete append Id, e.g. OrderId, following the T<Name>Id
    // pattern generateClass uses for entities.
    if ((command instanceof Create)) {
      String _entityType = this.entityType(((Create)command));
      return StringExtensions.toFirstUpper(_entityType);
    }
    if ((command instanceof Retrieve)) {
      String _entityType_1 = this.entityType(((Retrieve)command));
      String _firstUpper = StringExtensions.toFirstUpper(_entityType_1);
      return (_firstUpper + "Id");
    }
    if ((command instanceof Delete)) {
      String _entityType_2 = this.entityType(((Delete)command));
      String _firstUpper_1 = StringExtensions.toFirstUpper(_entityType_2);
      return (_firstUpper_1 + "Id");
    }
    if ((command instanceof Update)) {
      String _entityType_3 = this.entityType(((Update)command));
      return StringExtensions.toFirstUpper(_entityType_3);
    }
    // Reached only when no input record was found above, so this lookup yields null again and the
    // result is null: the command's method then has no request parameter.
    InputRecordReference _input_2 = command.getInput();
    Record _record_2 = null;
    if (_input_2!=null) {
      _record_2=_input_2.record();
    }
    String _contextualizedName_1 = null;
    if (_record_2!=null) {
      _contextualizedName_1=this.contextualizedName(_record_2);
    }
    return StringExtensions.toFirstUpper(_contextualizedName_1);
  }
  
  /**
   * Example: entity order and record name summary give orderSummary; callers capitalize the first
   * letter.
   */
  public String contextualizedName(final EntityRecord record) {
    EntityReference _entity = record.getEntity();
    Entity _entity_1 = _entity.getEntity();
    final String entityName = _entity_1.getName();
    String _recordName = record.getRecordName();
    final String recordName = StringExtensions.toFirstUpper(_recordName);
    return (entityName + recordName);
  }
  
  /**
   * Other records use their record name alone; the record must not be null.
   */
  public String contextualizedName(final Record record) {
    String result = null;
    if ((record instanceof EntityRecord)) {
      return this.contextualizedName(((EntityRecord)record));
    } else {
      result = record.getRecordName();
    }
    return result;
  }
  
  /**
   * Generates the name of the Delphi output type used by the command.
   */
  public String delphiOutputType(final Command command) {
    // An explicit output record wins. Create, Retrieve and Update return the entity type, Delete
    // returns null so it becomes a procedure, and other commands without an output record also get
    // null.
    OutputRecordReference _output = command.getOutput();
    Record _record = null;
    if (_output!=null) {
      _record=_output.record();
    }
    boolean _notEquals = (!Objects.equal(_record, null));
    if (_notEquals) {
      OutputRecordReference _output_1 = command.getOutput();
      Record _record_1 = _output_1.record();
      String _contextualizedName = this.contextualizedName(_record_1);
      return StringExtensions.toFirstUpper(_contextualizedName);
    }
    if ((command instanceof Create)) {
      String _entityType = this.entityType(((Create)command));
      return StringExtensions.toFirstUpper(_entityType);
    }
    if ((command instanceof Retrieve)) {
      String _entityType_1 = this.entityType(((Retrieve)command));
      return StringExtensions.toFirstUpper(_entityType_1);
    }
    if ((command instanceof Delete)) {
      return null;
    }
    if ((command instanceof Update)) {
      String _entityType_2 = this.entityType(((Update)command));
      return StringExtensions.toFirstUpper(_entityType_2);
    }
    OutputRecordReference _output_2 = command.getOutput();
    Record _record_2 = null;
    if (_output_2!=null) {
      _record_2=_output_2.record();
    }
    String _contextualizedName_1 = null;
    if (_record_2!=null) {
      _contextualizedName_1=this.contextualizedName(_record_2);
    }
    return StringExtensions.toFirstUpper(_contextualizedName_1);
  }
  
  /**
   * Nested record references are tested first; references of unlisted kinds, and null, throw
   * IllegalArgumentException.
   */
  protected String sdlTypeToDelphiType(final TypeReference reference) {
    if (reference instanceof NestedRecordReference) {
      return _sdlTypeToDelphiType((NestedRecordReference)reference);
    } else if (reference instanceof EntityReference) {
      return _sdlTypeToDelphiType((EntityReference)reference);
    } else if (reference instanceof NamedUserTypeReference) {
      return _sdlTypeToDelphiType((NamedUserTypeReference)reference);
    } else if (reference instanceof AnyTypeReference) {
      return _sdlTypeToDelphiType((AnyTypeReference)reference);
    } else if (reference instanceof BasicTypeReference) {
      return _sdlTypeToDelphiType((BasicTypeReference)reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference).toString());
    }
  }
  
  /**
   * PublicRecord is tested before Record, so an object that is both takes the PublicRecord
   * overload.
   */
  protected String sdlElementToDelphiType(final EObject entity) {
    if (entity instanceof Entity) {
      return _sdlElementToDelphiType((Entity)entity);
    } else if (entity instanceof Enumeration) {
      return _sdlElementToDelphiType((Enumeration)entity);
    } else if (entity instanceof PublicRecord) {
      return _sdlElementToDelphiType((PublicRecord)entity);
    } else if (entity instanceof Record) {
      return _sdlElementToDelphiType((Record)entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity).toString());
    }
  }
  
  /**
   * The first matching reference kind wins; EntityReference and NamedUserTypeReference come before
   * the general RecordReference branch.
   */
  private CharSequence translateType(final TypeReference reference, final boolean multivalued) {
    if (reference instanceof EntityReference) {
      return _translateType((EntityReference)reference, multivalued);
    } else if (reference instanceof NamedUserTypeReference) {
      return _translateType((NamedUserTypeReference)reference, multivalued);
    } else if (reference instanceof RecordReference) {
      return _translateType((RecordReference)reference, multivalued);
    } else if (reference instanceof AnyTypeReference) {
      return _translateType((AnyTypeReference)reference, multivalued);
    } else if (reference instanceof BasicTypeReference) {
      return _translateType((BasicTypeReference)reference, multivalued);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference, multivalued).toString());
    }
  }
  
  /**
   * Unlike translateType, this dispatcher has no RecordReference branch: such a reference, and
   * null, throw IllegalArgumentException.
   */
  private CharSequence delphiCreateArgs(final TypeReference reference, final boolean multivalued) {
    if (reference instanceof EntityReference) {
      return _delphiCreateArgs((EntityReference)reference, multivalued);
    } else if (reference instanceof NamedUserTypeReference) {
      return _delphiCreateArgs((NamedUserTypeReference)reference, multivalued);
    } else if (reference instanceof AnyTypeReference) {
      return _delphiCreateArgs((AnyTypeReference)reference, multivalued);
    } else if (reference instanceof BasicTypeReference) {
      return _delphiCreateArgs((BasicTypeReference)reference, multivalued);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference, multivalued).toString());
    }
  }
  
  /**
   * Dispatches primitive detection by reference kind; unlisted kinds throw
   * IllegalArgumentException.
   */
  private boolean isPrimitiveType_(final TypeReference reference) {
    if (reference instanceof EntityReference) {
      return _isPrimitiveType_((EntityReference)reference);
    } else if (reference instanceof NamedUserTypeReference) {
      return _isPrimitiveType_((NamedUserTypeReference)reference);
    } else if (reference instanceof RecordReference) {
      return _isPrimitiveType_((RecordReference)reference);
    } else if (reference instanceof AnyTypeReference) {
      return _isPrimitiveType_((AnyTypeReference)reference);
    } else if (reference instanceof BasicTypeReference) {
      return _isPrimitiveType_((BasicTypeReference)reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference).toString());
    }
  }
  
  /**
   * Same dispatch shape for enumeration detection.
   */
  private boolean isEnumeration_(final TypeReference reference) {
    if (reference instanceof EntityReference) {
      return _isEnumeration_((EntityReference)reference);
    } else if (reference instanceof NamedUserTypeReference) {
      return _isEnumeration_((NamedUserTypeReference)reference);
    } else if (reference instanceof RecordReference) {
      return _isEnumeration_((RecordReference)reference);
    } else if (reference instanceof AnyTypeReference) {
      return _isEnumeration_((AnyTypeReference)reference);
    } else if (reference instanceof BasicTypeReference) {
      return _isEnumeration_((BasicTypeReference)reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference).toString());
    }
  }
  
  /**
   * Nested record references are matched before the other kinds, so they get the contextualized
   * record name.
   */
  protected String sdlTypeRefenceToDelphiType(final TypeReference reference) {
    if (reference instanceof NestedRecordReference) {
      return _sdlTypeRefenceToDelphiType((NestedRecordReference)reference);
    } else if (reference instanceof EntityReference) {
      return _sdlTypeRefenceToDelphiType((EntityReference)reference);
    } else if (reference instanceof NamedUserTypeReference) {
      return _sdlTypeRefenceToDelphiType((NamedUserTypeReference)reference);
    } else if (reference instanceof AnyTypeReference) {
      return _sdlTypeRefenceToDelphiType((AnyTypeReference)reference);
    } else if (reference instanceof BasicTypeReference) {
      return _sdlTypeRefenceToDelphiType((BasicTypeReference)reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference).toString());
    }
  }
  
  /**
   * newGenerator builds the generator for the option with this generator passed in; only
   * IMetadataGenerator instances yield an entry, any other yields null.
   */
  private CharSequence rcEntry(final Service service, final GeneratorOption it) {
    CharSequence _xblockexpression = null;
    final AbstractGenerator generator = it.newGenerator(this);
    CharSequence _xifexpression = null;
    if ((generator instanceof IMetadataGenerator)) {
      String _fileExtension = ((IMetadataGenerator)generator).getFileExtension();
      _xifexpression = this.generateRcContent(service, _fileExtension);
    }
    _xblockexpression = _xifexpression;
    return _xblockexpression;
  }
  
  /**
   * This predicate and the service predicates below all compare the element's service with
   * Objects.equal, which is null-safe and uses equals; they differ only in the element type they
   * accept.
   */
  private static Boolean isOfService(final Service service, final Enumeration it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean isOfService(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean isOfService(final Service service, final PublicRecord it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean isOfService(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean isOfService(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean isOfService(final Service service, final Entity it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  /**
   * Thin wrappers such as this one name each mapping step used by generateUnitContent and add no
   * logic.
   */
  private CharSequence enumDeclaration(final Enumeration it) {
    return this.generateEnum(it);
  }
  
  private CharSequence enumNamesConstant(final Enumeration it) {
    return this.generateEnumNameConst(it);
  }
  
  private CharSequence classForwardDeclaration(final String it) {
    return this.generateClassForward(it);
  }
  
  /**
   * Separate predicates exist per use (forwards, declarations, methods, implementations,
   * dispatcher, constants) but all test the same equality, so an element belongs to the same
   * service in every section.
   */
  private static Boolean isOfServiceForForwards(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordForwards(final Command it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private static Boolean isOfServiceForForwards(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordForwards(final Event it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private static Boolean isOfServiceForForwards(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordForwards(final Signal it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private CharSequence classDeclaration(final ServiceElement it) {
    return this.generateClass(it);
  }
  
  private static Boolean isOfServiceForDeclarations(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordDeclarations(final Command it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean isOfServiceForDeclarations(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordDeclarations(final Event it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean isOfServiceForDeclarations(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordDeclarations(final Signal it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean isOfServiceForMethods(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence methodDeclaration(final Command item) {
    return this.generateMethod(item);
  }
  
  private static Boolean isOfServiceForMethods(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence methodDeclaration(final Signal item) {
    return this.generateMethod(item);
  }
  
  private static Boolean isOfServiceForMethods(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence methodDeclaration(final Event item) {
    return this.generateMethod(item);
  }
  
  private CharSequence enumTypeInfoVariable(final Enumeration it) {
    return this.generateEnumTypeInfoVariable(it);
  }
  
  private static Boolean isOfService(final Service service, final ServiceElement it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence classImplementation(final Service service, final Slotted it) {
    return this.generateClassImplementation(it, service);
  }
  
  private static Boolean isOfServiceForImplementations(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordImplementations(final Command it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private static Boolean isOfServiceForImplementations(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordImplementations(final Event it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private static Boolean isOfServiceForImplementations(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence nestedRecordImplementations(final Signal it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private CharSequence enumPrivateField(final Enumeration it) {
    return this.generateEnumPrivateField(it);
  }
  
  private CharSequence enumProperty(final Enumeration it) {
    return this.generateEnumProperty(it);
  }
  
  /**
   * Passes the service's domain and name so the initialization can rebuild the type-info helper
   * class name.
   */
  private CharSequence typeInfoInitialization(final Service service, final Enumeration it) {
    String _domain = service.domain();
    String _name = service.getName();
    return this.generateTypeVariableInitialization(it, _domain, _name);
  }
  
  /**
   * Builds the Delphi statement that registers the JSON class under the service's domain and name.
   */
  private static String registerJsonClassLine(final Service service, final String it) {
    // Example: domain sales, service orders and class TOrder give
    // RegisterJsonClass('sales.orders', TOrder);. Domain and name are inserted raw, not
    // capitalized.
    String _domain = service.domain();
    String _name = service.getName();
    return ((((("RegisterJsonClass('" + _domain) + ".") + _name) + "', ") + it) + ");";
  }
  
  private CharSequence enumRegistration(final Enumeration it) {
    return this.generateEnumRegister(it);
  }
  
  private static Boolean isOfServiceForDispatcher(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence dispatcherBranch(final Command it) {
    return this.generateMethodCall(it);
  }
  
  private static Boolean isOfServiceForDispatcher(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence dispatcherBranch(final Signal it) {
    return this.generateMethodCall(it);
  }
  
  private static Boolean isOfServiceForDispatcher(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence dispatcherBranch(final Event it) {
    return this.generateMethodCall(it);
  }
  
  /**
   * Splits the primitive name at its camel case boundaries, maps each word and joins them with "_".
   */
  private static String commandConstantName(final CharSequence primitiveName) {
    // Example: placeOrder splits into place and Order, giving Place_Order; an acronym stays one
    // word, so getHTTPStatus gives Get_HTTP_Status, and digit runs form their own word.
    String _string = primitiveName.toString();
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return capitalizeWord(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    return StringUtils.join(_map, "_");
  }
  
  /**
   * Same split-and-join as commandConstantName; only the per-word mapping in capitalizeWordAlt differs.
   */
  private static String signalConstantName(final CharSequence primitiveName) {
    String _string = primitiveName.toString();
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return capitalizeWordAlt(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    return StringUtils.join(_map, "_");
  }
  
  /**
   * Same split-and-join as commandConstantName; only the per-word mapping in capitalizeWordB differs.
   */
  private static String eventConstantName(final CharSequence primitiveName) {
    String _string = primitiveName.toString();
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return capitalizeWordB(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    return StringUtils.join(_map, "_");
  }
  
  /**
   * Predicates for the constants declaration; they use the same equality as the dispatcher
   * filters, so each getter the dispatcher references is declared.
   */
  private static Boolean isOfServiceForConstants(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean signalInService(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean eventInService(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean entityInService(final Service service, final Entity it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  /**
   * Produces the same suffix as commandConstantName, signalConstantName and eventConstantName,
   * which the dispatcher branches use, so declared and referenced getter names agree.
   */
  private static String joinCapitalizedWords(final CharSequence primitiveName) {
    String _xblockexpression = null;
    {
      final String nameStr = primitiveName.toString();
      final String[] words = StringUtils.splitByCharacterTypeCamelCase(nameStr);
      final Functions.Function1<String, String> _function = (String it) -> {
        return DelphiGenerator.capitalizeWordC(it);
      };
      final List<String> mapped = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(words)), _function);
      _xblockexpression = StringUtils.join(mapped, "_");
    }
    return _xblockexpression;
  }
  
  /**
   * The raw Function1 result is cast to String, which holds for generateConstant. Example:
   * Place_Order gives class function GetPlace_Order: String;.
   */
  private static CharSequence classGetterDeclaration(final Functions.Function1 function, final CharSequence primitiveName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("class function Get");
    String _apply = (String) function.apply(primitiveName);
    _builder.append(_apply, "");
    _builder.append(": String;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  private String commandResponseDeclaration(final Functions.Function1 responseName, final Functions.Function1 commandName, final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    Set<String> docLines = null;
    InputRecordReference _input = command.getInput();
    boolean _tripleNotEquals = (_input != null);
    if (_tripleNotEquals) {
      // With an input, the request documentation gets an extra @see line naming the request
      // payload type from inputToDelphiType.
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("@see T");
      CharSequence _delphiType = this.inputToDelphiType(command);
      _builder_1.append(_delphiType, "");
      _builder_1.append(" the request payload");
      docLines = Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet(_builder_1.toString()));
    } else {
      docLines = Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet());
    }
    CharSequence _generateDocumentation = this.generateDocumentation(command, docLines);
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = command.getName();
    CharSequence _apply = (CharSequence) responseName.apply(_name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    _builder.append("(**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* The response primitive for ");
    String _name_1 = command.getName();
    _builder.append(_name_1, " ");
    _builder.append(".");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* @see c");
    String _name_2 = command.getName();
    String _apply_1 = (String) commandName.apply(_name_2);
    _builder.append(_apply_1, " ");
    _builder.append(" the request primitive");
    _builder.newLineIfNotEmpty();
    // The response payload line appears only when the command declares an output reference; its
    // type name comes from sdlTypeToDelphiType, which returns names without T.
    OutputRecordReference _output = command.getOutput();
    boolean _tripleNotEquals_1 = (_output != null);
    if (_tripleNotEquals_1) {
      _builder.append(" ");
      _builder.append("* @see T");
      OutputRecordReference _output_1 = command.getOutput();
      String _sdlTypeToDelphiType = this.sdlTypeToDelphiType(_output_1);
      _builder.append(_sdlTypeToDelphiType, " ");
      _builder.append(" the response payload");
      _builder.newLineIfNotEmpty();
    }
    _builder.append(" ");
    _builder.append("*)");
    _builder.newLine();
    StringConcatenation _builder_2 = new StringConcatenation();
    String _name_3 = command.getName();
    _builder_2.append(_name_3, "");
    _builder_2.append("Response");
    // The Response getter is built from the command name plus Response, e.g. placeOrderResponse
    // gives GetPlace_Order_Response.
    CharSequence _apply_2 = (CharSequence) responseName.apply(_builder_2);
    _builder.append(_apply_2, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Always returns an empty string, so entities add no getters to TCommands.
   */
  private static String emptyEntityText(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder.toString();
  }
  
  /**
   * Signal getters carry the signal's own documentation above the declaration; no extra lines are
   * added.
   */
  private String signalDeclaration(final Functions.Function1 signalName, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation((Element) signal);
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = signal.getName();
    CharSequence _apply = (CharSequence) signalName.apply(_name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Event getters follow the signal pattern through the Documented overload of
   * generateDocumentation.
   */
  private String eventDeclaration(final Functions.Function1 eventName, final Event event) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation(event);
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = event.getName();
    CharSequence _apply = (CharSequence) eventName.apply(_name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private static Boolean isNotEmptyText(final String it) {
    boolean _isEmpty = it.isEmpty();
    return Boolean.valueOf((!_isEmpty));
  }
  
  private static String trimText(final String it) {
    return it.trim();
  }
  
  /**
   * Each documentation line gets a star and a space in front.
   */
  private static String asCommentLine(final CharSequence it) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("* ");
    _builder.append(it, "");
    return _builder.toString();
  }
  
  private static Boolean commandInService(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean signalInServiceFilter(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean eventInServiceFilter(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean entityInServiceFilter(final Service service, final Entity it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  /**
   * Produces the same suffix as joinCapitalizedWords; the implementation side uses this one.
   */
  private static String joinCapitalizedWordsAlt(final CharSequence primitiveName) {
    String _xblockexpression = null;
    {
      final String nameStr = primitiveName.toString();
      final String[] words = StringUtils.splitByCharacterTypeCamelCase(nameStr);
      final Functions.Function1<String, String> _function = (String it) -> {
        return DelphiGenerator.capitalizeWordD(it);
      };
      final List<String> mapped = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(words)), _function);
      _xblockexpression = StringUtils.join(mapped, "_");
    }
    return _xblockexpression;
  }
  
  /**
   * Example: class TCommands and name placeOrder give class function TCommands.GetPlace_Order:
   * String; begin Result := 'placeOrder'; end;. The literal holds the primitive name exactly as in
   * the model.
   */
  private static CharSequence classGetterImplementation(final Functions.Function1 function, final CharSequence unitName, final CharSequence primitiveName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("class function ");
    _builder.append(unitName, "");
    _builder.append(".Get");
    String _apply = (String) function.apply(primitiveName);
    _builder.append(_apply, "");
    _builder.append(": String;");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := \'");
    _builder.append(primitiveName, "  ");
    _builder.append("\';");
    _builder.newLineIfNotEmpty();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Each command gets two bodies, the request getter and the Response getter, whose literal is the
   * command name plus Response, e.g. 'placeOrderResponse'.
   */
  private static String commandNames(final Functions.Function2 function, final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = command.getName();
    CharSequence _apply = (CharSequence) function.apply("TCommands", _name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    StringConcatenation _builder_1 = new StringConcatenation();
    String _name_1 = command.getName();
    _builder_1.append(_name_1, "");
    _builder_1.append("Response");
    CharSequence _apply_1 = (CharSequence) function.apply("TCommands", _builder_1);
    _builder.append(_apply_1, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private static String signalNames(final Functions.Function2 function, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = signal.getName();
    CharSequence _apply = (CharSequence) function.apply("TSignals", _name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private static String eventNames(final Functions.Function2 function, final Event event) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = event.getName();
    CharSequence _apply = (CharSequence) function.apply("TEvents", _name);
    _builder.append(_apply, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Example: seed os and value open give osOpen.
   */
  private static String appendEnumName(final CharSequence seed, final EnumerationValue it) {
    String _name = it.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    return (seed + _firstUpper);
  }
  
  /**
   * Example: value open gives 'open', the element written into the names array.
   */
  private static String quotedEnumName(final EnumerationValue it) {
    String _name = it.getName();
    String _plus = ("\'" + _name);
    return (_plus + "\'");
  }
  
  private static String capitalizeFirst(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
  private CharSequence payloadValidatorDeclaration(final Slotted slotted) {
    return this.generatePayloadValidatorDecl(slotted);
  }
  
  private CharSequence payloadValidatorImplementation(final Service service, final Slotted slotted) {
    return this.generatePayloadValidatorImpl(slotted, service);
  }
  
  /**
   * A slot needs validation when it is required or is a child record to recurse into.
   */
  private Boolean isRequiredOrChild(final Slot it) {
    boolean _switchResult = false;
    boolean _required = it.required();
    if (_required) {
      _switchResult = true;
    } else {
      boolean _isChildRecord = this.isChildRecord(it);
      _switchResult = _isChildRecord;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  /**
   * True for multivalued child-record slots, exactly the slots whose validator writes a for loop
   * over i.
   */
  private Boolean isMultivaluedChild(final Slot it) {
    boolean _switchResult = false;
    boolean _isMultivalued = it.isMultivalued();
    if (_isMultivalued) {
      boolean _isChildRecord = this.isChildRecord(it);
      _switchResult = _isChildRecord;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private CharSequence slotValidatorDeclaration(final Slot it) {
    return this.generateSlotValidator(it);
  }
  
  /**
   * In the plain variant every multivalued slot passes; in the I18n variant only
   * internationalizable multivalued slots do.
   */
  private static Boolean isMultivaluedNonInternational(final boolean internationalized, final Slot it) {
    boolean _switchResult = false;
    boolean _switchResult_1 = false;
    boolean _isInternationalizable = it.isInternationalizable();
    if (_isInternationalizable) {
      _switchResult_1 = true;
    } else {
      _switchResult_1 = (!internationalized);
    }
    if (_switchResult_1) {
      boolean _isMultivalued = it.isMultivalued();
      _switchResult = _isMultivalued;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  /**
   * Selects the single-valued primitive or enumeration slots of the variant, the ones that get
   * null flags. isInternationalPlainFlag repeats this test for implementations, so the two must
   * stay equal.
   */
  private Boolean isMultivaluedPlainSlot(final boolean internationalized, final Slot it) {
    boolean _switchResult = false;
    boolean _switchResult_1 = false;
    boolean _isInternationalizable = it.isInternationalizable();
    if (_isInternationalizable) {
      _switchResult_1 = true;
    } else {
      _switchResult_1 = (!internationalized);
    }
    if (_switchResult_1) {
      boolean _switchResult_2 = false;
      boolean _isPrimitiveType = this.isPrimitiveType(it);
      if (_isPrimitiveType) {
        _switchResult_2 = true;
      } else {
        boolean _isEnumeration = this.isEnumeration(it);
        _switchResult_2 = _isEnumeration;
      }
      _switchResult = _switchResult_2;
    } else {
      _switchResult = false;
    }
    if (_switchResult) {
      boolean _isMultivalued = it.isMultivalued();
      boolean _not = (!_isMultivalued);
      _switchResult = _not;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private CharSequence nullFieldDeclaration(final Slot it) {
    return this.generateNullField(it);
  }
  
  /**
   * In the plain variant all slots pass; in the I18n variant only internationalizable ones.
   * isInternationalizableOrNotFlagProp applies the same rule to properties, keeping fields and
   * properties paired.
   */
  private static Boolean isInternationalizableOrNotFlag(final boolean internationalized, final Slot it) {
    boolean _switchResult = false;
    boolean _isInternationalizable = it.isInternationalizable();
    if (_isInternationalizable) {
      _switchResult = true;
    } else {
      _switchResult = (!internationalized);
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private CharSequence fieldDeclaration(final Slot it) {
    return this.generateField(it);
  }
  
  private CharSequence setterDeclaration(final Slot it) {
    return this.generateSetter(it);
  }
  
  private CharSequence listMethodsDeclaration(final Slot it) {
    return this.generateListMethodsInterface(it);
  }
  
  private CharSequence isNullPropertyDeclaration(final Slot it) {
    return this.generateIsNullProperty(it);
  }
  
  private static Boolean isInternationalizableOrNotFlagProp(final boolean internationalized, final Slot it) {
    boolean _switchResult = false;
    boolean _isInternationalizable = it.isInternationalizable();
    if (_isInternationalizable) {
      _switchResult = true;
    } else {
      _switchResult = (!internationalized);
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private CharSequence propertyDeclaration(final Slot it) {
    return this.generateProperty(it);
  }
  
  /**
   * Object-slot test for AfterConstruction: true for multivalued slots and for single-valued slots
   * that are neither primitive nor enumeration. The A to E variants repeat it for entities, public
   * records and nested records, and all must keep the same logic.
   */
  private Boolean isNonPrimitiveNonEnumOrMulti(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private Boolean isNonPrimitiveNonEnumOrMultiA(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private Boolean isNonPrimitiveNonEnumOrMultiB(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private Boolean isNonPrimitiveNonEnumOrMultiC(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private Boolean isNonPrimitiveNonEnumOrMultiD(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  private Boolean isNonPrimitiveNonEnumOrMultiE(final Slot it) {
    boolean _switchResult = false;
    boolean _isPrimitiveType = this.isPrimitiveType(it);
    boolean _not = (!_isPrimitiveType);
    if (_not) {
      boolean _switchResult_1 = false;
      boolean _isEnumeration = this.isEnumeration(it);
      if (_isEnumeration) {
        boolean _isMultivalued = it.isMultivalued();
        boolean _not_1 = (!_isMultivalued);
        _switchResult_1 = _not_1;
      } else {
        _switchResult_1 = false;
      }
      boolean _not_2 = (!_switchResult_1);
      _switchResult = _not_2;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  /**
   * Selects the list slots that get Add and Get bodies.
   */
  private static Boolean isMultivaluedFlag(final Slot it) {
    return Boolean.valueOf(it.isMultivalued());
  }
  
  /**
   * Same test as isMultivaluedPlainSlot, applied in generateClassImplementation.
   */
  private Boolean isInternationalPlainFlag(final boolean internationalized, final Slot it) {
    boolean _switchResult = false;
    boolean _switchResult_1 = false;
    boolean _isInternationalizable = it.isInternationalizable();
    if (_isInternationalizable) {
      _switchResult_1 = true;
    } else {
      _switchResult_1 = (!internationalized);
    }
    if (_switchResult_1) {
      boolean _switchResult_2 = false;
      boolean _isPrimitiveType = this.isPrimitiveType(it);
      if (_isPrimitiveType) {
        _switchResult_2 = true;
      } else {
        boolean _isEnumeration = this.isEnumeration(it);
        _switchResult_2 = _isEnumeration;
      }
      _switchResult = _switchResult_2;
    } else {
      _switchResult = false;
    }
    if (_switchResult) {
      boolean _isMultivalued = it.isMultivalued();
      boolean _not = (!_isMultivalued);
      _switchResult = _not;
    } else {
      _switchResult = false;
    }
    return Boolean.valueOf(_switchResult);
  }
  
  /**
   * Qualifies setter bodies with the I18n class name, e.g. TOrderI18n.
   */
  private CharSequence setterImplI18n(final String domainName, final Slot it) {
    return this.generateSetterImpl(it, (("T" + domainName) + "I18n"));
  }
  
  private CharSequence setterImplPlain(final String domainName, final Slot it) {
    return this.generateSetterImpl(it, ("T" + domainName));
  }
  
  /**
   * Example: slot quantity gives FNullQuantity := True;, so a new object reports every primitive
   * as null until it is set.
   */
  private static String nullFlagAssignment(final Slot it) {
    String _name = it.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    String _plus = ("FNull" + _firstUpper);
    return (_plus + " := True;");
  }
  
  private CharSequence fieldInitializationLine(final Service service, final Slot it) {
    return this.fieldInitialization(it, service);
  }
  
  /**
   * Selects the list fields freed in BeforeDestruction.
   */
  private static Boolean isMultivaluedSlot(final Slot it) {
    return Boolean.valueOf(it.isMultivalued());
  }
  
  /**
   * Example: slot lines gives FreeAndNil(FLines);.
   */
  private static String freeAndNilLine(final Slot it) {
    String _name = it.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    String _plus = ("FreeAndNil(F" + _firstUpper);
    return (_plus + ");");
  }
  
  private CharSequence isNullTestDeclaration(final Slot it) {
    return this.generateIsNullTest(it);
  }
  
  /**
   * The I18n wrappers append I18n to the class name; generateAddMethod and generateGetMethod add
   * the T.
   */
  private CharSequence addMethodI18n(final String className, final Slot item) {
    return this.generateAddMethod((className + "I18n"), item);
  }
  
  private CharSequence getMethodI18n(final String className, final Slot item) {
    return this.generateGetMethod((className + "I18n"), item);
  }
  
  private CharSequence addMethodPlain(final String className, final Slot item) {
    return this.generateAddMethod(className, item);
  }
  
  private CharSequence getMethodPlain(final String className, final Slot item) {
    return this.generateGetMethod(className, item);
  }
  
  /**
   * Documentation helpers for generateDocumentation(Documented), equal in effect to
   * isNotEmptyText, trimText and asCommentLine.
   */
  private static Boolean isNotEmptyString(final String it) {
    boolean _isEmpty = it.isEmpty();
    return Boolean.valueOf((!_isEmpty));
  }
  
  private static String trimString(final String it) {
    return it.trim();
  }
  
  private static String prefixCommentStar(final String it) {
    return ("* " + it);
  }
  
  /**
   * The capitalizeWord variants all call toFirstUpper; declaration, body and dispatcher names are
   * computed through different variants, so they must stay equal.
   */
  private static String capitalizeWord(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
  private static String capitalizeWordAlt(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
  private static String capitalizeWordB(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
  private static String capitalizeWordC(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
  private static String capitalizeWordD(final String it) {
    return StringExtensions.toFirstUpper(it);
  }
  
}
