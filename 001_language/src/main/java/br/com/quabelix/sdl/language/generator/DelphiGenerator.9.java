package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DelphiGenerator extends AbstractGenerator {
  /**
   * Emits a Delphi property declaration, preceded by its doc comment, e.g. a single-valued integer
   * slot "age" gives "property Age: Int64 read FAge write SetAge;".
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
      // Single-valued primitives and single-valued enumerations get a "write SetX" setter. Other
      // single-valued slots write the field "FX" directly. Multivalued slots get no write clause,
      // so the list property is read-only.
      boolean writeSet = false;
      // Always false for multivalued slots, so a multivalued enumeration also falls through to the
      // branch that emits no write clause.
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
  
  public CharSequence generateDocumentation(final Documented d) {
    CharSequence _xblockexpression = null;
    {
      String _xifexpression = null;
      String _documentation = d.getDocumentation();
      boolean _tripleNotEquals = (_documentation != null);
      // A missing documentation string is treated as empty, which ends in the early return below.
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
        return DelphiGenerator._lambda$122(it);
      };
      Iterable<String> _filter = IterableExtensions.<String>filter(_asList, _function);
      final Functions.Function1<String, String> _function_1 = (String it) -> {
        return DelphiGenerator._lambda$123(it);
      };
      final Iterable<String> l = IterableExtensions.<String, String>map(_filter, _function_1);
      boolean _isEmpty = IterableExtensions.isEmpty(l);
      // Returns an empty string rather than an empty "(** *)" block when no lines survive the
      // filter.
      if (_isEmpty) {
        return "";
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("(**");
      _builder.newLine();
      _builder.append(" ");
      final Functions.Function1<String, String> _function_2 = (String it) -> {
        return DelphiGenerator._lambda$124(it);
      };
      Iterable<String> _map = IterableExtensions.<String, String>map(l, _function_2);
      String _join = StringUtils.join(_map, "\r\n");
      // The one-space indentation is applied by StringConcatenation to every line after the first,
      // so all joined lines line up under the leading space.
      _builder.append(_join, " ");
      _builder.newLineIfNotEmpty();
      _builder.append(" ");
      _builder.append("*)");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence toDelphiType(final Slot slot) {
    TypeReference _slotType = slot.getSlotType();
    boolean _isMultivalued = slot.isMultivalued();
    return this.translateType(_slotType, _isMultivalued);
  }
  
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
  
  private CharSequence _translateType(final NamedUserTypeReference numtr, final boolean multivalued) {
    CharSequence _xblockexpression = null;
    {
      final NamedUserType nut = numtr.getReferredType();
      CharSequence _xifexpression = null;
      if (multivalued) {
        String _xifexpression_1 = null;
        // The enumeration and non-enumeration branches build the same "T" + capitalized name. Only
        // multivalued slots are told apart, as TSDLEnumList versus TSDLObjectList.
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
  
  private CharSequence _translateType(final BasicTypeReference type, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      String _xifexpression_1 = null;
      boolean _isPrimitiveType_ = this.isPrimitiveType_(type);
      if (_isPrimitiveType_) {
        // The element type is translated as single-valued and wrapped, e.g. integer gives
        // "TSDLInt64List", string gives "TSDLStringList", and "any" also gives "TSDLStringList"
        // because it maps to "String".
        CharSequence _translateType = this.translateType(type, false);
        String _plus = ("TSDL" + _translateType);
        _xifexpression_1 = (_plus + "List");
      } else {
        // Non-primitive basic types such as date, money or blob share the generic object list. The
        // element class is supplied separately by delphiCreateArgs.
        _xifexpression_1 = "TSDLObjectList";
      }
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = this.sdlTypeRefenceToDelphiType(type);
    }
    return _xifexpression;
  }
  
  /**
   * Returns the argument text for creating the slot's backing object, including its parentheses,
   * or an empty string when no argument is needed.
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
      // True only for multivalued enumeration slots.
      if (_and) {
        TypeReference _slotType = slot.getSlotType();
        CharSequence _translateType = this.translateType(_slotType, false);
        String _string = _translateType.toString();
        // Relies on the enumeration type name carrying a one-character "T" prefix: an enumeration
        // "color" translates to "TColor", and dropping the first character gives
        // "(vColorTypeInfo)".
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
  
  private CharSequence _delphiCreateArgs(final AnyTypeReference nuti, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      _xifexpression = "(TPersistent)";
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  private CharSequence _delphiCreateArgs(final EntityReference nuti, final boolean multivalued) {
    CharSequence _xifexpression = null;
    // A multivalued entity slot passes its element class to the list constructor, e.g.
    // "(TCustomer)". A single-valued slot passes nothing.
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
  
  private CharSequence _delphiCreateArgs(final NamedUserTypeReference nuti, final boolean multivalued) {
    CharSequence _xifexpression = null;
    if (multivalued) {
      CharSequence _xifexpression_1 = null;
      NamedUserType _referredType = nuti.getReferredType();
      if ((_referredType instanceof Enumeration)) {
        // Enumeration lists are handled by delphiCreateArgs(Slot) through the type-info argument,
        // so no class argument is emitted here.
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
  
  private CharSequence _delphiCreateArgs(final BasicTypeReference nuti, final boolean multivalued) {
    String _xifexpression = null;
    if (multivalued) {
      String _xifexpression_1 = null;
      boolean _isPrimitiveType_ = this.isPrimitiveType_(nuti);
      if (_isPrimitiveType_) {
        // Typed primitive lists carry their element type in the list class name, so no constructor
        // argument is needed.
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
          // Produces the element class for a TSDLObjectList, e.g. "dateTime" gives
          // "(TSDLDateTime)".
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
          // Any basic type not listed above is created as a list of TPersistent.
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
   * Multivalued slots are never primitive, whatever their element type.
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
   * Only double, string, boolean, any and integer count as primitive. Date, time, money and blob
   * types do not. A null basic type name makes the switch throw NullPointerException.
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
  
  protected String _sdlTypeRefenceToDelphiType(final AnyTypeReference nuti) {
    return "TPersistent";
  }
  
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
    // getTypeName(Entity) already capitalizes, so this second toFirstUpper leaves the name
    // unchanged.
    String _firstUpper = StringExtensions.toFirstUpper(_string);
    _builder.append(_firstUpper, "");
    return _builder.toString();
  }
  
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
    // No toFirstUpper here, unlike the entity case. The name is used as getTypeName returns it,
    // which already capitalizes the first letter.
    _builder.append(_string, "");
    return _builder.toString();
  }
  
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
   * Maps SDL basic types to Delphi type names: string, boolean and double are capitalized, integer
   * becomes Int64, date, time, money and blob get a "TSDL" prefix, any becomes String, and
   * anything else becomes TPersistent. The basic type name must not be null, because a switch on a
   * null String throws.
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
  
  public CharSequence getTypeName(final Slotted slotted) {
    String _xifexpression = null;
    // Record is tested before PublicRecord, so an object matching both uses the Record overload.
    // Other Slotted types fall back to the capitalized slotted name, and null input yields null.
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
   * Returns null for a null record rather than throwing, so callers must tolerate a null name.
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
}
