/*
 * Generates the Java source of a client stub interface for a service, one file per known version.
 * generateFile loops over the versions from getAllVersions and asks generate(service, version) for
 * each file's text. generate keeps only the inherited commands, signals, entities and events that
 * belong to this service and version, and collects their imports into one shared list. It then
 * writes the header and the interface body, and the three protected helpers supply each command,
 * signal and event member. generateExtends chains the versions together, so each interface extends
 * the stub interface generated for a lower version.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Interface-side stub generator; the model collections, naming helpers, import collectors and file
 * writer it calls are inherited from JavaStubAbstractGenerator.
 */
public class JavaStubInterfaceGenerator extends JavaStubAbstractGenerator {

    public JavaStubInterfaceGenerator(final Map<String, String> properties, final SDLResources resources) {
        super(properties, resources);
    }

    /**
     * Returns at once when generation is switched off; otherwise writes one file per entry of
     * getAllVersions, so versions {0, 1} produce two files with the same class name in two
     * version-specific package folders.
     */
    public void generateFile(final Service service, final IFileSystemAccess fsa) {

        if (!this.isGenerate()) {
            return;
        }

        // Computed once outside the per-version lambda because it depends only on the service;
        // every version folder reuses the same file name.
        final String stubClassName = this.stubInterfaceClassName(service);

        final Consumer<Integer> writeVersion = (final Integer allVersion) -> {

            final Integer version = allVersion;

            final String path = this.getClientJavaSourcePath("/");

            // The folder is derived from the client source root plus the service package for this
            // version, which keeps the files of different versions from overwriting each other.
            final String folder = this.getServicePackagePath(path, service, version.intValue());

            final String fileName = folder + "/" + stubClassName + ".java";
            final CharSequence fileContent = this.generate(service, version.intValue());

            // Delegates to the inherited overload that takes the file system access first; this
            // method's own signature differs, so there is no recursion here.
            this.generateFile(fsa, fileName, fileContent);

        };

        this.getAllVersions().forEach(writeVersion);

    }

