/*
 * Generates the Java source of a client stub implementation class for one service, writing one
 * file per known version. For each version, generate keeps only the commands, signals, entities
 * and events whose service equals the given service and whose version equals that version. It
 * gathers their imports and emits the class header, with an extends clause only when a lower
 * version exists. It then emits a constructor block and one delegating method group per command,
 * signal and event, followed by the message-header helper. Subclasses supply the command
 * implementation generator and the framework-specific import block.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Abstract base for stub implementation generators; the generated code always relies on fields
 * named messengerSupplier, userId and messageSupplier, which are declared either in this class's
 * constructor block or in the extended base stub.
 */
public abstract class JavaStubAbstractImplementationGenerator extends JavaStubAbstractGenerator {
  public JavaStubAbstractImplementationGenerator(final Map<String,String> languageArguments, final SDLResources resources) {
    super(languageArguments, resources);
  }
  
  /**
   * Does nothing when isGenerate() is false; otherwise writes one file per entry of
   * getAllVersions(), so an empty version set produces no stub file at all.
   */
  public void generateFile(final Service service, final IFileSystemAccess fsa) {
    boolean _isGenerate = this.isGenerate();
    boolean _not = (!_isGenerate);
    if (_not) {
      return;
    }
    // The class name and the client source root are the same for every version, so only the
    // package directory changes between the files written below.
    final String stubClassName = this.stubImplementationClassName(service);
    final String clientJavaSourcePath = this.getClientJavaSourcePath("/");
    final Set<Integer> allVersions = this.getAllVersions();
    final Consumer<Integer> _function = (Integer it) -> {
      // The version selects the package directory, so each version lands in its own package with
      // the same file name, e.g. <versionPackage>/<stubClassName>.java.
      final String clientPackagePath = this.getServicePackagePath(clientJavaSourcePath, service, (it).intValue());
      final String filePath = (clientPackagePath + ("/" + stubClassName) + ".java");
      // The command implementation generator is asked for its files inside the per-version loop,
      // so generateFiles runs once for each version with the same service and file system access.
      final JavaStubAbstractCommandImplementationGenerator commandImplementationGenerator = this.getCommandImplementationGenerator();
      commandImplementationGenerator.generateFiles(service, fsa);
      // The content is produced for the same version that chose the package path, so the package
      // line written by generate matches the directory the file is placed in.
      final CharSequence content = this.generate(service, (it).intValue());
      this.generateFile(fsa, filePath, content);
    };
    allVersions.forEach(_function);
  }
  
  /**
   * Supplies the generator for the per-command Impl classes, which the stub methods instantiate
   * through generateEndpointWithPackage.
   */
  protected abstract JavaStubAbstractCommandImplementationGenerator getCommandImplementationGenerator();
  
  /**
   * Returns the last version, in the set's iteration order, that is strictly below the given one,
   * or null when none is below it. For example, if the set iterates 1, 2, 3, then version 3 gives
   * 2 and version 1 gives null. The service argument is not consulted, so the answer depends only
   * on the global version set.
   */
  public Integer getExtendsVersion(final Service service, final int version) {
    final Set<Integer> allVersions = this.getAllVersions();
    final Functions.Function1<Integer, Boolean> _function = (Integer _it) -> {
      return Boolean.valueOf(((_it).intValue() < version));
    };
    return IterableExtensions.<Integer>findLast(allVersions, _function);
  }
  
