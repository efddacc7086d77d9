package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DelphiGenerator extends AbstractGenerator {

    /**
     * Builds the Pascal helpers unit with a single dispatcher function for the service. Only the
     * first letter of each name is uppercased. For example, domain "hcm" and service "payroll"
     * give unit Hcm_PayrollHelpers, function ProcessHcmPayrollPrimitive and parameter type
     * TAbstractHcm_PayrollService.
     */
    public CharSequence generateHelpersUnitContent(final Service service) {
        CharSequence _xblockexpression = null;
        {
            final String serviceName = service.getName();
            final String upperServiceName = StringExtensions.toFirstUpper(serviceName);
            final String serviceDomain = service.domain();
            final String upperServiceDomain = StringExtensions.toFirstUpper(serviceDomain);
            StringConcatenation _builder = new StringConcatenation();
            // The unit name must match the file name the Delphi compiler expects, so it uses the
            // same Domain_Service form as the uses clause below.
            _builder.append("unit ");
            _builder.append(upperServiceDomain, "");
            _builder.append("_");
            _builder.append(upperServiceName, "");
            _builder.append("Helpers;");
            _builder.newLineIfNotEmpty();
            _builder.newLine();
            CharSequence _generateWarningSnippet = this.generateWarningSnippet();
            _builder.append(_generateWarningSnippet, "");
            _builder.newLineIfNotEmpty();
            _builder.newLine();
            _builder.append("interface");
            _builder.newLine();
            _builder.newLine();
            _builder.append("uses");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("MessengerInt, ");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append(", Classes, MessengerApi;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("function Process");
            _builder.append(upperServiceDomain, "  ");
            _builder.append(upperServiceName, "  ");
            _builder.append("Primitive(aMessage: IMessage; aService: TAbstract");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append("Service): TPersistent;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("implementation");
            _builder.newLine();
            _builder.newLine();
            _builder.append("uses");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("SysUtils, MessengerUtil, MessengerFactory, DtoJsonConverter;");
            _builder.newLine();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("function Process");
            _builder.append(upperServiceDomain, "  ");
            _builder.append(upperServiceName, "  ");
            _builder.append("Primitive(aMessage: IMessage; aService: TAbstract");
            _builder.append(upperServiceDomain, "  ");
            _builder.append("_");
            _builder.append(upperServiceName, "  ");
            _builder.append("Service): TPersistent;");
            _builder.newLineIfNotEmpty();
            _builder.append("  ");
            _builder.append("var");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("xPrimitive: String;");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("xInput: TPersistent;");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("begin");
            _builder.newLine();
            _builder.append("    ");
            // Branches that never assign Result, such as signals, events and commands without
            // output, return nil.
            _builder.append("Result := nil;");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            // Delphi identifiers are case-insensitive, so cDOMAIN and cSERVICE here resolve to the
            // cDomain and cService constants emitted by generateServiceConstantsDecl.
            _builder.append("if (aMessage.GetDestinationDomain <> cDOMAIN) then");
            _builder.newLine();
            _builder.append("      ");
            _builder.append("raise Exception.Create(\'Invalid domain: \' + aMessage.GetDestinationDomain);");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("if (aMessage.GetDestinationService <> cSERVICE) then");
            _builder.newLine();
            _builder.append("      ");
            _builder.append("raise Exception.Create(\'Invalid service: \' + aMessage.GetDestinationService);");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("xPrimitive := aMessage.GetPrimitive;");
            _builder.newLine();
            _builder.append("    ");
            _builder.newLine();
            _builder.append("    ");
            // Every generated branch ends in Exit, so the branches act as an if-chain. Commands
            // are tested first, then signals, then events, and the first matching primitive wins.
            final Collection<Command> allCommands = this.getCommands();
            final Functions.Function1<Command, Boolean> _function = (Command it) -> {
                return _lambda$52(service, it);
            };
            final Iterable<Command> serviceCommands = IterableExtensions.filter(allCommands, _function);
            final Functions.Function1<Command, CharSequence> _function_1 = (Command it) -> {
                return this._lambda$53(it);
            };
            final Iterable<CharSequence> methodCalls = IterableExtensions.map(serviceCommands, _function_1);
            String _join = IterableExtensions.join(methodCalls);
            // Each branch block is multi-line. The indentation argument makes every one of its
            // lines start four spaces deep, and the join uses no separator because each block
            // already ends with a blank line.
            _builder.append(_join, "    ");
            // If the service has no commands, the joined text is empty and the line holds only
            // whitespace, so no newline is emitted for it.
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            final Collection<Signal> allSignals = this.getSignals();
            final Functions.Function1<Signal, Boolean> _function_2 = (Signal it) -> {
                return _lambda$54(service, it);
            };
            final Iterable<Signal> serviceSignals = IterableExtensions.filter(allSignals, _function_2);
            final Functions.Function1<Signal, CharSequence> _function_3 = (Signal it) -> {
                return this._lambda$55(it);
            };
            final Iterable<CharSequence> signalCalls = IterableExtensions.map(serviceSignals, _function_3);
            String _join_1 = IterableExtensions.join(signalCalls);
            _builder.append(_join_1, "    ");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            final Collection<Event> allEvents = this.getEvents();
            final Functions.Function1<Event, Boolean> _function_4 = (Event it) -> {
                return _lambda$56(service, it);
            };
            final Iterable<Event> serviceEvents = IterableExtensions.filter(allEvents, _function_4);
            final Functions.Function1<Event, CharSequence> _function_5 = (Event it) -> {
                return this._lambda$57(it);
            };
            final Iterable<CharSequence> eventCalls = IterableExtensions.map(serviceEvents, _function_5);
            String _join_2 = IterableExtensions.join(eventCalls);
            _builder.append(_join_2, "    ");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            // This raise is reached only when no branch matched. That includes implicit events,
            // whose branches are generated as empty text.
            _builder.append("raise Exception.Create(\'Unknown primitive: \' + xPrimitive);");
            _builder.newLine();
            _builder.append("  ");
            _builder.append("end;");
            _builder.newLine();
            _builder.append("  ");
            _builder.newLine();
            _builder.append("end.");
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Emits one dispatcher branch for a command. The input and output types are each optional and
     * independently decide four parts: the deserialization, the try/finally, the Result assignment
     * and the output type check.
     */
    public CharSequence generateMethodCall(final Command command) {
        CharSequence _xblockexpression = null;
        {
            final String inputType = this.delphiInputType(command);
            String _string = null;
            // fullInputType is either the same text as inputType or null, so the null tests on
            // inputType below also guard every use of fullInputType.
            if (inputType!=null) {
                _string=inputType.toString();
            }
            final String fullInputType = _string;
            final String outputType = this.delphiOutputType(command);
            String _string_1 = null;
            if (outputType!=null) {
                _string_1=outputType.toString();
            }
            final String fullOutputType = _string_1;
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return _lambda$58(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("if (xPrimitive = TCommands.Get");
            String _name = command.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                if ((inputType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(fullInputType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(fullInputType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            // Inside the try block the call gets one extra level of indentation, so this two-space
            // prefix is widened when there is an input.
            _builder.append("  ");
            {
                if ((inputType != null)) {
                    _builder.append("  ");
                }
            }
            {
                if ((outputType != null)) {
                    _builder.append("Result := ");
                }
            }
            _builder.append("aService.");
            final String methodName = command.getName();
            // Only the first letter changes, so the command "create" calls aService.Create. The
            // generated service class must declare methods with exactly these names.
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            _builder.append(upperMethodName, "  ");
            {
                if ((inputType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(fullInputType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                // The finally block frees the deserialized input even when the service method
                // raises. Without it, every failing call would leak the input object graph.
                if ((inputType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            {
                // The type check runs after the finally block, so the input is already freed when
                // the wrong-type exception is raised.
                if ((outputType != null)) {
                    _builder.append("  ");
                    _builder.append("if not (Result is T");
                    _builder.append(fullOutputType, "  ");
                    _builder.append(") then");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("raise Exception.Create(\'Primitive \' + xPrimitive + \' must return an output of type T");
                    _builder.append(fullOutputType, "    ");
                    _builder.append(".\');");
                    _builder.newLineIfNotEmpty();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Emits one dispatcher branch for a signal. Signals never produce a Result; only the optional
     * payload is deserialized, passed in and freed.
     */
    public CharSequence generateMethodCall(final Signal signal) {
        CharSequence _xblockexpression = null;
        {
            RecordReference _payload = signal.payload();
            Record _record = null;
            if (_payload!=null) {
                _record=_payload.record();
            }
            final Record signalEntity = _record;
            String _contextualizedName = null;
            if (signalEntity!=null) {
                _contextualizedName=this.contextualizedName(signalEntity);
            }
            // toFirstUpper returns null for null input. A signal without a payload record
            // therefore keeps payloadType null, and the null checks below then emit a call with no
            // argument.
            final String payloadType = StringExtensions.toFirstUpper(_contextualizedName);
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return _lambda$59(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("if (xPrimitive = TSignals.Get");
            String _name = signal.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(payloadType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(payloadType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                }
            }
            _builder.append("aService.");
            final String methodName = signal.getName();
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            _builder.append(upperMethodName, "  ");
            {
                if ((payloadType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(payloadType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Emits one dispatcher branch for an event and follows the same layout as signals.
     */
    public CharSequence generateMethodCall(final Event event) {
        CharSequence _xblockexpression = null;
        {
            final boolean implicit = event.isImplicit();
            // Implicit events get no branch at all. A message naming one falls through to the
            // Unknown primitive exception unless another branch has the same name.
            if (implicit) {
                return "";
            }
            RecordReference _payload = event.payload();
            Record _record = null;
            if (_payload!=null) {
                _record=_payload.record();
            }
            final Record eventEntity = _record;
            String _contextualizedName = null;
            if (eventEntity!=null) {
                _contextualizedName=this.contextualizedName(eventEntity);
            }
            final String payloadType = StringExtensions.toFirstUpper(_contextualizedName);
            final Functions.Function1<CharSequence, String> _function = (CharSequence it) -> {
                return _lambda$60(it);
            };
            final Functions.Function1<CharSequence, String> generateConstant = _function;
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("if (xPrimitive = TEvents.Get");
            String _name = event.getName();
            String _apply = generateConstant.apply(_name);
            _builder.append(_apply, "");
            _builder.append(") then");
            _builder.newLineIfNotEmpty();
            _builder.append("begin");
            _builder.newLine();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("xInput := T");
                    _builder.append(payloadType, "  ");
                    _builder.append("(ToDTO(GetStringFromBytes(aMessage.getContent), T");
                    _builder.append(payloadType, "  ");
                    _builder.append("));");
                    _builder.newLineIfNotEmpty();
                    _builder.append("  ");
                    _builder.append("try");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                }
            }
            _builder.append("aService.");
            final String methodName = event.getName();
            final String upperMethodName = StringExtensions.toFirstUpper(methodName);
            _builder.append(upperMethodName, "  ");
            {
                if ((payloadType != null)) {
                    _builder.append("(xInput as T");
                    _builder.append(payloadType, "  ");
                    _builder.append(")");
                }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            {
                if ((payloadType != null)) {
                    _builder.append("  ");
                    _builder.append("finally");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("  ");
                    _builder.append("RecursiveFree(xInput);");
                    _builder.newLine();
                    _builder.append("  ");
                    _builder.append("end;");
                    _builder.newLine();
                }
            }
            _builder.append("  ");
            _builder.append("Exit;");
            _builder.newLine();
            _builder.append("end;");
            _builder.newLine();
            _builder.newLine();
            _xblockexpression = _builder;
        }
        return _xblockexpression;
    }

    /**
     * Each overload returns the T-prefixed Delphi class names that its element needs. The names
     * are built with getTypeName, whereas the dispatcher branches use contextualizedName.
     */
    protected Iterable<String> _collectPayloadClasses(final PublicRecord record) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("T");
        CharSequence _typeName = this.getTypeName(record);
        _builder.append(_typeName, "");
        return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
    }

    /**
     * The input class comes before the output class. The list is not deduplicated, so a command
     * whose input and output use the same record yields that name twice. Unlike the other
     * overloads, this one returns a mutable list.
     */
    protected Iterable<String> _collectPayloadClasses(final Command command) {
        final ArrayList<String> result = CollectionLiterals.<String>newArrayList();
        InputRecordReference _input = command.getInput();
        boolean _notEquals = (!Objects.equal(_input, null));
        if (_notEquals) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("T");
            InputRecordReference _input_1 = command.getInput();
            // record() is dereferenced without a null check. A reference without a record fails
            // here, whereas the dispatcher generator tolerates it.
            Record _record = _input_1.record();
            CharSequence _typeName = this.getTypeName(_record);
            _builder.append(_typeName, "");
            result.add(_builder.toString());
        }
        OutputRecordReference _output = command.getOutput();
        boolean _notEquals_1 = (!Objects.equal(_output, null));
        if (_notEquals_1) {
            StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("T");
            OutputRecordReference _output_1 = command.getOutput();
            Record _record_1 = _output_1.record();
            CharSequence _typeName_1 = this.getTypeName(_record_1);
            _builder_1.append(_typeName_1, "");
            result.add(_builder_1.toString());
        }
        return result;
    }

    /**
     * A signal without a payload yields an empty list rather than null, so callers can iterate
     * over the result unconditionally.
     */
    protected Iterable<String> _collectPayloadClasses(final Signal signal) {
        Iterable<String> _xblockexpression = null;
        {
            List<String> result = null;
            RecordReference _payload = signal.payload();
            boolean _tripleNotEquals = (_payload != null);
            if (_tripleNotEquals) {
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("T");
                RecordReference _payload_1 = signal.payload();
                Record _record = _payload_1.record();
                CharSequence _typeName = this.getTypeName(_record);
                _builder.append(_typeName, "");
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
            } else {
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList());
            }
            _xblockexpression = result;
        }
        return _xblockexpression;
    }

    /**
     * An event without a payload yields an empty list. Implicit events are not excluded here, even
     * though the dispatcher skips them.
     */
    protected Iterable<String> _collectPayloadClasses(final Event event) {
        Iterable<String> _xblockexpression = null;
        {
            List<String> result = null;
            RecordReference _payload = event.payload();
            boolean _tripleNotEquals = (_payload != null);
            if (_tripleNotEquals) {
                StringConcatenation _builder = new StringConcatenation();
                _builder.append("T");
                RecordReference _payload_1 = event.payload();
                Record _record = _payload_1.record();
                CharSequence _typeName = this.getTypeName(_record);
                _builder.append(_typeName, "");
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
            } else {
                result = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList());
            }
            _xblockexpression = result;
        }
        return _xblockexpression;
    }

    protected Iterable<String> _collectPayloadClasses(final Entity entity) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("T");
        CharSequence _typeName = this.getTypeName(entity);
        _builder.append(_typeName, "");
        return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_builder.toString()));
    }

    /**
     * Emits the constants that the dispatcher compares against the message's destination. The raw
     * names are used, keeping their original case, so domain "hcm" gives cDomain = 'hcm' while the
     * unit name uses Hcm. The output starts with a newline so it can follow other declarations
     * directly.
     */
    public CharSequence generateServiceConstantsDecl(final Service service) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.newLine();
        _builder.append("const");
        _builder.newLine();
        _builder.append("  ");
        // The value goes between single quotes without escaping, so the domain and service names
        // are expected to contain no quote characters.
        _builder.append("cDomain = \'");
        String _domain = service.domain();
        _builder.append(_domain, "  ");
        _builder.append("\';");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.append("cService = \'");
        String _name = service.getName();
        _builder.append(_name, "  ");
        _builder.append("\';");
        _builder.newLineIfNotEmpty();
        return _builder;
    }

}
