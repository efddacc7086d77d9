package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/*
 * Produces Delphi source for nested record classes, service validator declarations
 * and implementations, and per-payload validation routines, and collects the payloads
 * that need validators.
 */
public class DelphiGenerator extends AbstractGenerator {
  public CharSequence generateNestedRecords(final Command c) {
    StringConcatenation _builder = new StringConcatenation();
    {
      InputRecordReference _input = c.getInput();
      boolean _and = false;
      if (!(_input instanceof NestedRecordReference)) {
        _and = false;
      } else {
        // A nested input record with no name is still generated, and one named pageRequest is
        // skipped. The null test comes first, so equals is never called on a null name.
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
        // The output side follows the same rule, skipping a nested record named pagedResults.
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
  
  /**
   * Signals and events emit a class only for nested payloads, with no exclusion by name.
   */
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
   * _lambda$85 and joined with no separator, then "Validator". A name with no underscore is mapped
   * as a single part. Declaration and implementation both call this, so they always agree on the
   * class name.
   */
  private String getValidatorClassName(final Service s) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("T");
    String _name = s.getName();
    String[] _split = _name.split("_");
    final Functions.Function1<String, String> _function = (String it) -> {
      return _lambda$85(it);
    };
    List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_split)), _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "");
    _builder.append("Validator");
    return _builder.toString();
  }
  
  public CharSequence generateValidatorsDeclForService(final Service s) {
    CharSequence _xblockexpression = null;
    {
      // With validators disabled the service contributes an empty string, not an empty class.
      final boolean validatorsEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
      if ((!validatorsEnabled)) {
        return "";
      }
      final String validatorClassName = this.getValidatorClassName(s);
      _xblockexpression = this.generateServiceValidatorDecl(s, validatorClassName);
    }
    return _xblockexpression;
  }
  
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
   * Elements with no more specific overload contribute no payload.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final ServiceElement e) {
  }
  
  private void _collectPayloads(final Collection<Slotted> payloads, final PublicRecord e) {
    this.addPayload(payloads, e);
  }
  
  private void _collectPayloads(final Collection<Slotted> payloads, final Entity e) {
    this.addPayload(payloads, e);
  }
  
  /**
   * Only nested records are added here, with no exclusion by name. So pageRequest and pagedResults
   * payloads still get validators even though generateNestedRecords emits no class for them. Each
   * reference is null-checked, so a command without input or output adds nothing for that side.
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
   * Any record payload is added, nested or not. A missing payload or record is dropped by
   * addPayload.
   */
  private void _collectPayloads(final Collection<Slotted> payloads, final Signal s) {
    Record _record = null;
    RecordReference _payload = s.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(payloads, _record);
  }
  
  private void _collectPayloads(final Collection<Slotted> payloads, final Event e) {
    Record _record = null;
    RecordReference _payload = e.payload();
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(payloads, _record);
  }
  
  /**
   * Null payloads are skipped, so callers can pass a record resolved through an absent reference
   * without checking it first.
   */
  private void addPayload(final Collection<Slotted> payloads, final Slotted toAdd) {
    if ((toAdd != null)) {
      payloads.add(toAdd);
    }
  }
  
  public CharSequence generateServiceValidatorDecl(final Service s, final String validatorClassName) {
    CharSequence _xblockexpression = null;
    {
      // A LinkedHashSet drops a payload met twice and keeps first-seen order. The implementation
      // side collects the same way from the same elements, so every declared overload has a
      // matching implementation in the same order.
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
      _builder.append(validatorClassName, "");
      _builder.append(" = class");
      _builder.newLineIfNotEmpty();
      _builder.append("public");
      _builder.newLine();
      {
        _builder.append("  ");
        final Functions.Function1<Slotted, CharSequence> _function_1 = (Slotted payload) -> {
          return this._lambda$87(payload);
        };
        Iterable<CharSequence> _map = IterableExtensions.<Slotted, CharSequence>map(payloads, _function_1);
        String _join = IterableExtensions.join(_map);
        // Payload declarations are concatenated with no separator, and the indent argument keeps
        // their continuation lines under the public section. A service with no payloads yields a
        // class with an empty public section.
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
      final LinkedHashSet<Slotted> payloads = CollectionLiterals.<Slotted>newLinkedHashSet();
      EList<ServiceElement> _elements = s.getElements();
      final Consumer<ServiceElement> _function = (ServiceElement it) -> {
        this.collectPayloads(payloads, it);
      };
      _elements.forEach(_function);
      StringConcatenation _builder = new StringConcatenation();
      _builder.newLine();
      _builder.append("{ ");
      _builder.append(validatorClassName, "");
      _builder.append(" }");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.newLine();
      {
        final Functions.Function1<Slotted, CharSequence> _function_1 = (Slotted payload) -> {
          // Each implementation also needs the service, because the procedure name is qualified
          // with the validator class name.
          return this._lambda$89(s, payload);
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
   * This is true only for a slot whose type is a named user type referring to a Record. Any other
   * type reference yields false.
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
   * Two overloads are declared: one taking just the object, and one also taking the list of
   * already-validated objects that carries state through recursion.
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
  
  public CharSequence generatePayloadValidatorImpl(final Slotted payload, final Service s) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _slots = payload.getSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> {
        return this._lambda$90(it);
      };
      // This checks all slots, while the loop-counter check below looks only at own slots. When
      // this is false the supertype call is skipped too, and the body gets only a placeholder
      // comment.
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
      // The single-argument overload owns the visited list. It creates the list, delegates to the
      // two-argument overload, and frees it in the finally block, so the list is released even
      // when validation raises.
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
          return this._lambda$91(it);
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
      _builder.append("if Contains(aValidated, aToValidate) then");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("Exit;");
      _builder.newLine();
      _builder.append("  ");
      // The object is recorded before its supertype and slots are visited. A reference cycle that
      // leads back to it then hits the Contains check and exits instead of recursing forever, so
      // each object is validated at most once per top-level call.
      _builder.append("aValidated.Add(aToValidate);");
      _builder.newLine();
      {
        if (validationRequired) {
          {
            // The supertype part is validated by casting to the supertype class and calling its
            // overload with the same visited list. This runs before the own slots are handled.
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
            EList<Slot> _ownSlots_1 = payload.getOwnSlots();
            final Functions.Function1<Slot, CharSequence> _function_2 = (Slot it) -> {
              return this._lambda$92(it);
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
}
