/*
 * Writes one JSON schema text file for each service the base generator supplies, using a file name
 * built from the optional domain prefix, the service name and the generator's file extension. The
 * file is an object whose "id" is "domain.name" and whose "properties" hold one entry per public
 * record that belongs to that service. Each record entry lists its slots. The generateType
 * overloads turn each slot type into schema text, and named or nested types pass through
 * generateSchema, which writes enumerations inline and turns records into "$ref" pointers. Slots
 * whose required() is true are also gathered into a "required" array. The domainAsPrefix flag,
 * getServices, getPublicRecords and getFileExtension all come from AbstractMetadataGenerator.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class JSONSchemaGenerator extends AbstractMetadataGenerator {
  /**
   * The toggle id is handed unchanged to AbstractMetadataGenerator; nothing in this class reads
   * it.
   */
  public JSONSchemaGenerator(final String toggleId) {
    super(toggleId);
  }
  
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    // Each service yields exactly one generated file, written in the iteration order of the
    // collection returned by getServices.
    Collection<Service> _services = this.getServices();
    final Consumer<Service> _function = (Service it) -> {
      this.generateFilesForService(it, fsa);
    };
    _services.forEach(_function);
  }
  
  private void generateFilesForService(final Service service, final IFileSystemAccess fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // Example: with domainAsPrefix set, domain "billing", name "Orders" and an extension of
    // "json", the name is "billing_Orders.json"; without the flag it is "Orders.json".
    if (this.domainAsPrefix) {
      String _domain = service.domain();
      _builder.append(_domain);
      _builder.append("_");
    }
    String _name = service.getName();
    _builder.append(_name);
    _builder.append(".");
    String _fileExtension = this.getFileExtension();
    _builder.append(_fileExtension);
    CharSequence _generateServiceSerialization = this.generateServiceSerialization(service);
    this.generateFile(fsa, _builder.toString(), _generateServiceSerialization);
  }
  
  /**
   * The two-argument append indents every continuation line of a multi-line value by the given
   * prefix, so nested record text keeps its eight-space indentation inside "properties".
   */
  public CharSequence generateServiceSerialization(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"id\": \"");
    String _domain = service.domain();
    _builder.append(_domain, "    ");
    _builder.append(".");
    String _name = service.getName();
    _builder.append(_name, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("\"properties\": {");
    _builder.newLine();
    _builder.append("        ");
    Collection<PublicRecord> _publicRecords = this.getPublicRecords();
    // Public records of every service are scanned, and only those whose owning service is equal to
    // this one are kept; Objects.equal also tolerates a null service on a record.
    final Function1<PublicRecord, Boolean> _function = (PublicRecord it) -> {
      Service _service = it.getService();
      return Boolean.valueOf(Objects.equal(_service, service));
    };
    Iterable<PublicRecord> _filter = IterableExtensions.<PublicRecord>filter(_publicRecords, _function);
    final Function1<PublicRecord, CharSequence> _function_1 = (PublicRecord it) -> {
      return this.generateRecordSerialization(it);
    };
    Iterable<CharSequence> _map = IterableExtensions.<PublicRecord, CharSequence>map(_filter, _function_1);
    // Joining with ",\n" puts commas only between record entries, so a service with no public
    // records gets an empty "properties" object.
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Produces the pair "name" : { ... }, with the slot's type and constraint lines indented by one
   * tab inside the braces.
   */
  public CharSequence generateSlotSerialization(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = slot.getName();
    _builder.append(_name);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    CharSequence _generateSlotType = this.generateSlotType(slot);
    _builder.append(_generateSlotType, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A single-valued slot gets its type lines followed by any constraints, while a multivalued slot
   * is wrapped as an array whose "items" hold the element type.
   */
  public CharSequence generateSlotType(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      boolean _isMultivalued = slot.isMultivalued();
      boolean _not = (!_isMultivalued);
      if (_not) {
        CharSequence _xblockexpression_1 = null;
        List<CharSequence> _generateSlotConstraints = this.generateSlotConstraints(slot);
        // Constraints are joined one per line, and the comma after the type text is added only
        // when at least one constraint follows, so a slot with none ends without a trailing comma.
        final String constraints = StringUtils.join(_generateSlotConstraints, ",\n");
        StringConcatenation _builder = new StringConcatenation();
        TypeReference _slotType = slot.getSlotType();
        CharSequence _generateType = this.generateType(_slotType);
        _builder.append(_generateType);
        boolean _isEmpty = constraints.isEmpty();
        boolean _not_1 = (!_isEmpty);
        if (_not_1) {
          _builder.append(",");
        }
        _builder.newLineIfNotEmpty();
        _builder.append(constraints);
        _builder.newLineIfNotEmpty();
        _xblockexpression_1 = _builder;
        _xblockexpression = _xblockexpression_1;
      } else {
        // In the array form generateSlotConstraints is not consulted; only "minItems": 1 is
        // appended, and only when the slot is required.
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("\"type\": \"array\",");
        _builder_1.newLine();
        _builder_1.append("\"items\": {");
        _builder_1.newLine();
        _builder_1.append("  ");
        TypeReference _slotType_1 = slot.getSlotType();
        CharSequence _generateType_1 = this.generateType(_slotType_1);
        _builder_1.append(_generateType_1, "  ");
        _builder_1.newLineIfNotEmpty();
        _builder_1.append("}");
        {
          boolean _required = slot.required();
          if (_required) {
            _builder_1.append(", \"minItems\": 1");
          }
        }
        _builder_1.newLine();
        _xblockexpression = _builder_1;
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Constraints are gathered only for BasicTypeReference slot types, in the fixed order maxLength,
   * minimum, maximum, default, and an absent value is simply skipped. Values are pasted in as text
   * without quoting: a minValue of "0" becomes "minimum": 0, and a default is inserted exactly as
   * the model holds it. Other type references get an empty list.
   */
  public List<CharSequence> generateSlotConstraints(final Slot slot) {
    ArrayList<CharSequence> _xblockexpression = null;
    {
      final ArrayList<CharSequence> constraints = new ArrayList<CharSequence>();
      TypeReference _slotType = slot.getSlotType();
      if ((_slotType instanceof BasicTypeReference)) {
        TypeReference _slotType_1 = slot.getSlotType();
        final BasicTypeReference ref = ((BasicTypeReference) _slotType_1);
        Integer _maxLength = ref.getMaxLength();
        boolean _tripleNotEquals = (_maxLength != null);
        if (_tripleNotEquals) {
          Integer _maxLength_1 = ref.getMaxLength();
          String _plus = ("\"maxLength\": " + _maxLength_1);
          constraints.add(_plus);
        }
        String _minValue = slot.getMinValue();
        boolean _tripleNotEquals_1 = (_minValue != null);
        if (_tripleNotEquals_1) {
          String _minValue_1 = slot.getMinValue();
          String _plus_1 = ("\"minimum\": " + _minValue_1);
          constraints.add(_plus_1);
        }
        String _maxValue = slot.getMaxValue();
        boolean _tripleNotEquals_2 = (_maxValue != null);
        if (_tripleNotEquals_2) {
          String _maxValue_1 = slot.getMaxValue();
          String _plus_2 = ("\"maximum\": " + _maxValue_1);
          constraints.add(_plus_2);
        }
        String _defaultValue = slot.getDefaultValue();
        boolean _tripleNotEquals_3 = (_defaultValue != null);
        if (_tripleNotEquals_3) {
          String _defaultValue_1 = slot.getDefaultValue();
          String _plus_3 = ("\"default\": " + _defaultValue_1);
          constraints.add(_plus_3);
        }
      }
      _xblockexpression = constraints;
    }
    return _xblockexpression;
  }
  
  /**
   * Any-typed references are rendered as a plain string type with no format.
   */
  protected CharSequence _generateType(final AnyTypeReference typeRef) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"type\": \"string\"");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The basic type name is compared against a fixed set of names, and the first match wins. For
   * example, "blob" becomes a "$ref" to the blobReference property, "date" becomes a string with
   * format "date", and "double" becomes a number with format "double".
   */
  protected CharSequence _generateType(final BasicTypeReference typeRef) {
    CharSequence _xblockexpression = null;
    {
      String _basicType = typeRef.getBasicType();
      CharSequence _switchResult = null;
      boolean _matched = false;
      if (Objects.equal(_basicType, "blob")) {
        _matched=true;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("\"$ref\": \"#/properties/blobReference\"");
        _builder.newLine();
        _switchResult = _builder;
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "dateTime")) {
          _matched=true;
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("\"type\": \"string\",");
          _builder_1.newLine();
          _builder_1.append("\"format\": \"date-time\"");
          _builder_1.newLine();
          _switchResult = _builder_1;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "date")) {
          _matched=true;
          StringConcatenation _builder_2 = new StringConcatenation();
          _builder_2.append("\"type\": \"string\",");
          _builder_2.newLine();
          _builder_2.append("\"format\": \"date\"");
          _builder_2.newLine();
          _switchResult = _builder_2;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "time")) {
          _matched=true;
          StringConcatenation _builder_3 = new StringConcatenation();
          _builder_3.append("\"type\": \"string\",");
          _builder_3.newLine();
          _builder_3.append("\"format\": \"time\"");
          _builder_3.newLine();
          _switchResult = _builder_3;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "uuid")) {
          _matched=true;
          StringConcatenation _builder_4 = new StringConcatenation();
          _builder_4.append("\"type\": \"string\",");
          _builder_4.newLine();
          _builder_4.append("\"format\": \"uuid\"");
          _builder_4.newLine();
          _switchResult = _builder_4;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "money")) {
          _matched=true;
          StringConcatenation _builder_5 = new StringConcatenation();
          _builder_5.append("\"type\": \"string\"");
          _switchResult = _builder_5;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "binary")) {
          _matched=true;
          StringConcatenation _builder_6 = new StringConcatenation();
          _builder_6.append("\"type\": \"string\"");
          _builder_6.newLine();
          _switchResult = _builder_6;
        }
      }
      if (!_matched) {
        if (Objects.equal(_basicType, "double")) {
          _matched=true;
          StringConcatenation _builder_7 = new StringConcatenation();
          _builder_7.append("\"type\": \"number\",");
          _builder_7.newLine();
          _builder_7.append("\"format\": \"double\"");
          _switchResult = _builder_7;
        }
      }
      // Any other name is copied straight into the type, so "integer" gives "type": "integer". A
      // null name matches none of the cases and is appended by StringConcatenation as well.
      if (!_matched) {
        StringConcatenation _builder_8 = new StringConcatenation();
        _builder_8.append("\"type\": \"");
        _builder_8.append(_basicType);
        _builder_8.append("\"");
        _switchResult = _builder_8;
      }
      _xblockexpression = _switchResult;
    }
    return _xblockexpression;
  }
  
  /**
   * The referred type is resolved and dispatched through generateSchema on its runtime class, so
   * an enumeration is written inline and a record becomes a "$ref".
   */
  protected CharSequence _generateType(final NamedUserTypeReference typeReference) {
    final NamedUserType referredType = typeReference.getReferredType();
    return this.generateSchema(referredType);
  }
  
  /**
   * Reached only when generateSchema receives null, for example when getReferredType or record()
   * returns null. A generic object type is written in that case.
   */
  protected CharSequence _generateSchema(final Void enumeration) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"type\": \"object\"");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A nested record is not expanded here; it becomes a "$ref" through the Record overload of
   * generateSchema.
   */
  protected CharSequence _generateType(final NestedRecordReference typeReference) {
    final Record record = typeReference.record();
    return this.generateSchema(record);
  }
  
  /**
   * The enumeration is written inline as a string type with an "enum" list of quoted value names;
   * for values A and B the output is "enum": ["A","B"], and with no values it is "enum": [].
   */
  protected CharSequence _generateSchema(final Enumeration enumeration) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"type\": \"string\",");
    _builder.newLine();
    _builder.append("\"enum\": [");
    EList<EnumerationValue> _values = enumeration.getValues();
    final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("\"");
      String _name = it.getName();
      _builder_1.append(_name);
      _builder_1.append("\"");
      return _builder_1.toString();
    };
    List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
    String _join = StringUtils.join(_map, ",");
    _builder.append(_join);
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The pointer target uses getName(), giving "$ref": "#/properties/<name>".
   */
  protected CharSequence _generateSchema(final Record record) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"$ref\": \"#/properties/");
    String _name = record.getName();
    _builder.append(_name);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Lists the names of slots whose required() is true, in slot order. For example, slots a
   * (required), b and c (required) give "required" : ["a","c"]. An input with no required slots
   * yields an empty array, which is why generateRecordSerialization checks hasRequiredSlots first.
   */
  public CharSequence generateSlotRequiredSerialization(final Iterable<Slot> slots) {
    CharSequence _xblockexpression = null;
    {
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.required());
      };
      final Iterable<Slot> requiredSlots = IterableExtensions.<Slot>filter(slots, _function);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("\"required\" : [");
      final Function1<Slot, String> _function_1 = (Slot it) -> {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("\"");
        String _name = it.getName();
        _builder_1.append(_name);
        _builder_1.append("\"");
        return _builder_1.toString();
      };
      Iterable<String> _map = IterableExtensions.<Slot, String>map(requiredSlots, _function_1);
      String _join = StringUtils.join(_map, ",");
      _builder.append(_join);
      _builder.append("]");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Uses the same required() test as generateSlotRequiredSerialization, so the two always agree on
   * whether the array has entries.
   */
  private boolean hasRequiredSlots(final Record record) {
    boolean _xblockexpression = false;
    {
      EList<Slot> _slots = record.getSlots();
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.required());
      };
      final Iterable<Slot> requiredSlots = IterableExtensions.<Slot>filter(_slots, _function);
      boolean _isEmpty = IterableExtensions.isEmpty(requiredSlots);
      _xblockexpression = (!_isEmpty);
    }
    return _xblockexpression;
  }
  
  /**
   * Writes the entity under its name, with an id naming the slot returned by entityId() and a
   * slots block holding each slot's serialization.
   */
  public CharSequence generateEntitySerialization(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("id: \"");
    Slot _entityId = entity.entityId();
    String _name_1 = _entityId.getName();
    _builder.append(_name_1, "    ");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("slots: { ");
    _builder.newLine();
    _builder.append("        ");
    EList<Slot> _slots = entity.getSlots();
    final Function1<Slot, String> _function = (Slot it) -> {
      // The trim drops the trailing newline that generateSlotSerialization ends with, so the ",\n"
      // join places each comma directly after a closing brace.
      CharSequence _generateSlotSerialization = this.generateSlotSerialization(it);
      String _string = _generateSlotSerialization.toString();
      return _string.trim();
    };
    List<String> _map = ListExtensions.<Slot, String>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}    ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The entry is keyed by getRecordName() and carries getName() as its "id". Its slot pairs are
   * indented by the mixed space and tab prefix inside "properties".
   */
  public CharSequence generateRecordSerialization(final Record record) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _recordName = record.getRecordName();
    _builder.append(_recordName);
    _builder.append("\" : {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("\"type\" : \"object\",");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("\"id\" : \"");
    String _name = record.getName();
    _builder.append(_name, "\t");
    _builder.append("\",");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("\"properties\" : {");
    _builder.newLine();
    _builder.append("    \t");
    EList<Slot> _slots = record.getSlots();
    final Function1<Slot, String> _function = (Slot it) -> {
      CharSequence _generateSlotSerialization = this.generateSlotSerialization(it);
      String _string = _generateSlotSerialization.toString();
      return _string.trim();
    };
    List<String> _map = ListExtensions.<Slot, String>map(_slots, _function);
    String _join = StringUtils.join(_map, ",\n");
    _builder.append(_join, "    \t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("}");
    {
      // The comma after the properties brace is emitted only when a "required" array follows it,
      // so a record without required slots closes right after "properties".
      boolean _hasRequiredSlots = this.hasRequiredSlots(record);
      if (_hasRequiredSlots) {
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        EList<Slot> _slots_1 = record.getSlots();
        CharSequence _generateSlotRequiredSerialization = this.generateSlotRequiredSerialization(_slots_1);
        _builder.append(_generateSlotRequiredSerialization, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns a short type label rather than schema text: the basic type name, "#properties/" plus
   * the referred type's name, the nested record's record name, or "any". Any other reference,
   * including null, gives "unknown: " followed by its string form.
   */
  public CharSequence generateTypeSerialization(final TypeReference typeRef) {
    CharSequence _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (typeRef instanceof BasicTypeReference) {
        _matched=true;
        _switchResult = ((BasicTypeReference)typeRef).getBasicType();
      }
    }
    if (!_matched) {
      if (typeRef instanceof NamedUserTypeReference) {
        _matched=true;
        NamedUserType _referredType = ((NamedUserTypeReference)typeRef).getReferredType();
        String _name = _referredType.getName();
        _switchResult = ("#properties/" + _name);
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
   * Writes the enumeration under its name as an array of quoted value names, one per line,
   * indented by four spaces.
   */
  public CharSequence generateEnumerationSerialization(final Enumeration enumeration) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _name = enumeration.getName();
    _builder.append(_name);
    _builder.append("\" : [ ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    EList<EnumerationValue> _values = enumeration.getValues();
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
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The instanceof checks run in a fixed order and the first match selects the overload. A null
   * reference or any other TypeReference subtype throws IllegalArgumentException with the argument
   * in the message.
   */
  public CharSequence generateType(final TypeReference typeReference) {
    if (typeReference instanceof NestedRecordReference) {
      return _generateType((NestedRecordReference)typeReference);
    } else if (typeReference instanceof NamedUserTypeReference) {
      return _generateType((NamedUserTypeReference)typeReference);
    } else if (typeReference instanceof AnyTypeReference) {
      return _generateType((AnyTypeReference)typeReference);
    } else if (typeReference instanceof BasicTypeReference) {
      return _generateType((BasicTypeReference)typeReference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(typeReference).toString());
    }
  }
  
  /**
   * Enumerations and records go to their own overloads, and null goes to the Void overload, which
   * writes a generic object. Any other EObject throws IllegalArgumentException.
   */
  public CharSequence generateSchema(final EObject enumeration) {
    if (enumeration instanceof Enumeration) {
      return _generateSchema((Enumeration)enumeration);
    } else if (enumeration instanceof Record) {
      return _generateSchema((Record)enumeration);
    } else if (enumeration == null) {
      return _generateSchema((Void)null);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(enumeration).toString());
    }
  }
}
