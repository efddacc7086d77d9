/*
 * Writes one JSON metadata document per service, describing its commands, signals, events, public
 * records, enumerations and entities, plus one extra block for each numbered endpoint version.
 * doGenerate walks the services and writes each file. generateServiceSerialization builds the
 * document header and then calls generateSerialization for the oldest-version endpoints and
 * generateVersionsSerialization for every version above zero. Those methods fan out into
 * generateCommand, generateSignal and generateEvent, and through them into the payload, slot and
 * type serializers. The instance field stackSlots is shared state for getHasSecretSlots, and each
 * caller clears it before starting a new secret-slot search.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.EntityUtils;
import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityAction;
import br.com.quabelix.sdl.model.EntityEvent;
import br.com.quabelix.sdl.model.EntityQuery;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.EntitySignal;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Builds JSON by appending text to Xtend StringConcatenation builders rather than using a JSON
 * library, so the commas and braces written here are what keep the output well formed. Only
 * documentation strings are escaped; names, titles and metadata values are copied into the text as
 * they are.
 */
public class JSONMetadataGenerator extends AbstractMetadataGenerator {
  /**
   * Holds the record names already entered during one getHasSecretSlots search, so that records
   * which refer to each other cannot recurse forever. Every caller clears this list before it
   * starts a new search.
   */
  private final ArrayList<String> stackSlots = new ArrayList<String>();
  
  /**
   * Passes the toggle id and the flag true to the base generator; what the flag controls is
   * defined there.
   */
  public JSONMetadataGenerator(final String toggleId) {
    super(toggleId, true);
  }
  
  /**
   * Generates output only for the services the base class returns, writing one file per service.
   */
  public void doGenerate(final IFileSystemAccess fsa) {
    final Consumer<Service> _function = (Service it) -> {
      this.generateFilesForService(it, fsa);
    };
    this.getServices().forEach(_function);
  }
  
