package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;

import com.google.common.base.Objects;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  public CharSequence generateMethod(final Event event) {
    CharSequence _xblockexpression = null;
    {
      boolean _isImplicit = event.isImplicit();
      if (_isImplicit) {
        // Implicit events produce no method text at all, not even documentation.
        return "";
      }
      CharSequence _xifexpression = null;
      RecordReference _payload = event.payload();
      Record _record = null;
      if (_payload!=null) {
        _record=_payload.record();
      }
      // payloadType stays null when the event has no payload or the payload has no record.
      if (_record != null) {
        _xifexpression = this.getTypeName(_record);
      }
      final CharSequence payloadType = _xifexpression;
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateDocumentation = this.generateDocumentation(event);
      _builder.append(_generateDocumentation);
      _builder.newLineIfNotEmpty();
      String _name = event.getName();
      boolean _xifexpression_1 = false;
      boolean _isImplicit_1 = event.isImplicit();
      if (_isImplicit_1) {
        boolean _isAbstraction = event.isAbstraction();
        boolean _not = (!_isAbstraction);
        _xifexpression_1 = _not;
      } else {
        _xifexpression_1 = false;
      }
      CharSequence _generateMethod = this.generateMethod(payloadType, null, _name, _xifexpression_1);
      _builder.append(_generateMethod);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateListMethodsInterface(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      final CharSequence type = this.translateType(slot.getSlotType(), false);
      final String name = StringExtensions.toFirstUpper(slot.getName());
      StringConcatenation _builder = new StringConcatenation();
      // Example: slot "items" of type T gives "procedure AddItems(aItem: T);" and "function
      // GetItems(aIndex: Integer): T;".
      _builder.append("procedure Add");
      _builder.append(name);
      _builder.append("(aItem: ");
      _builder.append(type);
      _builder.append(");");
      _builder.newLineIfNotEmpty();
      _builder.append("function Get");
      _builder.append(name);
      _builder.append("(aIndex: Integer): ");
      _builder.append(type);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateNullField(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    // Example: slot "name" gives "FNullName: Boolean;". It is a separate flag from the "FName"
    // value field.
    _builder.append("FNull");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(": Boolean;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public CharSequence generateField(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    // The field name is "F" plus the capitalized slot name. Setters and null flags use the same
    // capitalized name, so the three must stay in step.
    _builder.append("F");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(": ");
    CharSequence _delphiType = this.toDelphiType(slot);
    _builder.append(_delphiType);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public CharSequence generateSetter(final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("procedure Set");
    String _name = slot.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append("(aValue: ");
    CharSequence _delphiType = this.toDelphiType(slot);
    _builder.append(_delphiType);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public CharSequence extractFormatNameFromFileName(final Service service, final String fileName) {
    String _name = service.getName();
    int _length = _name.length();
    // Skips the service name plus one separator character. Example: service "billing" and file
    // "billing.sd.xml" give "sd.xml". The file name must be at least one character longer than the
    // service name, or subSequence throws.
    CharSequence _subSequence = fileName.subSequence((_length + 1), fileName.length());
    return _subSequence.toString();
  }
  
  public CharSequence generateMetadataConstName(final Service service, final String fileName) {
    final String baseName = this.extractFormatNameFromFileName(service, fileName).toString();
    // Each dot-separated part is capitalized and joined with "_". Example: "sd.xml" gives
    // "cSd_Xml".
    final String[] parts = baseName.split("\\.");
    StringBuilder builder = new StringBuilder();
    builder.append("c");
    for (final String part : parts) {
      String _firstUpper = StringExtensions.toFirstUpper(part);
      builder.append(_firstUpper);
      builder.append("_");
    }
    int _length = builder.length();
    int _minus = (_length - 1);
    // Drops the trailing "_" left by the loop. An empty base name gives just "c".
    builder.setLength(_minus);
    return builder.toString();
  }
  
  /**
   * Builds a Delphi string literal from the value, one CRLF-terminated line at a time,
   * breaking each literal into chunks of at most 255 characters.
   */
  public CharSequence generateMetadataConstValue(final String value) {
    CharSequence _xblockexpression = null;
    {
      // String.split drops trailing empty strings, so trailing newlines add no lines. An empty
      // value still gives one empty line, which ends as "''".
      final String fixedValue = this.toUnixLineEnds(value);
      final String[] lines = fixedValue.split("\\n");
      StringBuilder builder = new StringBuilder();
      builder.append("\'");
      for (final String line : lines) {
        {
          // Doubles single quotes, which is how a Delphi literal escapes them. It runs before
          // chunking, so the 255 limit counts escaped characters.
          String _replace = line.replace("\'", "\'\'");
          String _plus = (_replace + "\'#13#10");
          String buffer = _plus;
          int _length = buffer.length();
          boolean _greaterThan = (_length > 255);
          boolean _while = _greaterThan;
          // Delphi string literals are limited to 255 characters. Longer lines are emitted as
          // several literals joined with "+". Example: a 600-character buffer becomes 255 + 255 +
          // 90.
          while (_while) {
            {
              String _substring = buffer.substring(0, 255);
              String preLine = _substring;
              builder.append(preLine);
              // Closes the current literal, adds a Delphi line break and a "+", then opens the
              // next literal.
              builder.append("\' +\r\n\'");
              int _length_1 = buffer.length();
              String _substring_1 = buffer.substring(255, _length_1);
              buffer = _substring_1;
            }
            int _length_1 = buffer.length();
            boolean _greaterThan_1 = (_length_1 > 255);
            _while = _greaterThan_1;
          }
          builder.append(buffer);
          // The buffer already closed its literal with "'#13#10". This opens the next line's
          // literal, and the cut after the loop removes the final one.
          builder.append(" +\r\n\'");
        }
      }
      int _length = builder.length();
      // Cuts 11 characters so the closing quote of the last literal stays. The last line ends in
      // "'#13#10 +\r\n'", where "#13#10" is 6 characters and " +\r\n'" is 5. Example: "ab" builds
      // "'ab'#13#10 +\r\n'" and ends as "'ab'", so the last line gets no CRLF. This cut assumes at
      // least one line was appended.
      int _minus = (_length - 11);
      builder.setLength(_minus);
      _xblockexpression = builder.toString();
    }
    return _xblockexpression;
  }
  
  public CharSequence generateGetMetadataImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("function GetResourceContent(const aResourceName: String): String;");
    _builder.newLine();
    _builder.append("var");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xStream: TResourceStream;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xSL: TStringList;");
    _builder.newLine();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    // Both variables start as nil so the finally block can call Free even when
    // TResourceStream.Create raises. Free on nil does nothing in Delphi.
    _builder.append("xStream := nil;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xSL := nil;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("try");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xStream := TResourceStream.Create(HInstance, aResourceName, \'ServiceDefinition\');");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL := TStringList.Create;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL.LoadFromStream(xStream);");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Result := xSL.Text;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("finally");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xStream.Free;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xSL.Free;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("end;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.GetMetadata(aRequest: TGetMetadataInput): TGetMetadataOutput;");
    _builder.newLineIfNotEmpty();
    _builder.append("var");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xFormat, xData: String;");
    _builder.newLine();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xFormat := aRequest.MetadataFormat;");
    _builder.newLine();
    _builder.append("  ");
    // An empty format falls back to the default "sd.xml" definition.
    _builder.append("if xFormat = \'\' then");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("xFormat := \'sd.xml\';");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("try");
    _builder.newLine();
    _builder.append("    ");
    // Resource names replace dots with "_". Example: format "sd.xml" looks up
    // "<cDomain>_<cService>_sd_xml", so the embedded resources must be named the same way.
    _builder.append("xData := GetResourceContent(Format(\'%s_%s_%s\', [cDomain, cService, StrReplaceStr(xFormat, \'.\', \'_\')]));");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("except");
    _builder.newLine();
    _builder.append("    ");
    // Any failure while loading the resource is reported as an unknown format. The original
    // exception is not kept.
    _builder.append("raise Exception.Create(\'Unknow metadata format: \' + xFormat);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("end;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := TGetMetadataOutput.Create;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result.Metadata := xData;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  public CharSequence generateServiceStartedEventImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    // Emits an empty ServiceStarted body in the abstract class. Nothing in it refers to the
    // payload.
    _builder.append("procedure TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.ServiceStarted(aRequest: TServiceStartedPayload);");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  public CharSequence generateNotifyUserEventImplementation(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("procedure TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service.NotifyUser(aRequest : TNotifyUserPayload);");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    return _builder;
  }
  
  public CharSequence generateAbstractServiceClassImpl(final Service service) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    // The class name TAbstract<Domain>_<Service>Service must match in every method header below
    // and in the other generators above. Changing one place alone breaks the Delphi unit.
    _builder.append("{ TAbstract");
    String _domain = service.domain();
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append("Service }");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain_1 = service.domain();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_domain_1);
    _builder.append(_firstUpper_2);
    _builder.append("_");
    String _name_1 = service.getName();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper_3);
    _builder.append("Service.GetDomain: String;");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := cDomain;");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("function TAbstract");
    String _domain_2 = service.domain();
    String _firstUpper_4 = StringExtensions.toFirstUpper(_domain_2);
    _builder.append(_firstUpper_4);
    _builder.append("_");
    String _name_2 = service.getName();
    String _firstUpper_5 = StringExtensions.toFirstUpper(_name_2);
    _builder.append(_firstUpper_5);
    _builder.append("Service.GetService: String;");
    _builder.newLineIfNotEmpty();
    _builder.append("begin");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("Result := cService; ");
    _builder.newLine();
    _builder.append("end;");
    _builder.newLine();
    {
      // The GetMetadata body and its resource helper are emitted only when this option is on.
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_METADATA_ACCESS);
      if (_isEnabled) {
        CharSequence _generateGetMetadataImplementation = this.generateGetMetadataImplementation(service);
        _builder.append(_generateGetMetadataImplementation);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Process records implementation
   */
  public CharSequence generateClassImplementation(final Record record) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _ownSlots = record.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this._lambda$103(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      Service _service = record.getService();
      String _contextualizedName = this.contextualizedName(record);
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, record, objects, false);
      _builder.append(_generateClassImplementation);
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateClassImplementation(final Slotted slotted, final Service service) {
    CharSequence _xblockexpression = null;
    {
      EList<Slot> _ownSlots = slotted.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this._lambda$104(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      boolean _matched = false;
      // Entities are matched before PublicRecord. Any other Slotted type gives an empty result.
      if (slotted instanceof Entity) {
        _matched=true;
        CharSequence _generateClassImplementation = this.generateClassImplementation(((Entity)slotted), objects, false);
        _builder.append(_generateClassImplementation);
        _builder.newLineIfNotEmpty();
        boolean _hasInternationalizableSlots = this.getHasInternationalizableSlots(((Entity)slotted));
        // A second class is generated with i18n=true, only for entities with internationalizable
        // slots. It reuses the same filtered slots.
        if (_hasInternationalizableSlots) {
          CharSequence _generateClassImplementation_1 = this.generateClassImplementation(((Entity)slotted), objects, true);
          _builder.append(_generateClassImplementation_1);
          _builder.newLineIfNotEmpty();
        }
      }
      if (!_matched) {
        if (slotted instanceof PublicRecord) {
          _matched=true;
          // Public records are generated only when GENERATE_RECORDS is enabled. They use the plain
          // name, while nested records use contextualizedName.
          boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
          if (_isEnabled) {
            CharSequence _generateClassImplementation_2 = this.generateClassImplementation(service, slotted.getName(), slotted, objects, false);
            _builder.append(_generateClassImplementation_2);
            _builder.newLineIfNotEmpty();
          }
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateClassImplementation(final Entity entity, final Iterable<Slot> objects, final boolean i18n) {
    StringConcatenation _builder = new StringConcatenation();
    Service _service = entity.getService();
    String _name = entity.getName();
    CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _name, entity, objects, i18n);
    _builder.append(_generateClassImplementation);
    return _builder;
  }
  
  public CharSequence generateNestedRecordsImplementation(final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    InputRecordReference _input = command.getInput();
    // Only nested inputs get their own class. A non-nested or null input generates nothing here.
    if ((_input instanceof NestedRecordReference)) {
      boolean _xifexpression_1 = false;
      boolean _or = false;
      InputRecordReference _input_1 = command.getInput();
      Record _record = _input_1.record();
      String _name = _record.getName();
      // A null record name counts as "generate". Objects.equal is used so the equals call below
      // never runs on null.
      boolean _equals = Objects.equal(_name, null);
      if (_equals) {
        _or = true;
      } else {
        InputRecordReference _input_2 = command.getInput();
        Record _record_1 = _input_2.record();
        String _name_1 = _record_1.getName();
        // A nested input named "pageRequest" is skipped.
        boolean _equals_1 = _name_1.equals("pageRequest");
        boolean _not = (!_equals_1);
        _or = _not;
      }
      _xifexpression_1 = _or;
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      InputRecordReference _input_3 = command.getInput();
      Record _record_2 = _input_3.record();
      EList<Slot> _ownSlots = _record_2.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this._lambda$105(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      _builder.newLineIfNotEmpty();
      Service _service = command.getService();
      InputRecordReference _input_4 = command.getInput();
      Record _record_3 = _input_4.record();
      String _contextualizedName = this.contextualizedName(_record_3);
      InputRecordReference _input_5 = command.getInput();
      Record _record_4 = _input_5.record();
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, _record_4, objects, false);
      _builder.append(_generateClassImplementation);
      _builder.newLineIfNotEmpty();
    }
    boolean _xifexpression_2 = false;
    OutputRecordReference _output = command.getOutput();
    if ((_output instanceof NestedRecordReference)) {
      boolean _xifexpression_3 = false;
      boolean _or_1 = false;
      OutputRecordReference _output_1 = command.getOutput();
      Record _record_5 = _output_1.record();
      String _name_2 = _record_5.getName();
      boolean _equals_2 = Objects.equal(_name_2, null);
      if (_equals_2) {
        _or_1 = true;
      } else {
        OutputRecordReference _output_2 = command.getOutput();
        Record _record_6 = _output_2.record();
        String _name_3 = _record_6.getName();
        // A nested output named "pagedResults" is skipped. The input side skips "pageRequest"
        // instead.
        boolean _equals_3 = _name_3.equals("pagedResults");
        boolean _not_1 = (!_equals_3);
        _or_1 = _not_1;
      }
      _xifexpression_3 = _or_1;
      _xifexpression_2 = _xifexpression_3;
    } else {
      _xifexpression_2 = false;
    }
    if (_xifexpression_2) {
      OutputRecordReference _output_3 = command.getOutput();
      Record _record_7 = _output_3.record();
      EList<Slot> _ownSlots_1 = _record_7.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function_1 = (Slot it) -> this._lambda$106(it);
      final Iterable<Slot> objects_1 = IterableExtensions.<Slot>filter(_ownSlots_1, _function_1);
      _builder.newLineIfNotEmpty();
      Service _service_1 = command.getService();
      OutputRecordReference _output_4 = command.getOutput();
      Record _record_8 = _output_4.record();
      String _contextualizedName_1 = this.contextualizedName(_record_8);
      OutputRecordReference _output_5 = command.getOutput();
      Record _record_9 = _output_5.record();
      CharSequence _generateClassImplementation_1 = this.generateClassImplementation(_service_1, _contextualizedName_1, _record_9, objects_1, false);
      _builder.append(_generateClassImplementation_1);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  public CharSequence generateNestedRecordsImplementation(final Event event) {
    CharSequence _xblockexpression = null;
    {
      RecordReference _payload = event.payload();
      // A null payload also fails instanceof, so events without a payload return an empty string.
      boolean _not = (!(_payload instanceof NestedRecordReference));
      if (_not) {
        return "";
      }
      RecordReference _payload_1 = event.payload();
      Record _record = _payload_1.record();
      EList<Slot> _ownSlots = _record.getOwnSlots();
      final Functions.Function1<Slot, Boolean> _function = (Slot it) -> this._lambda$107(it);
      final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
      StringConcatenation _builder = new StringConcatenation();
      Service _service = event.getService();
      RecordReference _payload_2 = event.payload();
      Record _record_1 = _payload_2.record();
      String _contextualizedName = this.contextualizedName(_record_1);
      RecordReference _payload_3 = event.payload();
      Record _record_2 = _payload_3.record();
      CharSequence _generateClassImplementation = this.generateClassImplementation(_service, _contextualizedName, _record_2, objects, false);
      _builder.append(_generateClassImplementation);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