  /**
   * True only when a lower version exists and that version is not negative; a null from
   * getExtendsVersion returns false before unboxing, which would otherwise throw a
   * NullPointerException.
   */
  public boolean isExtends(final Service service, final int version) {
    boolean _xblockexpression = false;
    {
      Integer _extendsVersion = this.getExtendsVersion(service, version);
      boolean _tripleEquals = (_extendsVersion == null);
      if (_tripleEquals) {
        return false;
      }
      // getExtendsVersion is evaluated a second time here, so both calls must agree, which holds
      // while the version set is not changed in between.
      _xblockexpression = (this.getExtendsVersion(service, version) >= 0);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the text placed after the class name. With a lower version it reads extends <package of
   * that version>.<Name>StubImpl implements <Name>Stub; without one it is just " implements
   * <Name>Stub", with the leading space separating it from the class name.
   */
  public CharSequence generateMySuper(final Service service, final int version) {
    CharSequence _xblockexpression = null;
    {
      final Integer extendsVersion = this.getExtendsVersion(service, version);
      final StringConcatenation _builder = new StringConcatenation();
      {
        boolean _isExtends = this.isExtends(service, version);
        if (_isExtends) {
          _builder.append("extends ");
          // Unboxing extendsVersion is only reached when isExtends is true, which guarantees it is
          // non-null.
          String _servicePackage = this.getServicePackage(service, (extendsVersion).intValue());
          _builder.append(_servicePackage);
          _builder.append(".");
          CharSequence _javaServiceName = this.getJavaServiceName(service);
          _builder.append(_javaServiceName);
          _builder.append("StubImpl");
        }
      }
      _builder.append(" implements ");
      CharSequence _javaServiceName_1 = this.getJavaServiceName(service);
      _builder.append(_javaServiceName_1);
      _builder.append("Stub");
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Shorthand for version 0, so only model elements tagged with version 0 are included.
   */
  public CharSequence generate(final Service service) {
    return this.generate(service, 0);
  }
  
  /**
   * Produces the whole compilation unit for one version. The filters, import collection and
   * constructor choice all depend on the same version value, so the file content stays consistent
   * with the package it is written into.
   */
  public CharSequence generate(final Service service, final int version) {
    CharSequence _xblockexpression = null;
    {
      // Service equality uses Objects.equal, so a null service on an element compares without
      // throwing; the version must also match exactly. The same predicate shape is repeated for
      // signals, entities and events below.
      final Functions.Function1<Command, Boolean> _function = (Command it) -> {
        boolean _and = false;
        Service _service = it.getService();
        boolean _equals = Objects.equal(_service, service);
        if (!_equals) {
          _and = false;
        } else {
          int _version = it.getVersion();
          boolean _equals_1 = (_version == version);
          _and = (_equals && _equals_1);
        }
        return Boolean.valueOf(_and);
      };
      final Iterable<Command> commands = IterableExtensions.<Command>filter(this.getCommands(), _function);
      final Functions.Function1<Signal, Boolean> _function_1 = (Signal it) -> {
        boolean _and = false;
        Service _service = it.getService();
        boolean _equals = Objects.equal(_service, service);
        if (!_equals) {
          _and = false;
        } else {
          int _version = it.getVersion();
          boolean _equals_1 = (_version == version);
          _and = (_equals && _equals_1);
        }
        return Boolean.valueOf(_and);
      };
      final Iterable<Signal> signals = IterableExtensions.<Signal>filter(this.getSignals(), _function_1);
      final Functions.Function1<Entity, Boolean> _function_2 = (Entity it) -> {
        boolean _and = false;
        Service _service = it.getService();
        boolean _equals = Objects.equal(_service, service);
        if (!_equals) {
          _and = false;
        } else {
          int _version = it.getVersion();
          boolean _equals_1 = (_version == version);
          _and = (_equals && _equals_1);
        }
        return Boolean.valueOf(_and);
      };
      final Iterable<Entity> entities = IterableExtensions.<Entity>filter(this.getEntities(), _function_2);
      final Functions.Function1<Event, Boolean> _function_3 = (Event it) -> {
        boolean _and = false;
        Service _service = it.getService();
        boolean _equals = Objects.equal(_service, service);
        if (!_equals) {
          _and = false;
        } else {
          int _version = it.getVersion();
          boolean _equals_1 = (_version == version);
          _and = (_equals && _equals_1);
        }
        return Boolean.valueOf(_and);
      };
      final Iterable<Event> events = IterableExtensions.<Event>filter(this.getEvents(), _function_3);
      // Shared accumulator filled by the four get*ClientApiImports helpers; every string they add
      // is later emitted on its own line, in the order the helpers append them.
      final ArrayList<String> imports = new ArrayList<String>();
      // Commands named "odata" are excluded both here and in the method loop below, so they
      // contribute neither imports nor stub methods. This predicate calls equals on the name
      // directly, so it expects the name to be non-null.
      final Functions.Function1<Command, Boolean> _function_4 = (Command it) -> {
        String _name = it.getName();
        boolean _equals = _name.equals("odata");
        return Boolean.valueOf((!_equals));
      };
      final Iterable<Command> importedCommands = IterableExtensions.<Command>filter(commands, _function_4);
      final Consumer<Command> _function_5 = (Command it) -> {
        this.getCommandClientApiImports(imports, it);
      };
      importedCommands.forEach(_function_5);
      final Consumer<Entity> _function_6 = (Entity it) -> {
        this.getEntityClientApiImports(imports, it);
      };
      entities.forEach(_function_6);
      final Consumer<Signal> _function_7 = (Signal it) -> {
        this.getSignalClientApiImports(imports, it);
      };
      signals.forEach(_function_7);
      final Consumer<Event> _function_8 = (Event it) -> {
        this.getEventClientApiImports(imports, it);
      };
      events.forEach(_function_8);
      // Computed before the builder starts so the extends/implements text is ready when the class
      // declaration line is written.
      final CharSequence mySuper = this.generateMySuper(service, version);
      final StringConcatenation _builder = new StringConcatenation();
      // Emitted first so that the warning text precedes the package declaration in the generated
      // file.
      CharSequence _generateWarningSnippet = this.generateWarningSnippet();
      _builder.append(_generateWarningSnippet);
      _builder.newLineIfNotEmpty();
      _builder.append("package ");
      String _servicePackage = this.getServicePackage(service, version);
      _builder.append(_servicePackage);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // These fixed imports cover the types used by the constructor blocks and the signal and
      // event methods: Supplier, Message, IMessenger, DtoJsonConverter and UserIdentifier.
      _builder.append("import java.util.function.Supplier;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("import br.com.quabelix.messaging.Message;");
      _builder.newLine();
      _builder.append("import br.com.quabelix.messaging.IMessenger;");
      _builder.newLine();
      _builder.append("import br.com.quabelix.messaging.utils.DtoJsonConverter;");
      _builder.newLine();
      _builder.append("import br.com.quabelix.sdl.user.UserIdentifier;");
      _builder.newLine();
      _builder.newLine();
      // Framework-specific imports from the subclass come before the model-derived imports
      // collected above.
      CharSequence _generateImports = this.generateImports();
      _builder.append(_generateImports);
      _builder.newLineIfNotEmpty();
      {
        for(final String imp : imports) {
          _builder.append(imp);
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.newLine();
      // These three imports use the unversioned service package, unlike the package declaration,
      // so the validator, exception and constants classes are shared by every version's stub.
      _builder.append("import ");
      String _servicePackage_1 = this.getServicePackage(service);
      _builder.append(_servicePackage_1);
      _builder.append(".");
      String _validatorClassName = this.getValidatorClassName(service);
      _builder.append(_validatorClassName);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append("import ");
      String _servicePackage_2 = this.getServicePackage(service);
      _builder.append(_servicePackage_2);
      _builder.append(".");
      CharSequence _javaServiceName = this.getJavaServiceName(service);
      _builder.append(_javaServiceName);
      _builder.append("Exception;");
      _builder.newLineIfNotEmpty();
      _builder.append("import ");
      String _servicePackage_3 = this.getServicePackage(service);
      _builder.append(_servicePackage_3);
      _builder.append(".");
      CharSequence _javaServiceName_1 = this.getJavaServiceName(service);
      _builder.append(_javaServiceName_1);
      _builder.append("Constants;");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("/**");
      _builder.newLine();
      _builder.append("* ");
      // The service documentation is written as the single body line of the class Javadoc.
      String _documentation = service.getDocumentation();
      _builder.append(_documentation);
      _builder.newLineIfNotEmpty();
      _builder.append("*/");
      _builder.newLine();
      // The class name is always <JavaServiceName>StubImpl, which is also the name the extends
      // clause uses when referring to a lower version's stub.
      _builder.append("public class ");
      CharSequence _javaServiceName_2 = this.getJavaServiceName(service);
      _builder.append(_javaServiceName_2);
      _builder.append("StubImpl ");
      _builder.append(mySuper);
      _builder.append(" {");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      {
        // An extending stub gets only a constructor delegating to super, because the lower
        // version's class already declares the three fields; the first version declares them
        // itself.
        boolean _isExtends = this.isExtends(service, version);
        if (_isExtends) {
          CharSequence _generateExtendedConstructorBlock = this.generateExtendedConstructorBlock(service);
          _builder.append(_generateExtendedConstructorBlock);
          _builder.newLineIfNotEmpty();
        } else {
          CharSequence _generateConstructorBlock = this.generateConstructorBlock(service);
          _builder.append(_generateConstructorBlock);
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.newLine();
      {
        // This second check mirrors the import filter, but it uses Objects.equal, so here a
        // command with a null name is still emitted.
        for(final Command command : commands) {
          String _name = command.getName();
          boolean _notEquals = (!Objects.equal(_name, "odata"));
          if (_notEquals) {
            _builder.append("	");
            CharSequence _generateCommandClientApi = this.generateCommandClientApi(command);
            // Passing a tab as the indentation argument makes the builder indent every line of the
            // multi-line method text, not just the first.
            _builder.append(_generateCommandClientApi, "	");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      _builder.newLine();
      {
        // Each signal is passed through generateSignalClientApi, which yields content only for
        // signals whose kind literal is "Inbound".
        for(final Signal signal : signals) {
          _builder.append("	");
          CharSequence _generateSignalClientApi = this.generateSignalClientApi(signal);
          _builder.append(_generateSignalClientApi, "	");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.newLine();
      {
        for(final Event event : events) {
          _builder.append("	");
          CharSequence _generateEventClientApi = this.generateEventClientApi(event);
          _builder.append(_generateEventClientApi, "	");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.newLine();
      _builder.append("	");
      // Every generated method calls addMessageHeaders(message), so this helper must always be
      // emitted; its body varies with the version.
      CharSequence _addMessageHeadersMethod = this.getAddMessageHeadersMethod(version);
      _builder.append(_addMessageHeadersMethod, "	");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Subclass hook; its text is inserted between the fixed imports and the model-derived imports.
   */
  protected abstract CharSequence generateImports();
  
  /**
   * Used for the first version only. It declares the three protected final fields that every
   * generated method and every extending stub reads.
   */
  protected CharSequence generateConstructorBlock(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    _builder.append("	");
    _builder.append("protected final Supplier<IMessenger> messengerSupplier;");
    _builder.newLine();
    _builder.append("	");
    _builder.append("protected final UserIdentifier userId;");
    _builder.newLine();
    _builder.append("	");
    _builder.append("protected final Supplier<Message> messageSupplier;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("	");
    _builder.append("/**");
    _builder.newLine();
    _builder.append("	 ");
    _builder.append("* Use {@link #");
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName, "	 ");
    _builder.append("StubImpl(MessengerSupplier, UserIdentifier, MessageSupplier)} instead.");
    _builder.newLineIfNotEmpty();
    _builder.append("	 ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("	");
    // The deprecated two-argument constructor is kept for callers passing a plain IMessenger; it
    // wraps that messenger in an InstanceMessengerSupplier and passes a null message supplier.
    _builder.append("@Deprecated");
    _builder.newLine();
    _builder.append("	");
    _builder.append("public ");
    CharSequence _javaServiceName_1 = this.getJavaServiceName(service);
    _builder.append(_javaServiceName_1, "	");
    _builder.append("StubImpl(IMessenger messenger, UserIdentifier userId) {");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("this(new InstanceMessengerSupplier(messenger), userId, null);");
    _builder.newLine();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("	");
    _builder.append("/**");
    _builder.newLine();
    _builder.append("	 ");
    _builder.append("* @param messengerSupplier Supplies current service messenger.");
    _builder.newLine();
    _builder.append("	 ");
    _builder.append("* @param userId Provides tenant and user name to send or publish messages.");
    _builder.newLine();
    _builder.append("	 ");
    _builder.append("* @param messageSupplier Supplies current message being processed by service. Used to send messages by foolowup.");
    _builder.newLine();
    _builder.append("	 ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("	");
    _builder.append("public ");
    CharSequence _javaServiceName_2 = this.getJavaServiceName(service);
    _builder.append(_javaServiceName_2, "	");
    // The primary constructor only stores its three arguments; no null checks are generated, so a
    // null supplier surfaces later when a method calls get() on it.
    _builder.append("StubImpl(Supplier<IMessenger> messengerSupplier, UserIdentifier userId, Supplier<Message> messageSupplier) {");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("this.messengerSupplier = messengerSupplier;");
    _builder.newLine();
    _builder.append("		");
    _builder.append("this.userId = userId;");
    _builder.newLine();
    _builder.append("		");
    _builder.append("this.messageSupplier = messageSupplier;");
    _builder.newLine();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Used for every version above the first. The lines are not indented here because the caller
   * appends the block without an indentation argument, and the fields come from the superclass.
   */
  protected CharSequence generateExtendedConstructorBlock(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName);
    _builder.append("StubImpl(Supplier<IMessenger> messengerSupplier, UserIdentifier userId, Supplier<Message> messageSupplier) {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("super(messengerSupplier, userId, messageSupplier);");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits up to three methods for one command, each of which creates a new
   * <package>.impl.<Name>Impl from the stub's three fields and forwards to it. The synchronous
   * variant takes a timeout, the asynchronous variant returns void, and a CompletableFuture
   * variant named <name>Request is added only when the service model is enabled and the command
   * has an output type.
   */
  protected CharSequence generateCommandClientApi(final Command command) {
    CharSequence _xblockexpression = null;
    {
      // With a parent entity named Order, the parent id type becomes "Order.Id" and each method
      // gains a leading Order.Id parentId parameter; without a parent, parentIdType stays null and
      // the parameter is omitted.
      final Entity javaParentType = this.getParentType(command);
      String parentIdType = null;
      if ((javaParentType != null)) {
        StringConcatenation _builder = new StringConcatenation();
        String _name = javaParentType.getName();
        _builder.append(_name);
        _builder.append(".Id");
        parentIdType = _builder.toString();
      }
      final String javaParentId = parentIdType;
      // Input and output types may be null, meaning the command has no input or no output; a null
      // output becomes "void" so the synchronous method can still be declared.
      final String inputType = this.inputType(command);
      final String javaInputType = this.toClassifiedFirstUpper(inputType);
      final String outputType = this.outputType(command);
      String _javaOutputType = this.toClassifiedFirstUpper(outputType);
      String javaOutputType = _javaOutputType;
      if ((javaOutputType == null)) {
        javaOutputType = "void";
      }
      // The unversioned name becomes the Java method name, so the same method name is reused
      // across versions of the stub and can override the lower version's method.
      final String requestName = command.getNameUnversioned();
      final Service commandService = command.getService();
      final CharSequence serviceName = this.getJavaServiceName(commandService);
      // An empty deprecation text suppresses the extra Javadoc paragraph in each generated method.
      final String deprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(command);
      final StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("/**");
      _builder_1.newLine();
      _builder_1.append(" ");
      _builder_1.append("* Chamada síncrona para o método ");
      _builder_1.append(requestName, " ");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(command);
      _builder_1.append(_generateVisibilityDocumentation, " ");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      _builder_1.append("* ");
      String _documentation = command.getDocumentation();
      _builder_1.append(_documentation, " ");
      _builder_1.newLineIfNotEmpty();
      {
        boolean _isEmpty = deprecatedJavadoc.isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          _builder_1.append(" ");
          _builder_1.append("*");
          _builder_1.newLine();
          _builder_1.append(" ");
          _builder_1.append("* ");
          _builder_1.append(deprecatedJavadoc, " ");
          _builder_1.newLineIfNotEmpty();
        }
      }
      _builder_1.append(" ");
      _builder_1.append("* @throws ");
      _builder_1.append(serviceName, " ");
      _builder_1.append("MessageException quando um erro com payload for retornado pela mensageria");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      _builder_1.append("*/");
      _builder_1.newLine();
      String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
      _builder_1.append(_generateDeprecatedAnnotation);
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("@Override");
      _builder_1.newLine();
      _builder_1.append("public ");
      _builder_1.append(javaOutputType);
      _builder_1.append(" ");
      _builder_1.append(requestName);
      // In the synchronous signature each optional parameter is followed by ", " because long
      // timeout always comes last. For example, parent Order and input CreateItemInput give
      // (Order.Id parentId, CreateItemInput input, long timeout).
      _builder_1.append("(");
      {
        if ((javaParentType != null)) {
          String _firstUpper = StringExtensions.toFirstUpper(javaParentId);
          _builder_1.append(_firstUpper);
          _builder_1.append(" parentId");
          _builder_1.append(", ");
        }
      }
      {
        if ((javaInputType != null)) {
          _builder_1.append(javaInputType);
          _builder_1.append(" input, ");
        }
      }
      _builder_1.append("long timeout) {");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("	");
      CharSequence _generateEndpointWithPackage = this.generateEndpointWithPackage(command);
      _builder_1.append(_generateEndpointWithPackage, "	");
      _builder_1.append("Impl impl = new ");
      CharSequence _generateEndpointWithPackage_1 = this.generateEndpointWithPackage(command);
      _builder_1.append(_generateEndpointWithPackage_1, "	");
      _builder_1.append("Impl(messengerSupplier, userId, messageSupplier);");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("	");
      {
        // This is a reference comparison against the literal assigned above when no output type
        // was found, so "return " is left out only in that case.
        if ((javaOutputType != "void")) {
          _builder_1.append("return ");
        }
      }
      _builder_1.append("impl.");
      _builder_1.append(requestName, "	");
      _builder_1.append("(");
      {
        // Testing javaParentId is equivalent to testing javaParentType, since parentIdType is set
        // exactly when the parent type is non-null.
        if ((javaParentId != null)) {
          _builder_1.append("parentId");
          _builder_1.append(", ");
        }
      }
      {
        if ((javaInputType != null)) {
          _builder_1.append("input, ");
        }
      }
      _builder_1.append("timeout);");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("}");
      _builder_1.newLine();
      _builder_1.newLine();
      _builder_1.append("/**");
      _builder_1.newLine();
      _builder_1.append(" ");
      _builder_1.append("* Chamada assíncrona para o método ");
      _builder_1.append(requestName, " ");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      CharSequence _generateVisibilityDocumentation_1 = this.generateVisibilityDocumentation(command);
      _builder_1.append(_generateVisibilityDocumentation_1, " ");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      _builder_1.append("* ");
      String _documentation_1 = command.getDocumentation();
      _builder_1.append(_documentation_1, " ");
      _builder_1.newLineIfNotEmpty();
      {
        boolean _isEmpty_1 = deprecatedJavadoc.isEmpty();
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          _builder_1.append(" ");
          _builder_1.append("*");
          _builder_1.newLine();
          _builder_1.append(" ");
          _builder_1.append("* ");
          _builder_1.append(deprecatedJavadoc, " ");
          _builder_1.newLineIfNotEmpty();
        }
      }
      _builder_1.append(" ");
      _builder_1.append("*/");
      _builder_1.newLine();
      String _generateDeprecatedAnnotation_1 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
      _builder_1.append(_generateDeprecatedAnnotation_1);
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("@Override");
      _builder_1.newLine();
      // The asynchronous variant always returns void and has no timeout. Commas are placed only
      // between present parameters, so a command with neither parent nor input yields an empty
      // parameter list.
      _builder_1.append("public void ");
      _builder_1.append(requestName);
      _builder_1.append("(");
      {
        if ((javaParentType != null)) {
          String _firstUpper_1 = StringExtensions.toFirstUpper(javaParentId);
          _builder_1.append(_firstUpper_1);
          _builder_1.append(" parentId");
          {
            if ((javaInputType != null)) {
              _builder_1.append(", ");
            }
          }
        }
      }
      {
        if ((javaInputType != null)) {
          _builder_1.append(javaInputType);
          _builder_1.append(" input");
        }
      }
      _builder_1.append(") {");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("	");
      CharSequence _generateEndpointWithPackage_2 = this.generateEndpointWithPackage(command);
      _builder_1.append(_generateEndpointWithPackage_2, "	");
      _builder_1.append("Impl impl = new ");
      CharSequence _generateEndpointWithPackage_3 = this.generateEndpointWithPackage(command);
      _builder_1.append(_generateEndpointWithPackage_3, "	");
      _builder_1.append("Impl(messengerSupplier, userId, messageSupplier);");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("	");
      _builder_1.append("impl.");
      _builder_1.append(requestName, "	");
      _builder_1.append("(");
      {
        if ((javaParentId != null)) {
          _builder_1.append("parentId");
          {
            if ((javaInputType != null)) {
              _builder_1.append(", ");
            }
          }
        }
      }
      {
        if ((javaInputType != null)) {
          _builder_1.append("input");
        }
      }
      _builder_1.append(");");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("}");
      _builder_1.newLine();
      _builder_1.newLine();
      {
        // The CompletableFuture variant requires a real output type, because
        // CompletableFuture<void> would not compile; equals is safe here since javaOutputType was
        // replaced by "void" when null.
        boolean _and = false;
        boolean _isServiceModelEnabled = this.isServiceModelEnabled();
        if (!_isServiceModelEnabled) {
          _and = false;
        } else {
          boolean _equals = javaOutputType.equals("void");
          boolean _not_2 = (!_equals);
          _and = _not_2;
        }
        if (_and) {
          _builder_1.append("/**");
          _builder_1.newLine();
          _builder_1.append(" ");
          _builder_1.append("* Chamada assíncrona para o método ");
          _builder_1.append(requestName, " ");
          _builder_1.newLineIfNotEmpty();
          _builder_1.append(" ");
          CharSequence _generateVisibilityDocumentation_2 = this.generateVisibilityDocumentation(command);
          _builder_1.append(_generateVisibilityDocumentation_2, " ");
          _builder_1.newLineIfNotEmpty();
          _builder_1.append(" ");
          _builder_1.append("* ");
          String _documentation_2 = command.getDocumentation();
          _builder_1.append(_documentation_2, " ");
          _builder_1.newLineIfNotEmpty();
          {
            boolean _isEmpty_2 = deprecatedJavadoc.isEmpty();
            boolean _not_3 = (!_isEmpty_2);
            if (_not_3) {
              _builder_1.append(" ");
              _builder_1.append("*");
              _builder_1.newLine();
              _builder_1.append(" ");
              _builder_1.append("* ");
              _builder_1.append(deprecatedJavadoc, " ");
              _builder_1.newLineIfNotEmpty();
            }
          }
          _builder_1.append(" ");
          _builder_1.append("*/");
          _builder_1.newLine();
          String _generateDeprecatedAnnotation_2 = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
          _builder_1.append(_generateDeprecatedAnnotation_2);
          _builder_1.newLineIfNotEmpty();
          _builder_1.append("@Override");
          _builder_1.newLine();
          // The method name gets the suffix Request, for example createItemRequest, and it returns
          // the Impl's future directly without waiting.
          _builder_1.append("public CompletableFuture<");
          _builder_1.append(javaOutputType);
          _builder_1.append("> ");
          _builder_1.append(requestName);
          _builder_1.append("Request(");
          {
            if ((javaParentType != null)) {
              String _firstUpper_2 = StringExtensions.toFirstUpper(javaParentId);
              _builder_1.append(_firstUpper_2);
              _builder_1.append(" parentId");
              {
                if ((javaInputType != null)) {
                  _builder_1.append(", ");
                }
              }
            }
          }
          {
            if ((javaInputType != null)) {
              _builder_1.append(javaInputType);
              _builder_1.append(" input");
            }
          }
          _builder_1.append(") {");
          _builder_1.newLineIfNotEmpty();
          _builder_1.append("	");
          CharSequence _generateEndpointWithPackage_4 = this.generateEndpointWithPackage(command);
          _builder_1.append(_generateEndpointWithPackage_4, "	");
          _builder_1.append("Impl impl = new ");
          CharSequence _generateEndpointWithPackage_5 = this.generateEndpointWithPackage(command);
          _builder_1.append(_generateEndpointWithPackage_5, "	");
          _builder_1.append("Impl(messengerSupplier, userId, messageSupplier);");
          _builder_1.newLineIfNotEmpty();
          _builder_1.append("	");
          _builder_1.append("return impl.");
          _builder_1.append(requestName, "	");
          _builder_1.append("Request(");
          {
            if ((javaParentType != null)) {
              _builder_1.append("parentId");
              {
                if ((javaInputType != null)) {
                  _builder_1.append(", ");
                }
              }
            }
          }
          {
            if ((javaInputType != null)) {
              _builder_1.append("input");
            }
          }
          _builder_1.append(");");
          _builder_1.newLineIfNotEmpty();
          _builder_1.append("}");
          _builder_1.newLine();
        }
      }
      _xblockexpression = _builder_1;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns generated text only for signals whose kind literal equals "Inbound"; for any other
   * kind the result stays null. The kind must be non-null, since getLiteral is called on it
   * directly.
   */
  protected CharSequence generateSignalClientApi(final Signal signal) {
    CharSequence _xblockexpression = null;
    {
      final SignalKind kind = signal.getKind();
      boolean _equals = kind.getLiteral().equals("Inbound");
      if (_equals) {
        CharSequence _xblockexpression_1 = null;
        {
          // A signal without a payload has a null input type, which removes the parameter, the
          // validation call and the JSON conversion from the generated method.
          final RecordReference payload = signal.payload();
          String _xifexpression = null;
          if ((payload != null)) {
            _xifexpression = this.sdlTypeRefenceToJavaType(payload);
          }
          final String javaInputType = _xifexpression;
          final String requestName = signal.getNameUnversioned();
          final Service signalService = signal.getService();
          final CharSequence serviceName = this.getJavaServiceName(signalService);
          final String deprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(signal);
          final StringConcatenation _builder = new StringConcatenation();
          _builder.append("/**");
          _builder.newLine();
          _builder.append(" ");
          _builder.append("* Chamada assíncrona para o método ");
          _builder.append(requestName, " ");
          _builder.newLineIfNotEmpty();
          _builder.append(" ");
          CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(signal);
          _builder.append(_generateVisibilityDocumentation, " ");
          _builder.newLineIfNotEmpty();
          {
            boolean _isEmpty = deprecatedJavadoc.isEmpty();
            boolean _not = (!_isEmpty);
            if (_not) {
              _builder.append(" ");
              _builder.append("*");
              _builder.newLine();
              _builder.append(" ");
              _builder.append("* ");
              _builder.append(deprecatedJavadoc, " ");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.append(" ");
          _builder.append("*/");
          _builder.newLine();
          String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(signal);
          _builder.append(_generateDeprecatedAnnotation);
          _builder.newLineIfNotEmpty();
          _builder.append("@Override");
          _builder.newLine();
          _builder.append("public void ");
          _builder.append(requestName);
          _builder.append("(");
          {
            if ((javaInputType != null)) {
              _builder.append(" ");
              _builder.append(javaInputType);
              _builder.append(" input ");
            }
          }
          _builder.append(") {");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          {
            // Validation runs through the validator class of the signal's service before the
            // message is built, so invalid input fails without anything being sent.
            if ((javaInputType != null)) {
              _builder.append("	");
              Service _service = signal.getService();
              String _validatorClassName = this.getValidatorClassName(_service);
              _builder.append(_validatorClassName, "	");
              _builder.append(".validate(input);");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.newLine();
          _builder.append("	");
          // The message is addressed with the tenant from userId and the DOMAIN and SERVICE
          // constants of the signal's service. The signal's constant name is derived from its
          // unversioned name through generateJavaConstantName.
          _builder.append("Message message = new Message(userId.getTenant(), ");
          _builder.append(serviceName, "	");
          _builder.append("Constants.DOMAIN, ");
          _builder.append(serviceName, "	");
          _builder.append("Constants.SERVICE, ");
          _builder.append(serviceName, "	");
          _builder.append("Constants.Signals.");
          String _nameUnversioned = signal.getNameUnversioned();
          CharSequence _generateJavaConstantName = this.generateJavaConstantName(_nameUnversioned);
          _builder.append(_generateJavaConstantName, "	");
          _builder.append(", ");
          {
            // With input, the payload is the JSON produced by DtoJsonConverter; without input, it
            // is a one-byte array holding zero. The inner null check always holds in the else
            // branch.
            if ((javaInputType != null)) {
              _builder.append("DtoJsonConverter.toJSON(input)");
            } else {
              if ((javaInputType == null)) {
                _builder.append(" new byte[] {0} ");
              }
            }
          }
          _builder.append(");");
          _builder.newLineIfNotEmpty();
          _builder.append("	");
          _builder.append("try {");
          _builder.newLine();
          _builder.append("		");
          // Headers are added inside the try block, so failures there are wrapped in the same
          // <Service>Exception as failures from send.
          _builder.append("addMessageHeaders(message);");
          _builder.newLine();
          _builder.append("		");
          _builder.append("messengerSupplier.get().send(message);");
          _builder.newLine();
          _builder.append("	");
          _builder.append("} catch (Exception e) {");
          _builder.newLine();
          _builder.append("		");
          _builder.append("throw new ");
          _builder.append(serviceName, "		");
          _builder.append("Exception(\"Erro ao enviar a mensagem\", e);");
          _builder.newLineIfNotEmpty();
          _builder.append("	");
          _builder.append("}");
          _builder.newLine();
          _builder.append("}");
          _builder.newLine();
          _builder.newLine();
          _xblockexpression_1 = (_builder);
        }
        _xblockexpression = (_xblockexpression_1);
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the fully qualified Impl class prefix from the endpoint's own service and version, so a
   * command is always bound to the impl package of its own version. For example, endpoint
   * createItem gives <versionPackage>.impl.CreateItem, to which callers append "Impl".
   */
  protected CharSequence generateEndpointWithPackage(final Endpoint endpoint) {
    final StringConcatenation _builder = new StringConcatenation();
    final Service endpointService = endpoint.getService();
    final int endpointVersion = endpoint.getVersion();
    String _servicePackage = this.getServicePackage(endpointService, endpointVersion);
    _builder.append(_servicePackage);
    _builder.append(".impl.");
    String _nameUnversioned = endpoint.getNameUnversioned();
    String _firstUpper = StringExtensions.toFirstUpper(_nameUnversioned);
    _builder.append(_firstUpper);
    return _builder;
  }
  
  /**
   * Emits a single publish<Name> method per event. Unlike signals, there is no kind filter, no
   * input validation and no deprecation annotation, and the message goes to publish rather than
   * send.
   */
  protected CharSequence generateEventClientApi(final Event event) {
    CharSequence _xblockexpression = null;
    {
      final RecordReference payload = event.payload();
      String _xifexpression = null;
      if ((payload != null)) {
        _xifexpression = this.sdlTypeRefenceToJavaType(payload);
      }
      final String javaInputType = _xifexpression;
      final String _name = event.getName();
      // The event name is taken with getName, not getNameUnversioned, and capitalized; the same
      // capitalized name is used both for the method suffix and for the Events constant lookup.
      final String requestName = StringExtensions.toFirstUpper(_name);
      final Service eventService = event.getService();
      final CharSequence serviceName = this.getJavaServiceName(eventService);
      final StringConcatenation _builder = new StringConcatenation();
      _builder.append("/**");
      _builder.newLine();
      _builder.append("* Chamada assíncrona para o método publish");
      _builder.append(requestName);
      _builder.newLineIfNotEmpty();
      CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(event);
      _builder.append(_generateVisibilityDocumentation);
      _builder.newLineIfNotEmpty();
      _builder.append("*/");
      _builder.newLine();
      _builder.append("public void publish");
      _builder.append(requestName);
      _builder.append("(");
      {
        if ((javaInputType != null)) {
          _builder.append(" ");
          _builder.append(javaInputType);
          _builder.append(" input ");
        }
      }
      _builder.append(") {");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("	");
      _builder.append("Message message = new Message(userId.getTenant(), ");
      _builder.append(serviceName, "	");
      _builder.append("Constants.DOMAIN, ");
      _builder.append(serviceName, "	");
      _builder.append("Constants.SERVICE, ");
      _builder.append(serviceName, "	");
      _builder.append("Constants.Events.");
      CharSequence _generateJavaConstantName = this.generateJavaConstantName(requestName);
      _builder.append(_generateJavaConstantName, "	");
      _builder.append(", ");
      {
        // Payload handling matches the signal case: JSON of the input when a payload type exists,
        // otherwise a one-byte array holding zero.
        if ((javaInputType != null)) {
          _builder.append("DtoJsonConverter.toJSON(input)");
        } else {
          if ((javaInputType == null)) {
            _builder.append(" new byte[] {0} ");
          }
        }
      }
      _builder.append(");");
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      _builder.append("try {");
      _builder.newLine();
      _builder.append("		");
      _builder.append("addMessageHeaders(message);");
      _builder.newLine();
      _builder.append("		");
      // publish is used instead of send; any exception, including one from addMessageHeaders, is
      // rethrown as <Service>Exception with the original as its cause.
      _builder.append("messengerSupplier.get().publish(message);");
      _builder.newLine();
      _builder.append("	");
      _builder.append("} catch (Exception e) {");
      _builder.newLine();
      _builder.append("		");
      _builder.append("throw new ");
      _builder.append(serviceName, "		");
      _builder.append("Exception(\"Erro ao enviar a mensagem\", e);");
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      _builder.append("}");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