    /**
     * Builds the extends clause that links this version's interface to an older one. findLast
     * takes the last element of the version set, in its iteration order, that is below the
     * requested version. For example, with versions {0, 1, 2} iterated ascending, version 2 yields
     * 1 and produces "extends <package of v1>.<Name>Stub" plus a newline, while version 0 has no
     * lower entry and gets "". The target name is built the same way as the interface name written
     * by generate.
     */
    public CharSequence generateExtends(final Service service, final int version) {
        CharSequence result = null;
        final Set<Integer> _allVersions = this.getAllVersions();
        final Function1<Integer, Boolean> _function = (Integer given) -> {
            return Boolean.valueOf(((given).intValue() < version));
        };
        final Integer extendsVersion = IterableExtensions.<Integer>findLast(_allVersions, _function);
        CharSequence _xifexpression = null;
        // findLast returns null when no version is lower; the >= 0 test also rejects negative
        // versions, so both cases fall through to an empty clause.
        if (((extendsVersion != null) && ((extendsVersion).intValue() >= 0))) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("extends ");
            final String _servicePackage = this.getServicePackage(service, (extendsVersion).intValue());
            _builder.append(_servicePackage);
            _builder.append(".");
            final CharSequence _javaServiceName = this.getJavaServiceName(service);
            _builder.append(_javaServiceName);
            _builder.append("Stub");
            _builder.newLineIfNotEmpty();
            _xifexpression = _builder;
        } else {
            _xifexpression = "";
        }
        result = _xifexpression;
        return result;
    }

    /**
     * Convenience overload that fixes the version to 0.
     */
    public CharSequence generate(final Service service) {
        return this.generate(service, 0);
    }

    /**
     * Produces the complete interface text for one service version. The four filters are followed
     * by import collection, which skips odata commands. Then come the header, the interface
     * declaration, the command members, the signal members, the event members and the closing
     * brace. Entities take part only in the imports; no members are emitted for them.
     */
    public CharSequence generate(final Service service, final int version) {

        CharSequence result = null;

        // COMMANDS
        final Collection<Command> allCommands = this.getCommands();

        // Matches on service identity with the null-safe Objects.equal and then on exact version
        // equality; the signal, entity and event filters below repeat this rule.
        // IterableExtensions.filter returns a lazy view, so each later loop over the result runs
        // the predicate again.
        final Function1<Command, Boolean> commandFilter = (final Command command) -> {
            boolean _and = false;
            final Service _service = command.getService();
            boolean _equal = Objects.equal(_service, service);
            if (!_equal) {
                _and = false;
            } else {
                final int _version = command.getVersion();
                final boolean _equals = _version == version;
                _and = _equals;
            }
            return _and;
        };
        final Iterable<Command> commands = IterableExtensions.<Command>filter(allCommands, commandFilter);

        // SIGNALS
        final Collection<Signal> allSignals = this.getSignals();

        final Function1<Signal, Boolean> signalFilter = (final Signal signal) -> {
            boolean _and = false;
            final Service _service = signal.getService();
            boolean _equal = Objects.equal(_service, service);
            if (!_equal) {
                _and = false;
            } else {
                final int _version = signal.getVersion();
                final boolean _equals = _version == version;
                _and = _equals;
            }
            return _and;
        };
        final Iterable<Signal> signals = IterableExtensions.<Signal>filter(allSignals, signalFilter);

        // ENTITIES
        final Collection<Entity> allEntities = this.getEntities();

        final Function1<Entity, Boolean> entityFilter = (final Entity entity) -> {
            boolean _and = false;
            final Service _service = entity.getService();
            boolean _equal = Objects.equal(_service, service);
            if (!_equal) {
                _and = false;
            } else {
                final int _version = entity.getVersion();
                final boolean _equals = _version == version;
                _and = _equals;
            }
            return _and;
        };
        final Iterable<Entity> entities = IterableExtensions.<Entity>filter(allEntities, entityFilter);

        // EVENTS
        final Collection<Event> allEvents = this.getEvents();

        final Function1<Event, Boolean> eventFilter = (final Event event) -> {
            boolean _and = false;
            final Service _service = event.getService();
            boolean _equal = Objects.equal(_service, service);
            if (!_equal) {
                _and = false;
            } else {
                final int _version = event.getVersion();
                final boolean _equals = _version == version;
                _and = _equals;
            }
            return _and;
        };
        final Iterable<Event> events = IterableExtensions.<Event>filter(allEvents, eventFilter);

        // Shared list that the inherited collectors append to in a fixed order: commands, then
        // entities, signals and events. Each entry is later written verbatim on its own line.
        final ArrayList<String> imports = new ArrayList<String>();

        // Commands named "odata" get no client imports; the member loop below skips the same name,
        // so imports and members stay consistent.
        final Function1<Command, Boolean> notOdata = (final Command command) -> {
            final String _name = command.getName();
            boolean _equals = _name.equals("odata");
            return Boolean.valueOf((!_equals));
        };
        final Iterable<Command> clientCommands = IterableExtensions.<Command>filter(commands, notOdata);

        final Consumer<Command> addCommandImports = (final Command command) -> {
            this.getCommandClientApiImports(imports, command);
        };
        clientCommands.forEach(addCommandImports);

        final Consumer<Entity> addEntityImports = (final Entity entity) -> {
            this.getEntityClientApiImports(imports, entity);
        };
        entities.forEach(addEntityImports);

        final Consumer<Signal> addSignalImports = (final Signal signal) -> {
            this.getSignalClientApiImports(imports, signal);
        };
        signals.forEach(addSignalImports);

        final Consumer<Event> addEventImports = (final Event event) -> {
            this.getEventClientApiImports(imports, event);
        };
        events.forEach(addEventImports);

        // Header order: warning snippet, package line, the CompletableFuture import, the collected
        // imports, the service javadoc and the declaration. CompletableFuture is always imported
        // because the request variants of command methods return it.
        final StringConcatenation builder = new StringConcatenation();

        builder.append(this.generateWarningSnippet());
        builder.newLineIfNotEmpty();
        builder.append("package ");
        builder.append(this.getServicePackage(service, version));
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.newLine();
        builder.append("import java.util.concurrent.CompletableFuture;");
        builder.newLine();
        builder.newLine();
        this.isServiceModelEnabled();
        for (final String imp : imports) {
            builder.append(imp);
            builder.newLineIfNotEmpty();
        }
        builder.newLine();
        builder.append("/**");
        builder.newLine();
        builder.append("* ");
        final String _documentation = service.getDocumentation();
        builder.append(_documentation);
        builder.newLineIfNotEmpty();
        builder.append("*/");
        builder.newLine();
        builder.append("public interface ");
        CharSequence _javaServiceName = this.getJavaServiceName(service);
        builder.append(_javaServiceName);
        builder.append("Stub ");
        // A non-empty clause ends with its own newline, which puts "{" on the next line; an empty
        // clause leaves "{" directly after "Stub ".
        final CharSequence extendsText = this.generateExtends(service, version);
        builder.append(extendsText);
        builder.append("{");
        builder.newLineIfNotEmpty();
        builder.newLine();

        for (final Command command : commands) {
            final String _name = command.getName();
            boolean _notEquals = (!Objects.equal(_name, "odata"));
            if (_notEquals) {
                // The literal tab indents the first line of the member. The second argument of the
                // next append makes StringConcatenation insert the same tab after every line break
                // in the member text, so multi-line javadoc and signatures are indented as a
                // block.
                builder.append("	");
                CharSequence _generateCommandClientApiInterface = this.generateCommandClientApiInterface(command);
                builder.append(_generateCommandClientApiInterface, "	");
                builder.newLineIfNotEmpty();
            }
        }
        builder.newLine();

        for (final Signal signal : signals) {
            builder.append("	");
            // Only inbound signals produce text here; for any other kind the helper returns null.
            final CharSequence signalInterface = this.generateSignalClientApiInterface(signal);
            builder.append(signalInterface, "	");
            builder.newLineIfNotEmpty();
        }
        builder.newLine();

        for (final Event event : events) {
            builder.append("	");
            final CharSequence eventInterface = this.generateEventClientApiInterface(event);
            builder.append(eventInterface, "	");
            builder.newLineIfNotEmpty();
        }
        builder.newLine();
        builder.append("}");
        builder.newLine();

        result = builder;

        return result;

    }

    protected CharSequence generateCommandClientApiInterface(final Command command) {

        CharSequence result = null;

        // The parent id type is "<EntityName>.Id" and stays null when the command has no parent
        // entity; the signatures below test either variable and get the same answer.
        final Entity javaParentType = this.getParentType(command);
        String javaParentId = null;
        String _xifexpression = null;
        if (javaParentType != null) {
            StringConcatenation _builder = new StringConcatenation();
            final String _name = javaParentType.getName();
            _builder.append(_name);
            _builder.append(".Id");
            _xifexpression = _builder.toString();
        }
        javaParentId = _xifexpression;
        final String inputType = this.inputType(command);
        final String javaInputType = this.toClassifiedFirstUpper(inputType);
        final String _outputType = this.outputType(command);
        String javaOutputType = this.toClassifiedFirstUpper(_outputType);
        // A missing output type becomes "void". This guarantees a non-null value for the equals
        // call in the request-variant condition and gives a void synchronous method.
        if (javaOutputType == null) {
            javaOutputType = "void";
        }

        final String requestName = command.getNameUnversioned();

        // Tested with isEmpty in all three javadoc blocks: an empty string omits the spacer "*"
        // line and the deprecation text, and anything else adds both.
        final String deprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(command);

        final StringConcatenation builder = new StringConcatenation();
        builder.append("/**");
        builder.newLine();
        builder.append(" ");
        final CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(command);
        builder.append(_generateVisibilityDocumentation, " ");
        builder.newLineIfNotEmpty();
        builder.append(" ");
        builder.append("* ");
        final String _documentation = command.getDocumentation();
        builder.append(_documentation, " ");
        builder.newLineIfNotEmpty();
        builder.append(" ");
        // The synchronous javadoc states, in Portuguese, that the timeout is given in
        // milliseconds.
        builder.append("* Chamada síncrona, o valor de timeout deve ser informado em ms ");
        builder.newLine();
        boolean _isEmpty = deprecatedJavadoc.isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
            builder.append(" ");
            builder.append("*");
            builder.newLine();
            builder.append(" ");
            builder.append("* ");
            builder.append(deprecatedJavadoc, " ");
            builder.newLineIfNotEmpty();
        }
        builder.append(" ");
        builder.append("*/");
        builder.newLine();
        final String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
        builder.append(_generateDeprecatedAnnotation);
        builder.newLineIfNotEmpty();
        builder.append(javaOutputType);
        builder.append(" ");
        builder.append(requestName);
        builder.append("(");
        // In the synchronous signature the parent and input parameters each end with ", ", because
        // "long timeout" always comes last; with neither present the result is "O get(long
        // timeout);".
        if ((javaParentType != null)) {
            final String _firstUpper = StringExtensions.toFirstUpper(javaParentId);
            builder.append(_firstUpper);
            builder.append(" parentId");
            builder.append(", ");
        }
        if ((javaInputType != null)) {
            builder.append(javaInputType);
            builder.append(" input, ");
        }
        builder.append("long timeout);");
        builder.newLineIfNotEmpty();
        builder.newLine();

        builder.append("/**");
        builder.newLine();
        builder.append(" ");
        final CharSequence _generateVisibilityDocumentation_1 = this.generateVisibilityDocumentation(command);
        builder.append(_generateVisibilityDocumentation_1, " ");
        builder.newLineIfNotEmpty();
        builder.append(" ");
        builder.append("* ");
        final String _documentation_1 = command.getDocumentation();
        builder.append(_documentation_1, " ");
        builder.newLineIfNotEmpty();
        builder.append(" ");
        builder.append("* Chamada assíncrona");
        builder.newLine();
        boolean _isEmpty_1 = deprecatedJavadoc.isEmpty();
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
            builder.append(" ");
            builder.append("*");
            builder.newLine();
            builder.append(" ");
            builder.append("* ");
            builder.append(deprecatedJavadoc, " ");
            builder.newLineIfNotEmpty();
        }
        builder.append(" ");
        builder.append("*/");
        builder.newLine();
        final String _generateDeprecatedAnnotation_1 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
        builder.append(_generateDeprecatedAnnotation_1);
        builder.newLineIfNotEmpty();
        builder.append("void ");
        builder.append(requestName);
        builder.append("(");
        // The asynchronous form has no trailing parameter, so a comma is written only when both
        // parent and input are present; with neither the signature is "void get();".
        if ((javaParentId != null)) {
            final String _firstUpper_1 = StringExtensions.toFirstUpper(javaParentId);
            builder.append(_firstUpper_1);
            builder.append(" parentId");
            if ((javaInputType != null)) {
                builder.append(", ");
            }
        }
        if ((javaInputType != null)) {
            builder.append(javaInputType);
            builder.append(" input");
        }
        builder.append(");");
        builder.newLineIfNotEmpty();
        builder.newLine();

        // The request variant needs a value to put inside the CompletableFuture, so void commands
        // are excluded, as are all commands when the service model is off.
        boolean _and = false;
        final boolean _isServiceModelEnabled = this.isServiceModelEnabled();
        if (!_isServiceModelEnabled) {
            _and = false;
        } else {
            final boolean _equals = javaOutputType.equals("void");
            final boolean _not_2 = (!_equals);
            _and = _not_2;
        }

        if (_and) {
            builder.append("/**");
            builder.newLine();
            builder.append(" ");
            final CharSequence _generateVisibilityDocumentation_2 = this.generateVisibilityDocumentation(command);
            builder.append(_generateVisibilityDocumentation_2, " ");
            builder.newLineIfNotEmpty();
            builder.append(" ");
            builder.append("* ");
            final String _documentation_2 = command.getDocumentation();
            builder.append(_documentation_2, " ");
            builder.newLineIfNotEmpty();
            builder.append(" ");
            builder.append("* Chamada assíncrona utilizando request");
            builder.newLine();
            boolean _isEmpty_2 = deprecatedJavadoc.isEmpty();
            boolean _not_3 = (!_isEmpty_2);
            if (_not_3) {
                builder.append(" ");
                builder.append("*");
                builder.newLine();
                builder.append(" ");
                builder.append("* ");
                builder.append(deprecatedJavadoc, " ");
                builder.newLineIfNotEmpty();
            }
            builder.append(" ");
            builder.append("*/");
            builder.newLine();
            final String _generateDeprecatedAnnotation_2 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
            builder.append(_generateDeprecatedAnnotation_2);
            builder.newLineIfNotEmpty();
            builder.append("CompletableFuture<");
            builder.append(javaOutputType);
            builder.append("> ");
            builder.append(requestName);
            builder.append("Request(");
            // Same separator rule as the asynchronous form: a comma only between parent and input.
            if ((javaParentType != null)) {
                final String _firstUpper_2 = StringExtensions.toFirstUpper(javaParentId);
                builder.append(_firstUpper_2);
                builder.append(" parentId");
                if ((javaInputType != null)) {
                    builder.append(", ");
                }
            }
            if ((javaInputType != null)) {
                builder.append(javaInputType);
                builder.append(" input");
            }
            builder.append(");");
            builder.newLineIfNotEmpty();
            builder.newLine();
        }

        result = builder;

        return result;
    }

    /**
     * Emits one void method, named after the unversioned signal name, only for signals whose kind
     * literal is "Inbound"; for every other kind the method returns null. The payload, when
     * present, becomes the single "input" parameter, and the javadoc carries the call description,
     * visibility notes and optional deprecation text, followed by the deprecation annotation.
     */
    protected CharSequence generateSignalClientApiInterface(final Signal signal) {

        CharSequence result = null;

        final SignalKind _kind = signal.getKind();
        final String _literal = _kind.getLiteral();
        final boolean _equals = _literal.equals("Inbound");
        if (_equals) {

            CharSequence _xblockexpression = null;
            {

                // A signal without a payload produces a method with no parameters.
                final RecordReference payload = signal.payload();
                String _xifexpression = null;
                if (payload != null) {
                    _xifexpression = this.sdlTypeRefenceToJavaType(payload);
                }
                final String javaInputType = _xifexpression;

                final String requestName = signal.getNameUnversioned();

                final String deprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(signal);

                final StringConcatenation builder = new StringConcatenation();
                builder.append("/**");
                builder.newLine();
                builder.append(" ");
                builder.append("* Chamada assíncrona para o método ");
                builder.append(requestName, " ");
                builder.newLineIfNotEmpty();
                builder.append(" ");
                final CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(signal);
                builder.append(_generateVisibilityDocumentation, " ");
                builder.newLineIfNotEmpty();
                final boolean _isEmpty = deprecatedJavadoc.isEmpty();
                final boolean _not = (!_isEmpty);
                if (_not) {
                    builder.append(" ");
                    builder.append("*");
                    builder.newLine();
                    builder.append(" ");
                    builder.append("* ");
                    builder.append(deprecatedJavadoc, " ");
                    builder.newLineIfNotEmpty();
                }
                builder.append(" ");
                builder.append("*/");
                builder.newLine();
                final String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(signal);
                builder.append(_generateDeprecatedAnnotation);
                builder.newLineIfNotEmpty();
                builder.append("void ");
                builder.append(requestName);
                builder.append("(");
                if ((javaInputType != null)) {
                    builder.append(javaInputType);
                    builder.append(" input");
                }
                builder.append(");");
                builder.newLineIfNotEmpty();

                _xblockexpression = (builder);
            }
            result = _xblockexpression;
        }

        return result;
    }

    /**
     * Emits "void publish<Name>(...)" for an event, with the first letter of the event name
     * upper-cased. For an event named orderCreated with payload type P, the output is "void
     * publishOrderCreated( P input );", with the spaces added around the parameter. Without a
     * payload it is "void publishOrderCreated();". Unlike commands and signals, no deprecation
     * javadoc or annotation is written.
     */
    protected CharSequence generateEventClientApiInterface(final Event event) {

        CharSequence result = null;

        final RecordReference payload = event.payload();
        String _xifexpression = null;
        if (payload != null) {
            _xifexpression = this.sdlTypeRefenceToJavaType(payload);
        }
        final String javaInputType = _xifexpression;
        final String _name = event.getName();
        final String requestName = StringExtensions.toFirstUpper(_name);

        final StringConcatenation builder = new StringConcatenation();
        builder.append("/**");
        builder.newLine();
        builder.append("* Chamada assíncrona para o método publish");
        // The empty indentation string means continuation lines get no extra prefix; the javadoc
        // lines here also lack the leading space used in the command and signal blocks.
        builder.append(requestName, "");
        builder.append(" ");
        builder.newLineIfNotEmpty();
        final CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(event);
        builder.append(_generateVisibilityDocumentation, "");
        builder.newLineIfNotEmpty();
        builder.append("*/");
        builder.newLine();
        builder.append("void publish");
        builder.append(requestName);
        builder.append("(");
        if ((javaInputType != null)) {
            builder.append(" ");
            builder.append(javaInputType);
            builder.append(" input ");
        }
        builder.append(");");
        builder.newLineIfNotEmpty();
        // The two tabs and the following line breaks leave a whitespace line and a blank line
        // after each event, which separates consecutive publish methods.
        builder.append("		");
        builder.newLine();
        builder.newLine();

        result = builder;

        return result;
    }

}
