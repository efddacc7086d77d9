/*
 * Writes one Swagger 2.0 YAML document per service from the parsed model, building each fragment
 * as an Xtend StringConcatenation and nesting fragments by appending them with an indent prefix.
 * doGenerate first works out the base records of record hierarchies across all services, then
 * hands each service to generateFilesForService, which names the file and calls generateService.
 * generateService emits the header, then the paths for queries, actions, signals and entity CRUD
 * commands, then the definitions for enumerations, public records and the shared genericError
 * object that every default error response refers to. Schemas and types are picked by instanceof
 * dispatch in generateSchema and generateType; the model is only read, and the one synthetic slot
 * is added to a copied list.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityCommand;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.ModelFactory;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PrivateDefaultVisibilityType;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.SlotReference;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UpdateMerge;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Generator whose output is keyed by service; the inherited getters such as getServices,
 * getEndpoints, getEntities, getCommands, getRecords and getProperties supply the model
 * collections that every method here filters by service.
 */
public class SwaggerGenerator extends AbstractMetadataGenerator {
  /**
   * Option constant tied to this generator, exposed as a static so callers can refer to it without
   * an instance.
   */
  public final static GeneratorOption TOGGLE = GeneratorOption.GENERATE_SWAGGER;
  
  /**
   * The toggle id is passed straight to the superclass, which owns how it is used; this class
   * keeps no state of its own.
   */
  public SwaggerGenerator(final String toggleId) {
    super(toggleId);
  }
  
  /**
   * Suffix used after the service name when building the output file name, so each service yields
   * a file such as "orders.swagger.yaml".
   */
  public String getFileExtension() {
    return "swagger.yaml";
  }
  
  /**
   * Entry point: computes the base records once for all services, because a hierarchy root may
   * live in a different service from its subrecords, then writes one file per service.
   */
  public void doGenerate(final IFileSystemAccess fsa) {
    Collection<Service> _services = this.getServices();
    // The result is a lazy filter over the key set of a hierarchy map that has already been built,
    // so the hierarchy scan runs only once here.
    final Iterable<PublicRecord> baseRecords = this.findBaseRecords(_services);
    Collection<Service> _services_1 = this.getServices();
    final Consumer<Service> _function = (Service it) -> {
      // Each service gets its own Set built from the same filtered key set; the set is only read
      // later, through contains in generateDefinitions.
      Set<PublicRecord> _set = IterableExtensions.<PublicRecord>toSet(baseRecords);
      this.generateFilesForService(it, fsa, this.domainAsPrefix, _set);
    };
    _services_1.forEach(_function);
  }
  
  /**
   * Builds the output path from the optional domain prefix, the service name and the file
   * extension, renders the service and writes it through the inherited generateFile.
   */
  public void generateFilesForService(final Service service, final IFileSystemAccess fsa, final boolean domainAsPrefix, final Set<PublicRecord> baseRecords) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // With the prefix on, domain "sales" and service "orders" give "sales_orders.swagger.yaml";
      // with it off the same service gives "orders.swagger.yaml".
      if (domainAsPrefix) {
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
    // Rendering happens after the file name is built but before anything is written, so an
    // exception while rendering leaves no file for this service.
    final CharSequence generatedService = this.generateService(service, baseRecords);
    this.generateFile(fsa, _builder.toString(), generatedService);
  }
  
