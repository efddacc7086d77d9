/*
 * Turns the parsed service model into one OpenAPI 3.0.2 YAML document per service and writes each
 * through the Xtext file-system access. doGenerate first scans every service's records to find the
 * roots of inheritance hierarchies. It then builds, for each service, a header, a paths section
 * and a components section. Paths cover queries, actions and signals, followed by the CRUD, child
 * and bulk routes derived from each entity's commands. Components hold the security scheme, the
 * enumeration and public record schemas, and a shared error schema. Each helper returns a
 * StringConcatenation fragment written from column zero, and the caller nests it with an indented
 * append.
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
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.ModelFactory;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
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
 * The class declares no instance fields of its own. Model access (services, endpoints, entities,
 * commands, records, enumerations, properties), the domainAsPrefix flag and generateFile all come
 * from the superclass, so each doGenerate call recomputes everything from the current model.
 */
@SuppressWarnings("all")
public class OpenAPIGenerator extends AbstractMetadataGenerator {
  /**
   * Exposes, as a class constant, the generator option this generator is associated with.
   */
  public static final GeneratorOption TOGGLE = GeneratorOption.GENERATE_SWAGGER;
  
  /**
   * The toggle id is handed straight to the superclass, which keeps it.
   */
  public OpenAPIGenerator(final String toggleId) {
    super(toggleId);
  }
  