  /**
   * Builds the file name as "[domain_]name.extension". For example, with domainAsPrefix set,
   * domain "sales", service "Orders" and extension "json", the name is "sales_Orders.json".
   */
  private void generateFilesForService(final Service service, final IFileSystemAccess fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (this.domainAsPrefix) {
        String _domain = service.domain();
        _builder.append(_domain);
        _builder.append("_");
      }
    }
    String _name = service.getName();
    _builder.append(_name);
    _builder.append(".");
    String _fileExtension = this.getFileExtension();
    _builder.append(_fileExtension);
    // Builds the whole document in memory before writing, so the file is written in one call.
    final CharSequence result = this.generateServiceSerialization(service);
    this.generateFile(fsa, _builder.toString(), result);
  }
  
  /**
   * Maps the endpoint's public flag to one of two visibility strings, "PUBLIC" or "PRIVATE"; no
   * other value is produced.
   */
  private static String getVisibilityName(final Endpoint endpoint) {
    String _switchResult = null;
    boolean _isPublic = endpoint.isPublic();
    if (_isPublic) {
      _switchResult = "PUBLIC";
    } else {
      _switchResult = "PRIVATE";
    }
    return _switchResult;
  }
  
  /**
   * Produces the complete JSON object for one service, in this order: header fields, the
   * oldest-version endpoint sections, then the "versions" block.
   */
  public CharSequence generateServiceSerialization(final Service service) {
    CharSequence result = null;
    Collection<Command> _commands = this.getCommands();
    final Function1<Command, Boolean> _function = (Command it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    // Commands are matched to the service by Guava Objects.equal, so a command whose service is
    // null never matches a non-null service.
    final Iterable<Command> serviceCommands = IterableExtensions.<Command>filter(_commands, _function);
    // The base class picks the oldest version of each command, and those go in the top-level
    // "commands" section. The full filtered list is passed on to the versions block below.
    final Iterable<Command> oldestCommands = this.getOldestVersionCommands(serviceCommands);
    Collection<Signal> _signals = this.getSignals();
    final Function1<Signal, Boolean> _function_1 = (Signal it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    final Iterable<Signal> serviceSignals = IterableExtensions.<Signal>filter(_signals, _function_1);
    // Signals are split the same way as commands: the oldest versions go at top level and the full
    // list goes to the versions block.
    final Iterable<Signal> oldestSignals = this.getOldestVersionSignals(serviceSignals);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"appName\": \"");
    Map<String, String> _properties = this.getProperties();
    // Reads the app name from the generator properties; a missing key appends null through
    // StringConcatenation.
    String _get = _properties.get("generator.app.name");
    _builder.append(_get, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"domain\": \"");
    String _domain = service.domain();
    _builder.append(_domain, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    // Appending the optional field and its comma on a line that already holds indentation means
    // that, when the title is null, the line holds only spaces. newLineIfNotEmpty then drops that
    // line, so no blank line is left.
    _builder.append("    ");
    {
      String _domainTitle = service.domainTitle();
      boolean _tripleNotEquals = (_domainTitle != null);
      if (_tripleNotEquals) {
        _builder.append("\"domain-title\": \"");
        String _domainTitle_1 = service.domainTitle();
        _builder.append(_domainTitle_1, "    ");
        _builder.append("\",");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"name\": \"");
    String _name = service.getName();
    _builder.append(_name, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      String _title = service.getTitle();
      boolean _tripleNotEquals_1 = (_title != null);
      if (_tripleNotEquals_1) {
        _builder.append("\"service-title\": \"");
        String _title_1 = service.getTitle();
        _builder.append(_title_1, "    ");
        _builder.append("\",");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The text ${version} is written literally as a placeholder; this generator never fills it in.
    _builder.append("\"version\": \"${version}\",");
    _builder.newLine();
    _builder.append("    ");
    // The sections text is multi-line, and passing "    " as the indentation makes
    // StringConcatenation indent each of its following lines to the same depth.
    final CharSequence _serialization = this.generateSerialization(service, oldestCommands, oldestSignals);
    _builder.append(_serialization, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The versions text starts with its own leading comma, which separates it from the closing
    // brace of the "entities" section.
    final CharSequence _versionsSerialization = this.generateVersionsSerialization(service, serviceCommands, serviceSignals);
    _builder.append(_versionsSerialization, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    result = _builder;
    return result;
  }
  
  /**
   * Emits six object-valued sections in a fixed order, with each entry joined by ",\n". Every
   * section except the last ends with "},", and "entities" ends with a bare "}", so the caller has
   * to supply the comma before any section that follows.
   */
  public CharSequence generateSerialization(final Service service, final Iterable<Command> commands, final Iterable<Signal> signals) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"commands\" : {");
    _builder.newLine();
    _builder.append("    ");
    final Function1<Command, CharSequence> _function = (Command it) -> {
      return this.generateCommand(it);
    };
    Iterable<CharSequence> _map = IterableExtensions.<Command, CharSequence>map(commands, _function);
    // StringUtils.join on an empty iterable gives an empty string, so a service with no commands
    // produces "\"commands\" : {" followed by "},".
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    _builder.append("\"signals\" : {");
    _builder.newLine();
    _builder.append("    ");
    final Function1<Signal, CharSequence> _function_1 = (Signal it) -> {
      return this.generateSignal(it);
    };
    Iterable<CharSequence> _map_1 = IterableExtensions.<Signal, CharSequence>map(signals, _function_1);
    String _join_1 = StringUtils.join(_map_1, ",\n");
    _builder.append(_join_1, "    ");
    _builder.newLineIfNotEmpty();
    // The trailing comma here is needed because another section always follows.
    _builder.append("},");
    _builder.newLine();
    _builder.append("\"events\" : {");
    _builder.newLine();
    _builder.append("    ");
    // Events are filtered by service only and have no version split, so every event of the service
    // appears here and none appear in the versions block.
    Collection<Event> _events = this.getEvents();
    final Function1<Event, Boolean> _function_2 = (Event it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    Iterable<Event> _filter = IterableExtensions.<Event>filter(_events, _function_2);
    final Function1<Event, CharSequence> _function_3 = (Event it) -> {
      return this.generateEvent(it);
    };
    Iterable<CharSequence> _map_2 = IterableExtensions.<Event, CharSequence>map(_filter, _function_3);
    String _join_2 = StringUtils.join(_map_2, ",\n");
    _builder.append(_join_2, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    _builder.append("\"records\": {");
    _builder.newLine();
    _builder.append("    ");
    // Only public records of this service get a named entry here. Command and signal payloads
    // refer to these entries by name through the PublicRecordReference payload case.
    Collection<PublicRecord> _publicRecords = this.getPublicRecords();
    final Function1<PublicRecord, Boolean> _function_4 = (PublicRecord it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    Iterable<PublicRecord> _filter_1 = IterableExtensions.<PublicRecord>filter(_publicRecords, _function_4);
    final Function1<PublicRecord, CharSequence> _function_5 = (PublicRecord it) -> {
      return this.generateRecordSerialization(it);
    };
    Iterable<CharSequence> _map_3 = IterableExtensions.<PublicRecord, CharSequence>map(_filter_1, _function_5);
    String _join_3 = StringUtils.join(_map_3, ",\n");
    _builder.append(_join_3, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    _builder.append("\"enumerations\": {");
    _builder.newLine();
    _builder.append("    ");
    Collection<Enumeration> _enumerations = this.getEnumerations();
    final Function1<Enumeration, Boolean> _function_6 = (Enumeration it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    Iterable<Enumeration> _filter_2 = IterableExtensions.<Enumeration>filter(_enumerations, _function_6);
    final Function1<Enumeration, CharSequence> _function_7 = (Enumeration it) -> {
      return this.generateEnumerationSerialization(it);
    };
    Iterable<CharSequence> _map_4 = IterableExtensions.<Enumeration, CharSequence>map(_filter_2, _function_7);
    String _join_4 = StringUtils.join(_map_4, ",\n");
    _builder.append(_join_4, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    _builder.append("\"entities\" : {");
    _builder.newLine();
    _builder.append("    ");
    Collection<Entity> _entities = this.getEntities();
    final Function1<Entity, Boolean> _function_8 = (Entity it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    Iterable<Entity> _filter_3 = IterableExtensions.<Entity>filter(_entities, _function_8);
    final Function1<Entity, CharSequence> _function_9 = (Entity it) -> {
      return this.generateEntitySerialization(it);
    };
    Iterable<CharSequence> _map_5 = IterableExtensions.<Entity, CharSequence>map(_filter_3, _function_9);
    String _join_5 = StringUtils.join(_map_5, ",\n");
    _builder.append(_join_5, "    ");
    _builder.newLineIfNotEmpty();
    // This closing brace has no comma because the versions block supplies its own leading one.
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Groups endpoints by their version number. Version 0 and negative versions are left out, and
   * each remaining distinct version gets one keyed entry.
   */
  public CharSequence generateVersionsSerialization(final Service service, final Iterable<Command> commands, final Iterable<Signal> signals) {
    CharSequence result = null;
    // Keeps only versions above zero. For example, commands at versions 0, 1, 2 and 2 and a signal
    // at version 1 give the list [1, 2, 2, 1].
    final Function1<Command, Boolean> _function = (Command it) -> {
      int _version = it.getVersion();
      return Boolean.valueOf((_version > 0));
    };
    final Iterable<Command> versionedCommands = IterableExtensions.<Command>filter(commands, _function);
    final Function1<Command, Integer> _function_1 = (Command it) -> {
      return Integer.valueOf(it.getVersion());
    };
    final Iterable<Integer> commandVersions = IterableExtensions.<Command, Integer>map(versionedCommands, _function_1);
    final Function1<Signal, Boolean> _function_2 = (Signal it) -> {
      int _version = it.getVersion();
      return Boolean.valueOf((_version > 0));
    };
    final Iterable<Signal> versionedSignals = IterableExtensions.<Signal>filter(signals, _function_2);
    final Function1<Signal, Integer> _function_3 = (Signal it) -> {
      return Integer.valueOf(it.getVersion());
    };
    final Iterable<Integer> signalVersions = IterableExtensions.<Signal, Integer>map(versionedSignals, _function_3);
    // Command and signal versions are pooled, so a version present only among signals still gets
    // its own entry.
    final Iterable<Integer> allVersions = Iterables.<Integer>concat(commandVersions, signalVersions);
    StringConcatenation _builder = new StringConcatenation();
    // Writes the separating comma that generateSerialization leaves out after "entities".
    _builder.append(",");
    _builder.newLine();
    _builder.append("\"versions\": {");
    _builder.newLine();
    _builder.append("\t");
    // Converting to a set and then sorting turns [1, 2, 2, 1] into [1, 2]. The entries are emitted
    // in ascending version order with no duplicates. When no version is above zero, the result is
    // an empty "versions": {} object.
    final Set<Integer> distinctVersions = IterableExtensions.<Integer>toSet(allVersions);
    final List<Integer> sortedVersions = IterableExtensions.<Integer>sort(distinctVersions);
    // For each version, the base class selects the commands and signals belonging to it, and that
    // pair is serialized under the version's key.
    final Function1<Integer, CharSequence> _function_4 = (Integer version) -> {
      final Iterable<Command> versionedCommands_1 = this.getVersionedCommands(commands, (version).intValue());
      final Iterable<Signal> versionedSignals_1 = this.getVersionedSignals(signals, (version).intValue());
      return this.generateVesionedSerialization(service, (version).intValue(), versionedCommands_1, versionedSignals_1);
    };
    List<CharSequence> _map = ListExtensions.<Integer, CharSequence>map(sortedVersions, _function_4);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    result = _builder;
    return result;
  }
  
  /**
   * Writes one entry of the form "N" : { "commands" : {...}, "signals" : {...} }. It reuses
   * generateCommand and generateSignal, so the endpoint entries have the same shape as at top
   * level.
   */
  public CharSequence generateVesionedSerialization(final Service service, final int version, final Iterable<Command> commands, final Iterable<Signal> signals) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // The version is written as a quoted key, for example "2", because JSON object keys must be
    // strings.
    _builder.append(Integer.valueOf(version));
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"commands\" : {");
    _builder.newLine();
    _builder.append("        ");
    final Function1<Command, CharSequence> _function = (Command it) -> {
      return this.generateCommand(it);
    };
    Iterable<CharSequence> _map = IterableExtensions.<Command, CharSequence>map(commands, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("},");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"signals\" : {");
    _builder.newLine();
    _builder.append("        ");
    final Function1<Signal, CharSequence> _function_1 = (Signal it) -> {
      return this.generateSignal(it);
    };
    Iterable<CharSequence> _map_1 = IterableExtensions.<Signal, CharSequence>map(signals, _function_1);
    String _join_1 = StringUtils.join(_map_1, ",\n");
    _builder.append(_join_1, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Serializes one event as a named object. Its fields are endpointType, optional documentation,
   * payload, extensionPoint, optional secret, and visibility, which comes last without a trailing
   * comma.
   */
  public CharSequence generateEvent(final Event event) {
    CharSequence result = null;
    final String eventName = event.getName();
    // Event payloads are never given the i18n translations flag, so the second argument is always
    // false here.
    final CharSequence eventPayload = this.generatePayload(event.payload(), false);
    boolean _secretSlots = false;
    Record _record = null;
    RecordReference _payload = event.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    // The secret-slot search runs only when the payload resolves to a record. With a null payload
    // or a null record, the event is not marked secret.
    boolean _tripleNotEquals = (_record != null);
    if (_tripleNotEquals) {
      // Clears the visited list before the search so that names left over from an earlier endpoint
      // cannot cut this search short.
      this.stackSlots.clear();
      Record _record_1 = event.payload().record();
      boolean _hasSecretSlots = this.getHasSecretSlots(_record_1);
      _secretSlots = _hasSecretSlots;
    }
    final boolean secretSlots = _secretSlots;
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    _builder.append(eventName);
    _builder.append("\": {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"endpointType\" : \"event\",");
    _builder.newLine();
    _builder.append("    ");
    String _documentation = event.getDocumentation();
    boolean _isNotBlank = StringUtils.isNotBlank(_documentation);
    if (_isNotBlank) {
      _builder.append("\"documentation\" : \"");
      String _documentation_1 = event.getDocumentation();
      // Documentation is escaped with Java string escaping, which turns quotes and line breaks
      // into backslash sequences, so it stays within one JSON string.
      final String escapedDoc = StringEscapeUtils.escapeJava(_documentation_1);
      _builder.append(escapedDoc, "    ");
      _builder.append("\",");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"payload\" : ");
    _builder.append(eventPayload, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"extensionPoint\" : ");
    boolean _isExtensionPoint = event.isExtensionPoint();
    // The boolean is appended as the bare text true or false, which gives a JSON boolean literal.
    _builder.append(_isExtensionPoint, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if (secretSlots) {
        _builder.append("\"secret\": true,");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"visibility\" : \"");
    String _visibilityName = JSONMetadataGenerator.getVisibilityName(event);
    _builder.append(_visibilityName, "    ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder;
    return result;
  }
  
  /**
   * Builds a signal entry with the same layout as an event, adding "kind" and the optional
   * "anonymous" flag. Only anonymous metadata is written, so a deprecated marker on a signal never
   * reaches the output.
   */
  public CharSequence generateSignal(final Signal signal) {
    CharSequence result = null;
    // The unversioned name is used as the key, so entries for different versions of a signal share
    // a name and are told apart only by the version block they sit in.
    final String signalName = signal.getNameUnversioned();
    final CharSequence signalPayload = this.generatePayload(signal.payload(), false);
    final MetadataRecordReference meta = signal.getMetadata();
    // Turns the signal's metadata record reference into a map keyed by metadata name, which
    // generateAnonymousMetadata then looks up.
    final Map<String, Metadata> metadata = AbstractGenerator.getMetadata(meta);
    boolean _secretSlots = false;
    Record _record = null;
    RecordReference _payload = signal.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    boolean _tripleNotEquals = (_record != null);
    if (_tripleNotEquals) {
      this.stackSlots.clear();
      Record _record_1 = signal.payload().record();
      boolean _hasSecretSlots = this.getHasSecretSlots(_record_1);
      _secretSlots = _hasSecretSlots;
    }
    final boolean secretSlots = _secretSlots;
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    _builder.append(signalName);
    _builder.append("\": {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"endpointType\" : \"signal\",");
    _builder.newLine();
    _builder.append("    ");
    String _documentation = signal.getDocumentation();
    boolean _isNotBlank = StringUtils.isNotBlank(_documentation);
    if (_isNotBlank) {
      _builder.append("\"documentation\" : \"");
      String _documentation_1 = signal.getDocumentation();
      final String escapedDoc = StringEscapeUtils.escapeJava(_documentation_1);
      _builder.append(escapedDoc, "    ");
      _builder.append("\",");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"payload\" : ");
    _builder.append(signalPayload, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"kind\" : \"");
    String _endpointKind = this.getEndpointKind(signal);
    _builder.append(_endpointKind, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // When present, the anonymous text ends in a comma and a newline; the later fields keep the
    // object valid.
    CharSequence _generateAnonymousMetadata = this.generateAnonymousMetadata(metadata);
    _builder.append(_generateAnonymousMetadata, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"extensionPoint\" : ");
    boolean _isExtensionPoint = signal.isExtensionPoint();
    _builder.append(_isExtensionPoint, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if (secretSlots) {
        _builder.append("\"secret\": true,");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"visibility\" : \"");
    String _visibilityName = JSONMetadataGenerator.getVisibilityName(signal);
    _builder.append(_visibilityName, "    ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder;
    return result;
  }
  
  /**
   * Returns the first matching label: the entity-specific query, signal, action and event types
   * are tested before the general Signal type, and anything else falls back to its EMF class name.
   * For example, an endpoint whose EClass is named "Retrieve" yields "Retrieve", which
   * generateCommand later lowers to "retrieve".
   */
  public String getEndpointKind(final Endpoint endpoint) {
    String _switchResult = null;
    if (endpoint instanceof EntityQuery) {
      return "Query";
    } else {
      if (endpoint instanceof EntitySignal) {
        return "Signal";
      } else {
        if (endpoint instanceof EntityAction) {
          return "Action";
        } else {
          if (endpoint instanceof EntityEvent) {
            return "Event";
          } else {
            // For a Signal that is not matched above, the label is its SignalKind's toString, so a
            // signal must have a non-null kind.
            if (endpoint instanceof Signal) {
              final SignalKind kind = ((Signal)endpoint).getKind();
              return kind.toString();
            } else {
              final EClass eClass = endpoint.eClass();
              _switchResult = eClass.getName();
            }
          }
        }
      }
    }
    return _switchResult;
  }
  
  /**
   * Gathers every value a command entry needs from the model, then delegates the text layout to
   * the ten-argument generateCommand overload.
   */
  public CharSequence generateCommand(final Command command) {
    CharSequence result = null;
    final String commandName = command.getNameUnversioned();
    final String commandKind = this.getEndpointKind(command);
    // Only queries and actions flagged idempotent are marked idempotent; every other command kind
    // gets no idempotent field.
    final boolean idempotent = ((command instanceof Query) || ((command instanceof Action) && ((Action)command).isIdempotent()));
    final boolean extensionPoint = command.isExtensionPoint();
    final String visibility = JSONMetadataGenerator.getVisibilityName(command);
    // Only a Retrieve whose entity has an internationalizable slot turns on the translations flag
    // for the input payload.
    final boolean i18nSlots = this.getHasI18nSlots(command);
    CharSequence _xblockexpression = null;
    {
      // The input payload is written only when the base class finds an input type. Otherwise it
      // stays null, and the "input" field is then omitted.
      final TypeReference inputRecordType = this.inputRecordType(command);
      CharSequence _xifexpression = null;
      if ((inputRecordType != null)) {
        _xifexpression = this.generatePayload(inputRecordType, i18nSlots);
      }
      _xblockexpression = _xifexpression;
    }
    final CharSequence inputPayload = _xblockexpression;
    CharSequence _xblockexpression_1 = null;
    {
      // The output record, when present, is always inlined as a full slot object, with the i18n
      // flag off.
      final Record outputRecord = this.outputRecord(command);
      CharSequence _xifexpression = null;
      if ((outputRecord != null)) {
        _xifexpression = this.generatePayload(outputRecord, false);
      }
      _xblockexpression_1 = _xifexpression;
    }
    final CharSequence outputPayload = _xblockexpression_1;
    final String docs = command.getDocumentation();
    boolean _secretSlots = false;
    // The visited list is cleared once for all of the command's payloads, so a record already
    // entered while checking one payload is not entered again for the next. The search stops at
    // the first payload that has a secret slot.
    EList<RecordReference> _payloads = command.getPayloads();
    boolean _tripleNotEquals = (_payloads != null);
    if (_tripleNotEquals) {
      this.stackSlots.clear();
      EList<RecordReference> _payloads_1 = command.getPayloads();
      final Function1<RecordReference, Boolean> _function = (RecordReference it) -> {
        final Record record = it.record();
        return Boolean.valueOf(this.getHasSecretSlots(record));
      };
      boolean _exists = IterableExtensions.<RecordReference>exists(_payloads_1, _function);
      _secretSlots = _exists;
    }
    final boolean secretSlots = _secretSlots;
    // Commands emit both deprecated and anonymous metadata, unlike signals, which emit only
    // anonymous.
    final MetadataRecordReference meta = command.getMetadata();
    final Map<String, Metadata> metadata = AbstractGenerator.getMetadata(meta);
    result = this.generateCommand(commandName, commandKind, docs, idempotent, extensionPoint, visibility, inputPayload, outputPayload, secretSlots, metadata);
    return result;
  }
  
  /**
   * Returns true only for a Retrieve whose referenced entity has at least one internationalizable
   * slot, and false for every other command type. The entity reference and the entity must be
   * non-null.
   */
  public boolean getHasI18nSlots(final Command command) {
    boolean _switchResult = false;
    boolean _matched = false;
    if (command instanceof Retrieve) {
      _matched=true;
      final EntityReference entityRef = ((Retrieve)command).getEntity();
      final Entity entity = entityRef.getEntity();
      EList<Slot> _slots = entity.getSlots();
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.isInternationalizable());
      };
      final Iterable<Slot> i18nSlots = IterableExtensions.<Slot>filter(_slots, _function);
      boolean _isEmpty = IterableExtensions.isEmpty(i18nSlots);
      boolean _not = (!_isEmpty);
      _switchResult = _not;
    }
    if (!_matched) {
      _switchResult = false;
    }
    return _switchResult;
  }
  
  /**
   * Looks for secrets in two steps. It first checks the record's own slot list for a secret flag,
   * then follows every own slot whose type is a user-type reference to a Record, recursing into
   * that record at most once per name. For example, with records A and B that refer to each other
   * and contain no secrets, A enters B, B enters A, and A skips B because B is already listed, so
   * the result is false.
   */
  public boolean getHasSecretSlots(final Record rec) {
    // A null record counts as having no secret slots, so callers can pass an unresolved payload
    // record directly.
    if ((rec == null)) {
      return false;
    }
    EList<Slot> _slots = rec.getSlots();
    final Function1<Slot, Boolean> _function = (Slot it) -> {
      return Boolean.valueOf(it.isSecret());
    };
    final Iterable<Slot> secretSlots = IterableExtensions.<Slot>filter(_slots, _function);
    boolean _isEmpty = IterableExtensions.isEmpty(secretSlots);
    boolean _not = (!_isEmpty);
    if (_not) {
      return true;
    }
    // Recursion follows getOwnSlots, while the direct secret check uses getSlots; each list comes
    // from the model.
    EList<Slot> _ownSlots = rec.getOwnSlots();
    for (final Slot slot : _ownSlots) {
      TypeReference _slotType = slot.getSlotType();
      if ((_slotType instanceof GeneralNamedUserTypeReference)) {
        final GeneralNamedUserTypeReference slotRef = ((GeneralNamedUserTypeReference) slot.getSlotType());
        boolean _matched = false;
        NamedUserType _referredType = slotRef.getReferredType();
        boolean _tripleNotEquals = (_referredType != null);
        if (_tripleNotEquals) {
          _matched=true;
          _matched = _matched && ((slotRef.getReferredType() instanceof Record));
        }
        if (_matched) {
          final Record ref = ((Record) slotRef.getReferredType());
          String _name = ref.getName();
          // Records are tracked by name, so two different records with the same name are treated
          // as one and only the first is entered.
          boolean _contains = this.stackSlots.contains(_name);
          boolean _not_1 = (!_contains);
          if (_not_1) {
            String _name_1 = ref.getName();
            // The name is added before recursing, which is what stops a cycle from coming back
            // into this record.
            this.stackSlots.add(_name_1);
            boolean _hasSecretSlots = this.getHasSecretSlots(ref);
            if (_hasSecretSlots) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }
  
  /**
   * Lays out a command entry. Every optional field ends with its own comma, and "visibility" is
   * always the last field with no comma after it, so the object stays valid whichever optional
   * fields are present.
   */
  public CharSequence generateCommand(final String commandName, final String commandKind, final String commandDocs, final boolean idempotent, final boolean extensionPoint, final String visibility, final CharSequence inputPayload, final CharSequence outputPayload, final boolean secretSlots, final Map<String, Metadata> metadata) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    _builder.append(commandName);
    _builder.append("\": {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"endpointType\" : \"command\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"kind\": \"");
    // Lowers the first letter of the kind, for example "Query" becomes "query" and "Retrieve"
    // becomes "retrieve".
    String _firstLower = StringExtensions.toFirstLower(commandKind);
    _builder.append(_firstLower, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // Metadata comes right after the kind. The metadata text ends with its own comma and newline,
    // or is empty when no metadata applies.
    CharSequence _generateMetadata = this.generateMetadata(metadata);
    _builder.append(_generateMetadata, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    boolean _isNotBlank = StringUtils.isNotBlank(commandDocs);
    if (_isNotBlank) {
      _builder.append("\"documentation\": \"");
      final String escapedDoc = StringEscapeUtils.escapeJava(commandDocs);
      _builder.append(escapedDoc, "    ");
      _builder.append("\",");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if (idempotent) {
        _builder.append("\"idempotent\": true,");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      // A null payload means the command has no input, and the "input" field is left out entirely
      // rather than written as null.
      if ((inputPayload != null)) {
        _builder.append("\"input\" : ");
        _builder.append(inputPayload, "    ");
        _builder.append(",");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if ((outputPayload != null)) {
        _builder.append("\"output\" : ");
        _builder.append(outputPayload, "    ");
        _builder.append(",");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"extensionPoint\" : ");
    _builder.append(Boolean.valueOf(extensionPoint), "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if (secretSlots) {
        _builder.append("\"secret\": true,");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"visibility\" : \"");
    _builder.append(visibility, "    ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    return _builder;
  }
  
  /**
   * Concatenates the deprecated text and then the anonymous text; either part may be empty.
   */
  public CharSequence generateMetadata(final Map<String, Metadata> metadata) {
    StringBuilder result = null;
    final StringBuilder metadataOutput = new StringBuilder();
    final CharSequence deprecated = this.generateDeprecatedMetadata(metadata);
    metadataOutput.append(deprecated);
    final CharSequence anonymous = this.generateAnonymousMetadata(metadata);
    metadataOutput.append(anonymous);
    result = metadataOutput;
    return result;
  }
  
  /**
   * Writes "deprecated" only when the map has that key. The value must be a StringMetadata, or the
   * cast throws, and its text is written without escaping. A null map yields an empty string.
   */
  public CharSequence generateDeprecatedMetadata(final Map<String, Metadata> metadata) {
    if (metadata!=null) {
      final Metadata metaDeprecated = metadata.get("deprecated");
      if ((metaDeprecated != null)) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("\"deprecated\" : \"");
        String _value = ((StringMetadata) metaDeprecated).getValue();
        _builder.append(_value);
        _builder.append("\",");
        _builder.newLineIfNotEmpty();
        return _builder;
      }
    }
    return "";
  }
  
  /**
   * Only the presence of the "anonymous" key matters; its value is ignored and the flag is always
   * written as true.
   */
  public CharSequence generateAnonymousMetadata(final Map<String, Metadata> metadata) {
    if (metadata!=null) {
      final Metadata metaAnonymous = metadata.get("anonymous");
      if ((metaAnonymous != null)) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("\"anonymous\" : true,");
        _builder.newLine();
        return _builder;
      }
    }
    return "";
  }
  
  /**
   * Handles a missing payload, which becomes an empty JSON object.
   */
  protected CharSequence _generatePayload(final Void recordRef, final boolean i18n) {
    return "{}";
  }
  
  /**
   * A public record is written as its quoted name, which points to the matching entry in the
   * "records" section instead of inlining its slots.
   */
  protected CharSequence _generatePayload(final PublicRecordReference recordRef, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    Record _record = recordRef.record();
    String _recordName = _record.getRecordName();
    _builder.append(_recordName);
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * Unwraps the reference and serializes the entity itself, which yields the entity's quoted name.
   */
  protected CharSequence _generatePayload(final EntityReference entityRef, final boolean i18n) {
    final Entity entity = entityRef.getEntity();
    return this.generatePayload(entity, i18n);
  }
  
  /**
   * A basic-typed payload is written as the quoted type name, with uuid shown as string.
   */
  protected CharSequence _generatePayload(final BasicTypeReference basicRef, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    final CharSequence typeSerialization = this.generateTypeSerialization(basicRef);
    _builder.append(typeSerialization);
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * An entity payload is written as its quoted name, which points into the "entities" section.
   */
  protected CharSequence _generatePayload(final Entity recordRef, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = recordRef.getName();
    _builder.append(_name);
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * A record payload is inlined as an object with one entry per slot. The i18n flag is ignored in
   * this case.
   */
  protected CharSequence _generatePayload(final Record recordRef, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    EList<Slot> _slots = recordRef.getSlots();
    final Function1<Slot, CharSequence> _function = (Slot it) -> {
      return this.generateSlotSerialization(it);
    };
    List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    return _builder;
  }
  
  /**
   * Inlines the nested record's slots in the same way as the Record case, with an optional extra
   * entry when i18n is set.
   */
  protected CharSequence _generatePayload(final NestedRecordReference recordRef, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    Record _record = recordRef.record();
    EList<Slot> _slots = _record.getSlots();
    final Function1<Slot, CharSequence> _function = (Slot it) -> {
      return this.generateSlotSerialization(it);
    };
    List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    ");
    {
      // Adds a synthetic optional "translations" boolean slot. The comma before it is written even
      // if the record has no slots, which would leave a leading comma.
      if (i18n) {
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\"translations\" : {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("\"type\": \"boolean\",");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("\"optional\": true,");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("\"multivalued\": false");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    return _builder;
  }
  
  /**
   * Writes one slot as a named object. The fields are type, optional uuid format, optional,
   * multivalued, optional i18n, and then either secret plus readOnly or nothing, followed by the
   * constraint entries. For example, an optional string slot "email" with maxLength 100 gives type
   * string, optional true, multivalued false, readOnly false and maxLength 100.
   */
  public CharSequence generateSlotSerialization(final Slot slot) {
    CharSequence result = null;
    final List<CharSequence> slotConstraints = this.generateSlotConstraints(slot);
    final String constraints = StringUtils.join(slotConstraints, ",\n");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = slot.getName();
    _builder.append(_name);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"type\": \"");
    TypeReference _slotType = slot.getSlotType();
    CharSequence _generateTypeSerialization = this.generateTypeSerialization(_slotType);
    _builder.append(_generateTypeSerialization, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // UUID slots are listed as type "string" with a separate "format": "uuid" hint, so readers can
    // still tell them apart.
    boolean _isUUIDSlotType = isUUIDSlotType(slot);
    if (_isUUIDSlotType) {
      _builder.append("\"format\": \"uuid\",");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"optional\": ");
    boolean _isOptional = slot.isOptional();
    _builder.append(_isOptional, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"multivalued\": ");
    boolean _isMultivalued = slot.isMultivalued();
    _builder.append(_isMultivalued, "    ");
    {
      boolean _isInternationalizable = slot.isInternationalizable();
      // Each optional field after "multivalued" writes its own leading comma, because
      // "multivalued" is written with no trailing comma.
      if (_isInternationalizable) {
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\"i18n\": true");
      }
    }
    {
      // Audited and UUID slots skip the readOnly field here. For basic-typed slots,
      // generateSlotConstraints adds "readOnly": true instead, so the key never appears twice.
      boolean _or = false;
      boolean _isAuditedSlot = EntityUtils.isAuditedSlot(slot);
      if (_isAuditedSlot) {
        _or = true;
      } else {
        boolean _isUUIDSlotType_1 = isUUIDSlotType(slot);
        _or = _isUUIDSlotType_1;
      }
      boolean _not = (!_or);
      if (_not) {
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        {
          boolean _isSecret = slot.isSecret();
          if (_isSecret) {
            // The secret marker ends in a comma because readOnly always follows it in this branch.
            _builder.append("\"secret\": true,");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("\"readOnly\": ");
        boolean _isReadOnly = slot.isReadOnly();
        _builder.append(_isReadOnly, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Constraints are added only when at least one exists, with a leading comma to separate them
      // from the previous field.
      boolean _isEmpty = constraints.isEmpty();
      boolean _not_1 = (!_isEmpty);
      if (_not_1) {
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append(constraints, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder;
    return result;
  }
  
  /**
   * Builds constraint entries only for slots with a basic type; every other slot type gets an
   * empty list.
   */
  public List<CharSequence> generateSlotConstraints(final Slot slot) {
    final ArrayList<CharSequence> constraints = new ArrayList<CharSequence>();
    TypeReference _slotType = slot.getSlotType();
    if ((_slotType instanceof BasicTypeReference)) {
      final BasicTypeReference ref = ((BasicTypeReference) slot.getSlotType());
      Integer _maxLength = ref.getMaxLength();
      boolean _tripleNotEquals = (_maxLength != null);
      if (_tripleNotEquals) {
        Integer _maxLength_1 = ref.getMaxLength();
        // Min, max and default values are appended unquoted, so the model text becomes a raw JSON
        // literal. For example, minValue "0" gives "minValue": 0, and a default must already be
        // valid JSON.
        String _plus = ("\"maxLength\": " + _maxLength_1);
        constraints.add(_plus);
      }
      String _minValue = slot.getMinValue();
      boolean _tripleNotEquals_1 = (_minValue != null);
      if (_tripleNotEquals_1) {
        String _minValue_1 = slot.getMinValue();
        String _plus_1 = ("\"minValue\": " + _minValue_1);
        constraints.add(_plus_1);
      }
      String _maxValue = slot.getMaxValue();
      boolean _tripleNotEquals_2 = (_maxValue != null);
      if (_tripleNotEquals_2) {
        String _maxValue_1 = slot.getMaxValue();
        String _plus_2 = ("\"maxValue\": " + _maxValue_1);
        constraints.add(_plus_2);
      }
      String _defaultValue = slot.getDefaultValue();
      boolean _tripleNotEquals_3 = (_defaultValue != null);
      if (_tripleNotEquals_3) {
        String _defaultValue_1 = slot.getDefaultValue();
        String _plus_3 = ("\"default\": " + _defaultValue_1);
        constraints.add(_plus_3);
      }
      // Marks audited and UUID slots as read-only. This is the only place those slots get a
      // readOnly entry.
      boolean _or = false;
      boolean _isAuditedSlot = EntityUtils.isAuditedSlot(slot);
      if (_isAuditedSlot) {
        _or = true;
      } else {
        boolean _isUUIDSlotType = isUUIDSlotType(slot);
        _or = _isUUIDSlotType;
      }
      if (_or) {
        constraints.add("\"readOnly\": true");
      }
    }
    return constraints;
  }
  
  /**
   * Writes an entity entry with the name of its id slot, the customizable flag, an optional secret
   * marker and the inlined slots. The entity must have an id slot, because its name is read
   * without a null check.
   */
  public CharSequence generateEntitySerialization(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"id\": \"");
    final Slot idSlot = entity.entityId();
    String _name_1 = idSlot.getName();
    _builder.append(_name_1, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"customizable\": ");
    boolean _isCustomizable = entity.isCustomizable();
    _builder.append(_isCustomizable, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      // Entity is passed to getHasSecretSlots as a Record, so the same recursive search applies,
      // starting from a cleared visited list.
      this.stackSlots.clear();
      boolean _hasSecretSlots = this.getHasSecretSlots(entity);
      if (_hasSecretSlots) {
        _builder.append("\"secret\": true,");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"slots\": { ");
    _builder.newLine();
    _builder.append("        ");
    EList<Slot> _slots = entity.getSlots();
    final Function1<Slot, CharSequence> _function = (Slot it) -> {
      return this.generateSlotSerialization(it);
    };
    List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}    ");
    _builder.newLine();
    _builder.append("}");
    return _builder;
  }
  
  /**
   * Writes a public record entry keyed by the record name, with its slots inlined. Unlike
   * entities, records get no secret marker.
   */
  public CharSequence generateRecordSerialization(final Record record) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _recordName = record.getRecordName();
    _builder.append(_recordName);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    EList<Slot> _slots = record.getSlots();
    final Function1<Slot, CharSequence> _function = (Slot it) -> {
      return this.generateSlotSerialization(it);
    };
    List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    return _builder;
  }
  
  /**
   * Returns the type name used in slot "type" fields. Basic types map to themselves except uuid,
   * which maps to string; user types, nested records and entities map to their names; any maps to
   * "any"; and all other types fall back to "unknown: " followed by the object's toString.
   */
  public CharSequence generateTypeSerialization(final TypeReference typeRef) {
    CharSequence _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (typeRef instanceof BasicTypeReference) {
        _matched=true;
        String _xblockexpression = null;
        {
          final String s = ((BasicTypeReference)typeRef).getBasicType();
          String _switchResult_1 = null;
          // A switch on a String throws NullPointerException when the basic type is null, so a
          // basic type reference must carry a type name.
          switch (s) {
            case "uuid":
              _switchResult_1 = "string";
              break;
            default:
              _switchResult_1 = ((BasicTypeReference)typeRef).getBasicType();
              break;
          }
          _xblockexpression = _switchResult_1;
        }
        _switchResult = _xblockexpression;
      }
    }
    if (!_matched) {
      if (typeRef instanceof NamedUserTypeReference) {
        _matched=true;
        NamedUserType _referredType = ((NamedUserTypeReference)typeRef).getReferredType();
        _switchResult = _referredType.getName();
      }
    }
    if (!_matched) {
      if (typeRef instanceof NestedRecordReference) {
        _matched=true;
        Record _record = ((NestedRecordReference)typeRef).record();
        _switchResult = _record.getRecordName();
      }
    }
    if (!_matched) {
      if (typeRef instanceof EntityReference) {
        _matched=true;
        Entity _entity = ((EntityReference)typeRef).getEntity();
        _switchResult = _entity.getName();
      }
    }
    if (!_matched) {
      if (typeRef instanceof AnyTypeReference) {
        _matched=true;
        _switchResult = "any";
      }
    }
    if (!_matched) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("unknown: ");
      _builder.append(typeRef);
      _switchResult = _builder;
    }
    return _switchResult;
  }
  
  /**
   * Writes an enumeration as a JSON array of its value names, each quoted and kept in model order.
   */
  public CharSequence generateEnumerationSerialization(final Enumeration enums) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = enums.getName();
    _builder.append(_name);
    _builder.append("\" : [ ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    EList<EnumerationValue> _values = enums.getValues();
    final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("\"");
      String _name_1 = it.getName();
      _builder_1.append(_name_1);
      _builder_1.append("\"");
      return _builder_1.toString();
    };
    List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("]");
    return _builder;
  }
  
  /**
   * Picks the payload writer by runtime type. Entity is tested before Record because an entity is
   * also a Record, and the Record case would otherwise inline the entity's slots instead of naming
   * it.
   */
  public CharSequence generatePayload(final EObject entity, final boolean i18n) {
    if (entity instanceof Entity) {
      return _generatePayload((Entity)entity, i18n);
    } else if (entity instanceof PublicRecordReference) {
      return _generatePayload((PublicRecordReference)entity, i18n);
    } else if (entity instanceof Record) {
      return _generatePayload((Record)entity, i18n);
    } else if (entity instanceof NestedRecordReference) {
      return _generatePayload((NestedRecordReference)entity, i18n);
    } else if (entity instanceof EntityReference) {
      return _generatePayload((EntityReference)entity, i18n);
    } else if (entity instanceof BasicTypeReference) {
      return _generatePayload((BasicTypeReference)entity, i18n);
    } else if (entity == null) {
      return _generatePayload((Void)null, i18n);
    } else {
      // Any other model object, such as an unexpected TypeReference subtype, stops generation with
      // an IllegalArgumentException naming the argument.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity, i18n).toString());
    }
  }
}
