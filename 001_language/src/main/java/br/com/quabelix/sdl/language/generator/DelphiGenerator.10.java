package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;

import com.google.common.base.Objects;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  public String toUnixLineEnds(final String str) {
    // "\r\n" must be replaced before lone "\r"; in the other order each CRLF would become two
    // newlines. Example: "a\r\nb\rc" becomes "a\nb\nc".
    return str.replaceAll("\\r\\n", "\n").replaceAll("\\r", "\n");
  }
  
  /**
   * Routes to the `_collectPayloads` overload for the runtime type. Checks run top to bottom and
   * the first match wins, so reordering changes which overload handles an element matching more
   * than one type. Any other non-null ServiceElement falls to the generic overload; only null
   * throws.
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
   * Unlike collectPayloads there is no catch-all branch. A ServiceElement that is none of these
   * five types, or null, throws IllegalArgumentException.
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
    InputRecordReference _input = command.getInput();
    Record _record = null;
    if (_input!=null) {
      _record=_input.record();
    }
    // Guava's Objects.equal accepts null on either side. This is true exactly when a non-null
    // input record was found.
    boolean _notEquals = (!Objects.equal(_record, null));
    // An explicit input record always wins over the defaults derived from the command kind below.
    if (_notEquals) {
      InputRecordReference _input_1 = command.getInput();
      Record _record_1 = _input_1.record();
      String _contextualizedName = this.contextualizedName(_record_1);
      return StringExtensions.toFirstUpper(_contextualizedName);
    }
    if ((command instanceof Create)) {
      String _entityType = this.entityType(((Create)command));
      return StringExtensions.toFirstUpper(_entityType);
    }
    // Retrieve and Delete take only the key, hence the "Id" suffix. Example: entity type "order"
    // gives "OrderId", while Create and Update give "Order".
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
    // Reached only by commands of none of the four CRUD kinds that had no input record above.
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
   * Concatenates the owning entity's name with the record name, capitalizing only the record part.
   * Example: entity "Customer", record "summary" gives "CustomerSummary". The entity name keeps
   * its own case; callers apply toFirstUpper to the whole result. The entity reference and its
   * entity must be non-null.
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
   * Entity records get the entity-prefixed name; every other record uses its bare record name. A
   * null record fails the instanceof test and then throws NullPointerException at getRecordName.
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
    OutputRecordReference _output = command.getOutput();
    Record _record = null;
    if (_output!=null) {
      _record=_output.record();
    }
    // Same precedence as delphiInputType: an explicit output record overrides the defaults by
    // command kind.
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
    // Unlike the input side, Retrieve returns the full entity type with no "Id" suffix. Example:
    // "order" gives "Order".
    if ((command instanceof Retrieve)) {
      String _entityType_1 = this.entityType(((Retrieve)command));
      return StringExtensions.toFirstUpper(_entityType_1);
    }
    // Delete has no output type unless an explicit output record was declared above; callers must
    // handle null.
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
   * First matching check wins; NestedRecordReference is tested before the other reference kinds.
   * Null or an unlisted kind throws IllegalArgumentException.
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
   * PublicRecord is tested before Record, so if a PublicRecord is also a Record it still gets its
   * own overload. Swapping the two branches would change that.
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
   * Unlike sdlTypeToDelphiType, any RecordReference is accepted here, not only nested ones.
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
   * There is no RecordReference branch, so a record reference that is none of the listed kinds
   * throws instead of producing create arguments.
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
   * Null or an unlisted reference kind throws rather than returning false.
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
   * Same branch set as sdlTypeToDelphiType but dispatches to the `_sdlTypeRefenceToDelphiType`
   * overloads.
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
   * A fresh generator is made per option. Options whose generator is not an IMetadataGenerator
   * yield null instead of RC content.
   */
  private CharSequence _lambda$2(final Service service, final GeneratorOption it) {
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
   * Keeps only elements declared in the given service. Objects.equal makes an element with no
   * service match only when service is null too. The other service filters below follow the same
   * rule.
   */
  private static Boolean _lambda$5(final Service service, final Enumeration it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean _lambda$6(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean _lambda$8(final Service service, final PublicRecord it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean _lambda$10(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean _lambda$12(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private static Boolean _lambda$14(final Service service, final Entity it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$16(final Enumeration it) {
    return this.generateEnum(it);
  }
  
  private CharSequence _lambda$17(final Enumeration it) {
    return this.generateEnumNameConst(it);
  }
  
  private CharSequence _lambda$18(final String it) {
    return this.generateClassForward(it);
  }
  
  private static Boolean _lambda$19(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$20(final Command it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private static Boolean _lambda$21(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$22(final Event it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private static Boolean _lambda$23(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$24(final Signal it) {
    return this.generateNestedRecordForwards(it);
  }
  
  private CharSequence _lambda$25(final ServiceElement it) {
    return this.generateClass(it);
  }
  
  private static Boolean _lambda$26(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$27(final Command it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean _lambda$28(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$29(final Event it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean _lambda$30(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$31(final Signal it) {
    return this.generateNestedRecords(it);
  }
  
  private static Boolean _lambda$32(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$33(final Command item) {
    return this.generateMethod(item);
  }
  
  private static Boolean _lambda$34(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$35(final Signal item) {
    return this.generateMethod(item);
  }
  
  private static Boolean _lambda$36(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$37(final Event item) {
    return this.generateMethod(item);
  }
  
  private CharSequence _lambda$38(final Enumeration it) {
    return this.generateEnumTypeInfoVariable(it);
  }
  
  private static Boolean _lambda$39(final Service service, final ServiceElement it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$40(final Service service, final Slotted it) {
    return this.generateClassImplementation(it, service);
  }
  
  private static Boolean _lambda$41(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$42(final Command it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private static Boolean _lambda$43(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$44(final Event it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private static Boolean _lambda$45(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$46(final Signal it) {
    return this.generateNestedRecordsImplementation(it);
  }
  
  private CharSequence _lambda$47(final Enumeration it) {
    return this.generateEnumPrivateField(it);
  }
  
  private CharSequence _lambda$48(final Enumeration it) {
    return this.generateEnumProperty(it);
  }
  
  /**
   * Passes the service's domain and name, so the generated initialization names the same domain
   * and service as the registration lines.
   */
  private CharSequence _lambda$49(final Service service, final Enumeration it) {
    String _domain = service.domain();
    String _name = service.getName();
    return this.generateTypeVariableInitialization(it, _domain, _name);
  }
  
  /**
   * Builds the Delphi statement that registers the JSON class under the service's domain and name.
   */
  private static String _lambda$50(final Service service, final String it) {
    String _domain = service.domain();
    String _name = service.getName();
    // The class name is inserted unquoted, so `it` must already be a Delphi identifier. Example:
    // domain "hcm", name "payroll", it "TFoo" gives "RegisterJsonClass('hcm.payroll', TFoo);".
    return ((((("RegisterJsonClass('" + _domain) + ".") + _name) + "', ") + it) + ");";
  }
  
  private CharSequence _lambda$51(final Enumeration it) {
    return this.generateEnumRegister(it);
  }
  
  private static Boolean _lambda$52(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$53(final Command it) {
    return this.generateMethodCall(it);
  }
  
  private static Boolean _lambda$54(final Service service, final Signal it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$55(final Signal it) {
    return this.generateMethodCall(it);
  }
  
  private static Boolean _lambda$56(final Service service, final Event it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
  
  private CharSequence _lambda$57(final Event it) {
    return this.generateMethodCall(it);
  }
  
  /**
   * Splits the primitive name at its camel case boundaries, maps each word and joins them with "_".
   */
  private static String _lambda$58(final CharSequence primitiveName) {
    // A null primitiveName throws NullPointerException here.
    String _string = primitiveName.toString();
    // Splits at changes of character type and case. Example: "localDateTime" gives ["local",
    // "Date", "Time"] before each word is mapped. An empty name gives no words and the result is
    // "".
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return _lambda$125(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    // Mapped words are joined with single underscores. Example: three words give two separators.
    return StringUtils.join(_map, "_");
  }
  
  /**
   * Same split-and-join as _lambda$58; only the per-word mapping in _lambda$126 differs.
   */
  private static String _lambda$59(final CharSequence primitiveName) {
    String _string = primitiveName.toString();
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return _lambda$126(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    return StringUtils.join(_map, "_");
  }
  
  /**
   * Same split-and-join as _lambda$58; only the per-word mapping in _lambda$127 differs.
   */
  private static String _lambda$60(final CharSequence primitiveName) {
    String _string = primitiveName.toString();
    String[] _splitByCharacterTypeCamelCase = StringUtils.splitByCharacterTypeCamelCase(_string);
    final Functions.Function1<String, String> _function = (String it) -> {
      return _lambda$127(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_splitByCharacterTypeCamelCase)), _function);
    return StringUtils.join(_map, "_");
  }
  
  private static Boolean _lambda$61(final Service service, final Command it) {
    Service _service = it.getService();
    return Boolean.valueOf(Objects.equal(_service, service));
  }
}
