/*
 * Generates one XML Schema document per service from the SDL model. doGenerate walks the services
 * supplied by the base generator, builds each file name from an optional domain prefix, the
 * service name and the file extension, and asks generateService for the content. generateService
 * gathers the service's named user types plus the signals, commands and entities whose service is
 * that service, and generateSchema lays them out: data types first (with one shared uuid type when
 * needed), then signal payload elements, then command input and output elements. Three dispatch
 * methods at the end pick an underscore-prefixed overload by the runtime type of their first
 * argument.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Holds no state of its own; the services, signals, commands, entities, domainAsPrefix flag and
 * file extension all come from AbstractMetadataGenerator, so each generate call only reads shared
 * model data and returns fresh text.
 */
public class XSDGenerator extends AbstractMetadataGenerator {
  /**
   * Passes the toggle id through and fixes the base class's second constructor flag to true for
   * every XSD generator.
   */
  public XSDGenerator(final String toggleId) {
    super(toggleId, true);
  }
  
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    final Collection<Service> services = this.getServices();
    final Consumer<Service> _function = (Service it) -> {
      this.generateFilesForService(it, fsa);
    };
    services.forEach(_function);
  }
  
  /**
   * Builds the target path as [domain_]name.extension. For example, with domainAsPrefix set,
   * domain "billing", name "Orders" and an extension of "xsd", the file is "billing_Orders.xsd";
   * without the flag it is "Orders.xsd".
   */
  private void generateFilesForService(final Service service, final IFileSystemAccess fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The prefix keeps same-named services from different domains from writing to the same file.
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
    // The content is built in full before generateFile is called, so a failure during generation
    // leaves no partial file.
    final CharSequence content = this.generateService(service);
    this.generateFile(fsa, _builder.toString(), content);
  }
  
  /**
   * Collects everything one service contributes and hands it to generateSchema with the service's
   * domain and name, which form the target namespace.
   */
  public CharSequence generateService(final Service service) {
    CharSequence _xblockexpression = null;
    {
      final EList<ServiceElement> elements = service.getElements();
      // Only elements declared directly in the service and typed as NamedUserType become public
      // types; they keep their declaration order in the schema.
      final Iterable<NamedUserType> namedUserTypes = Iterables.<NamedUserType>filter(elements, NamedUserType.class);
      final List<NamedUserType> types = IterableExtensions.<NamedUserType>toList(namedUserTypes);
      final Collection<Signal> _signals = this.getSignals();
      // Signals, commands and entities are kept global in the base generator, so each list is
      // narrowed by comparing the owning service; Objects.equal tolerates a null service and
      // simply excludes that item.
      final Function1<Signal, Boolean> _function = (Signal it) -> {
        Service _service = it.getService();
        return Objects.equal(_service, service);
      };
      final Iterable<Signal> _filter = IterableExtensions.<Signal>filter(_signals, _function);
      // Signals and commands pass through the base generator's latest-version selection after the
      // service filter, so only the versions it returns get message elements.
      final Iterable<Signal> _latestVersionSignals = this.getLatestVersionSignals(_filter);
      final List<Signal> signals = IterableExtensions.<Signal>toList(_latestVersionSignals);
      final Collection<Command> _commands = this.getCommands();
      final Function1<Command, Boolean> _function_1 = (Command it) -> {
        Service _service = it.getService();
        return Objects.equal(_service, service);
      };
      final Iterable<Command> _filter_1 = IterableExtensions.<Command>filter(_commands, _function_1);
      final Iterable<Command> _latestVersionCommands = this.getLatestVersionCommands(_filter_1);
      final List<Command> commands = IterableExtensions.<Command>toList(_latestVersionCommands);
      // Entities are not version-filtered; generateSchema uses them only to decide whether a uuid
      // simple type is needed, not to emit entity types.
      final Collection<Entity> _entities = this.getEntities();
      final Function1<Entity, Boolean> _function_2 = (Entity it) -> {
        Service _service = it.getService();
        return Objects.equal(_service, service);
      };
      final Iterable<Entity> _filter_2 = IterableExtensions.<Entity>filter(_entities, _function_2);
      final List<Entity> entities = IterableExtensions.<Entity>toList(_filter_2);
      String _domain = service.domain();
      String _name = service.getName();
      // The result is whatever generateSchema returns; this method adds no markup of its own.
      _xblockexpression = this.generateSchema(_domain, _name, types, signals, commands, entities);
    }
    return _xblockexpression;
  }
  
  /**
   * Assembles the full schema text: the xsd:schema root with the default and target namespace both
   * built from domain and serviceName, three global attribute declarations, the named data types,
   * an optional uuid type, and then the signal and command message elements. Lists that are empty
   * leave only their section comment behind.
   */
  public CharSequence generateSchema(final String domain, final String serviceName, final List<NamedUserType> types, final List<Signal> signals, final List<Command> commands, final List<Entity> entities) {
    CharSequence _xblockexpression = null;
    {
      // An entity counts when at least one of its slots satisfies isUUIDSlotType; one such entity
      // anywhere in the list is enough to emit the uuid type once for the whole schema.
      final Function1<Entity, Boolean> _function = (Entity it) -> {
        EList<Slot> _slots = it.getSlots();
        final Function1<Slot, Boolean> _function_1 = (Slot it_1) -> {
          return this.isUUIDSlotType(it_1);
        };
        final Iterable<Slot> _filter = IterableExtensions.<Slot>filter(_slots, _function_1);
        boolean _isEmpty = IterableExtensions.isEmpty(_filter);
        return Boolean.valueOf((!_isEmpty));
      };
      final Iterable<Entity> entitiesWithUUID = IterableExtensions.<Entity>filter(entities, _function);
      boolean _isEmpty = IterableExtensions.isEmpty(entitiesWithUUID);
      final boolean hasUUIDType = (!_isEmpty);
      StringConcatenation _builder = new StringConcatenation();
      // elementFormDefault="qualified" makes nested local elements belong to the target namespace
      // too, so instance documents must qualify every element, not only the root.
      _builder.append("<xsd:schema");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("xmlns=\"http://www.quabelix.com.br/");
      _builder.append(domain, "    ");
      _builder.append("/");
      _builder.append(serviceName, "    ");
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("targetNamespace=\"http://www.quabelix.com.br/");
      _builder.append(domain, "    ");
      _builder.append("/");
      _builder.append(serviceName, "    ");
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("elementFormDefault=\"qualified\">");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      // These global attributes back the deprecated, anonymous and i18n markers that payload
      // elements and slots write elsewhere in this class; their defaults apply when an element
      // omits them.
      _builder.append("    ");
      _builder.append("<xsd:attribute name=\"deprecated\" type=\"xsd:string\" default=\"\"/>");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<xsd:attribute name=\"anonymous\" type=\"xsd:boolean\" default=\"false\"/>");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<xsd:attribute name=\"i18n\" type=\"xsd:boolean\" default=\"false\"/>");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<!-- Public types -->");
      _builder.newLine();
      _builder.append("    ");
      // Each named type is rendered through generateDataType and the results are joined with no
      // separator; passing "    " as indentation makes StringConcatenation indent every following
      // line of the multi-line fragment, not just the first.
      final Function1<NamedUserType, CharSequence> _function_1 = (NamedUserType it) -> {
        return this.generateDataType(it);
      };
      final List<CharSequence> _map = ListExtensions.map(types, _function_1);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      // When no entity needs it, the null value appends nothing here, so the uuid definition
      // appears at most once and only on demand.
      CharSequence _xifexpression = null;
      if (hasUUIDType) {
        _xifexpression = this.generateUUIDType();
      }
      _builder.append(_xifexpression, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<!-- Message payload elements for signals -->");
      _builder.newLine();
      _builder.append("    ");
      // Both signal and command lists go through the same generateEndpointMessageElements
      // dispatcher, which routes by runtime type to the matching overload.
      final Function1<Signal, CharSequence> _function_2 = (Signal it) -> {
        return this.generateEndpointMessageElements(it);
      };
      final List<CharSequence> _map_1 = ListExtensions.map(signals, _function_2);
      String _join_1 = IterableExtensions.join(_map_1);
      _builder.append(_join_1, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<!-- Message input/output elements for commands -->");
      _builder.newLine();
      _builder.append("    ");
      final Function1<Command, CharSequence> _function_3 = (Command it) -> {
        return this.generateEndpointMessageElements(it);
      };
      final List<CharSequence> _map_2 = ListExtensions.map(commands, _function_3);
      String _join_2 = IterableExtensions.join(_map_2);
      _builder.append(_join_2, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("</xsd:schema>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Emits a self-closing element declaration that refers to a named type, e.g. ("id", "uuid")
   * gives <xsd:element name="id" type="uuid"/>.
   */
  public CharSequence generateTypedElement(final String elementName, final String type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\" type=\"");
    _builder.append(type);
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits an element whose inline complex type is empty, so valid instances of it carry no child
   * content.
   */
  public CharSequence generateEmptyElement(final String elementName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<xsd:complexType/>");
    _builder.newLine();
    _builder.append("</xsd:element>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Only the presence of the "anonymous" key matters: any value, even one meaning false, makes
   * this return true, and a null reference returns false.
   */
  public boolean isAnonymous(final MetadataRecordReference ref) {
    boolean _switchResult = false;
    if (ref!=null) {
      final Map<String, Metadata> metadata = AbstractGenerator.getMetadata(ref);
      final Metadata other = metadata.getOrDefault("anonymous", null);
      if ((other != null)) {
        return true;
      } else {
        return false;
      }
    } else {
      _switchResult = false;
    }
    return _switchResult;
  }
  
  /**
   * Returns the string value of the "deprecated" metadata or null when the reference or the key is
   * absent; the cast means a non-string entry under that key raises ClassCastException.
   */
  public String getDeprecated(final MetadataRecordReference ref) {
    String _switchResult = null;
    if (ref!=null) {
      final Map<String, Metadata> metadata = AbstractGenerator.getMetadata(ref);
      final StringMetadata other = (StringMetadata) metadata.getOrDefault("deprecated", null);
      if (other != null) {
        _switchResult = other.getValue();
      }
    }
    return _switchResult;
  }
  
  /**
   * Emits one element named after the signal's unversioned name and typed by its payload; the
   * anonymous and deprecated flags are read from the signal's metadata and handed to the payload
   * overloads.
   */
  protected CharSequence _generateEndpointMessageElements(final Signal signal) {
    CharSequence _xblockexpression = null;
    {
      final MetadataRecordReference ref = signal.getMetadata();
      final boolean anonymous = this.isAnonymous(ref);
      final MetadataRecordReference ref_1 = signal.getMetadata();
      final String deprecated = this.getDeprecated(ref_1);
      StringConcatenation _builder = new StringConcatenation();
      // The payload may be null, in which case generatePayloadElement routes to the Void overload
      // and an empty complex type is written.
      final RecordReference payload = signal.payload();
      StringConcatenation _builder_1 = new StringConcatenation();
      String _nameUnversioned = signal.getNameUnversioned();
      _builder_1.append(_nameUnversioned);
      CharSequence _generatePayloadElement = this.generatePayloadElement(payload, _builder_1, anonymous, deprecated);
      _builder.append(_generatePayloadElement);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Emits the command's input element, named after its unversioned name, and, when an output is
   * declared, a second element with "Output" appended; e.g. command CreateOrder yields CreateOrder
   * and CreateOrderOutput.
   */
  protected CharSequence _generateEndpointMessageElements(final Command command) {
    CharSequence _xblockexpression = null;
    {
      boolean anonymous = false;
      String deprecated = null;
      final MetadataRecordReference metadata = command.getMetadata();
      // Unlike the signal path, the metadata map is read inline and its null result is tolerated;
      // with no map the flags stay false and null.
      final Map<String, Metadata> metadataArray = AbstractGenerator.getMetadata(metadata);
      if ((metadataArray != null)) {
        // As in isAnonymous, the mere presence of the key sets the flag, regardless of its value.
        final Metadata anonymousMetadata = metadataArray.getOrDefault("anonymous", null);
        boolean _tripleNotEquals = (anonymousMetadata != null);
        anonymous = _tripleNotEquals;
        // The same cast as in getDeprecated applies: a non-string "deprecated" entry raises
        // ClassCastException.
        final StringMetadata deprecatedMetadata = (StringMetadata) metadataArray.getOrDefault("deprecated", null);
        String _switchResult = null;
        if (deprecatedMetadata != null) {
          _switchResult = deprecatedMetadata.getValue();
        }
        deprecated = _switchResult;
      }
      StringConcatenation _builder = new StringConcatenation();
      // inputRecordType comes from the base generator; a null result leads to the Void overload
      // and an empty element carrying the flags.
      final TypeReference input = this.inputRecordType(command);
      StringConcatenation _builder_1 = new StringConcatenation();
      String _nameUnversioned = command.getNameUnversioned();
      _builder_1.append(_nameUnversioned);
      CharSequence _generatePayloadElement = this.generatePayloadElement(input, _builder_1, anonymous, deprecated);
      _builder.append(_generatePayloadElement);
      _builder.newLineIfNotEmpty();
      {
        // Commands without an output get only the input element; the output element reuses the
        // input's anonymous and deprecated flags.
        final OutputRecordReference _output = command.getOutput();
        boolean _tripleNotEquals_1 = (_output != null);
        if (_tripleNotEquals_1) {
          final OutputRecordReference _output_1 = command.getOutput();
          StringConcatenation _builder_2 = new StringConcatenation();
          String _nameUnversioned_1 = command.getNameUnversioned();
          _builder_2.append(_nameUnversioned_1);
          _builder_2.append("Output");
          CharSequence _generatePayloadElement_1 = this.generatePayloadElement(_output_1, _builder_2, anonymous, deprecated);
          _builder.append(_generatePayloadElement_1);
        }
      }
      // The trailing space and newline separate this command's block from the next one when the
      // list is joined without a separator.
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Inlines the nested record as an anonymous complex type inside the element; generateSlottedType
   * receives null as the name so generateComplexType leaves out the name attribute. The anonymous
   * and deprecated flags are not written here.
   */
  protected CharSequence _generatePayloadElement(final NestedRecordReference payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    final Record record = payload.record();
    CharSequence _generateSlottedType = this.generateSlottedType(record, null);
    _builder.append(_generateSlottedType, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</xsd:element>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * An entity payload is declared as an element with an empty complex type; the entity's slots are
   * not included and the flags are not written.
   */
  protected CharSequence _generatePayloadElement(final EntityReference payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<xsd:complexType/>");
    _builder.newLine();
    _builder.append("</xsd:element>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Reached when the endpoint has no payload or input. This is the one overload that writes the
   * flags: deprecated="true" whenever a deprecated string exists, whatever its text, and
   * anonymous="true" when the flag is set.
   */
  protected CharSequence _generatePayloadElement(final Void payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\"");
    {
      // The deprecation message itself is dropped; only its presence is recorded in the schema.
      if ((deprecated != null)) {
        _builder.append(" deprecated=\"true\"");
      }
    }
    {
      if (anonymous) {
        _builder.append(" anonymous=\"true\"");
      }
    }
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<xsd:complexType/>");
    _builder.newLine();
    _builder.append("</xsd:element>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Uses the raw basic type name as the type attribute, without the toXsdType mapping used for
   * slots, so "integer" appears as "integer" rather than "xsd:long".
   */
  protected CharSequence _generatePayloadElement(final BasicTypeReference payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\" type=\"");
    String _basicType = payload.getBasicType();
    _builder.append(_basicType);
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Refers to the public type by name; the referenced type is expected to be emitted among the
   * named types of some schema.
   */
  protected CharSequence _generatePayloadElement(final PublicRecordReference payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:element name=\"");
    _builder.append(elementName);
    _builder.append("\" type=\"");
    NamedUserType _referredType = payload.getReferredType();
    String _name = _referredType.getName();
    _builder.append(_name);
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Null-safe: a null slotted element gives a null name, which generateComplexType treats as an
   * anonymous type.
   */
  public String generateTypeName(final Slotted entity) {
    String _switchResult = null;
    if (entity!=null) {
      _switchResult = entity.getSlottedName();
    }
    return _switchResult;
  }
  
  /**
   * Named user types that hold slots become named complex types, taking their name from
   * getSlottedName.
   */
  protected CharSequence _generateDataType(final Slotted slottedType) {
    final String typeName = this.generateTypeName(slottedType);
    return this.generateSlottedType(slottedType, typeName);
  }
  
  /**
   * Wraps every slot's declaration in one xsd:sequence, so instance documents must list slot
   * elements in declaration order; an empty iterable still yields an empty sequence element.
   */
  public CharSequence generateSlots(final Iterable<Slot> slots) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:sequence>");
    _builder.newLine();
    _builder.append("    ");
    final Function1<Slot, CharSequence> _function = (Slot it) -> {
      return this.generateSlot(it);
    };
    final Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(slots, _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</xsd:sequence>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds a named or anonymous complex type that extends the super type; only the record's own
   * slots are listed, since inherited slots come from the base type through the extension.
   */
  public CharSequence generateRecordAsExtension(final Record entity, final String typeName) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<xsd:complexContent>");
      _builder.newLine();
      _builder.append("    ");
      // The base name comes from generateTypeName on the super type, which must therefore be a
      // type declared somewhere under that name.
      _builder.append("<xsd:extension base=\"");
      PublicRecord _superType = entity.getSuperType();
      final String superTypeName = this.generateTypeName(_superType);
      _builder.append(superTypeName, "    ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      EList<Slot> _ownSlots = entity.getOwnSlots();
      CharSequence _generateSlots = this.generateSlots(_ownSlots);
      _builder.append(_generateSlots, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</xsd:extension>");
      _builder.newLine();
      _builder.append("</xsd:complexContent>");
      _builder.newLine();
      final String core = _builder.toString();
      _xblockexpression = this.generateComplexType(typeName, core);
    }
    return _xblockexpression;
  }
  
  /**
   * Used for slotted types without a super type: all slots, as returned by getSlots, go into a
   * plain sequence.
   */
  public CharSequence generateSlottedAsComplexType(final Slotted slottedType, final String typeName) {
    EList<Slot> _slots = slottedType.getSlots();
    final CharSequence core = this.generateSlots(_slots);
    return this.generateComplexType(typeName, core);
  }
  
  /**
   * Chooses the layout: a Record with a super type becomes an extension; any other Record or
   * slotted type is rendered flat with all its slots.
   */
  public CharSequence generateSlottedType(final Slotted slottedType, final String typeName) {
    if (slottedType instanceof Record) {
      boolean _hasSuperType = ((Record)slottedType).hasSuperType();
      if (_hasSuperType) {
        return this.generateRecordAsExtension(((Record)slottedType), typeName);
      }
    }
    return this.generateSlottedAsComplexType(slottedType, typeName);
  }
  
  /**
   * Wraps prepared content in xsd:complexType; a null typeName produces an anonymous type, as
   * needed when the type is nested inside an element.
   */
  public CharSequence generateComplexType(final String typeName, final CharSequence core) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:complexType");
    {
      if ((typeName != null)) {
        _builder.append(" name=\"");
        _builder.append(typeName);
        _builder.append("\"");
      }
    }
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The indentation argument shifts every line of the multi-line core by four spaces so nested
    // output stays aligned.
    _builder.append(core, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Multivalued slots become a wrapper element holding repeated items; all others become a single
   * element, possibly with inline restrictions.
   */
  public CharSequence generateSlot(final Slot slot) {
    CharSequence _xifexpression = null;
    boolean _isMultivalued = slot.isMultivalued();
    if (_isMultivalued) {
      _xifexpression = this.generateMultivaluedSlot(slot);
    } else {
      _xifexpression = this.generateSingleValuedSlot(slot);
    }
    return _xifexpression;
  }
  
  /**
   * The wrapper appears at most once and its item element repeats without an upper bound. Both
   * minOccurs values follow isOptional, so a required list needs at least one item, while an
   * optional one may be missing or empty; e.g. an optional string list gives wrapper minOccurs 0
   * and item type xsd:string, minOccurs 0, maxOccurs unbounded.
   */
  public CharSequence generateMultivaluedSlot(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- collection wrapper for ");
    String _name = slot.getName();
    _builder.append(_name);
    _builder.append(" -->");
    _builder.newLineIfNotEmpty();
    _builder.append("<xsd:element name=\"");
    String _name_1 = slot.getName();
    _builder.append(_name_1);
    _builder.append("\" minOccurs=\"");
    String _xifexpression = null;
    boolean _isOptional = slot.isOptional();
    if (_isOptional) {
      _xifexpression = "0";
    } else {
      _xifexpression = "1";
    }
    _builder.append(_xifexpression);
    _builder.append("\" maxOccurs=\"1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<xsd:sequence>");
    _builder.newLine();
    _builder.append("            ");
    // Items are always named "item", so the slot's own name appears only on the wrapper.
    _builder.append("<xsd:element name=\"item\" type=\"");
    TypeReference _slotType = slot.getSlotType();
    CharSequence _xsdType = this.toXsdType(_slotType);
    _builder.append(_xsdType, "            ");
    _builder.append("\" minOccurs=\"");
    String _xifexpression_1 = null;
    boolean _isOptional_1 = slot.isOptional();
    if (_isOptional_1) {
      _xifexpression_1 = "0";
    } else {
      _xifexpression_1 = "1";
    }
    _builder.append(_xifexpression_1, "            ");
    _builder.append("\" maxOccurs=\"unbounded\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</xsd:sequence>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("</xsd:element>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one element for a single-valued slot with its cardinality, i18n, default, readOnly and
   * secret markers; when a length or range constraint exists, the type is given by an inline
   * simpleType restriction instead of a type attribute, since XSD does not allow both.
   */
  public CharSequence generateSingleValuedSlot(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      // Only basic-type slots can carry a maximum length; for named, record, entity or any types
      // it stays null.
      Integer maxLength = null;
      TypeReference _slotType = slot.getSlotType();
      if ((_slotType instanceof BasicTypeReference)) {
        TypeReference _slotType_1 = slot.getSlotType();
        final BasicTypeReference ref = ((BasicTypeReference) _slotType_1);
        final Integer _maxLength = ref.getMaxLength();
        maxLength = _maxLength;
      }
      // A constrained slot gets an inline simpleType restriction instead of a type attribute
      final boolean hasConstraint = ((maxLength != null) || 
        (slot.getMinValue() != null) || 
        (slot.getMaxValue() != null));
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<xsd:element name=\"");
      String _name = slot.getName();
      _builder.append(_name);
      _builder.append("\" ");
      String _xifexpression = null;
      // With no constraint the element refers to its type directly, e.g. type="xsd:string";
      // otherwise nothing is written here and the type goes into the restriction base below.
      if ((!hasConstraint)) {
        StringBuilder _append = new StringBuilder();
        StringBuilder _append_1 = _append.append("type=\"");
        TypeReference _slotType_2 = slot.getSlotType();
        CharSequence _xsdType = this.toXsdType(_slotType_2);
        StringBuilder _append_2 = _append_1.append(_xsdType);
        String _string = _append_2.toString();
        StringBuilder _append_3 = new StringBuilder(_string);
        StringBuilder _append_4 = _append_3.append("\"");
        _xifexpression = _append_4.toString();
      }
      _builder.append(_xifexpression);
      _builder.append(" ");
      {
        // i18n and secret are written only when true, relying on the schema attribute defaults
        // otherwise, while readOnly is always written as true or false.
        boolean _isInternationalizable = slot.isInternationalizable();
        if (_isInternationalizable) {
          _builder.append("i18n=\"true\" ");
        }
      }
      _builder.append("minOccurs=\"");
      String _xifexpression_1 = null;
      boolean _isOptional = slot.isOptional();
      if (_isOptional) {
        _xifexpression_1 = "0";
      } else {
        _xifexpression_1 = "1";
      }
      _builder.append(_xifexpression_1);
      _builder.append("\" maxOccurs=\"1\" ");
      {
        // Only slots with a declared default value get a default attribute; its format depends on
        // the basic type, see generateDefaultValue.
        String _defaultValue = slot.getDefaultValue();
        boolean _tripleNotEquals = (_defaultValue != null);
        if (_tripleNotEquals) {
          CharSequence _generateDefaultValue = this.generateDefaultValue(slot);
          _builder.append(_generateDefaultValue);
        }
      }
      _builder.append(" readOnly=\"");
      boolean _isReadOnly = slot.isReadOnly();
      _builder.append(Boolean.valueOf(_isReadOnly));
      _builder.append("\"");
      {
        boolean _isSecret = slot.isSecret();
        if (_isSecret) {
          _builder.append(" secret=\"true\"");
        }
      }
      _builder.append(">");
      _builder.newLineIfNotEmpty();
      {
        // Each facet is emitted only when set. For example, an integer slot with minValue "0" and
        // maxValue "100" yields restriction base xsd:long with minInclusive 0 and maxInclusive
        // 100, and a string slot with maxLength 40 yields base xsd:string with maxLength 40.
        if (hasConstraint) {
          _builder.append("<xsd:simpleType>");
          _builder.newLine();
          _builder.append("\t");
          _builder.append("<xsd:restriction base=\"");
          TypeReference _slotType_3 = slot.getSlotType();
          CharSequence _xsdType_1 = this.toXsdType(_slotType_3);
          _builder.append(_xsdType_1, "\t");
          _builder.append("\">");
          _builder.newLineIfNotEmpty();
          _builder.append("\t\t");
          {
            if ((maxLength != null)) {
              _builder.append("<xsd:maxLength value=\"");
              _builder.append(maxLength, "\t\t");
              _builder.append("\" />");
            }
          }
          _builder.newLineIfNotEmpty();
          _builder.append("\t\t");
          {
            String _minValue = slot.getMinValue();
            boolean _tripleNotEquals_1 = (_minValue != null);
            if (_tripleNotEquals_1) {
              _builder.append("<xsd:minInclusive value=\"");
              String _minValue_1 = slot.getMinValue();
              _builder.append(_minValue_1, "\t\t");
              _builder.append("\" />");
            }
          }
          _builder.newLineIfNotEmpty();
          _builder.append("\t\t");
          {
            String _maxValue = slot.getMaxValue();
            boolean _tripleNotEquals_2 = (_maxValue != null);
            if (_tripleNotEquals_2) {
              _builder.append("<xsd:maxInclusive value=\"");
              String _maxValue_1 = slot.getMaxValue();
              _builder.append(_maxValue_1, "\t\t");
              _builder.append("\" />");
            }
          }
          _builder.newLineIfNotEmpty();
          _builder.append("\t");
          _builder.append("</xsd:restriction>");
          _builder.newLine();
          _builder.append("</xsd:simpleType>");
          _builder.newLine();
        }
      }
      _builder.append("</xsd:element>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Casts the slot type to BasicTypeReference, so it must be called only for basic-type slots with
   * a non-null default; other types raise ClassCastException.
   */
  public CharSequence generateDefaultValue(final Slot slot) {
    String defaultValue = slot.getDefaultValue();
    CharSequence _switchResult = null;
    TypeReference _slotType = slot.getSlotType();
    String _basicType = ((BasicTypeReference) _slotType).getBasicType();
    // For "string" the default text is written without added quotes, so it must already carry its
    // own; for other types, e.g. a default of 5 on an integer slot, the output is default="5".
    boolean _equals = "string".equals(_basicType);
    if (_equals) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("default=");
      _builder.append(defaultValue);
      _switchResult = _builder;
    } else {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("default=\"");
      _builder_1.append(defaultValue);
      _builder_1.append("\"");
      _switchResult = _builder_1;
    }
    return _switchResult;
  }
  
  /**
   * Maps an enumeration to a string restriction with one enumeration facet per value name, in
   * declaration order; values A and B allow only "A" and "B".
   */
  protected CharSequence _generateDataType(final Enumeration type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:simpleType name=\"");
    String _name = type.getName();
    _builder.append(_name);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<xsd:restriction base=\"xsd:string\">");
    _builder.newLine();
    _builder.append("        ");
    EList<EnumerationValue> _values = type.getValues();
    // Each value fragment ends with its own line break, so the joined list needs no separator.
    final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("<xsd:enumeration value=\"");
      String _name_1 = it.getName();
      _builder_1.append(_name_1);
      _builder_1.append("\"/>");
      _builder_1.newLineIfNotEmpty();
      return _builder_1.toString();
    };
    final List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</xsd:restriction>");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("</xsd:simpleType>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares the shared uuid simple type as a string restricted to the usual hyphenated
   * hexadecimal layout with groups of 8, 4, 4, 4 and 12 digits, in either letter case.
   */
  public CharSequence generateUUIDType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xsd:simpleType name=\"uuid\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<xsd:restriction base=\"xsd:string\">");
    _builder.newLine();
    _builder.append("    \t");
    _builder.append("<xsd:pattern value=\"[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</xsd:restriction>");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("</xsd:simpleType>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Convenience overload that maps a slot by its declared slot type.
   */
  public CharSequence toXsdType(final Slot slot) {
    TypeReference _slotType = slot.getSlotType();
    return this.toXsdType(_slotType);
  }
  
  /**
   * Maps a type reference to the name used in the type attribute, testing its runtime type in a
   * fixed order and using the first match; named types, nested records and entities map to their
   * own names without a namespace prefix, and any type maps to xsd:anyType.
   */
  public CharSequence toXsdType(final TypeReference ref) {
    CharSequence _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (ref instanceof BasicTypeReference) {
        _matched=true;
        CharSequence _switchResult_1 = null;
        String _basicType = ((BasicTypeReference)ref).getBasicType();
        // Basic types without a special mapping are prefixed with the XSD namespace
        switch (_basicType) {
          case "integer":
            _switchResult_1 = "xsd:long";
            break;
          case "blob":
            _switchResult_1 = "blobReference";
            break;
          case "money":
            _switchResult_1 = "xsd:decimal";
            break;
          case "binary":
            _switchResult_1 = "xsd:base64Binary";
            break;
          default:
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("xsd:");
            String _basicType_1 = ((BasicTypeReference)ref).getBasicType();
            _builder.append(_basicType_1);
            _switchResult_1 = _builder;
            break;
        }
        _switchResult = _switchResult_1;
      }
    }
    // Named user types are referenced by their plain name, which matches the name given to them in
    // generateDataType.
    if (!_matched) {
      if (ref instanceof NamedUserTypeReference) {
        _matched=true;
        NamedUserType _referredType = ((NamedUserTypeReference)ref).getReferredType();
        _switchResult = _referredType.getName();
      }
    }
    if (!_matched) {
      if (ref instanceof NestedRecordReference) {
        _matched=true;
        Record _record = ((NestedRecordReference)ref).record();
        _switchResult = _record.getRecordName();
      }
    }
    if (!_matched) {
      if (ref instanceof AnyTypeReference) {
        _matched=true;
        _switchResult = "xsd:anyType";
      }
    }
    if (!_matched) {
      if (ref instanceof EntityReference) {
        _matched=true;
        Entity _entity = ((EntityReference)ref).getEntity();
        _switchResult = _entity.getName();
      }
    }
    // A reference of any other type, or null, is not rejected; it yields text beginning "unknown:
    // " followed by the reference, which ends up inside the generated schema.
    if (!_matched) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("unknown: ");
      _builder.append(ref);
      _switchResult = _builder;
    }
    return _switchResult;
  }
  
  /**
   * Routes an endpoint to the Signal or Command overload; any other endpoint type, or null, raises
   * IllegalArgumentException listing the argument.
   */
  public CharSequence generateEndpointMessageElements(final Endpoint signal) {
    if (signal instanceof Signal) {
      return _generateEndpointMessageElements((Signal)signal);
    } else if (signal instanceof Command) {
      return _generateEndpointMessageElements((Command)signal);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(signal).toString());
    }
  }
  
  /**
   * Checks payload types in the order written and uses the first match; a null payload is routed
   * explicitly to the Void overload, and any other type, such as an any-type reference, raises
   * IllegalArgumentException listing all arguments.
   */
  public CharSequence generatePayloadElement(final TypeReference payload, final CharSequence elementName, final boolean anonymous, final String deprecated) {
    if (payload instanceof PublicRecordReference) {
      return _generatePayloadElement((PublicRecordReference)payload, elementName, anonymous, deprecated);
    } else if (payload instanceof NestedRecordReference) {
      return _generatePayloadElement((NestedRecordReference)payload, elementName, anonymous, deprecated);
    } else if (payload instanceof EntityReference) {
      return _generatePayloadElement((EntityReference)payload, elementName, anonymous, deprecated);
    } else if (payload instanceof BasicTypeReference) {
      return _generatePayloadElement((BasicTypeReference)payload, elementName, anonymous, deprecated);
    } else if (payload == null) {
      return _generatePayloadElement((Void)null, elementName, anonymous, deprecated);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(payload, elementName, Boolean.valueOf(anonymous), deprecated).toString());
    }
  }
  
  /**
   * Enumerations become simple types and slotted types become complex types; any other element
   * raises IllegalArgumentException, so only those two kinds may appear among a service's named
   * user types.
   */
  public CharSequence generateDataType(final Element type) {
    if (type instanceof Enumeration) {
      return _generateDataType((Enumeration)type);
    } else if (type instanceof Slotted) {
      return _generateDataType((Slotted)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
}