  @Override
  public String getFileExtension() {
    return "openapi.yaml";
  }
  
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    // Base records are computed once, over all services, before any file is written, so every
    // service checks its schemas against the same set of hierarchy roots.
    final Iterable<PublicRecord> baseRecords = this.findBaseRecords(this.getServices());
    final Consumer<Service> _function = (Service it) -> {
      // toSet turns the lazily filtered iterable into a set. That satisfies the Set parameter and
      // lets the contains checks in generateComponents avoid re-running the filter over the
      // hierarchy map for every record. The conversion runs again for each service.
      this.generateFilesForService(it, fsa, 
        this.domainAsPrefix, IterableExtensions.<PublicRecord>toSet(baseRecords));
    };
    this.getServices().forEach(_function);
  }
  
  /**
   * Builds the file name and writes the rendered document. For example, with domain erp, service
   * sales and prefixing on, the name is "erp_sales.openapi.yaml". With prefixing off it is
   * "sales.openapi.yaml".
   */
  private void generateFilesForService(final Service service, final IFileSystemAccess fsa, final boolean domainAsPrefix, final Set<PublicRecord> baseRecords) {
    StringConcatenation _builder = new StringConcatenation();
    {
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
    // The content is rendered in full before generateFile is called, so any exception raised while
    // rendering stops the write for this service.
    final CharSequence serviceContent = this.generateService(service, baseRecords);
    this.generateFile(fsa, _builder.toString(), serviceContent);
  }
  
  /**
   * Lays out one document: the header at column zero, a blank line, the "paths:" key with every
   * path entry indented two spaces, another blank line, and then the components block.
   */
  public CharSequence generateService(final Service service, final Set<PublicRecord> baseRecords) {
    CharSequence _xblockexpression = null;
    {
      // Only endpoints owned by this service become paths. Guava's Objects.equal tolerates a null
      // service on either side.
      final Iterable<Endpoint> endpoints = IterableExtensions.<Endpoint>filter(this.getEndpoints(), ((Function1<Endpoint, Boolean>) (Endpoint it) -> {
        Service _service = it.getService();
        return Boolean.valueOf(Objects.equal(_service, service));
      }));
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateHeader = this.generateHeader(service);
      _builder.append(_generateHeader);
      // newLineIfNotEmpty adds a line break only when the current line holds more than whitespace,
      // so an empty fragment leaves no extra line behind.
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("paths:");
      _builder.newLine();
      _builder.append("  ");
      CharSequence _generatePaths = this.generatePaths(service, endpoints);
      // With the indentation argument, StringConcatenation indents every following line of the
      // multi-line paths fragment by two spaces, which nests all path keys under "paths:".
      _builder.append(_generatePaths, "  ");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _generateComponents = this.generateComponents(service, baseRecords);
      _builder.append(_generateComponents);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Section order: queries, actions, signals, then the CRUD paths of the service's entities. Only
   * the latest versions are written because paths use the unversioned name, and two versions of one
   * endpoint would repeat the same path key. The version is chosen through the Accept header
   * instead.
   */
  private CharSequence generatePaths(final Service service, final Iterable<Endpoint> endpoints) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<Endpoint> lastestEndpoints = this.getLatestVersionEndpoints(endpoints);
      StringConcatenation _builder = new StringConcatenation();
      // Iterables.filter by class keeps only endpoints of that runtime type, so any endpoint that
      // is not a Query, Action or Signal yields no path in these three sections.
      final Iterable<Query> queries = Iterables.<Query>filter(lastestEndpoints, Query.class);
      final Function1<Query, CharSequence> _function = (Query it) -> {
        return this.generateQuery(it);
      };
      // Path blocks are joined with a newline so that neighbouring blocks stay on separate lines.
      // When there are no queries the join is empty, and the following newLineIfNotEmpty adds
      // nothing.
      String _join = IterableExtensions.join(IterableExtensions.map(queries, _function), "\n");
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      final Iterable<Action> actions = Iterables.<Action>filter(lastestEndpoints, Action.class);
      final Function1<Action, CharSequence> _function_1 = (Action it) -> {
        return this.generateAction(it);
      };
      String _join_1 = IterableExtensions.join(IterableExtensions.map(actions, _function_1), "\n");
      _builder.append(_join_1);
      _builder.newLineIfNotEmpty();
      final Iterable<Signal> signals = Iterables.<Signal>filter(lastestEndpoints, Signal.class);
      final Function1<Signal, CharSequence> _function_2 = (Signal it) -> {
        return this.generateSignal(it);
      };
      String _join_2 = IterableExtensions.join(IterableExtensions.map(signals, _function_2), "\n");
      _builder.append(_join_2);
      _builder.newLineIfNotEmpty();
      final Function1<Entity, CharSequence> _function_3 = (Entity it) -> {
        return this.generateCRUD(it);
      };
      // Entities are filtered by their owning service. Their CRUD blocks are joined with no
      // separator because generateCRUD already ends each block with blank lines.
      String _join_3 = IterableExtensions.join(IterableExtensions.map(IterableExtensions.<Entity>filter(this.getEntities(), ((Function1<Entity, Boolean>) (Entity it) -> {
        Service _service = it.getService();
        return Boolean.valueOf(Objects.equal(_service, service));
      })), _function_3));
      _builder.append(_join_3);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Emits the components block: a fixed bearerAuth security scheme, then under "schemas:" this
   * service's enumerations, this service's public records, and the genericError schema that every
   * default error response refers to.
   */
  public CharSequence generateComponents(final Service service, final Set<PublicRecord> baseRecords) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("components:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("securitySchemes:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("bearerAuth:");
    _builder.newLine();
    _builder.append("      ");
    // The scheme is declared as an apiKey read from the Authorization header. Operations use it
    // through the security block that generateSecureMetadata adds unless the endpoint is
    // anonymous.
    _builder.append("name: Authorization ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("type: apiKey");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("in: header");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("schemas:");
    _builder.newLine();
    _builder.append("    ");
    final Function1<Enumeration, CharSequence> _function = (Enumeration it) -> {
      return this.generateEnumerationDefinition(it);
    };
    // Enumeration definitions are limited to this service and sit four spaces deep under
    // "schemas:". They are joined with newlines, and the indented append carries the indentation
    // onto each definition's later lines.
    String _join = IterableExtensions.join(IterableExtensions.map(IterableExtensions.<Enumeration>filter(this.getEnumerations(), ((Function1<Enumeration, Boolean>) (Enumeration it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    })), _function), "\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    final Function1<PublicRecord, CharSequence> _function_1 = (PublicRecord it) -> {
      // Membership in the cross-service base set decides the record's shape: a discriminator for a
      // hierarchy root, an allOf reference for a record with a supertype, and plain properties for
      // any other record.
      final boolean baseType = baseRecords.contains(it);
      return this.generatePublicRecordDefinition(it, baseType);
    };
    String _join_1 = IterableExtensions.join(IterableExtensions.map(IterableExtensions.<PublicRecord>filter(this.getPublicRecords(), ((Function1<PublicRecord, Boolean>) (PublicRecord it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    })), _function_1), "\n");
    _builder.append(_join_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // genericError is emitted once per document because generateDefaultErrorResponse points every
    // operation's default response at "#/components/schemas/genericError".
    CharSequence _generateGenericErrorDefinition = this.generateGenericErrorDefinition();
    _builder.append(_generateGenericErrorDefinition, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes the openapi version line, the info block and a single fixed server entry. The info
   * version comes from the "generator.app.version" entry in the generator properties.
   */
  private CharSequence generateHeader(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("openapi: \'3.0.2\'");
    _builder.newLine();
    _builder.newLine();
    _builder.append("info:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("version: ");
    Map<String, String> _properties = this.getProperties();
    String _get = _properties.get("generator.app.version");
    _builder.append(_get, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("title: ");
    // The title falls back to the service name. For example, an untitled service named sales gets
    // "title: sales".
    String _title = service.getTitle();
    boolean _tripleNotEquals = (_title != null);
    if (_tripleNotEquals) {
      String _title_1 = service.getTitle();
      _builder.append(_title_1, "  ");
    } else {
      String _name = service.getName();
      _builder.append(_name, "  ");
    }
    _builder.newLineIfNotEmpty();
    {
      // The description line appears only when the service has documentation. The text is appended
      // as it stands, without the quoting and escaping that generateDocumentation applies to
      // endpoint and type documentation.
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
    // The domain display field uses the domain title when one is declared and otherwise the raw
    // domain id.
    String _domainTitle = service.domainTitle();
    boolean _tripleNotEquals_2 = (_domainTitle != null);
    if (_tripleNotEquals_2) {
      String _domainTitle_1 = service.domainTitle();
      _builder.append(_domainTitle_1, "  ");
    } else {
      String _domain = service.domain();
      _builder.append(_domain, "  ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-domain-path: ");
    // The two path extension fields repeat the domain and service names that also form the
    // "/rest/{domain}/{service}" prefix of action and query paths.
    String _domain_1 = service.domain();
    _builder.append(_domain_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-service-path: ");
    String _name_1 = service.getName();
    _builder.append(_name_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The contact and server entries are constant text, identical in every generated file whatever
    // the service.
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
    _builder.append("servers:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("- url: platform.example/t/tenant.example/bridge/1.0/");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Fixed error schema with two string properties. "reason" is restricted to twelve symbolic
   * codes. It is emitted under the name genericError, the name that generateDefaultErrorResponse
   * refers to.
   */
  private CharSequence generateGenericErrorDefinition() {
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
   * Returns "/anonymous" when the endpoint's metadata has an "anonymous" entry, and "" otherwise,
   * including for a null metadata reference. The same key also suppresses the security block in
   * generateSecureMetadata, so an anonymous path never carries a bearer requirement.
   */
  private String anonymousURL(final MetadataRecordReference metaRef) {
    String _xblockexpression = null;
    {
      if (metaRef != null) {
        final Map<String, Metadata> meta = AbstractGenerator.getMetadata(metaRef);
        final Metadata anonymousAnnotation = meta.get("anonymous");
        if ((anonymousAnnotation != null)) {
          return "/anonymous";
        }
      }
      _xblockexpression = "";
    }
    return _xblockexpression;
  }
  
  /**
   * Builds "{prefix}/rest/{domain}/{service}/actions/{name}:" with a single POST operation tagged
   * Actions. For example, an anonymous action approve in service sales of domain erp becomes
   * "/anonymous/rest/erp/sales/actions/approve:".
   */
  private CharSequence generateAction(final Action action) {
    StringConcatenation _builder = new StringConcatenation();
    MetadataRecordReference _metadata = action.getMetadata();
    String _anonymousURL = this.anonymousURL(_metadata);
    _builder.append(_anonymousURL);
    _builder.append("/rest/");
    Service _service = action.getService();
    String _domain = _service.domain();
    _builder.append(_domain);
    _builder.append("/");
    Service _service_1 = action.getService();
    String _name = _service_1.getName();
    _builder.append(_name);
    _builder.append("/actions/");
    // The unversioned name keeps the path identical across versions. The version is selected
    // through the Accept header parameter that each operation declares.
    String _nameUnversioned = action.getNameUnversioned();
    _builder.append(_nameUnversioned);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The operation is nested two spaces under the path key, and the indented append keeps all of
    // its later lines at that depth.
    CharSequence _generateCommandAsPOST = this.generateCommandAsPOST(action, "Actions");
    _builder.append(_generateCommandAsPOST, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Uses the same path pattern as actions, with "/queries/". A query always gets a POST operation
   * tagged Queries, and it also gets a GET operation under the same path when its input qualifies.
   */
  private CharSequence generateQuery(final Query query) {
    StringConcatenation _builder = new StringConcatenation();
    MetadataRecordReference _metadata = query.getMetadata();
    String _anonymousURL = this.anonymousURL(_metadata);
    _builder.append(_anonymousURL);
    _builder.append("/rest/");
    Service _service = query.getService();
    String _domain = _service.domain();
    _builder.append(_domain);
    _builder.append("/");
    Service _service_1 = query.getService();
    String _name = _service_1.getName();
    _builder.append(_name);
    _builder.append("/queries/");
    String _nameUnversioned = query.getNameUnversioned();
    _builder.append(_nameUnversioned);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    CharSequence _generateCommandAsPOST = this.generateCommandAsPOST(query, "Queries");
    _builder.append(_generateCommandAsPOST, "  ");
    _builder.newLineIfNotEmpty();
    {
      // The GET form is added only when every input slot has a basic type, since that form maps
      // each input slot to one query parameter. A query with no input, or with an empty input
      // record, also qualifies.
      InputRecordReference _input = query.getInput();
      boolean _hasComplexPayload = this.hasComplexPayload(_input);
      boolean _not = (!_hasComplexPayload);
      if (_not) {
        _builder.append("  ");
        CharSequence _generateCommandAsGET = this.generateCommandAsGET(query, "Queries");
        _builder.append(_generateCommandAsGET, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Returns true when the input record has at least one slot whose type is not a
   * BasicTypeReference, such as a nested record, named user type or any-type. It returns false for
   * a null input, a null record, null slots or an empty slot list. For example, slots code:string
   * and filter:nested record give true.
   */
  public boolean hasComplexPayload(final InputRecordReference input) {
    boolean _xblockexpression = false;
    {
      Record _record = null;
      if (input!=null) {
        _record=input.record();
      }
      EList<Slot> _slots = null;
      if (_record!=null) {
        _slots=_record.getSlots();
      }
      boolean _tripleNotEquals = (_slots != null);
      if (_tripleNotEquals) {
        final Function1<Slot, Boolean> _function = (Slot it) -> {
          TypeReference _slotType = it.getSlotType();
          return Boolean.valueOf((!(_slotType instanceof BasicTypeReference)));
        };
        return IterableExtensions.<Slot>exists(_slots, _function);
      }
    }
    return _xblockexpression;
  }
  
  /**
   * GET counterpart of generateCommandAsPOST. The input moves into query parameters, and the
   * response is always 200 "Ok" plus the default error. The parameters block, including the Accept
   * header, is written only when the command has an input.
   */
  private CharSequence generateCommandAsGET(final Command command, final String tag) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("get:");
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
    _builder.append(tag, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("x-senior-visibility: ");
    {
      // The visibility extension reads PRIVATE for private commands and PUBLIC otherwise.
      boolean _isPrivate = command.isPrivate();
      if (_isPrivate) {
        _builder.append("PRIVATE");
      } else {
        _builder.append("PUBLIC");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The metadata fragment may add a deprecated flag and a security block. Parts that come back
    // empty leave only indentation, which newLineIfNotEmpty discards.
    MetadataRecordReference _metadata = command.getMetadata();
    CharSequence _generateMetadata = this.generateMetadata(_metadata);
    _builder.append(_generateMetadata, "  ");
    _builder.newLineIfNotEmpty();
    {
      InputRecordReference _input = command.getInput();
      boolean _tripleNotEquals = (_input != null);
      if (_tripleNotEquals) {
        _builder.append("  ");
        _builder.append("parameters:");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("  ");
        // Each input slot becomes one query parameter. The fragments are joined with no separator
        // because each generateQueryParam result ends with its own line break. The Accept header
        // parameter follows the last slot.
        InputRecordReference _input_1 = command.getInput();
        Record _record = _input_1.record();
        EList<Slot> _slots = _record.getSlots();
        final Function1<Slot, CharSequence> _function = (Slot it) -> {
          return this.generateQueryParam(it);
        };
        List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_slots, _function);
        String _join = IterableExtensions.join(_map);
        // The four-space indentation matches the two literal two-space appends before it, so the
        // second and later lines of the joined parameters line up with the first.
        _builder.append(_join, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.append("  ");
        CharSequence _generateVersionParam = this.generateVersionParam(command);
        _builder.append(_generateVersionParam, "    ");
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
      // The 200 response is always present. Its content schema is added only when an output record
      // is declared, and that record is rendered inline through generateSchema as a single value.
      OutputRecordReference _output = command.getOutput();
      boolean _tripleNotEquals_1 = (_output != null);
      if (_tripleNotEquals_1) {
        _builder.append("      ");
        _builder.append("content:");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("application/json:");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("    ");
        _builder.append("schema:");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("      ");
        OutputRecordReference _output_1 = command.getOutput();
        Record _record_1 = _output_1.record();
        CharSequence _generateSchema = this.generateSchema(_record_1, false);
        // Twelve spaces equal the six plus six literal spaces written before the schema, which
        // keeps every line of the nested schema aligned under "schema:".
        _builder.append(_generateSchema, "            ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    CharSequence _generateDefaultErrorResponse = this.generateDefaultErrorResponse();
    _builder.append(_generateDefaultErrorResponse, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * POST form shared by actions and queries. The request body comes from the input and is omitted
   * when there is none. The parameters always include the Accept header. Responses are 200 with
   * the output schema, or 204 with no content when no output is declared, plus the default error.
   */
  private CharSequence generateCommandAsPOST(final Command command, final String tag) {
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
    _builder.append(tag, "    ");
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
    MetadataRecordReference _metadata = command.getMetadata();
    CharSequence _generateMetadata = this.generateMetadata(_metadata);
    _builder.append(_generateMetadata, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // generateCommandInputParameter returns "" for a null input. The following newLineIfNotEmpty
    // then discards the indentation-only line, so no requestBody key appears at all.
    InputRecordReference _input = command.getInput();
    CharSequence _generateCommandInputParameter = this.generateCommandInputParameter(_input);
    _builder.append(_generateCommandInputParameter, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("parameters:");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _generateVersionParam = this.generateVersionParam(command);
    _builder.append(_generateVersionParam, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("responses:");
    _builder.newLine();
    {
      // The status depends on the output. For example, an action returning a record gets "200: Ok"
      // with a JSON schema, and one with no output gets "204: No response" with no content.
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
        _builder.append("content:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("application/json:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("      ");
        _builder.append("schema:");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("        ");
        OutputRecordReference _output_1 = command.getOutput();
        Record _record = _output_1.record();
        CharSequence _generateSchema = this.generateSchema(_record, false);
        _builder.append(_generateSchema, "            ");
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
   * Produces a required JSON request body whose schema is the input record rendered through
   * generateSchema. The early "" return covers commands without input.
   */
  private CharSequence generateCommandInputParameter(final InputRecordReference input) {
    CharSequence _xblockexpression = null;
    {
      if ((input == null)) {
        return "";
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("required: true");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      Record _record = input.record();
      CharSequence _generateSchema = this.generateSchema(_record, false);
      _builder.append(_generateSchema, "        ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Default response shared by every operation in the document. It refers to genericError, so the
   * two names must stay in step.
   */
  private CharSequence generateDefaultErrorResponse() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("default:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("description: Error response");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("content:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("application/json:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("$ref: \'#/components/schemas/genericError\'");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A signal path has no "/rest/{domain}" segment, unlike actions and queries. For example, signal
   * shipped in service sales becomes "/sales/signals/shipped:", or
   * "/anonymous/sales/signals/shipped:" when marked anonymous. The path has a single POST
   * operation tagged Signals and no visibility field.
   */
  private CharSequence generateSignal(final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    MetadataRecordReference _metadata = signal.getMetadata();
    String _anonymousURL = this.anonymousURL(_metadata);
    _builder.append(_anonymousURL);
    _builder.append("/");
    Service _service = signal.getService();
    String _name = _service.getName();
    _builder.append(_name);
    _builder.append("/signals/");
    String _nameUnversioned = signal.getNameUnversioned();
    _builder.append(_nameUnversioned);
    _builder.append(":");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("post:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(signal);
    _builder.append(_generateDocumentation, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("tags:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("- Signals");
    _builder.newLine();
    _builder.append("    ");
    MetadataRecordReference _metadata_1 = signal.getMetadata();
    CharSequence _generateMetadata = this.generateMetadata(_metadata_1);
    _builder.append(_generateMetadata, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("parameters:");
    _builder.newLine();
    // The parameter list holds only the Accept header; signals never get query parameters.
    _builder.append("      ");
    CharSequence _generateVersionParam = this.generateVersionParam(signal);
    _builder.append(_generateVersionParam, "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("requestBody:");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("required: true");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("content:");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("application/json:");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("            ");
    // The payload lookup is null-safe. When no payload is declared, null reaches generateSchema,
    // whose null branch emits a bare "type: object".
    RecordReference _payload = signal.payload();
    Record _record = null;
    if (_payload!=null) {
      _record=_payload.record();
    }
    CharSequence _generateSchema = this.generateSchema(_record, false);
    _builder.append(_generateSchema, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("responses:");
    _builder.newLine();
    _builder.append("      ");
    // Signals always answer 202 Accepted with no response content, where actions and queries
    // answer 200 or 204.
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
   * Collects this entity's commands and sorts them by kind and by whether they have a parent slot.
   * It then emits up to five path blocks: the collection path, the "/{id}" item path, child
   * collection paths, child item paths and the "/bulk" path.
   */
  private CharSequence generateCRUD(final Entity entity) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<EntityCommand> commands = Iterables.<EntityCommand>filter(this.getCommands(), EntityCommand.class);
      // A command matches only when it belongs to the same service and refers to an entity with an
      // equal name. The name comparison calls String.equals on the referenced entity's name, so
      // that name must not be null.
      final Iterable<EntityCommand> _filter = IterableExtensions.<EntityCommand>filter(commands, ((Function1<EntityCommand, Boolean>) (EntityCommand it) -> {
        boolean _switchResult = false;
        Service _service = it.getService();
        Service _service_1 = entity.getService();
        boolean _equals = Objects.equal(_service, _service_1);
        if (!_equals) {
          _switchResult = false;
        } else {
          EntityReference _entity = it.getEntity();
          Entity _entity_1 = _entity.getEntity();
          String _name = _entity_1.getName();
          String _name_1 = entity.getName();
          boolean _equals_1 = _name.equals(_name_1);
          _switchResult = _equals_1;
        }
        return Boolean.valueOf(_switchResult);
      }));
      // toList runs the service and name predicate once. Without it, each of the eight type
      // filters below would evaluate that predicate again over all commands.
      final List<EntityCommand> entityCommands = IterableExtensions.<EntityCommand>toList(_filter);
      final Iterable<Create> create = Iterables.<Create>filter(entityCommands, Create.class);
      final Iterable<CreateBulk> createBulk = Iterables.<CreateBulk>filter(entityCommands, CreateBulk.class);
      final Iterable<CreateMerge> createMerge = Iterables.<CreateMerge>filter(entityCommands, CreateMerge.class);
      final Iterable<br.com.quabelix.sdl.model.List> list = Iterables.<br.com.quabelix.sdl.model.List>filter(entityCommands, br.com.quabelix.sdl.model.List.class);
      final Iterable<Update> update = Iterables.<Update>filter(entityCommands, Update.class);
      final Iterable<UpdateMerge> updateMerge = Iterables.<UpdateMerge>filter(entityCommands, UpdateMerge.class);
      final Iterable<Retrieve> retrieve = Iterables.<Retrieve>filter(entityCommands, Retrieve.class);
      final Iterable<Delete> delete = Iterables.<Delete>filter(entityCommands, Delete.class);
      // Collection-level kinds without a parent slot go under "/{service}/entities/{entity}". The
      // concat order fixes the order of operations under that path: post from create, patch from
      // create-merge, then get from list.
      final Iterable<EntityCommand> _concat = Iterables.<EntityCommand>concat(create, createMerge);
      final Iterable<EntityCommand> _concat_1 = Iterables.<EntityCommand>concat(_concat, list);
      final Iterable<EntityCommand> noIdCommands = IterableExtensions.<EntityCommand>filter(_concat_1, ((Function1<EntityCommand, Boolean>) (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return Boolean.valueOf((_parentSlot == null));
      }));
      // Item-level kinds without a parent slot go under the "/{id}" path, in the order put, patch,
      // get, delete.
      final Iterable<EntityCommand> _concat_2 = Iterables.<EntityCommand>concat(update, updateMerge);
      final Iterable<EntityCommand> _concat_3 = Iterables.<EntityCommand>concat(_concat_2, retrieve);
      final Iterable<EntityCommand> _concat_4 = Iterables.<EntityCommand>concat(_concat_3, delete);
      final Iterable<EntityCommand> idCommands = IterableExtensions.<EntityCommand>filter(_concat_4, ((Function1<EntityCommand, Boolean>) (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return Boolean.valueOf((_parentSlot == null));
      }));
      // The same collection-level kinds, when they have a parent slot, are routed to paths under
      // the entity that owns that slot.
      final Iterable<EntityCommand> _concat_5 = Iterables.<EntityCommand>concat(create, createMerge);
      final Iterable<EntityCommand> _concat_6 = Iterables.<EntityCommand>concat(_concat_5, list);
      final Iterable<EntityCommand> noIdChildCommands = IterableExtensions.<EntityCommand>filter(_concat_6, ((Function1<EntityCommand, Boolean>) (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return Boolean.valueOf((_parentSlot != null));
      }));
      final Iterable<EntityCommand> _concat_7 = Iterables.<EntityCommand>concat(update, updateMerge);
      final Iterable<EntityCommand> _concat_8 = Iterables.<EntityCommand>concat(_concat_7, retrieve);
      final Iterable<EntityCommand> _concat_9 = Iterables.<EntityCommand>concat(_concat_8, delete);
      // Child item-level commands are likewise routed to "/{parentId}/{slot}/{id}" paths under the
      // slot's owner.
      final Iterable<EntityCommand> idChildCommands = IterableExtensions.<EntityCommand>filter(_concat_9, ((Function1<EntityCommand, Boolean>) (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return Boolean.valueOf((_parentSlot != null));
      }));
      // Only bulk-create commands without a parent slot feed the "/bulk" path.
      final Iterable<CreateBulk> bulkCommands = IterableExtensions.<CreateBulk>filter(createBulk, ((Function1<CreateBulk, Boolean>) (CreateBulk it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return Boolean.valueOf((_parentSlot == null));
      }));
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _isEmpty = IterableExtensions.isEmpty(noIdCommands);
        boolean _not = (!_isEmpty);
        if (_not) {
          // For example, service sales and entity order give "/sales/entities/order:".
          _builder.append("/");
          Service _service = entity.getService();
          String _name = _service.getName();
          _builder.append(_name);
          _builder.append("/entities/");
          String _name_1 = entity.getName();
          _builder.append(_name_1);
          _builder.append(":");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<EntityCommand, CharSequence> _function = (EntityCommand it) -> {
            return this.generateCRUDCommand(it);
          };
          // Operations are joined with no separator because each generateCommand result ends with
          // a line break.
          String _join = IterableExtensions.join(IterableExtensions.map(noIdCommands, _function));
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_1 = IterableExtensions.isEmpty(idCommands);
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          {
            boolean _isEmpty_2 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_2 = (!_isEmpty_2);
            // A blank line separates the item path from the collection path only when the
            // collection path was written.
            if (_not_2) {
              _builder.newLine();
            }
          }
          // For example, service sales and entity order give "/sales/entities/order/{id}:".
          _builder.append("/");
          Service _service_1 = entity.getService();
          String _name_2 = _service_1.getName();
          _builder.append(_name_2);
          _builder.append("/entities/");
          String _name_3 = entity.getName();
          _builder.append(_name_3);
          _builder.append("/{id}:");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<EntityCommand, CharSequence> _function_1 = (EntityCommand it) -> {
            return this.generateCRUDCommand(it);
          };
          String _join_1 = IterableExtensions.join(IterableExtensions.map(idCommands, _function_1));
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_2 = IterableExtensions.isEmpty(noIdChildCommands);
        boolean _not_3 = (!_isEmpty_2);
        if (_not_3) {
          {
            // Blank line when the top-level collection or item path was written.
            boolean _isEmpty_3 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_4 = (!_isEmpty_3);
            if (_not_4) {
              _builder.newLine();
            } else {
              boolean _isEmpty_4 = IterableExtensions.isEmpty(idCommands);
              boolean _not_5 = (!_isEmpty_4);
              if (_not_5) {
                _builder.newLine();
              }
            }
          }
          // Child fragments are appended without indentation because each one begins with its own
          // path key at column zero.
          CharSequence _generateNoIdChildCRUD = this.generateNoIdChildCRUD(entity, noIdChildCommands);
          _builder.append(_generateNoIdChildCRUD);
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_3 = IterableExtensions.isEmpty(idChildCommands);
        boolean _not_6 = (!_isEmpty_3);
        if (_not_6) {
          {
            // Blank line when the top-level collection or item path or a child collection path
            // was written.
            boolean _isEmpty_4 = IterableExtensions.isEmpty(noIdCommands);
            boolean _not_7 = (!_isEmpty_4);
            if (_not_7) {
              _builder.newLine();
            } else {
              {
                boolean _isEmpty_5 = IterableExtensions.isEmpty(idCommands);
                boolean _not_8 = (!_isEmpty_5);
                if (_not_8) {
                  _builder.newLine();
                } else {
                  boolean _isEmpty_6 = IterableExtensions.isEmpty(noIdChildCommands);
                  boolean _not_9 = (!_isEmpty_6);
                  if (_not_9) {
                    _builder.newLine();
                  }
                }
              }
            }
          }
          CharSequence _generateIdChildCRUD = this.generateIdChildCRUD(entity, idChildCommands);
          _builder.append(_generateIdChildCRUD);
          _builder.newLineIfNotEmpty();
        }
      }
      // The blank line is written unconditionally, so the bulk path, or the next entity's block,
      // is always set apart from the paths above.
      _builder.newLine();
      {
        boolean _isEmpty_4 = IterableExtensions.isEmpty(bulkCommands);
        boolean _not_10 = (!_isEmpty_4);
        if (_not_10) {
          // For example, service sales and entity order give "/sales/entities/order/bulk:".
          _builder.append("/");
          Service _service_2 = entity.getService();
          String _name_4 = _service_2.getName();
          _builder.append(_name_4);
          _builder.append("/entities/");
          String _name_5 = entity.getName();
          _builder.append(_name_5);
          _builder.append("/bulk:");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          final Function1<CreateBulk, CharSequence> _function_2 = (CreateBulk it) -> {
            return this.generateBulkCommand(it);
          };
          String _join_2 = IterableExtensions.join(IterableExtensions.map(bulkCommands, _function_2));
          _builder.append(_join_2, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      // Every entity block ends with a blank line, which is why generatePaths joins entity blocks
      // without a separator.
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Groups child commands by the entity that declares their parent slot, and calls the
   * three-argument overload once for each distinct owner, passed as parentEntity. The full command
   * list goes down with it, and each lower level filters it again by name.
   */
  private CharSequence generateNoIdChildCRUD(final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Entity> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        return this.entity(_slot);
      };
      // Grouping is by owning Entity object, so a key appears once even when several child
      // commands share the same owner.
      final Map<Entity, List<EntityCommand>> entities = IterableExtensions.<Entity, EntityCommand>groupBy(commands, _function);
      StringConcatenation _builder = new StringConcatenation();
      Set<Entity> _keySet = entities.keySet();
      final Function1<Entity, CharSequence> _function_1 = (Entity it) -> {
        return this.generateNoIdChildCRUD(it, entity, commands);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(_keySet, _function_1));
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Keeps the commands whose parent slot is declared in an entity with parentEntity's name, groups
   * them by that slot, and renders one path per distinct slot through the slot overload.
   */
  private CharSequence generateNoIdChildCRUD(final Entity parentEntity, final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        String _name_1 = parentEntity.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Slot> _function_1 = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return _parentSlot.getSlot();
      };
      final Map<Slot, List<EntityCommand>> slots = IterableExtensions.<Slot, EntityCommand>groupBy(filtered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      Set<Slot> _keySet = slots.keySet();
      final Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
        return this.generateNoIdChildCRUD(it, commands);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(_keySet, _function_2));
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Writes one child collection path, "/{owner service}/entities/{owner}/{parentId}/{slot}:". For
   * example, item commands created through slot items of entity order in service sales give
   * "/sales/entities/order/{parentId}/items:". Commands are matched by owner name and slot name,
   * not by object identity.
   */
  private CharSequence generateNoIdChildCRUD(final Slot slot, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        Entity _entity_1 = this.entity(slot);
        String _name_1 = _entity_1.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Boolean> _function_1 = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        String _name = _slot.getName();
        String _name_1 = slot.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> matching = IterableExtensions.<EntityCommand>filter(filtered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/");
      // Service and entity name come from the slot's owner, not from the child entity, so the
      // child route lives under the parent's namespace.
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
      _builder.append(":");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      final Function1<EntityCommand, CharSequence> _function_2 = (EntityCommand it) -> {
        return this.generateCRUDCommand(it);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(matching, _function_2));
      _builder.append(_join, "  ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Item-level counterpart of the child collection grouping. It groups child commands by their
   * parent slot's owner and delegates once per owner.
   */
  private CharSequence generateIdChildCRUD(final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Entity> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        return this.entity(_slot);
      };
      final Map<Entity, List<EntityCommand>> entities = IterableExtensions.<Entity, EntityCommand>groupBy(commands, _function);
      StringConcatenation _builder = new StringConcatenation();
      Set<Entity> _keySet = entities.keySet();
      final Function1<Entity, CharSequence> _function_1 = (Entity it) -> {
        return this.generateIdChildCRUD(it, entity, commands);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(_keySet, _function_1));
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Filters by owner name, then groups by parent slot, so one "/{id}" child path is written per
   * distinct slot.
   */
  private CharSequence generateIdChildCRUD(final Entity parentEntity, final Entity entity, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        String _name_1 = parentEntity.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Slot> _function_1 = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        return _parentSlot.getSlot();
      };
      final Map<Slot, List<EntityCommand>> slots = IterableExtensions.<Slot, EntityCommand>groupBy(filtered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      Set<Slot> _keySet = slots.keySet();
      final Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
        return this.generateIdChildCRUD(it, commands);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(_keySet, _function_2));
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Writes one child item path. For example, slot items of entity order in service sales gives
   * "/sales/entities/order/{parentId}/items/{id}:", with the matching update, update-merge,
   * retrieve and delete operations below it.
   */
  private CharSequence generateIdChildCRUD(final Slot slot, final Iterable<EntityCommand> commands) {
    CharSequence _xblockexpression = null;
    {
      final Function1<EntityCommand, Boolean> _function = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        Entity _entity = this.entity(_slot);
        String _name = _entity.getName();
        Entity _entity_1 = this.entity(slot);
        String _name_1 = _entity_1.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> filtered = IterableExtensions.<EntityCommand>filter(commands, _function);
      final Function1<EntityCommand, Boolean> _function_1 = (EntityCommand it) -> {
        SlotReference _parentSlot = it.getParentSlot();
        Slot _slot = _parentSlot.getSlot();
        String _name = _slot.getName();
        String _name_1 = slot.getName();
        return Boolean.valueOf(_name.equals(_name_1));
      };
      final Iterable<EntityCommand> matching = IterableExtensions.<EntityCommand>filter(filtered, _function_1);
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
      _builder.append("/{id}:");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      final Function1<EntityCommand, CharSequence> _function_2 = (EntityCommand it) -> {
        return this.generateCRUDCommand(it);
      };
      String _join = IterableExtensions.join(IterableExtensions.map(matching, _function_2));
      _builder.append(_join, "  ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the entity that declares the slot. The cast requires the slot's EMF container to be an
   * Entity; a slot held in any other container raises ClassCastException.
   */
  private Entity entity(final Slot slot) {
    EObject _eContainer = slot.eContainer();
    return ((Entity) _eContainer);
  }
  
  /**
   * Accepts only CreateBulk. Any other command type fails at once with a RuntimeException naming
   * its class.
   */
  private CharSequence generateBulkCommand(final EntityCommand command) {
    CharSequence _xifexpression = null;
    if ((command instanceof CreateBulk)) {
      _xifexpression = this.generateCommand(((CreateBulk)command));
    } else {
      Class<? extends EntityCommand> _class = command.getClass();
      String _name = _class.getName();
      String _plus = ("Unknown command type: " + _name);
      throw new RuntimeException(_plus);
    }
    return _xifexpression;
  }
  
  /**
   * Dispatches on the runtime type in the same order as the groups in generateCRUD. A command
   * matching none of the seven types throws a RuntimeException with its class name.
   */
  private CharSequence generateCRUDCommand(final EntityCommand command) {
    CharSequence _xifexpression = null;
    if ((command instanceof Create)) {
      _xifexpression = this.generateCommand(((Create)command));
    } else {
      CharSequence _xifexpression_1 = null;
      if ((command instanceof CreateMerge)) {
        _xifexpression_1 = this.generateCommand(((CreateMerge)command));
      } else {
        CharSequence _xifexpression_2 = null;
        if ((command instanceof br.com.quabelix.sdl.model.List)) {
          _xifexpression_2 = this.generateCommand(((br.com.quabelix.sdl.model.List)command));
        } else {
          CharSequence _xifexpression_3 = null;
          if ((command instanceof Update)) {
            _xifexpression_3 = this.generateCommand(((Update)command));
          } else {
            CharSequence _xifexpression_4 = null;
            if ((command instanceof UpdateMerge)) {
              _xifexpression_4 = this.generateCommand(((UpdateMerge)command));
            } else {
              CharSequence _xifexpression_5 = null;
              if ((command instanceof Retrieve)) {
                _xifexpression_5 = this.generateCommand(((Retrieve)command));
              } else {
                CharSequence _xifexpression_6 = null;
                if ((command instanceof Delete)) {
                  _xifexpression_6 = this.generateCommand(((Delete)command));
                } else {
                  Class<? extends EntityCommand> _class = command.getClass();
                  String _name = _class.getName();
                  String _plus = ("Unknown command type: " + _name);
                  throw new RuntimeException(_plus);
                }
                _xifexpression_5 = _xifexpression_6;
              }
              _xifexpression_4 = _xifexpression_5;
            }
            _xifexpression_3 = _xifexpression_4;
          }
          _xifexpression_2 = _xifexpression_3;
        }
        _xifexpression_1 = _xifexpression_2;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * POST operation for a create command. It carries a description only for customizable entities
   * (otherwise newLineIfNotEmpty drops the empty line), the CRUD tag and PRIVATE visibility, plus
   * a parentId parameter for child creates, a required body and a 200 response holding the created
   * entity.
   */
  private CharSequence generateCommand(final Create command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
      final boolean multivalued = command.isMultivalued();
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
      _builder.append("- CRUD");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      {
        // Only child creates take parentId, because only their paths contain the "{parentId}"
        // segment.
        SlotReference _parentSlot = command.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          _builder.append("  ");
          _builder.append("parameters:");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("  ");
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("required: true");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("        ");
      // The body schema is produced by generateSchema with this entity and the command's
      // multivalued flag.
      CharSequence _generateEntityPostParameter = this.generateEntityPostParameter(entity, multivalued);
      _builder.append(_generateEntityPostParameter, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("responses:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("200:");
      _builder.newLine();
      _builder.append("      ");
      // The flag pluralises the description. For example, a multivalued create yields "'The
      // created resources'" and an array whose items refer to the entity schema, while a single
      // create yields "'The created resource'" and one $ref.
      _builder.append("description: \'The created resource");
      {
        if (multivalued) {
          _builder.append("s");
        }
      }
      _builder.append("\'");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      {
        if (multivalued) {
          _builder.append("            ");
          _builder.append("type: array");
          _builder.newLine();
          _builder.append("            ");
          _builder.append("items:");
          _builder.newLine();
          _builder.append("            ");
          _builder.append("  ");
          _builder.append("$ref: \'#/components/schemas/");
          // The reference assumes a component schema named exactly after the entity.
          String _name = entity.getName();
          _builder.append(_name, "              ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("            ");
          _builder.append("$ref: \'#/components/schemas/");
          String _name_1 = entity.getName();
          _builder.append(_name_1, "            ");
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
   * POST for bulk creation, tagged Bulk, with no visibility field and no parameters. The required
   * body schema comes from generateSchema with the command's multivalued flag, and the 200
   * response carries no content.
   */
  private CharSequence generateCommand(final CreateBulk command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
      final boolean multivalued = command.isMultivalued();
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
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("required: true");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("          ");
      CharSequence _generateSchema = this.generateSchema(entity, multivalued);
      _builder.append(_generateSchema, "          ");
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
   * PATCH for create-merge. The multivalued flag is taken from the parent slot, not from the
   * command. For example, a parent slot items declared multivalued gives an array response, while
   * a command without a parent slot gives a single resource. The request body is not marked
   * required.
   */
  private CharSequence generateCommand(final CreateMerge command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
      // The chain reads the slot only after checking that a parent slot reference exists, which
      // avoids dereferencing null for top-level commands.
      boolean _switchResult = false;
      SlotReference _parentSlot = command.getParentSlot();
      final boolean hasParentSlot = (_parentSlot != null);
      if (!hasParentSlot) {
        _switchResult = false;
      } else {
        SlotReference _parentSlot_1 = command.getParentSlot();
        Slot _slot = _parentSlot_1.getSlot();
        boolean _isMultivalued = _slot.isMultivalued();
        _switchResult = _isMultivalued;
      }
      final boolean multivalued = _switchResult;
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      {
        SlotReference _parentSlot_2 = command.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot_2 != null);
        if (_tripleNotEquals) {
          _builder.append("  ");
          _builder.append("parameters:");
          _builder.newLine();
          _builder.append("  ");
          _builder.append("  ");
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("  ");
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("        ");
      CharSequence _generateEntityPostParameter = this.generateEntityPostParameter(entity, multivalued);
      _builder.append(_generateEntityPostParameter, "        ");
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
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      {
        if (multivalued) {
          _builder.append("            ");
          _builder.append("type: array");
          _builder.newLine();
          _builder.append("            ");
          _builder.append("items:");
          _builder.newLine();
          _builder.append("            ");
          _builder.append("  ");
          _builder.append("$ref: \'#/components/schemas/");
          String _name = entity.getName();
          _builder.append(_name, "              ");
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("            ");
          _builder.append("$ref: \'#/components/schemas/");
          String _name_1 = entity.getName();
          _builder.append(_name_1, "            ");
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
   * GET for listing. It takes an optional parentId followed by numeric offset and size query
   * parameters, and returns an array of references to the entity schema.
   */
  private CharSequence generateCommand(final br.com.quabelix.sdl.model.List command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      // When there is no parent slot, this line holds only indentation, and newLineIfNotEmpty
      // discards it so the list starts directly with offset.
      _builder.append("    ");
      {
        SlotReference _parentSlot = command.getParentSlot();
        boolean _tripleNotEquals = (_parentSlot != null);
        if (_tripleNotEquals) {
          CharSequence _generateParentIdParameter = this.generateParentIdParameter();
          _builder.append(_generateParentIdParameter, "    ");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("- name: offset");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("in: query");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("type: number");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("- name: size");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("in: query");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("        ");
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
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("            ");
      _builder.append("type: array");
      _builder.newLine();
      _builder.append("            ");
      _builder.append("items:");
      _builder.newLine();
      _builder.append("              ");
      _builder.append("$ref: \'#/components/schemas/");
      String _name = entity.getName();
      _builder.append(_name, "              ");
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
   * PUT for update. The id parameter is always present and parentId is added for child updates.
   * The request body and the 200 response both refer to the entity schema.
   */
  private CharSequence generateCommand(final Update command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = command.getParentSlot();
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
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("        ");
      String _name = entity.getName();
      CharSequence _generateEntityParameter = this.generateEntityParameter(_name);
      _builder.append(_generateEntityParameter, "        ");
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
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("            ");
      _builder.append("$ref: \'#/components/schemas/");
      String _name_1 = entity.getName();
      _builder.append(_name_1, "            ");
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
   * PATCH for update-merge, the same shape as update apart from the verb.
   */
  private CharSequence generateCommand(final UpdateMerge command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = command.getParentSlot();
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
      _builder.append("requestBody:");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("content:");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("        ");
      String _name = entity.getName();
      CharSequence _generateEntityParameter = this.generateEntityParameter(_name);
      _builder.append(_generateEntityParameter, "        ");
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
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("            ");
      _builder.append("$ref: \'#/components/schemas/");
      String _name_1 = entity.getName();
      _builder.append(_name_1, "            ");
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
   * GET for retrieving one resource by id, with no request body. The response refers to the entity
   * schema.
   */
  private CharSequence generateCommand(final Retrieve command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = command.getParentSlot();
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
      _builder.append("content:");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("application/json:");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("schema:");
      _builder.newLine();
      _builder.append("            ");
      _builder.append("$ref: \'#/components/schemas/");
      String _name = entity.getName();
      _builder.append(_name, "            ");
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
   * DELETE by id. The 200 response has no content.
   */
  private CharSequence generateCommand(final Delete command) {
    CharSequence _xblockexpression = null;
    {
      final EntityReference entityReference = command.getEntity();
      final Entity entity = entityReference.getEntity();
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
      _builder.append("x-senior-visibility: PRIVATE");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("parameters:");
      _builder.newLine();
      _builder.append("    ");
      {
        SlotReference _parentSlot = command.getParentSlot();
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
   * Wraps a plain $ref to the named component schema under a "schema:" key.
   */
  private CharSequence generateEntityParameter(final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("$ref: \'#/components/schemas/");
    _builder.append(name, "  ");
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Wraps the generateSchema result for the slotted element under a "schema:" key, indented two
   * spaces.
   */
  private CharSequence generateEntityPostParameter(final Slotted slotted, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("  ");
    CharSequence _generateSchema = this.generateSchema(slotted, multivalued);
    _builder.append(_generateSchema, "  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Required string path parameter matching the "{parentId}" segment of child paths.
   */
  private CharSequence generateParentIdParameter() {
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
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("type: string");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Required string path parameter matching the "{id}" segment of item paths.
   */
  private CharSequence generateIdParameter() {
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
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("type: string");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders an object schema. It writes a "required" list of slots whose required() is true, then
   * each slot's property, then a translations object when any slot is internationalizable. An
   * empty slot list yields just "type: object". For example, slots name (required, i18n) and code
   * give required [name], properties name and code, and translations for name.
   */
  private CharSequence generateSlottedProperties(final Iterable<Slot> slots) {
    CharSequence _xblockexpression = null;
    {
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
          String _join = IterableExtensions.join(IterableExtensions.map(requiredSlots, _function_2), "\n");
          _builder.append(_join, "  ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isEmpty_1 = IterableExtensions.isEmpty(slots);
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          _builder.append("properties:");
          _builder.newLine();
          _builder.append("  ");
          final Function1<Slot, CharSequence> _function_3 = (Slot it) -> {
            return this.generateSlot(it);
          };
          // Properties are joined with no separator because generateSlot ends each entry with a
          // line break.
          String _join_1 = IterableExtensions.join(IterableExtensions.map(slots, _function_3));
          _builder.append(_join_1, "  ");
          _builder.newLineIfNotEmpty();
          {
            boolean _isEmpty_2 = IterableExtensions.isEmpty(i18nSlots);
            boolean _not_2 = (!_isEmpty_2);
            // translations sits beside the other properties and holds an object keyed locale. That
            // object carries a type-only copy of every internationalizable slot.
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
              final Function1<Slot, CharSequence> _function_4 = (Slot it) -> {
                return this.generateTranslatedSlot(it);
              };
              String _join_2 = IterableExtensions.join(IterableExtensions.map(i18nSlots, _function_4));
              // Ten spaces match the two plus eight literal spaces written before the first
              // translated slot.
              _builder.append(_join_2, "          ");
              _builder.newLineIfNotEmpty();
              _builder.append("  ");
              _builder.append("  ");
              // Each locale gets one quoted example string made from a sample sentence per i18n
              // slot, joined with no separator.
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
              String _join_3 = IterableExtensions.join(IterableExtensions.map(i18nSlots, _function_5));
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
              String _join_4 = IterableExtensions.join(IterableExtensions.map(i18nSlots, _function_6));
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
   * A translated copy carries only the slot name and type, without description, limits or flags.
   */
  private CharSequence generateTranslatedSlot(final Slot slot) {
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
   * Fallback for a missing element, such as a signal without payload: a bare object schema.
   */
  private CharSequence _generateMissingPayloadSchema(final Void _null, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: object");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders the element's own slots inline through generateSlottedProperties.
   */
  private CharSequence _generateSlottedSchema(final Slotted slotted, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    EList<Slot> _slots = slotted.getSlots();
    CharSequence _generateSlottedProperties = this.generateSlottedProperties(_slots);
    _builder.append(_generateSlottedProperties);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Refers to an enumeration as a string constrained through allOf to the named enumeration
   * component.
   */
  private CharSequence _generateEnumerationSchema(final Enumeration enumeration, final boolean multivalued) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("allOf:");
    _builder.newLine();
    _builder.append("- $ref: \'#/components/schemas/");
    String _name = enumeration.getName();
    _builder.append(_name);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Refers to a public record by name. For record Order, a single value gives "type: object",
   * "allOf:" and "  - $ref: '#/components/schemas/Order'". The multivalued form gives "type:
   * array", "items:" and "   $ref: ..."; without the dash, a space is left before $ref.
   */
  private CharSequence _generatePublicRecordSchema(final PublicRecord record, final boolean multivalued) {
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
    _builder.append("  ");
    {
      if ((!multivalued)) {
        _builder.append("-");
      }
    }
    _builder.append(" $ref: \'#/components/schemas/");
    String _name = record.getName();
    _builder.append(_name, "  ");
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * One query parameter per input slot. It is required unless the slot is optional, and its schema
   * comes from generateSlotType, so a multivalued slot becomes an array parameter.
   */
  private CharSequence generateQueryParam(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- in : query");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("name : ");
    String _name = slot.getName();
    _builder.append(_name, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("description: ");
    CharSequence _generateDocumentation = this.generateDocumentation(slot);
    _builder.append(_generateDocumentation, "  ");
    _builder.newLineIfNotEmpty();
    {
      boolean _isOptional = slot.isOptional();
      boolean _not = (!_isOptional);
      if (_not) {
        _builder.append("  ");
        _builder.append("required: true");
        _builder.newLine();
      }
    }
    _builder.append("  ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _generateSlotType = this.generateSlotType(slot);
    _builder.append(_generateSlotType, "    ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enumeration component with a description, "type: string" and one enum entry per declared
   * value, in declaration order.
   */
  private CharSequence generateEnumerationDefinition(final Enumeration type) {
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
    EList<EnumerationValue> _values = type.getValues();
    final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("- ");
      String _name_1 = it.getName();
      _builder_1.append(_name_1);
      return _builder_1.toString();
    };
    String _join = IterableExtensions.join(ListExtensions.<EnumerationValue, String>map(_values, _function), "\n");
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    // This line is closed with newLine rather than newLineIfNotEmpty, so the indentation-only line
    // survives and separates consecutive definitions.
    _builder.append("  ");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds a public record component. A hierarchy root gets a discriminator and its properties; a
   * record with a supertype gets allOf with its direct supertype's $ref plus its own properties;
   * any other record gets plain properties. Only own slots are listed, so inherited slots come
   * through the reference.
   */
  public CharSequence generatePublicRecordDefinition(final PublicRecord type, final boolean baseType) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _ownSlots = type.getOwnSlots();
      // The slots are copied into a new ArrayList, so the synthetic discriminator slot is added
      // only to this local list and the model's slot list stays unchanged.
      final ArrayList<Slot> slots = new ArrayList<Slot>(_ownSlots);
      // Base types of a hierarchy carry a discriminator property
      if (baseType) {
        // The discriminator is created through the EMF factory as a non-optional string slot named
        // _discriminator, which the "propertyName" line below refers to.
        final Slot discriminator = ModelFactory.eINSTANCE.createSlot();
        final BasicTypeReference discriminatorType = ModelFactory.eINSTANCE.createBasicTypeReference();
        discriminatorType.setBasicType("string");
        discriminator.setName("_discriminator");
        discriminator.setSlotType(discriminatorType);
        discriminator.setOptionalflag(false);
        slots.add(discriminator);
      }
      String core = null;
      if (baseType) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("discriminator: ");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("propertyName: _discriminator");
        _builder.newLine();
        CharSequence _generateSlottedProperties = this.generateSlottedProperties(slots);
        _builder.append(_generateSlottedProperties);
        _builder.newLineIfNotEmpty();
        core = _builder.toString();
      } else {
        // This branch covers every non-root record with a supertype, including intermediate
        // levels. For example, with C extends B extends A and base set {A}, B refers to A, and C
        // refers to B.
        boolean _hasSuperType = type.hasSuperType();
        if (_hasSuperType) {
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("allOf:");
          _builder.newLine();
          _builder.append("- $ref: \'#/components/schemas/");
          PublicRecord _superType = type.getSuperType();
          String _name = _superType.getName();
          _builder.append(_name);
          _builder.append("\'");
          _builder.newLineIfNotEmpty();
          _builder.append("- ");
          _builder.newLine();
          _builder.append("  ");
          CharSequence _generateSlottedProperties = this.generateSlottedProperties(slots);
          _builder.append(_generateSlottedProperties, "  ");
          _builder.newLineIfNotEmpty();
          core = _builder.toString();
        } else {
          StringConcatenation _builder_1 = new StringConcatenation();
          CharSequence _generateSlottedProperties_1 = this.generateSlottedProperties(slots);
          _builder_1.append(_generateSlottedProperties_1);
          _builder_1.newLineIfNotEmpty();
          core = _builder_1.toString();
        }
      }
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
      // The chosen shape is indented two spaces under the record's name key, together with the
      // description.
      _builder.append(core, "  ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a double-quoted YAML string from the documentation, adding an extension-point notice
   * when the element is an endpoint flagged as one. Empty lines are removed, the rest are trimmed
   * and escaped, and lines are joined with a newline plus two spaces. Null documentation without
   * the notice gives "\"\"".
   */
  private CharSequence generateDocumentation(final Documented documented) {
    CharSequence _xblockexpression = null;
    {
      final StringBuffer documentationText = new StringBuffer();
      String _documentation = documented.getDocumentation();
      boolean _tripleNotEquals = (_documentation != null);
      if (_tripleNotEquals) {
        String _documentation_1 = documented.getDocumentation();
        documentationText.append(_documentation_1);
      }
      boolean _switchResult = false;
      boolean _matched = false;
      // Only endpoints can be extension points; every other documented element takes the false
      // branch.
      if (documented instanceof Endpoint) {
        _matched=true;
        _switchResult = ((Endpoint)documented).isExtensionPoint();
      }
      if (!_matched) {
        _switchResult = false;
      }
      if (_switchResult) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.newLine();
        _builder.append("THIS IS AN EXTENSION POINT. EXTENSION POINTS ARE ENDPOINTS MEANT TO BE ");
        _builder.newLine();
        _builder.append("PROVIDED BY CLIENT SERVICES INSTEAD OF BY THE SERVICE DEFINING THEM.");
        _builder.newLine();
        documentationText.append(_builder);
      }
      final Function1<String, String> _function_1 = (String it) -> {
        return it.trim();
      };
      // Backslashes and quotes are escaped, as the text is emitted as a double-quoted YAML string
      final Function1<String, CharSequence> _function_2 = (String it) -> {
        return it.replace("\\", "\\\\").replace("\"", "\\\"");
      };
      // For example, "Lists orders.\n\nUse \"all\"" splits into three parts. The empty one is
      // dropped, giving the quoted text "Lists orders." and, on the next line, "Use \\\"all\\\"",
      // indented two spaces.
      final Iterable<String> basicLines = IterableExtensions.<String, String>map(IterableExtensions.<String>filter(Arrays.<String>asList(documentationText.toString().split("\\n")), ((Function1<String, Boolean>) (String it) -> {
        boolean _isEmpty = it.isEmpty();
        return Boolean.valueOf((!_isEmpty));
      })), _function_1);
      final Iterable<CharSequence> escapedLines = IterableExtensions.<String, CharSequence>map(basicLines, _function_2);
      String _join = IterableExtensions.join(escapedLines, "\n  ");
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("\"");
      _builder_1.append(_join);
      _builder_1.append("\"");
      _xblockexpression = _builder_1;
    }
    return _xblockexpression;
  }
  
  /**
   * Renders one property: name key, type, quoted description, and then optional minimum, maximum
   * and default lines written as raw text, followed by i18n, readOnly and secret flags when set.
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
      // Limits and defaults are copied without quoting, so their text appears in the YAML exactly
      // as the model holds it.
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
   * Single-valued slots return the type fragment directly. Multivalued slots wrap it in an array
   * and add minItems 1 when the slot is required. For example, a required multivalued string slot
   * gives "type: array", "items:", "  type: string" and "minItems: 1".
   */
  private CharSequence generateSlotType(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      final boolean notMultivalued = (!slot.isMultivalued());
      if (notMultivalued) {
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
   * The any-type is carried as a base64 byte string whatever the reference holds.
   */
  private CharSequence generateAnyType(final AnyTypeReference typeRef) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("type: string");
    _builder.newLine();
    _builder.append("format: byte");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Maps basic type names to OpenAPI types and formats. Both time and money become plain strings.
   * A blob becomes an object tied through allOf to a blobReference schema. A string adds maxLength
   * when one is set.
   */
  private CharSequence generateBasicType(final BasicTypeReference typeRef) {
    CharSequence _xblockexpression = null;
    {
      final String type = typeRef.getBasicType();
      String _switchValue = type;
      CharSequence _switchResult = null;
      boolean _matched = false;
      if (Objects.equal(_switchValue,"integer")) {
        _matched=true;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("type: integer");
        _builder.newLine();
        _builder.append("format: int64");
        _builder.newLine();
        _switchResult = _builder;
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"double")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: number");
          _builder.newLine();
          _builder.append("format: double");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"binary")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: byte");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"string")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          {
            Integer _maxLength = typeRef.getMaxLength();
            boolean _tripleNotEquals = (_maxLength != null);
            if (_tripleNotEquals) {
              _builder.append("maxLength: ");
              Integer _maxLength_1 = typeRef.getMaxLength();
              _builder.append(_maxLength_1);
              _builder.newLineIfNotEmpty();
            }
          }
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"blob")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: object");
          _builder.newLine();
          _builder.append("allOf:");
          _builder.newLine();
          _builder.append("- $ref: \'#/components/schemas/blobReference\'");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"date")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: date");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"dateTime")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: date-time");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"time")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"uuid")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _builder.append("format: uuid");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      if (!_matched) {
        if (Objects.equal(_switchValue,"money")) {
          _matched=true;
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("type: string");
          _builder.newLine();
          _switchResult = _builder;
        }
      }
      // Any other name is written as "type: {name}" with no line break. For example, "boolean"
      // gives "type: boolean", and the caller's newLineIfNotEmpty ends the line.
      if (!_matched) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("type: ");
        _builder.append(type);
        _switchResult = _builder;
      }
      _xblockexpression = _switchResult;
    }
    return _xblockexpression;
  }
  
  /**
   * The deprecated flag comes first, then the security block. Either may be empty, and
   * newLineIfNotEmpty then leaves no gap.
   */
  private CharSequence generateMetadata(final MetadataRecordReference meta) {
    CharSequence _xblockexpression = null;
    {
      final Map<String, Metadata> metadata = AbstractGenerator.getMetadata(meta);
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateDeprecatedMetadata = this.generateDeprecatedMetadata(metadata);
      _builder.append(_generateDeprecatedMetadata);
      _builder.newLineIfNotEmpty();
      CharSequence _generateSecureMetadata = this.generateSecureMetadata(metadata);
      _builder.append(_generateSecureMetadata);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Every endpoint gets the same Accept header parameter, through which the version is requested
   * because paths use unversioned names.
   */
  private CharSequence generateVersionParam(final Endpoint endpoint) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("- in: header");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("name: Accept");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("description: \'Content types and endpoint version for the request. Example: application/json;seniorx.version=2\'");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("schema:");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("type: string");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Adds "deprecated : true" only when the metadata map exists and has a "deprecated" entry. In
   * every other case it returns "".
   */
  private CharSequence generateDeprecatedMetadata(final Map<String, Metadata> metadata) {
    if (metadata!=null) {
      final Metadata metaDeprecated = metadata.get("deprecated");
      if (metaDeprecated!=null) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("deprecated : true");
        _builder.newLine();
        return _builder;
      }
    }
    return "";
  }
  
  /**
   * Adds the bearerAuth requirement unless the endpoint's metadata has an "anonymous" entry. A
   * null metadata map therefore yields the security block.
   */
  private CharSequence generateSecureMetadata(final Map<String, Metadata> metadata) {
    if (metadata!=null) {
      final Metadata metaAnonymous = metadata.get("anonymous");
      if ((metaAnonymous != null)) {
        return "";
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("security :");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("- bearerAuth: []");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A named user type is rendered through generateSchema: an enumeration becomes a string
   * restricted through allOf, and a public record becomes a $ref.
   */
  private CharSequence generateNamedUserType(final NamedUserTypeReference typeReference) {
    final NamedUserType referredType = typeReference.getReferredType();
    return this.generateSchema(referredType, false);
  }
  
  /**
   * A nested record is rendered through generateSchema as a single value.
   */
  private CharSequence generateNestedRecordType(final NestedRecordReference typeReference) {
    final Record record = typeReference.record();
    return this.generateSchema(record, false);
  }
  
  // Topmost supertype of the record, or null when it has no supertype
  private PublicRecord findRootRecord(final Record record) {
    // Climbs from the direct supertype until it reaches a record without a supertype. For example,
    // C extends B extends A gives A, and a record without a supertype gives null.
    PublicRecord root = record.getSuperType();
    while (((root != null) && root.hasSuperType())) {
      root = root.getSuperType();
    }
    return root;
  }
  
  /**
   * Maps each hierarchy root to the records beneath it, keeping insertion order. Records without a
   * supertype collect under the null key, which LinkedHashMap permits. For example, records A, B
   * extends A, C extends B and D give null→{A, D} and A→{B, C}.
   */
  private Map<PublicRecord, Set<Record>> findHierachies(final Iterable<Service> services) {
    final Map<PublicRecord, Set<Record>> hierarchies = CollectionLiterals.<PublicRecord, Set<Record>>newLinkedHashMap();
    final Consumer<Service> _function = (Service service) -> {
      final Consumer<Record> _function_1 = (Record record) -> {
        final PublicRecord root = this.findRootRecord(record);
        final Function<PublicRecord, Set<Record>> _function_2 = (PublicRecord key) -> {
          return CollectionLiterals.<Record>newLinkedHashSet();
        };
        // computeIfAbsent creates a root's set on first sight and reuses it afterwards, so several
        // records under the same root share one set.
        final Set<Record> rootSet = hierarchies.computeIfAbsent(root, _function_2);
        rootSet.add(record);
      };
      IterableExtensions.<Record>filter(this.getRecords(), ((Function1<Record, Boolean>) (Record it) -> {
        Service _service = it.getService();
        return Boolean.valueOf(Objects.equal(_service, service));
      })).forEach(_function_1);
    };
    services.forEach(_function);
    return hierarchies;
  }
  
  /**
   * Keeps the non-null keys of the hierarchy map, that is, the records at the top of a hierarchy
   * that at least one other record extends. In the A, B, C, D example the result is {A}; D stays
   * out because nothing extends it.
   */
  private Iterable<PublicRecord> findBaseRecords(final Iterable<Service> services) {
    final Map<PublicRecord, Set<Record>> hierarchies = this.findHierachies(services);
    final Set<PublicRecord> roots = hierarchies.keySet();
    final Function1<PublicRecord, Boolean> _function = (PublicRecord it) -> {
      boolean _switchResult = false;
      if (it == null) {
        _switchResult = false;
      } else {
        boolean _hasSuperType = it.hasSuperType();
        _switchResult = (!_hasSuperType);
      }
      return Boolean.valueOf(_switchResult);
    };
    return IterableExtensions.<PublicRecord>filter(roots, _function);
  }
  
  /**
   * Dispatches on the element type. Enumeration is checked first, then PublicRecord before
   * Slotted, so an element that is both a PublicRecord and Slotted gets a $ref rather than inline
   * properties. Null gives a bare object, and any other element raises IllegalArgumentException
   * listing the element and the flag.
   */
  private CharSequence generateSchema(final Element element, final boolean multivalued) {
    if (element instanceof Enumeration) {
      return _generateEnumerationSchema((Enumeration)element, multivalued);
    } else if (element instanceof PublicRecord) {
      return _generatePublicRecordSchema((PublicRecord)element, multivalued);
    } else if (element instanceof Slotted) {
      return _generateSlottedSchema((Slotted)element, multivalued);
    } else if (element == null) {
      return _generateMissingPayloadSchema((Void)null, multivalued);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(element, multivalued).toString());
    }
  }
  
  /**
   * Dispatches a slot's type reference to the matching renderer. Nested records are rendered
   * inline, named user types are rendered by reference, and any-type and basic types map to
   * OpenAPI types. Any other reference, including null, raises IllegalArgumentException.
   */
  private CharSequence generateType(final TypeReference typeReference) {
    if (typeReference instanceof NestedRecordReference) {
      return generateNestedRecordType((NestedRecordReference)typeReference);
    } else if (typeReference instanceof NamedUserTypeReference) {
      return generateNamedUserType((NamedUserTypeReference)typeReference);
    } else if (typeReference instanceof AnyTypeReference) {
      return generateAnyType((AnyTypeReference)typeReference);
    } else if (typeReference instanceof BasicTypeReference) {
      return generateBasicType((BasicTypeReference)typeReference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(typeReference).toString());
    }
  }
}
