package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The language text generator for Delphi.
 *
 */
@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  /**
   * Returns the Delphi code for validating a slot.
   *
   */
  public CharSequence generateSlotValidator(final Slot slot) {
    CharSequence _switchResult = null;
    // Child records are checked by emitting nested Validate calls that pass the same aValidated
    // list along unchanged.
    final boolean recurse = this.isChildRecord(slot);
    TypeReference _slotType = slot.getSlotType();
    // valueType is used only as the cast around each list element in the multivalued recursive
    // loops.
    String valueType = this.sdlTypeRefenceToDelphiType(_slotType);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isMultivalued = slot.isMultivalued();
      // A multivalued slot counts as missing when its list is nil or has Count = 0. For a required
      // slot, either case makes the emitted code raise.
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
          // This message uses the slot name as written. The single-valued message below
          // upper-cases its first letter.
          _builder.append("raise EIllegalArgumentException.Create(\'");
          String _name_2 = slot.getName();
          _builder.append(_name_2, "  ");
          _builder.append(" is required, at least one value must be present\');");
          _builder.newLineIfNotEmpty();
          {
            // This loop has no nil guard because the raise above already stops on a nil list. The
            // emitted loop uses a variable i that this text does not declare, so the surrounding
            // Delphi method must declare it.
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
          // An optional multivalued slot without child records emits nothing. When it has child
          // records, the loop runs only after a nil check.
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
          boolean _required_1 = slot.required();
          if (_required_1) {
            {
              boolean _or = false;
              // Primitive and enumeration slots are tested through the generated <Name>IsNull
              // flag. All other slots are compared with nil.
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
              // Recursing straight after the required check is only sound because the raise
              // precedes it. Keep these two emitted lines in this order.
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
              // An optional single-valued slot without child records produces no validation text.
              // The result can therefore be empty.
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
    // Names are returned without the T prefix. Any element that is neither an Entity nor a
    // PublicRecord gives an empty list.
    ArrayList<String> ret = CollectionLiterals.<String>newArrayList();
    if ((slotted instanceof Entity)) {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_ENTITIES);
      if (_isEnabled) {
        ret.add(((Entity)slotted).getName());
      }
      // The I18n name is added whether or not GENERATE_ENTITIES is enabled.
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
   * For example, "account" becomes "TAccount = class;".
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
      // An Entity is emitted without checking GENERATE_ENTITIES. A PublicRecord needs
      // GENERATE_RECORDS. Any other element yields empty text.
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

  private CharSequence generateClass(final Service service, final String name, final Slotted slotted, final boolean i18n) {
    CharSequence _switchResult = null;
    // Each slot filter below receives i18n, so the base class and the I18n class can select
    // different members from the same own slots. Inherited slots are not listed here and come
    // through the Delphi superclass instead.
    final Iterable<Slot> filteredSlots = IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator._lambda$93(i18n, it)));
    final String upperName = StringExtensions.toFirstUpper(name);
    // This is the default base class. Only a Record with a supertype replaces it.
    String superType = "TNullPrimitivesHandler";
    final Iterable<Slot> primitives = IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> this._lambda$94(i18n, it)));
    if (slotted instanceof Record) {
      if ((((Record)slotted).getSuperType() != null)) {
        // The I18n class inherits from the supertype's I18n class. For example, a record "order"
        // with supertype "base" and i18n set gives "TOrderI18n = class(TBaseI18n)". That supertype
        // must therefore have its own I18n class declared.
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
    // join is called without a separator, so each mapped fragment must carry its own line breaks
    // or the declarations run together. The private section always emits primitive fields first,
    // then other private slots, then null flags.
    final Iterable<CharSequence> primitiveFields = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$95(it)));
    String _join = IterableExtensions.join(primitiveFields);
    _builder.append(_join, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    final Iterable<CharSequence> privateSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator._lambda$96(i18n, it))), ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$97(it)));
    String _join_1 = IterableExtensions.join(privateSlotDeclarations);
    _builder.append(_join_1, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    final Iterable<CharSequence> primitiveNullFlags = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$98(it)));
    String _join_2 = IterableExtensions.join(primitiveNullFlags);
    _builder.append(_join_2, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("public");
    _builder.newLine();
    _builder.append("  ");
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
      // Only the base class declares the Validate overloads. The I18n class never gets them.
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
      // Unlike the other sections, this block is skipped entirely when no slot passes the filter.
      boolean _isEmpty = IterableExtensions.isEmpty(filteredSlots);
      boolean _not = (!_isEmpty);
      if (_not) {
        _builder.append("  ");
        final Iterable<CharSequence> filteredSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(filteredSlots, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$99(it)));
        String _join_3 = IterableExtensions.join(filteredSlotDeclarations);
        _builder.append(_join_3, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    final Iterable<CharSequence> primitiveAccessors = IterableExtensions.<Slot, CharSequence>map(primitives, ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$100(it)));
    String _join_4 = IterableExtensions.join(primitiveAccessors);
    _builder.append(_join_4, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("published");
    _builder.newLine();
    _builder.append("  ");
    final Iterable<CharSequence> publishedSlotDeclarations = IterableExtensions.<Slot, CharSequence>map(IterableExtensions.<Slot>filter(slotted.getOwnSlots(), ((Slot it) -> DelphiGenerator._lambda$101(i18n, it))), ((Functions.Function1<Slot, CharSequence>) (Slot it) -> this._lambda$102(it)));
    String _join_5 = IterableExtensions.join(publishedSlotDeclarations);
    _builder.append(_join_5, "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("end;");
    _builder.newLine();
    {
      boolean _and_1 = false;
      // The Id, PageRequest and PagedResults helper classes are emitted once per Entity, with its
      // base class and never with its I18n class. For "order" they are TOrderId, TOrderPageRequest
      // and TOrderPagedResults.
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
    // The result holds zero or one slot: empty for a primitive slot, otherwise the slot itself. In
    // both cases it is an unmodifiable list.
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
      // A null outputType gives a procedure. A null inputType drops the parameter list.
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
        // Both inputType and outputType get a T prefix here, so callers pass bare type names. For
        // example, inputType "FooIn", outputType "FooOut", name "doIt" and concreteMethod false
        // give "function DoIt(aRequest : TFooIn): TFooOut; virtual; abstract;".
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
      // Every method is virtual. Only non-concrete ones are also marked abstract.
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
    final String inputType = this.delphiInputType(command);
    final String outputType = this.delphiOutputType(command);
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation(((Element) command));
    _builder.append(_generateDocumentation, "");
    _builder.newLineIfNotEmpty();
    String _name = command.getName();
    // A command is generated as concrete only when it is implicit and not an abstraction. Every
    // other command becomes an abstract method.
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
    Record _xifexpression = null;
    RecordReference _payload = signal.payload();
    // A signal without a payload, or whose payload reference yields no record, produces a method
    // with no argument.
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
    // outputType is always null here, so a signal always maps to a procedure. It uses the same
    // implicit-and-not-abstraction rule as commands to decide whether it is concrete.
    CharSequence _generateMethod = this.generateMethod(payloadType, null, _name, _and);
    _builder.append(_generateMethod, "");
    _builder.newLineIfNotEmpty();
    _switchResult = _builder;
    return _switchResult;
  }
}
