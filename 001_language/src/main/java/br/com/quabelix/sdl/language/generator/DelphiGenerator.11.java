package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;

import com.google.common.base.Objects;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Emits Delphi source text for an SDL service: declarations, implementations, name constants,
 * validators and documentation blocks. Most helpers return text built with StringConcatenation,
 * where the second argument of append is the indentation given to every following line of a
 * multi-line value.
 */
public class DelphiGenerator extends AbstractGenerator {
  
  private static Boolean signalInService(final Service service, final Signal it) {
    Service _service = it.getService();
    // Guava's Objects.equal is null-safe, so an element whose service is null matches only when
    // the service passed in is also null.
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
   * Splits a camel-case name and rejoins the capitalized pieces with underscores. For example
   * "createUser" gives "Create_User", "item2Name" gives "Item_2_Name" because digits form their
   * own piece, and "HTTPServer" gives "HTTP_Server".
   */
  private static String joinCapitalizedWords(final CharSequence primitiveName) {
    String _xblockexpression = null;
    {
      final String nameStr = primitiveName.toString();
      // Each change of character type starts a new piece, and an upper-case run followed by a
      // lower-case letter keeps its last capital for the next word.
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
   * Declares a parameterless class function, Get plus the mapped name. The function must return a
   * String; any other type fails at the cast.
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
  
  /**
   * Builds the response part of a command. It holds the command's documentation, the mapped
   * command name, a (** *) block with cross-references, and the mapped name of the command name
   * plus "Response".
   */
  private String commandResponseDeclaration(final Functions.Function1 responseName, final Functions.Function1 commandName, final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    Set<String> docLines = null;
    InputRecordReference _input = command.getInput();
    // The request payload reference is added only when the command has an input. Otherwise the
    // documentation gets an empty, unmodifiable set of extra lines.
    boolean _tripleNotEquals = (_input != null);
    if (_tripleNotEquals) {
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
    // newLineIfNotEmpty adds a line break only when the current line has content. Empty
    // documentation therefore leaves no blank line.
    _builder.newLineIfNotEmpty();
    String _name = command.getName();
    // responseName is applied twice: here to the bare command name, and below to the name with
    // "Response" appended.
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
    // The request reference is "c" followed by the name from commandName, not by the responseName
    // mapping.
    _builder.append("* @see c");
    String _name_2 = command.getName();
    String _apply_1 = (String) commandName.apply(_name_2);
    _builder.append(_apply_1, " ");
    _builder.append(" the request primitive");
    _builder.newLineIfNotEmpty();
    OutputRecordReference _output = command.getOutput();
    boolean _tripleNotEquals_1 = (_output != null);
    // The response payload reference appears only when the command declares an output.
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
    CharSequence _apply_2 = (CharSequence) responseName.apply(_builder_2);
    _builder.append(_apply_2, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private static String emptyEntityText(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder.toString();
  }
  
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
   * Implements the getter declared by classGetterDeclaration. The leading newline separates it
   * from the previous implementation. The function returns the primitive name as a Delphi string
   * literal. For example, with unit "TFoo" and a mapping that gives "Bar", the text is "class
   * function TFoo.GetBar: String;" and the function returns the original name in quotes.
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
    // The indent "  " keeps any later lines of a multi-line name aligned inside the begin/end
    // block.
    _builder.append(primitiveName, "  ");
    _builder.append("\';");
    _builder.newLineIfNotEmpty();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Produces two lines under "TCommands" for each command: one for the request name and one for
   * the name with "Response" appended. The function must return a CharSequence.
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
   * Appends the enumeration value name, with its first letter in upper case, to the seed. For
   * example, seed "x" and value "active" give "xActive".
   */
  private static String appendEnumName(final CharSequence seed, final EnumerationValue it) {
    String _name = it.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    return (seed + _firstUpper);
  }
  
  /**
   * Wraps the raw value name in single quotes to form a Delphi string literal, for example
   * 'active'.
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
   * required() is checked first, so isChildRecord runs only for slots that are not required.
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
   * isChildRecord is consulted only for multivalued slots. Single-valued slots are always false.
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
   * The slot passes when it is internationalizable or when internationalized is false, and it must
   * also be multivalued. With internationalized set to true, only internationalizable slots can
   * pass.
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
   * True only for single-valued slots of a primitive or enumeration type that pass the same
   * internationalization filter as above.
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
   * With internationalized false every slot passes. With it true, only internationalizable slots
   * pass.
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
   * True for every non-primitive slot except single-valued enumerations. Primitives are always
   * false, and multivalued enumerations and all other types are true.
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
  
  private static Boolean isMultivaluedFlag(final Slot it) {
    return Boolean.valueOf(it.isMultivalued());
  }
  
  /**
   * Same rule as isMultivaluedPlainSlot: primitive or enumeration, single-valued, and passing the
   * internationalization filter.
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
  
  private CharSequence setterImplI18n(final String domainName, final Slot it) {
    // The target class name is "T" plus the domain name plus "I18n". For example, domain "Order"
    // gives "TOrderI18n".
    return this.generateSetterImpl(it, (("T" + domainName) + "I18n"));
  }
  
  private CharSequence setterImplPlain(final String domainName, final Slot it) {
    return this.generateSetterImpl(it, ("T" + domainName));
  }
  
  /**
   * Builds the statement that marks a field as null. For example, slot "price" gives "FNullPrice
   * := True;".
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
  
  private static Boolean isMultivaluedSlot(final Slot it) {
    return Boolean.valueOf(it.isMultivalued());
  }
  
  /**
   * Builds the statement that frees an object field. For example, slot "price" gives
   * "FreeAndNil(FPrice);".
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
   * The class name passed to the generator gets the suffix "I18n". For example, "TOrder" becomes
   * "TOrderI18n".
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
   * Expects a non-null string. Null throws NullPointerException when isEmpty is called.
   */
  private static Boolean isNotEmptyString(final String it) {
    boolean _isEmpty = it.isEmpty();
    return Boolean.valueOf((!_isEmpty));
  }
  
  private static String trimString(final String it) {
    return it.trim();
  }
  
  /**
   * The "* " prefix matches the " * " lines used inside the generated (** *) documentation blocks.
   */
  private static String prefixCommentStar(final String it) {
    return ("* " + it);
  }
  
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