  /**
   * Assembles a full document: header, a "paths:" block with queries, then actions, then signals,
   * then entity CRUD paths, and finally the definitions block at column zero.
   */
  public CharSequence generateService(final Service service, final Set<PublicRecord> baseRecords) {
    CharSequence _xblockexpression = null;
    {
      // Only endpoints whose service equals this one are kept; the filter is lazy and is walked
      // again by each of the three type filters below.
      Collection<Endpoint> _endpoints = this.getEndpoints();
      final Function1<Endpoint, Boolean> _function = (Endpoint it) -> {
        return Objects.equal(it.getService(), service);
      };
      final Iterable<Endpoint> endpoints = IterableExtensions.<Endpoint>filter(_endpoints, _function);
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateHeader = this.generateHeader(service);
      _builder.append(_generateHeader);
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("paths:");
      _builder.newLine();
      // Each group is written after a two-space prefix and appended with "  " as the indent, so
      // every later line of the joined text gets the same two spaces and all path keys line up
      // under "paths:".
      _builder.append("  ");
      // Queries, actions and signals are split by runtime type; an endpoint that is none of these
      // three produces no path here.
      Iterable<Query> _filter = Iterables.<Query>filter(endpoints, Query.class);
      final Function1<Query, CharSequence> _function_1 = (Query it) -> {
        return this.generateQuery(it);
      };
      Iterable<CharSequence> _map = IterableExtensions.<Query, CharSequence>map(_filter, _function_1);
      // Path entries of one kind are joined with a single newline; each entry already ends its own
      // lines.
      String _join = IterableExtensions.join(_map, "\n");
      _builder.append(_join, "  ");
      // When a group is empty the current line holds only the two-space prefix, and
      // newLineIfNotEmpty drops it instead of leaving a blank indented line.
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      Iterable<Action> _filter_1 = Iterables.<Action>filter(endpoints, Action.class);
      final Function1<Action, CharSequence> _function_2 = (Action it) -> {
        return this.generateAction(it);
      };
      Iterable<CharSequence> _map_1 = IterableExtensions.<Action, CharSequence>map(_filter_1, _function_2);
      String _join_1 = IterableExtensions.join(_map_1, "\n");
      _builder.append(_join_1, "  ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      Iterable<Signal> _filter_2 = Iterables.<Signal>filter(endpoints, Signal.class);
      final Function1<Signal, CharSequence> _function_3 = (Signal it) -> {
        return this.generateSignal(it);
      };
      Iterable<CharSequence> _map_2 = IterableExtensions.<Signal, CharSequence>map(_filter_2, _function_3);
      String _join_2 = IterableExtensions.join(_map_2, "\n");
      _builder.append(_join_2, "  ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      // Entities are matched by service equality, the same rule used for endpoints, enumerations
      // and public records.
      Collection<Entity> _entities = this.getEntities();
      final Function1<Entity, Boolean> _function_4 = (Entity it) -> {
        return Objects.equal(it.getService(), service);
      };
      Iterable<Entity> _filter_3 = IterableExtensions.<Entity>filter(_entities, _function_4);
      final Function1<Entity, CharSequence> _function_5 = (Entity it) -> {
        return this.generateCRUD(it);
      };
      Iterable<CharSequence> _map_3 = IterableExtensions.<Entity, CharSequence>map(_filter_3, _function_5);
      // CRUD blocks are joined without a separator because generateCRUD ends every block with its
      // own blank lines.
      String _join_3 = IterableExtensions.join(_map_3);
      _builder.append(_join_3, "  ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.newLine();
      // Definitions are appended without an indent argument, so "definitions:" starts at column
      // zero as a top-level key.
      CharSequence _generateDefinitions = this.generateDefinitions(service, baseRecords);
      _builder.append(_generateDefinitions);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Emits the "definitions:" block: one entry per enumeration of the service, one per public
   * record of the service, then the genericError object.
   */
  public CharSequence generateDefinitions(final Service service, final Set<PublicRecord> baseRecords) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("definitions:");
    _builder.newLine();
    _builder.append("  ");
    Collection<Enumeration> _enumerations = this.getEnumerations();
    final Function1<Enumeration, Boolean> _function = (Enumeration it) -> {
      return Objects.equal(it.getService(), service);
    };
    Iterable<Enumeration> _filter = IterableExtensions.<Enumeration>filter(_enumerations, _function);
    final Function1<Enumeration, CharSequence> _function_1 = (Enumeration it) -> {
      return this.generateEnumerationDefinition(it);
    };
    Iterable<CharSequence> _map = IterableExtensions.<Enumeration, CharSequence>map(_filter, _function_1);
    String _join = IterableExtensions.join(_map, "\n");
    // The joined enumeration definitions are indented by two spaces so each name becomes a key
    // under "definitions:".
    _builder.append(_join, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    Collection<PublicRecord> _publicRecords = this.getPublicRecords();
    final Function1<PublicRecord, Boolean> _function_2 = (PublicRecord it) -> {
      return Objects.equal(it.getService(), service);
    };
    Iterable<PublicRecord> _filter_1 = IterableExtensions.<PublicRecord>filter(_publicRecords, _function_2);
    final Function1<PublicRecord, CharSequence> _function_3 = (PublicRecord it) -> {
      // A record is treated as a hierarchy base only if it is in the precomputed base set; that
      // choice decides whether its definition gets a discriminator.
      return this.generatePublicRecordDefinition(it, baseRecords.contains(it));
    };
    Iterable<CharSequence> _map_1 = IterableExtensions.<PublicRecord, CharSequence>map(_filter_1, _function_3);
    String _join_1 = IterableExtensions.join(_map_1, "\n");
    _builder.append(_join_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    // genericError is always emitted last; every "default" response written by
    // generateDefaultErrorResponse refers to it, so removing it would leave those references
    // unresolved.
    CharSequence _generateGenericErrorDefinition = this.generateGenericErrorDefinition();
    _builder.append(_generateGenericErrorDefinition, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes the top-level keys that precede "paths:": version, info, host, basePath, security
   * settings and the JSON media types.
   */
  public CharSequence generateHeader(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("swagger: \'2.0\'");
    _builder.newLine();
    _builder.newLine();
    _builder.append("info:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("version: ");
    Map<String, String> _properties = this.getProperties();
    // The version comes from the generator property "generator.app.version", read from the
    // inherited properties map at generation time.
    String _get = _properties.get("generator.app.version");
    _builder.append(_get, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("title: ");
    {
      // The title falls back to the service name when no title is set.
      String _title = service.getTitle();
      boolean _tripleNotEquals = (_title != null);
      if (_tripleNotEquals) {
        String _title_1 = service.getTitle();
        _builder.append(_title_1, "  ");
      } else {
        String _name = service.getName();
        _builder.append(_name, "  ");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      // The description line is written only when the service has documentation, and the text goes
      // in as is, without the quoting and escaping that generateDocumentation applies.
      String _documentation = service.getDocumentation();
      boolean _tripleNotEquals_1 = (_documentation != null);
      if (_tripleNotEquals_1) {
        _builder.append("  ");
        _builder.append("description: ");
        String _documentation_1 = service.getDocumentation();
        _builder.append(_documentation_1, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("x-senior-domain: ");
    {
      // The domain extension key shows the domain title when present and otherwise the raw domain.
      String _domainTitle = service.domainTitle();
      boolean _tripleNotEquals_2 = (_domainTitle != null);
      if (_tripleNotEquals_2) {
        String _domainTitle_1 = service.domainTitle();
        _builder.append(_domainTitle_1, "  ");
      } else {
        String _domain = service.domain();
        _builder.append(_domain, "  ");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-domain-path: ");
    // Domain path and service path are written from the raw domain and name, not from their
    // titles, so they stay usable as path segments.
    String _domain_1 = service.domain();
    _builder.append(_domain_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-service-path: ");
    String _name_1 = service.getName();
    _builder.append(_name_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("contact:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: Example Platform");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: http://dev.platform.example");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("email: dev@platform.example");
    _builder.newLine();
    _builder.newLine();
    _builder.append("host: api.platform.example");
    _builder.newLine();
    _builder.newLine();
    // The base path ends with the domain, so the "/service/..." paths written later resolve under
    // it; changing either side shifts every endpoint URL.
    _builder.append("basePath: /t/platform.example/bridge/1.0/rest/");
    String _domain_2 = service.domain();
    _builder.append(_domain_2);
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Declares one API key scheme read from the Authorization header and applies it globally, so
    // no operation below repeats a security entry.
    _builder.append("securityDefinitions:");
    _builder.newLine();
    _builder.append("   ");
    _builder.append("APIKeyHeader:");
    _builder.newLine();
    _builder.append("     ");
    _builder.append("type: apiKey");
    _builder.newLine();
    _builder.append("     ");
    _builder.append("in: header");
    _builder.newLine();
    _builder.append("     ");
    _builder.append("name: Authorization");
    _builder.newLine();
    _builder.newLine();
    _builder.append("security:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("- APIKeyHeader: []");
    _builder.newLine();
    _builder.newLine();
    // Every operation inherits JSON as both the produced and consumed media type; no operation
    // below overrides these.
    _builder.append("produces:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("- application/json");
    _builder.newLine();
    _builder.append("consumes:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("- application/json");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Shared error schema with a free-text message and a reason restricted to a fixed list of
   * symbolic codes; its lines are built relative to column zero and indented by the caller.
   */
  public CharSequence generateGenericErrorDefinition() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("genericError:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("properties:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("message:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("description: Messaging describing the error.");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("reason:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("description: A symbolic code identifying the category of the reason of the error.");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("enum:");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- BAD_REQUEST");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- UNAUTHORIZED");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- PAYMENT_REQUIRED");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- FORBIDDEN");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- OBJECT_NOT_FOUND");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- REQUEST_TIMEOUT");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- GONE");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- UNPROCESSABLE");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- INTERNAL_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- NOT_IMPLEMENTED");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- SERVICE_UNAVAILABLE");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("- INSUFFICIENT_STORAGE");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders "/service/actions/name:" with a single POST operation tagged "Actions".
   */
  public CharSequence generateAction(final Action it) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/");
    Service _service = it.getService();
    String _name = _service.getName();
    _builder.append(_name);
    _builder.append("/actions/");
    String _name_1 = it.getName();
    _builder.append(_name_1);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The POST body is appended with a two-space indent so the whole operation nests under the
    // path key.
    CharSequence _generateCommandAsPOST = this.generateCommandAsPOST(it, "Actions");
    _builder.append(_generateCommandAsPOST, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Renders "/service/queries/name:" with a POST operation, and adds a GET operation too when
   * every input field is a basic type.
   */
  public CharSequence generateQuery(final Query it) {
    CharSequence _xblockexpression = null;
    {
      // Computed once up front; it decides below whether the GET variant is added.
      boolean _hasComplexPayload = this.hasComplexPayload(it);
      final boolean complexGet = _hasComplexPayload;
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/");
      Service _service = it.getService();
      String _name = _service.getName();
      _builder.append(_name);
      _builder.append("/queries/");
      String _name_1 = it.getName();
      _builder.append(_name_1);
      _builder.append(":");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      CharSequence _generateCommandAsPOST = this.generateCommandAsPOST(it, "Queries");
      _builder.append(_generateCommandAsPOST, "  ");
      _builder.newLineIfNotEmpty();
      {
        // A GET is added only when the input can be flattened into query parameters; for example,
        // input slots "code: string" and "limit: integer" give both POST and GET, while one slot
        // typed as a record gives POST only.
        if ((!complexGet)) {
          _builder.append("  ");
          CharSequence _generateCommandAsGET = this.generateCommandAsGET(it, "Queries");
          _builder.append(_generateCommandAsGET, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns true when the query's input record has at least one slot whose type is not a
   * BasicTypeReference; a missing input, a missing record or a missing slot list all give false.
   */
  public boolean hasComplexPayload(final Query it) {
    boolean _xblockexpression = false;
    {
      InputRecordReference _input = it.getInput();
      Record _record = null;
      // Null-safe steps: each lookup stops at the first missing link and leaves the rest null,
      // which falls through to the false default below.
      if (_input!=null) {
        _record=_input.record();
      }
      final Record recordType = _record;
      EList<Slot> _slots = null;
      if (recordType!=null) {
        _slots=recordType.getSlots();
      }
      final EList<Slot> slots = _slots;
      boolean _xifexpression = false;
      if ((slots != null)) {
        // Any non-basic type, such as a nested record, a named user type or an "any" reference,
        // counts as complex because it cannot be written as a single query parameter.
        final Function1<Slot, Boolean> _function = (Slot slot) -> {
          TypeReference _slotType = slot.getSlotType();
          return Boolean.valueOf((!(_slotType instanceof BasicTypeReference)));
        };
        _xifexpression = IterableExtensions.<Slot>exists(slots, _function);
      }
      final boolean complexInputTypes = _xifexpression;
      _xblockexpression = complexInputTypes;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders a GET operation in which each input slot becomes a query parameter, with an optional
   * 200 schema and the shared default error response.
   */
  public CharSequence generateCommandAsGET(final Command command, final String commandGroupName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("get:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("description: ");
    // The description is the quoted, escaped text from generateDocumentation, continued on
    // indented lines when the documentation spans several lines.
    CharSequence _generateDocumentation = this.generateDocumentation(command);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("tags:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("- ");
    _builder.append(commandGroupName, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-visibility: ");
    {
      // Visibility follows the command's own private flag here, unlike CRUD operations, which take
      // it from the entity's swagger visibility setting.
      boolean _isPrivate = command.isPrivate();
      if (_isPrivate) {
        _builder.append("PRIVATE");
      } else {
        _builder.append("PUBLIC");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      // With no input the whole "parameters:" key is left out; with one, the record's slots are
      // read directly, so an input reference must resolve to a record here.
      InputRecordReference _input = command.getInput();
      boolean _tripleNotEquals = (_input != null);
      if (_tripleNotEquals) {
        _builder.append("  ");
        _builder.append("parameters:");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("  ");
        InputRecordReference _input_1 = command.getInput();
        Record _record = _input_1.record();
        EList<Slot> _slots = _record.getSlots();
        final Function1<Slot, CharSequence> _function = (Slot it) -> {
          return this.generateQueryParam(it);
        };
        // Each slot becomes one query parameter entry; entries already end in newlines, so they
        // are joined without a separator and indented four spaces under "parameters:".
        List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
        String _join = IterableExtensions.join(_map);
        _builder.append(_join, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("responses:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("200:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("description: Ok");
    _builder.newLine();
    {
      // With no output the 200 response carries only its description, with no schema.
      OutputRecordReference _output = command.getOutput();
      boolean _tripleNotEquals_1 = (_output != null);
      if (_tripleNotEquals_1) {
        _builder.append("      ");
        _builder.append("schema:");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        OutputRecordReference _output_1 = command.getOutput();
        Record _record_1 = _output_1.record();
        // The output record is rendered with multivalued false, so a public record yields an allOf
        // reference and other slotted records are inlined.
        CharSequence _generateSchema = this.generateSchema(_record_1, false);
        _builder.append(_generateSchema, "        ");
        _builder.newLineIfNotEmpty();
      }
    }
    // The default error response is added after the declared responses, pointing at the
    // genericError definition.
    _builder.append("    ");
    CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
    _builder.append(_generateDefaultErrorResponse, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Renders a POST operation whose body is the whole input record; used for queries and actions.
   */
  public CharSequence generateCommandAsPOST(final Command command, final String commandGroupName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("post:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(command);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("tags:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("- ");
    _builder.append(commandGroupName, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-visibility: ");
    {
      boolean _isPrivate = command.isPrivate();
      if (_isPrivate) {
        _builder.append("PRIVATE");
      } else {
        _builder.append("PUBLIC");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // For a command without input this appends an empty string, and the two-space prefix line is
    // dropped, so no "parameters:" key appears.
    InputRecordReference _input = command.getInput();
    CharSequence _generateCommandInputParameter = this.generateCommandInputParameter(_input);
    _builder.append(_generateCommandInputParameter, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("responses:");
    _builder.newLine();
    {
      // A command with output answers 200 with that output's schema; one without output answers
      // 204 with no body.
      OutputRecordReference _output = command.getOutput();
      boolean _tripleNotEquals = (_output != null);
      if (_tripleNotEquals) {
        _builder.append("    ");
        _builder.append("200:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("  ");
        _builder.append("description: Ok");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("  ");
        _builder.append("schema:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        OutputRecordReference _output_1 = command.getOutput();
        Record _record = _output_1.record();
        CharSequence _generateSchema = this.generateSchema(_record, false);
        // The schema text is indented eight spaces on its following lines, matching the
        // eight-space prefix written just before it, so nested keys line up under "schema:".
        _builder.append(_generateSchema, "        ");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("    ");
        _builder.append("204:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("  ");
        _builder.append("description: No response");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
    _builder.append(_generateDefaultErrorResponse, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns the body parameter block for a POST operation, or an empty string when there is no
   * input so callers can append the result without checking.
   */
  public CharSequence generateCommandInputParameter(final InputRecordReference input) {
    CharSequence _xifexpression = null;
    if ((input == null)) {
      return "";
    } else {
      CharSequence _xblockexpression = null;
      {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("parameters:");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("- name: input");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("in: body");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("required: true");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("schema:");
        _builder.newLine();
        _builder.append("      ");
        // The body schema comes from the input record through generateSchema; a public record
        // becomes a reference and any other record is inlined.
        Record _record = input.record();
        CharSequence _generateSchema = this.generateSchema(_record, false);
        _builder.append(_generateSchema, "      ");
        _builder.newLineIfNotEmpty();
        _xblockexpression = _builder;
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  /**
   * Shared fallback response block; every operation appends it last and it relies on the
   * "genericError" key written by generateGenericErrorDefinition.
   */
  public CharSequence generateDefaultErrorResponse() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("default:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("description: Error response");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("$ref: \'#/definitions/genericError\'");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders "/service/signals/name:" with a POST operation that takes the payload as the body and
   * answers 202 Accepted.
   */
  public CharSequence generateSignal(final Signal it) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/");
    Service _service = it.getService();
    String _name = _service.getName();
    _builder.append(_name);
    _builder.append("/signals/");
    String _name_1 = it.getName();
    _builder.append(_name_1);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("post:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(it);
    _builder.append(_generateDocumentation, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("tags:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("- Signals");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("parameters:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("- name: input");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("in: body");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("          ");
    // A signal with no payload, or a payload with no record, passes null to generateSchema, which
    // yields a plain "type: object" body.
    RecordReference _payload = it.payload();
    Record _xifexpression = null;
    if (_payload!=null) {
      _xifexpression = _payload.record();
    }
    CharSequence _generateSchema = this.generateSchema(_xifexpression, false);
    _builder.append(_generateSchema, "          ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("responses:");
    _builder.newLine();
    _builder.append("      ");
    // Signals declare only 202 plus the default error response, since no output is rendered for
    // them.
    _builder.append("202:");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("description: Accepted");
    _builder.newLine();
    _builder.append("      ");
    CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
    _builder.append(_generateDefaultErrorResponse, "      ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Renders every CRUD path for one entity: the collection path, the "/{id}" path, the child paths
   * under a parent id, and the "/bulk" path, each only when it has at least one command.
   */
  public CharSequence generateCRUD(final Entity it) {
    CharSequence _xblockexpression = null;
    {
      Collection<Command> commands = this.getCommands();
      Iterable<EntityCommand> _filter = Iterables.<EntityCommand>filter(commands, EntityCommand.class);
      final Function1<EntityCommand, Boolean> _function = (EntityCommand command) -> {
        // A command belongs to this entity when its service equals the entity's service and its
        // entity's name equals this entity's name; the name comparison means commands pointing at
        // an equally named entity object in the same service also match.
        return (Objects.equal(command.getService(), it.getService()) && command.getEntity().getEntity().getName().equals(it.getName()));
      };
      Iterable<EntityCommand> _filter_1 = IterableExtensions.<EntityCommand>filter(_filter, _function);
      // The matching commands are copied into a list once, so each type filter below walks that
      // list instead of running the service and name test again.
      final List<EntityCommand> commands_1 = IterableExtensions.<EntityCommand>toList(_filter_1);
      final Iterable<Create> create = Iterables.<Create>filter(commands_1, Create.class);
      final Iterable<CreateBulk> createBulk = Iterables.<CreateBulk>filter(commands_1, CreateBulk.class);
      final Iterable<CreateMerge> createMerge = Iterables.<CreateMerge>filter(commands_1, CreateMerge.class);
      final Iterable<Update> update = Iterables.<Update>filter(commands_1, Update.class);
      final Iterable<UpdateMerge> updateMerge = Iterables.<UpdateMerge>filter(commands_1, UpdateMerge.class);
      final Iterable<Retrieve> retrieve = Iterables.<Retrieve>filter(commands_1, Retrieve.class);
      final Iterable<Delete> delete = Iterables.<Delete>filter(commands_1, Delete.class);
      final Iterable<br.com.quabelix.sdl.model.List> list = Iterables.<br.com.quabelix.sdl.model.List>filter(commands_1, br.com.quabelix.sdl.model.List.class);
      // Commands without an id in the path: Create, CreateMerge and List, in that order, which
      // sets the operation order under the collection path, for example post, patch, get.
      Iterable<EntityCommand> _concat = Iterables.<EntityCommand>concat(create, createMerge);
      Iterable<EntityCommand> _concat_1 = Iterables.<EntityCommand>concat(_concat, list);
      final Function1<EntityCommand, Boolean> _function_1 = (EntityCommand command) -> {
        return Boolean.valueOf((command.getParentSlot() == null));
      };
      // Only commands without a parent slot belong on the top-level collection path; those with
      // one are rendered under their parent below.
      final Iterable<EntityCommand> noIdCommands = IterableExtensions.<EntityCommand>filter(_concat_1, _function_1);
      // Commands that address one resource: Update, UpdateMerge, Retrieve and Delete, rendered in
      // that order under "/{id}", for example put, patch, get, delete.
      Iterable<EntityCommand> _concat_2 = Iterables.<EntityCommand>concat(update, updateMerge);
      Iterable<EntityCommand> _concat_3 = Iterables.<EntityCommand>concat(_concat_2, retrieve);
      Iterable<EntityCommand> _concat_4 = Iterables.<EntityCommand>concat(_concat_3, delete);
      final Function1<EntityCommand, Boolean> _function_2 = (EntityCommand command) -> {
        return Boolean.valueOf((command.getParentSlot() == null));
      };
      final Iterable<EntityCommand> idCommands = IterableExtensions.<EntityCommand>filter(_concat_4, _function_2);
      Iterable<EntityCommand> _concat_5 = Iterables.<EntityCommand>concat(create, createMerge);
      Iterable<EntityCommand> _concat_6 = Iterables.<EntityCommand>concat(_concat_5, list);
      final Function1<EntityCommand, Boolean> _function_3 = (EntityCommand command) -> {
        return Boolean.valueOf((command.getParentSlot() != null));
      };
      // The same no-id command kinds but with a parent slot, rendered under "/{parentId}/slot"
      // paths.
      final Iterable<EntityCommand> noIdChildCommands = IterableExtensions.<EntityCommand>filter(_concat_6, _function_3);
      Iterable<EntityCommand> _concat_7 = Iterables.<EntityCommand>concat(update, updateMerge);
      Iterable<EntityCommand> _concat_8 = Iterables.<EntityCommand>concat(_concat_7, retrieve);
      Iterable<EntityCommand> _concat_9 = Iterables.<EntityCommand>concat(_concat_8, delete);
      final Function1<EntityCommand, Boolean> _function_4 = (EntityCommand command) -> {
        return Boolean.valueOf((command.getParentSlot() != null));
      };
      // The id-addressed kinds with a parent slot, rendered under "/{parentId}/slot/{id}" paths.
      final Iterable<EntityCommand> idChildCommands = IterableExtensions.<EntityCommand>filter(_concat_9, _function_4);
      final Function1<CreateBulk, Boolean> _function_5 = (CreateBulk command) -> {
        return Boolean.valueOf((command.getParentSlot() == null));
      };
      // Bulk creation gets its own path; only bulk commands without a parent slot are kept, so a
      // bulk command with a parent slot produces nothing here.
      final Iterable<CreateBulk> bulkCommands = IterableExtensions.<CreateBulk>filter(createBulk, _function_5);
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _isEmpty = IterableExtensions.isEmpty(noIdCommands);
        boolean _not = (!_isEmpty);
        // The collection path key is written only when at least one top-level no-id command
        // exists.
        if (_not) {
          _builder.append("/");
          Service _service = it.getService();
          String _name = _service.getName();
          _builder.append(_name);
          _builder.append("/entities/");
          String _name_1 = it.getName();
          _builder.append(_name_1);
          _builder.append(":");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<EntityCommand, CharSequence> _function_6 = (EntityCommand command) -> {
            return this.generateCRUDCommand(command);
          };
          Iterable<CharSequence> _map = IterableExtensions.<EntityCommand, CharSequence>map(noIdCommands, _function_6);
          String _join = IterableExtensions.join(_map);
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_1 = IterableExtensions.isEmpty(idCommands);
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          {
            // A blank line separates this block from the previous one only when a previous block
            // was actually written, so the first written block never starts with a blank line.
            boolean _isEmpty_2 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_2 = (!_isEmpty_2);
            if (_not_2) {
              _builder.newLine();
            }
          }
          _builder.append("/");
          Service _service_1 = it.getService();
          String _name_2 = _service_1.getName();
          _builder.append(_name_2);
          _builder.append("/entities/");
          String _name_3 = it.getName();
          _builder.append(_name_3);
          _builder.append("/{id}:");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<EntityCommand, CharSequence> _function_7 = (EntityCommand command) -> {
            return this.generateCRUDCommand(command);
          };
          Iterable<CharSequence> _map_1 = IterableExtensions.<EntityCommand, CharSequence>map(idCommands, _function_7);
          String _join_1 = IterableExtensions.join(_map_1);
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_3 = IterableExtensions.isEmpty(noIdChildCommands);
        boolean _not_3 = (!_isEmpty_3);
        if (_not_3) {
          {
            // The separating blank line is needed when either of the two earlier top-level blocks
            // was written.
            boolean _or = false;
            boolean _isEmpty_4 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_4 = (!_isEmpty_4);
            if (_not_4) {
              _or = true;
            } else {
              boolean _isEmpty_5 = IterableExtensions.isEmpty(idCommands);
              boolean _not_5 = (!_isEmpty_5);
              _or = (_not_5);
            }
            if (_or) {
              _builder.newLine();
            }
          }
          // Child paths are appended with an empty indent because generateNoIdChildCRUD already
          // writes full path keys starting at column zero.
          CharSequence _generateNoIdChildCRUD = this.generateNoIdChildCRUD(it, noIdChildCommands);
          _builder.append(_generateNoIdChildCRUD, "");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_6 = IterableExtensions.isEmpty(idChildCommands);
        boolean _not_6 = (!_isEmpty_6);
        if (_not_6) {
          {
            // A blank line goes before the id-child block when any of the three earlier blocks was
            // written.
            boolean _or_1 = false;
            boolean _or_2 = false;
            boolean _isEmpty_7 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_7 = (!_isEmpty_7);
            if (_not_7) {
              _or_2 = true;
            } else {
              boolean _isEmpty_8 = IterableExtensions.isEmpty(idCommands);
              boolean _not_8 = (!_isEmpty_8);
              _or_2 = (_not_8);
            }
            if (_or_2) {
              _or_1 = true;
            } else {
              boolean _isEmpty_9 = IterableExtensions.isEmpty(noIdChildCommands);
              boolean _not_9 = (!_isEmpty_9);
              _or_1 = (_not_9);
            }
            if (_or_1) {
              _builder.newLine();
            }
          }
          CharSequence _generateIdChildCRUD = this.generateIdChildCRUD(it, idChildCommands);
          _builder.append(_generateIdChildCRUD, "");
          _builder.newLineIfNotEmpty();
        }
      }
      // A blank line is always written before the bulk block, whether or not anything came before
      // it.
      _builder.newLine();
      {
        boolean _isEmpty_10 = IterableExtensions.isEmpty(bulkCommands);
        boolean _not_10 = (!_isEmpty_10);
        if (_not_10) {
          _builder.append("/");
          Service _service_2 = it.getService();
          String _name_4 = _service_2.getName();
          _builder.append(_name_4);
          _builder.append("/entities/");
          String _name_5 = it.getName();
          _builder.append(_name_5);
          _builder.append("/bulk:");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<CreateBulk, CharSequence> _function_8 = (CreateBulk command) -> {
            return this.generateBulkCommand(command);
          };
          Iterable<CharSequence> _map_2 = IterableExtensions.<CreateBulk, CharSequence>map(bulkCommands, _function_8);
          String _join_2 = IterableExtensions.join(_map_2);
          _builder.append(_join_2, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      // The trailing blank line ends the entity's block, which is why generateService joins CRUD
      // blocks without a separator.
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * First level of child path rendering: groups the commands by the entity that owns each
   * command's parent slot and renders each such parent entity in turn.
   */
  public CharSequence generateNoIdChildCRUD(final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Entity> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        return this.entity(_slot);
      };
      // The grouping key is the entity that contains the parent slot, found through entity(slot);
      // only the key set is used, so the grouped lists themselves are not read.
      final Map<Entity, List<EntityCommand>> entities = IterableExtensions.<Entity, EntityCommand>groupBy(commands, _function);
      StringConcatenation _builder = new StringConcatenation();
      Set<Entity> _keySet = entities.keySet();
      final Function1<Entity, CharSequence> _function_1 = (Entity it) -> {
        // Each call passes the full command list, so the next level must filter it again by parent
        // entity.
        return this.generateNoIdChildCRUD(it, entity, commands);
      };
      Iterable<CharSequence> _map = IterableExtensions.<Entity, CharSequence>map(_keySet, _function_1);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Second level: keeps the commands whose parent slot belongs to an entity named like
   * parentEntity, groups them by that slot, and renders one path per slot.
   */
  public CharSequence generateNoIdChildCRUD(final Entity parentEntity, final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      // Matching is by entity name rather than identity, consistent with the name test in
      // generateCRUD.
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        return Boolean.valueOf(_name.equals(parentEntity.getName()));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Slot> _function_1 = (EntityCommand it) -> {
        return it.getParentSlot().getSlot();
      };
      // Grouping by slot gives one path per distinct parent slot, for example
      // "/sales/entities/order/{parentId}/items:" and "/sales/entities/order/{parentId}/notes:"
      // for two slots of entity order.
      final Map<Slot, List<EntityCommand>> slots = IterableExtensions.<Slot, EntityCommand>groupBy(filtered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      Set<Slot> _keySet = slots.keySet();
      final Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
        // The unfiltered command list is passed again, and the slot level below repeats both the
        // entity and the slot-name filter.
        return this.generateNoIdChildCRUD(it, commands);
      };
      Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(_keySet, _function_2);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Third level: renders one "/service/entities/Parent/{parentId}/slot:" path and the operations
   * of every command whose parent slot has the same owning entity name and slot name.
   */
  public CharSequence generateNoIdChildCRUD(final Slot slot, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        Entity _entity_1 = this.entity(slot);
        String _name_1 = _entity_1.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      Iterable<EntityCommand> _filter = IterableExtensions.<EntityCommand>filter(commands, _function);
      // Two conditions are checked: the owning entity's name, then the slot's name; slots with the
      // same name on different parent entities therefore stay apart.
      final Function1<EntityCommand, Boolean> _function_1 = (EntityCommand it) -> {
        String _name = it.getParentSlot().getSlot().getName();
        String _name_1 = slot.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> commns = IterableExtensions.<EntityCommand>filter(_filter, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/");
      Entity _entity = this.entity(slot);
      // The service segment comes from the parent entity that owns the slot, so the child
      // operations are placed under the parent's service path.
      Service _service = _entity.getService();
      String _name = _service.getName();
      _builder.append(_name);
      _builder.append("/entities/");
      Entity _entity_1 = this.entity(slot);
      String _name_1 = _entity_1.getName();
      _builder.append(_name_1);
      _builder.append("/{parentId}/");
      String _name_2 = slot.getName();
      _builder.append(_name_2);
      _builder.append(":");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      final Function1<EntityCommand, CharSequence> _function_2 = (EntityCommand it) -> {
        return this.generateCRUDCommand(it);
      };
      // Each command renders through generateCRUDCommand, which also writes the parentId path
      // parameter because these commands have a parent slot.
      Iterable<CharSequence> _map = IterableExtensions.<EntityCommand, CharSequence>map(commns, _function_2);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "  ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Same grouping as the no-id variant, for commands that address one child by id.
   */
  public CharSequence generateIdChildCRUD(final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Entity> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        return this.entity(_slot);
      };
      final Map<Entity, List<EntityCommand>> entities = IterableExtensions.<Entity, EntityCommand>groupBy(commands, _function);
      StringConcatenation _builder = new StringConcatenation();
      Set<Entity> _keySet = entities.keySet();
      final Function1<Entity, CharSequence> _function_1 = (Entity it) -> {
        return this.generateIdChildCRUD(it, entity, commands);
      };
      Iterable<CharSequence> _map = IterableExtensions.<Entity, CharSequence>map(_keySet, _function_1);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Same filtering and grouping by parent slot as the no-id variant, delegating to the slot level
   * for "/{id}" child paths.
   */
  public CharSequence generateIdChildCRUD(final Entity parentEntity, final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        return Boolean.valueOf(_name.equals(parentEntity.getName()));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Slot> _function_1 = (EntityCommand it) -> {
        return it.getParentSlot().getSlot();
      };
      final Map<Slot, List<EntityCommand>> slots = IterableExtensions.<Slot, EntityCommand>groupBy(filtered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      Set<Slot> _keySet = slots.keySet();
      final Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
        return this.generateIdChildCRUD(it, commands);
      };
      Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(_keySet, _function_2);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders "/service/entities/Parent/{parentId}/slot/{id}:" with the update, merge, retrieve and
   * delete operations of the matching child commands.
   */
  public CharSequence generateIdChildCRUD(final Slot slot, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        Slot _slot = it.getParentSlot().getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        Entity _entity_1 = this.entity(slot);
        String _name_1 = _entity_1.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      Iterable<EntityCommand> _filter = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Boolean> _function_1 = (EntityCommand it) -> {
        String _name = it.getParentSlot().getSlot().getName();
        String _name_1 = slot.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> commns = IterableExtensions.<EntityCommand>filter(_filter, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/");
      Entity _entity = this.entity(slot);
      Service _service = _entity.getService();
      String _name = _service.getName();
      _builder.append(_name);
      _builder.append("/entities/");
      Entity _entity_1 = this.entity(slot);
      String _name_1 = _entity_1.getName();
      _builder.append(_name_1);
      _builder.append("/{parentId}/");
      String _name_2 = slot.getName();
      _builder.append(_name_2);
      // The trailing "/{id}" is what separates this path from the no-id child path of the same
      // slot; both carry the parentId parameter.
      _builder.append("/{id}:");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      final Function1<EntityCommand, CharSequence> _function_2 = (EntityCommand it) -> {
        return this.generateCRUDCommand(it);
      };
      Iterable<CharSequence> _map = IterableExtensions.<EntityCommand, CharSequence>map(commns, _function_2);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "  ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the object that directly contains the slot, cast to Entity; a slot held by anything
   * other than an Entity makes the cast throw ClassCastException.
   */
  public Entity entity(final Slot it) {
    EObject _eContainer = it.eContainer();
    return ((Entity) _eContainer);
  }
  
  /**
   * Name lookup that only knows entities; any other object type throws a RuntimeException naming
   * its class.
   */
  public String getName(final EObject it) {
    String _switchResult = null;
    boolean _matched = false;
    if (it instanceof Entity) {
      _matched=true;
      _switchResult = ((Entity)it).getName();
    }
    if (!_matched) {
      Class<? extends EObject> _class = it.getClass();
      String _name = _class.getName();
      String _plus = ("Unknown object type: " + _name);
      throw new RuntimeException(_plus);
    }
    return _switchResult;
  }
  
  /**
   * Dispatches bulk commands; only CreateBulk is handled, and any other command type throws a
   * RuntimeException naming its class.
   */
  public CharSequence generateBulkCommand(final EntityCommand it) {
    CharSequence _switchResult = null;
    boolean _matched = false;
    if (it instanceof CreateBulk) {
      _matched=true;
      _switchResult = this.generateCommand(((CreateBulk)it));
    }
    if (!_matched) {
      Class<? extends EntityCommand> _class = it.getClass();
      String _name = _class.getName();
      String _plus = ("Unknown command type: " + _name);
      throw new RuntimeException(_plus);
    }
    return _switchResult;
  }
  
  /**
   * Picks the template for a CRUD command by runtime type, trying Create, CreateMerge, List,
   * Update, UpdateMerge, Retrieve and Delete in turn; the first match wins, and anything else,
   * CreateBulk included, throws.
   */
  public CharSequence generateCRUDCommand(final EntityCommand it) {
    CharSequence _switchResult = null;
    boolean _matched = false;
    // Because the checks run in sequence and stop at the first hit, a model type that extended one
    // of the earlier types would take the earlier template; reordering the checks changes the
    // result in that case.
    if (it instanceof Create) {
      _matched=true;
      _switchResult = this.generateCommand(((Create)it));
    }
    if (!_matched) {
      if (it instanceof CreateMerge) {
        _matched=true;
        _switchResult = this.generateCommand(((CreateMerge)it));
      }
    }
    if (!_matched) {
      if (it instanceof br.com.quabelix.sdl.model.List) {
        _matched=true;
        _switchResult = this.generateCommand(((br.com.quabelix.sdl.model.List)it));
      }
    }
    if (!_matched) {
      if (it instanceof Update) {
        _matched=true;
        _switchResult = this.generateCommand(((Update)it));
      }
    }
    if (!_matched) {
      if (it instanceof UpdateMerge) {
        _matched=true;
        _switchResult = this.generateCommand(((UpdateMerge)it));
      }
    }
    if (!_matched) {
      if (it instanceof Retrieve) {
        _matched=true;
        _switchResult = this.generateCommand(((Retrieve)it));
      }
    }
    if (!_matched) {
      if (it instanceof Delete) {
        _matched=true;
        _switchResult = this.generateCommand(((Delete)it));
      }
    }
    if (!_matched) {
      Class<? extends EntityCommand> _class = it.getClass();
      String _name = _class.getName();
      String _plus = ("Unknown command type: " + _name);
      throw new RuntimeException(_plus);
    }
    return _switchResult;
  }
  
  /**
   * Renders a POST that creates the entity, with a body built from the entity's own slots and a
   * 200 response that returns one entity or an array of them.
   */
  public CharSequence generateCommand(final Create it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      // The multivalued flag of the command itself decides both the body schema and the plural
      // response.
      final boolean multivalued = it.isMultivalued();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("post:");
      _builder.newLine();
      _builder.append("  ");
      {
        // Non-customizable entities get no description; the current line then holds only the
        // two-space prefix, which newLineIfNotEmpty drops.
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        // Only an explicit PUBLIC setting gives PUBLIC; any other value, null included, renders
        // PRIVATE.
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        // A child create also takes the parent id from the path; for a top-level create this line
        // stays empty and is dropped.
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      // The body is inlined from the entity's slots through generateSchema rather than referencing
      // a definition.
      CharSequence _generateEntityPostParameter = this.generateEntityPostParameter(entity, multivalued);
      _builder.append(_generateEntityPostParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      // The description becomes "The created resources" when multivalued and "The created
      // resource" otherwise.
      _builder.append("description: \'The created resource");
      {
        if (multivalued) {
          _builder.append("s");
        }
      }
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      {
        // A multivalued create returns an array whose items reference the entity's definition; a
        // single create returns the reference directly.
        if (multivalued) {
          _builder.append("        ");
          _builder.append("type: array");
          _builder.newLine();
          _builder.append("        ");
          _builder.append("items:");
          _builder.newLine();
          _builder.append("        ");
          _builder.append("  ");
          _builder.append("$ref: \'#/definitions/");
          String _name = entity.getName();
          _builder.append(_name, "          ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("        ");
          _builder.append("$ref: \'#/definitions/");
          String _name_1 = entity.getName();
          _builder.append(_name_1, "        ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders the bulk POST: a required body named "entities", tagged "Bulk", answering 200; unlike
   * the single create it writes no visibility line and no parentId parameter.
   */
  public CharSequence generateCommand(final CreateBulk it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      final boolean multivalued = it.isMultivalued();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("post:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- Bulk");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- name: entities");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("in: body");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("required: true");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      // The body schema is generated from the entity with the command's multivalued flag, going
      // through the same dispatch as other schemas.
      CharSequence _generateSchema = this.generateSchema(entity, multivalued);
      _builder.append(_generateSchema, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: \'The bulk creation has created resources\'");
      _builder.newLine();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders the merge-create operation as PATCH on the collection path, with the same body,
   * response and visibility rules as Create.
   */
  public CharSequence generateCommand(final CreateMerge it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      // Here "multivalued" comes from the parent slot, not the command: it is true only when a
      // parent slot exists and is multivalued, so a top-level merge-create always returns a single
      // resource.
      boolean _tripleNotEquals = (it.getParentSlot() != null);
      boolean _and = false;
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        boolean _isMultivalued = _slot.isMultivalued();
        _and = _isMultivalued;
      }
      final boolean multivalued = _and;
      StringConcatenation _builder = new StringConcatenation();
      // PATCH on the collection path cannot clash with UpdateMerge's PATCH, because UpdateMerge is
      // always rendered on an "/{id}" path.
      _builder.append("patch:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot_1 = it.getParentSlot();
        boolean _tripleNotEquals_1 = (_parentSlot_1 != null);
        if (_tripleNotEquals_1) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateEntityPostParameter = this.generateEntityPostParameter(entity, multivalued);
      _builder.append(_generateEntityPostParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: \'The created resource");
      {
        if (multivalued) {
          _builder.append("s");
        }
      }
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      {
        if (multivalued) {
          _builder.append("        ");
          _builder.append("type: array");
          _builder.newLine();
          _builder.append("        ");
          _builder.append("items:");
          _builder.newLine();
          _builder.append("        ");
          _builder.append("  ");
          _builder.append("$ref: \'#/definitions/");
          String _name = entity.getName();
          _builder.append(_name, "          ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("        ");
          _builder.append("$ref: \'#/definitions/");
          String _name_1 = entity.getName();
          _builder.append(_name_1, "        ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders List as a GET on the collection path with paging parameters and a 200 response holding
   * an array of the entity's definition.
   */
  public CharSequence generateCommand(final br.com.quabelix.sdl.model.List it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("get:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      // The offset and size paging parameters are always offered, typed as number, and neither is
      // marked required.
      _builder.append("    ");
      _builder.append("- name: offset");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("in: query");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("type: number");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- name: size");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("in: query");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("type: number");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: Ok");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      // List always answers with an array, whatever the command's settings.
      _builder.append("        ");
      _builder.append("type: array");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("items:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("$ref: \'#/definitions/");
      String _name = entity.getName();
      _builder.append(_name, "          ");
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders Update as a PUT on the "/{id}" path that takes the entity by reference in the body and
   * returns the updated entity.
   */
  public CharSequence generateCommand(final Update it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("put:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      // The id path parameter is always present because Update is only placed on paths ending in
      // "{id}".
      CharSequence _generateIdParameter = this.generateIdParameter();
      _builder.append(_generateIdParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      String _name = entity.getName();
      // Unlike Create, the body refers to the entity's definition by name instead of inlining its
      // slots.
      CharSequence _generateEntityParameter = this.generateEntityParameter(_name);
      _builder.append(_generateEntityParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: Ok");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("$ref: \'#/definitions/");
      String _name_1 = entity.getName();
      _builder.append(_name_1, "        ");
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders UpdateMerge as a PATCH on the "/{id}" path, with the same parameters and 200 schema as
   * Update.
   */
  public CharSequence generateCommand(final UpdateMerge it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("patch:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateIdParameter = this.generateIdParameter();
      _builder.append(_generateIdParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      String _name = entity.getName();
      CharSequence _generateEntityParameter = this.generateEntityParameter(_name);
      _builder.append(_generateEntityParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: Ok");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("$ref: \'#/definitions/");
      String _name_1 = entity.getName();
      _builder.append(_name_1, "        ");
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders Retrieve as a GET on the "/{id}" path returning one entity by reference.
   */
  public CharSequence generateCommand(final Retrieve it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("get:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateIdParameter = this.generateIdParameter();
      _builder.append(_generateIdParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: Ok");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("$ref: \'#/definitions/");
      String _name = entity.getName();
      _builder.append(_name, "        ");
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders Delete on the "/{id}" path; its 200 response carries a description only and no schema.
   */
  public CharSequence generateCommand(final Delete it) {
    CharSequence _xblockexpression = null;
    {
      EntityReference _entity = it.getEntity();
      final Entity entity = _entity.getEntity();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("delete:");
      _builder.newLine();
      _builder.append("  ");
      {
        boolean _isCustomizable = entity.isCustomizable();
        if (_isCustomizable) {
          _builder.append("description: \"This entity is customizable.\"");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("tags:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: ");
      {
        PrivateDefaultVisibilityType _visibilitySwagger = entity.getVisibilitySwagger();
        boolean _equals = PrivateDefaultVisibilityType.PUBLIC.equals(_visibilitySwagger);
        if (_equals) {
          _builder.append("PUBLIC");
        } else {
          _builder.append("PRIVATE");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = it.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateIdParameter = this.generateIdParameter();
      _builder.append(_generateIdParameter, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("description: Ok");
      _builder.newLine();
      _builder.append("    ");
      CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
      _builder.append(_generateDefaultErrorResponse, "    ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Body parameter that refers to a named definition; used by Update and UpdateMerge with the
   * entity name as the reference target.
   */
  public CharSequence generateEntityParameter(final String entityName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- name: entity");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("in: body");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("$ref: \'#/definitions/");
    _builder.append(entityName, "    ");
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Body parameter whose schema is generated from the given slotted element; used by Create and
   * CreateMerge, so the body is built from the element's slots.
   */
  public CharSequence generateEntityPostParameter(final Slotted slotted, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- name: entity");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("in: body");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _generateSchema = this.generateSchema(slotted, multivalued);
    _builder.append(_generateSchema, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Path parameter for the parent's id, required and typed as string; it matches the "{parentId}"
   * segment of child paths.
   */
  public CharSequence generateParentIdParameter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- name: parentId");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("in: path");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("type: string");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Path parameter for the resource id, required and typed as string; it matches the "{id}"
   * segment.
   */
  public CharSequence generateIdParameter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- name: id");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("in: path");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("type: string");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds an object schema from a list of slots: a "required" list, one property per slot, and,
   * when any slot is translatable, an extra "translations" property with sample values.
   */
  public CharSequence generateSlottedProperties(final Iterable<Slot> slots) {
    CharSequence _xblockexpression = null;
    {
      // "Required" here is each slot's required() result, and it feeds both the "required" list
      // and the minItems rule in generateSlotType.
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.required());
      };
      final Iterable<Slot> requiredSlots = IterableExtensions.<Slot>filter(slots, _function);
      final Function1<Slot, Boolean> _function_1 = (Slot it) -> {
        return Boolean.valueOf(it.isInternationalizable());
      };
      final Iterable<Slot> i18nSlots = IterableExtensions.<Slot>filter(slots, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("type: object");
      _builder.newLine();
      {
        // With no required slot the "required" key is left out, since an empty list is not
        // written.
        boolean _isEmpty = IterableExtensions.isEmpty(requiredSlots);
        boolean _not = (!_isEmpty);
        if (_not) {
          _builder.append("required:");
          _builder.newLine();
          _builder.append("  ");
          final Function1<Slot, String> _function_2 = (Slot it) -> {
            StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("- ");
            String _name = it.getName();
            _builder_1.append(_name);
            return _builder_1.toString();
          };
          Iterable<String> _map = IterableExtensions.<Slot, String>map(requiredSlots, _function_2);
          String _join = IterableExtensions.join(_map, "\n");
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        // With no slots at all the schema is just "type: object", and the translations block is
        // skipped too because it sits inside this branch.
        boolean _isEmpty_1 = IterableExtensions.isEmpty(slots);
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          _builder.append("properties:");
          _builder.newLine();
          _builder.append("  ");
          final Function1<Slot, CharSequence> _function_3 = (Slot it) -> {
            return this.generateSlot(it);
          };
          Iterable<CharSequence> _map_1 = IterableExtensions.<Slot, CharSequence>map(slots, _function_3);
          String _join_1 = IterableExtensions.join(_map_1);
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
          {
            // The "translations" property is indented like the slot properties, so it appears as
            // one more property beside them.
            boolean _isEmpty_2 = IterableExtensions.isEmpty(i18nSlots);
            boolean _not_2 = (!_isEmpty_2);
            if (_not_2) {
              _builder.append("  ");
              _builder.append("translations:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("  ");
              _builder.append("type: object");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("  ");
              _builder.append("properties:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("    ");
              _builder.append("locale:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("      ");
              _builder.append("type: object");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("      ");
              _builder.append("properties:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("        ");
              // Each translatable slot is repeated under "locale" with its type only, through
              // generateTranslatedSlot, so it carries no description or limits.
              final Function1<Slot, CharSequence> _function_4 = (Slot it) -> {
                return this.generateTranslatedSlot(it);
              };
              Iterable<CharSequence> _map_2 = IterableExtensions.<Slot, CharSequence>map(i18nSlots, _function_4);
              String _join_2 = IterableExtensions.join(_map_2);
              _builder.append(_join_2, "          ");
              _builder.newLineIfNotEmpty();
              _builder.append("  ");
              _builder.append("  ");
              // The example texts are joined with no separator; for slots "name" and "label" the
              // pt-BR line reads "name: Exemplo de texto usando locale pt-BR.label: Exemplo de
              // texto usando locale pt-BR." inside one pair of quotes.
              _builder.append("example:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("    ");
              _builder.append("pt-BR:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("      ");
              _builder.append("\"");
              final Function1<Slot, String> _function_5 = (Slot it) -> {
                StringConcatenation _builder_1 = new StringConcatenation();
                String _name = it.getName();
                _builder_1.append(_name);
                _builder_1.append(": Exemplo de texto usando locale pt-BR.");
                return _builder_1.toString();
              };
              Iterable<String> _map_3 = IterableExtensions.<Slot, String>map(i18nSlots, _function_5);
              String _join_3 = IterableExtensions.join(_map_3);
              _builder.append(_join_3, "        ");
              _builder.append("\"");
              _builder.newLineIfNotEmpty();
              _builder.append("  ");
              _builder.append("    ");
              _builder.append("en-US:");
              _builder.newLine();
              _builder.append("  ");
              _builder.append("      ");
              _builder.append("\"");
              final Function1<Slot, String> _function_6 = (Slot it) -> {
                StringConcatenation _builder_1 = new StringConcatenation();
                String _name = it.getName();
                _builder_1.append(_name);
                _builder_1.append(": Text example using en-US locale.");
                return _builder_1.toString();
              };
              Iterable<String> _map_4 = IterableExtensions.<Slot, String>map(i18nSlots, _function_6);
              String _join_4 = IterableExtensions.join(_map_4);
              _builder.append(_join_4, "        ");
              _builder.append("\"");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Property entry used inside the translations block: the slot name and its type, with none of
   * the description, limits or flags that generateSlot adds.
   */
  public CharSequence generateTranslatedSlot(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = slot.getName();
    _builder.append(_name);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    CharSequence _generateSlotType = this.generateSlotType(slot);
    _builder.append(_generateSlotType, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Schema used when there is no element at all, for example a signal without a payload; it allows
   * any object.
   */
  protected CharSequence _generateSchema(final Void missingPayload, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: object");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Inlines the slots of any slotted element as an object schema; the multivalued flag is not read
   * here, so the result is never wrapped in an array.
   */
  protected CharSequence _generateSchema(final Slotted slotted, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    EList<Slot> _slots = slotted.getSlots();
    CharSequence _generateSlottedProperties = this.generateSlottedProperties(_slots);
    _builder.append(_generateSlottedProperties);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An enumeration is written as a string constrained by allOf to its definition under
   * "definitions", which generateEnumerationDefinition emits.
   */
  protected CharSequence _generateSchema(final Enumeration enumeration, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("allOf:");
    _builder.newLine();
    _builder.append("- $ref: \'#/definitions/");
    String _name = enumeration.getName();
    _builder.append(_name);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Refers to a public record's definition, as an array of it when multivalued and as a single
   * object otherwise.
   */
  protected CharSequence _generateSchema(final PublicRecord record, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: ");
    {
      if (multivalued) {
        _builder.append("array");
      } else {
        _builder.append("object");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      if (multivalued) {
        _builder.append("items");
      } else {
        _builder.append("allOf");
      }
    }
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    // Multivalued gives "type: array", "items:" and "  $ref: ..." on the next line; single gives
    // "type: object", "allOf:" and "- $ref: ..." as one list item.
    if (multivalued) {
      _builder.append("  ");
    } else {
      _builder.append("- ");
    }
    _builder.append("$ref: \'#/definitions/");
    String _name = record.getName();
    _builder.append(_name, "  ");
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Turns one input slot into a query parameter for the GET form of a query, marked required
   * unless the slot is optional.
   */
  public CharSequence generateQueryParam(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- name: ");
    String _name = slot.getName();
    _builder.append(_name);
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(slot);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("in: query");
    _builder.newLine();
    {
      // Required here follows the slot's optional flag, not required(), so the two tests can
      // differ for the same slot.
      boolean _isOptional = slot.isOptional();
      boolean _not = (!_isOptional);
      if (_not) {
        _builder.append("  ");
        _builder.append("required: true");
        _builder.newLine();
      }
    }
    _builder.append("  ");
    // The type is written through generateSlotType; hasComplexPayload makes sure only basic-typed
    // slots reach this for GET queries, though a multivalued basic slot still yields an array
    // type.
    CharSequence _generateSlotType = this.generateSlotType(slot);
    _builder.append(_generateSlotType, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes one enumeration definition: name, quoted description, string type and one enum entry
   * per value in model order.
   */
  public CharSequence generateEnumerationDefinition(final Enumeration type) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = type.getName();
    _builder.append(_name);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(type);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("enum:");
    _builder.newLine();
    _builder.append("    ");
    // Values are joined with single newlines and indented four spaces so every entry sits under
    // "enum:".
    EList<EnumerationValue> _values = type.getValues();
    final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("- ");
      String _name_1 = it.getName();
      _builder_1.append(_name_1);
      return _builder_1.toString();
    };
    List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
    String _join = IterableExtensions.join(_map, "\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    // The trailing two-space line is written with newLine, not newLineIfNotEmpty, so it remains as
    // a line after the enum values.
    _builder.append("  ");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes one public record definition in one of three shapes: base of a hierarchy with a
   * discriminator, subtype combining its supertype through allOf, or plain object.
   */
  public CharSequence generatePublicRecordDefinition(final PublicRecord type, final boolean baseType) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _ownSlots = type.getOwnSlots();
      // The record's own slots are copied into a new list so the synthetic discriminator can be
      // added without changing the model's slot list.
      final ArrayList<Slot> slots = new ArrayList<Slot>(_ownSlots);
      // base records of a hierarchy get a synthetic discriminator property
      if (baseType) {
        // The discriminator is a newly built string slot named "_discriminator" with the optional
        // flag off; it is never attached to the model.
        final Slot discriminator = ModelFactory.eINSTANCE.createSlot();
        final BasicTypeReference discriminatorType = ModelFactory.eINSTANCE.createBasicTypeReference();
        discriminatorType.setBasicType("string");
        discriminator.setName("_discriminator");
        discriminator.setSlotType(discriminatorType);
        discriminator.setOptionalflag(false);
        slots.add(discriminator);
      }
      String _xifexpression = null;
      // The base check runs before the supertype check, and base records come from
      // findBaseRecords, which only keeps records without a supertype.
      if (baseType) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("discriminator: _discriminator");
        _builder.newLine();
        CharSequence _generateSlottedProperties = this.generateSlottedProperties(slots);
        _builder.append(_generateSlottedProperties);
        _builder.newLineIfNotEmpty();
        _xifexpression = _builder.toString();
      } else {
        String _xifexpression_1 = null;
        // A subtype lists its supertype reference first and then its own slots as a second allOf
        // item; since only own slots are used, inherited slots are not repeated.
        boolean _hasSuperType = type.hasSuperType();
        if (_hasSuperType) {
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("allOf:");
          _builder_1.newLine();
          _builder_1.append("- $ref: \'#/definitions/");
          PublicRecord _superType = type.getSuperType();
          String _name = _superType.getName();
          _builder_1.append(_name);
          _builder_1.append("\'");
          _builder_1.newLineIfNotEmpty();
          // The "- " item marker is on a line of its own and the properties follow indented two
          // spaces, so they form the body of that second allOf item.
          _builder_1.append("- ");
          _builder_1.newLine();
          _builder_1.append("  ");
          CharSequence _generateSlottedProperties_1 = this.generateSlottedProperties(slots);
          _builder_1.append(_generateSlottedProperties_1, "  ");
          _builder_1.newLineIfNotEmpty();
          _xifexpression_1 = _builder_1.toString();
        } else {
          StringConcatenation _builder_2 = new StringConcatenation();
          CharSequence _generateSlottedProperties_2 = this.generateSlottedProperties(slots);
          _builder_2.append(_generateSlottedProperties_2);
          _builder_2.newLineIfNotEmpty();
          _xifexpression_1 = _builder_2.toString();
        }
        _xifexpression = _xifexpression_1;
      }
      final String core = _xifexpression;
      StringConcatenation _builder_3 = new StringConcatenation();
      String _name_1 = type.getName();
      _builder_3.append(_name_1);
      _builder_3.append(":");
      _builder_3.newLineIfNotEmpty();
      _builder_3.append("  ");
      _builder_3.append("description: ");
      CharSequence _generateDocumentation = this.generateDocumentation(type);
      _builder_3.append(_generateDocumentation, "  ");
      _builder_3.newLineIfNotEmpty();
      _builder_3.append("  ");
      // The chosen body is appended with a two-space indent so every line nests under the record
      // name key.
      _builder_3.append(core, "  ");
      _builder_3.newLineIfNotEmpty();
      _xblockexpression = _builder_3;
    }
    return _xblockexpression;
  }
  
  /**
   * Turns an element's documentation into one YAML double-quoted scalar: extension point endpoints
   * get a fixed notice added, blank lines are removed, each line is trimmed and escaped, and lines
   * are joined with a newline plus two spaces.
   */
  public CharSequence generateDocumentation(final Documented it) {
    CharSequence _xblockexpression = null;
    {
      // Missing documentation leaves the buffer empty, and the result is then the two-character
      // string of a pair of double quotes.
      final StringBuffer documentation = new StringBuffer();
      String _documentation = it.getDocumentation();
      boolean _tripleNotEquals = (_documentation != null);
      if (_tripleNotEquals) {
        String _documentation_1 = it.getDocumentation();
        documentation.append(_documentation_1);
      }
      // The notice is added only to endpoints flagged as extension points; other documented
      // elements never get it.
      boolean _and = false;
      if (!(it instanceof Endpoint)) {
        _and = false;
      } else {
        boolean _isExtensionPoint = ((Endpoint)it).isExtensionPoint();
        _and = _isExtensionPoint;
      }
      if (_and) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.newLine();
        _builder.append("THIS IS AN EXTENSION POINT. EXTENSION POINTS ARE ENDPOINTS MEANT TO BE ");
        _builder.newLine();
        _builder.append("PROVIDED BY CLIENT SERVICES INSTEAD OF BY THE SERVICE DEFINING THEM.");
        _builder.newLine();
        documentation.append(_builder);
      }
      String _string = documentation.toString();
      // Splitting on newline and then filtering empty strings removes blank lines; lines of spaces
      // only are filtered before trimming, so they come through as empty lines.
      final String[] documentationLines = _string.split("\\n");
      List<String> _asList = Arrays.<String>asList(documentationLines);
      final Function1<String, Boolean> _function = (String it_1) -> {
        return Boolean.valueOf((!it_1.isEmpty()));
      };
      Iterable<String> _filter = IterableExtensions.<String>filter(_asList, _function);
      final Function1<String, String> _function_1 = (String it_1) -> {
        return it_1.trim();
      };
      Iterable<String> _map = IterableExtensions.<String, String>map(_filter, _function_1);
      final Function1<String, String> _function_2 = (String it_1) -> {
        // Backslashes are doubled before quotes are escaped; in the other order the backslashes
        // added for the quotes would be doubled as well. For example, Says "hi" becomes Says
        // \"hi\".
        return it_1.replace("\\", "\\\\").replace("\"", "\\\"");
      };
      Iterable<String> _map_1 = IterableExtensions.<String, String>map(_map, _function_2);
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("\"");
      // Lines after the first get two extra spaces, and the caller's append indent adds more, so
      // continuation lines sit deeper than the key that owns the description.
      String _join = IterableExtensions.join(_map_1, "\n  ");
      _builder_1.append(_join);
      _builder_1.append("\"");
      _xblockexpression = _builder_1;
    }
    return _xblockexpression;
  }
  
  /**
   * Writes one property entry for a slot: its type, quoted description, then optional minimum,
   * maximum and default, and the translatable, read-only and secret flags when set.
   */
  public CharSequence generateSlot(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = slot.getName();
    _builder.append(_name);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    CharSequence _generateSlotType = this.generateSlotType(slot);
    _builder.append(_generateSlotType, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(slot);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    {
      // Minimum, maximum and default are copied as the raw text stored on the slot, with no
      // quoting or type conversion.
      String _minValue = slot.getMinValue();
      boolean _tripleNotEquals = (_minValue != null);
      if (_tripleNotEquals) {
        _builder.append("  ");
        _builder.append("minimum: ");
        String _minValue_1 = slot.getMinValue();
        _builder.append(_minValue_1, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      String _maxValue = slot.getMaxValue();
      boolean _tripleNotEquals_1 = (_maxValue != null);
      if (_tripleNotEquals_1) {
        _builder.append("  ");
        _builder.append("maximum: ");
        String _maxValue_1 = slot.getMaxValue();
        _builder.append(_maxValue_1, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      String _defaultValue = slot.getDefaultValue();
      boolean _tripleNotEquals_2 = (_defaultValue != null);
      if (_tripleNotEquals_2) {
        _builder.append("  ");
        _builder.append("default: ");
        String _defaultValue_1 = slot.getDefaultValue();
        _builder.append(_defaultValue_1, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _isInternationalizable = slot.isInternationalizable();
      if (_isInternationalizable) {
        _builder.append("  ");
        _builder.append("x-i18n: true");
        _builder.newLine();
      }
    }
    {
      boolean _isReadOnly = slot.isReadOnly();
      if (_isReadOnly) {
        _builder.append("  ");
        _builder.append("readOnly: true");
        _builder.newLine();
      }
    }
    {
      boolean _isSecret = slot.isSecret();
      if (_isSecret) {
        _builder.append("  ");
        _builder.append("secret: true");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Writes a slot's type, wrapping it in an array when the slot is multivalued and requiring at
   * least one item when the slot is required.
   */
  public CharSequence generateSlotType(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      // A single-valued slot returns the type text directly, with no array wrapper and no
      // minItems.
      boolean _isMultivalued = slot.isMultivalued();
      boolean _not = (!_isMultivalued);
      if (_not) {
        TypeReference _slotType = slot.getSlotType();
        return this.generateType(_slotType);
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("type: array");
      _builder.newLine();
      _builder.append("items:");
      _builder.newLine();
      _builder.append("  ");
      TypeReference _slotType_1 = slot.getSlotType();
      CharSequence _generateType = this.generateType(_slotType_1);
      _builder.append(_generateType, "  ");
      _builder.newLineIfNotEmpty();
      {
        // For example, a required multivalued integer slot gives "type: array", "items:", the
        // integer type lines indented, then "minItems: 1".
        boolean _required = slot.required();
        if (_required) {
          _builder.append("minItems: 1");
          _builder.newLine();
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * An "any" reference is written as a base64-style string, the same shape as the "binary" basic
   * type.
   */
  protected CharSequence _generateType(final AnyTypeReference it) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("format: byte");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Maps a basic type name to Swagger type and format lines; each known name returns at once, and
   * an unknown name is written as its own type.
   */
  protected CharSequence _generateType(final BasicTypeReference it) {
    CharSequence _xblockexpression = null;
    {
      final String _switchValue = it.getBasicType();
      boolean _matched = false;
      // Integers map to int64 and doubles to number with double format.
      if (Objects.equal(_switchValue, "integer")) {
        _matched=true;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("type: integer");
        _builder.newLine();
        _builder.append("format: int64");
        _builder.newLine();
        return _builder;
      }
      if (!_matched) {
        if (Objects.equal(_switchValue, "double")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: number");
          _builder.newLine();
          _builder.append("format: double");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        // Money is written as a plain string with no format.
        if (Objects.equal(_switchValue, "money")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        // Blob is written as an object constrained to the "blobReference" definition.
        if (Objects.equal(_switchValue, "blob")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: object");
          _builder.newLine();
          _builder.append("allOf:");
          _builder.newLine();
          _builder.append("- $ref: \'#/definitions/blobReference\'");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue, "binary")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: byte");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        // Strings add maxLength only when the reference sets a maximum length.
        if (Objects.equal(_switchValue, "string")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          {
            Integer _maxLength = it.getMaxLength();
            boolean _tripleNotEquals = (_maxLength != null);
            if (_tripleNotEquals) {
              _builder.append("maxLength: ");
              Integer _maxLength_1 = it.getMaxLength();
              _builder.append(_maxLength_1);
              _builder.newLineIfNotEmpty();
            }
          }
          return _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue, "dateTime")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: date-time");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        // Time is written as a plain string, while date and dateTime get the date and date-time
        // formats.
        if (Objects.equal(_switchValue, "time")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue, "date")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: date");
          _builder.newLine();
          return _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue, "uuid")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: uuid");
          _builder.newLine();
          return _builder;
        }
      }
      // Fallback: any other basic type name is written as its own Swagger type, for example
      // "boolean" gives "type: boolean"; no line break is added, and the caller's
      // newLineIfNotEmpty ends the line.
      if (!_matched) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("type: ");
        String _basicType = it.getBasicType();
        _builder.append(_basicType);
        return _builder;
      }
      _xblockexpression = null;
    }
    return _xblockexpression;
  }
  
  /**
   * A named user type reference goes through generateSchema as a single value, so an enumeration
   * or public record is referenced by name and other slotted types are inlined.
   */
  protected CharSequence _generateType(final NamedUserTypeReference it) {
    NamedUserType _referredType = it.getReferredType();
    return this.generateSchema(_referredType, false);
  }
  
  /**
   * A nested record is also passed through generateSchema as a single value; its array wrapper, if
   * any, comes from generateSlotType.
   */
  protected CharSequence _generateType(final NestedRecordReference it) {
    Record _record = it.record();
    return this.generateSchema(_record, false);
  }
  
  /**
   * Walks up supertype links and returns the top of the chain, starting at the direct supertype; a
   * record with no supertype returns null.
   */
  public PublicRecord findRootRecord(final Record it) {
    {
      PublicRecord current = it.getSuperType();
      // For a record C whose supertype is B and B's supertype is A, the loop stops at A, which has
      // no supertype, and returns A.
      while (((current != null) && current.hasSuperType())) {
        current = current.getSuperType();
      }
      return current;
    }
  }
  
  /**
   * Groups every record of the given services under the root of its hierarchy, keeping insertion
   * order; records without a supertype all land under the null key.
   */
  public Map<PublicRecord, Set<Record>> findHierachies(final Iterable<Service> services) {
    final Map<PublicRecord, Set<Record>> hierarchies = CollectionLiterals.<PublicRecord, Set<Record>>newLinkedHashMap();
    final Consumer<Service> _function = (Service service) -> {
      // The inherited records are filtered once per service, so a record whose service is not in
      // the given list is not grouped.
      Collection<Record> _records = this.getRecords();
      final Function1<Record, Boolean> _function_1 = (Record it) -> {
        return Objects.equal(it.getService(), service);
      };
      Iterable<Record> _filter = IterableExtensions.<Record>filter(_records, _function_1);
      final Consumer<Record> _function_2 = (Record it) -> {
        final PublicRecord root = this.findRootRecord(it);
        final Function<PublicRecord, Set<Record>> _function_3 = (PublicRecord it_1) -> {
          return CollectionLiterals.<Record>newLinkedHashSet();
        };
        // computeIfAbsent creates each root's set the first time the root is seen; the map is a
        // LinkedHashMap, which accepts the null key used for records without a supertype.
        Set<Record> _computeIfAbsent = hierarchies.computeIfAbsent(root, _function_3);
        _computeIfAbsent.add(it);
      };
      _filter.forEach(_function_2);
    };
    services.forEach(_function);
    return hierarchies;
  }
  
  /**
   * Returns the roots that have at least one subrecord, which generatePublicRecordDefinition marks
   * with a discriminator.
   */
  public Iterable<PublicRecord> findBaseRecords(final Iterable<Service> services) {
    final Map<PublicRecord, Set<Record>> hierarchies = this.findHierachies(services);
    Set<PublicRecord> _keySet = hierarchies.keySet();
    final Function1<PublicRecord, Boolean> _function = (PublicRecord it) -> {
      // The null check removes the key for records without a supertype; roots from findRootRecord
      // never have a supertype, so the second test keeps every non-null root.
      return Boolean.valueOf(((it != null) && (!it.hasSuperType())));
    };
    return IterableExtensions.<PublicRecord>filter(_keySet, _function);
  }
  
  /**
   * Picks the schema template by runtime type: Enumeration first, then PublicRecord, then any
   * Slotted, then null; an element matching an earlier branch never reaches a later one, so a
   * public record that is also Slotted gets a reference rather than an inline schema.
   */
  public CharSequence generateSchema(final Element element, final boolean multivalued) {
    if (element instanceof Enumeration) {
      return _generateSchema((Enumeration)element, multivalued);
    } else if (element instanceof PublicRecord) {
      return _generateSchema((PublicRecord)element, multivalued);
    } else if (element instanceof Slotted) {
      return _generateSchema((Slotted)element, multivalued);
    } else if (element == null) {
      return _generateSchema((Void)null, multivalued);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(element, multivalued).toString());
    }
  }
  
  /**
   * Picks the type template by runtime type, in the order nested record, named user type, "any",
   * then basic type; null or any other reference throws IllegalArgumentException listing the
   * argument.
   */
  public CharSequence generateType(final TypeReference it) {
    if (it instanceof NestedRecordReference) {
      return _generateType((NestedRecordReference)it);
    } else if (it instanceof NamedUserTypeReference) {
      return _generateType((NamedUserTypeReference)it);
    } else if (it instanceof AnyTypeReference) {
      return _generateType((AnyTypeReference)it);
    } else if (it instanceof BasicTypeReference) {
      return _generateType((BasicTypeReference)it);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(it).toString());
    }
  }
}
