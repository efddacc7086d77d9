/*
 * Generates, for each command of a service except one named "odata", a Java client class named
 * after the command with an Impl suffix, which sends the command as a message. generateFiles picks
 * the commands and the output path, generate writes the class shell (package, imports, javadoc,
 * fields, constructor), and generateCommandClientApi writes the body: a private createMessage
 * helper, a blocking call with a timeout, a fire-and-forget call and, when enabled, a
 * CompletableFuture call. Subclasses supply extra import lines through generateImports. Each
 * generated class also relies on the addMessageHeaders method that getAddMessageHeadersMethod
 * emits for the command's version.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.List;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Abstract only because generateImports has no body here; everything else is shared by all
 * subclasses.
 */
@SuppressWarnings("all")
public abstract class JavaStubAbstractCommandImplementationGenerator extends JavaStubAbstractGenerator {
  public JavaStubAbstractCommandImplementationGenerator(final Map<String, String> properties, final SDLResources resources) {
    super(properties, resources);
  }
  
  public void generateFiles(final Service service, final IFileSystemAccess fsa) {
    // When generation is switched off, no file is written for any command.
    boolean _not = (!this.isGenerate());
    if (_not) {
      return;
    }
    // Computed once and reused as the base of every command's output path.
    final String path = this.getClientJavaSourcePath("/");
    Collection<Command> _commands = this.getCommands();
    // Skips only commands whose name equals "odata" exactly; every other command gets its own
    // file.
    Iterable<Command> _filter = IterableExtensions.<Command>filter(_commands, ((Functions.Function1<Command, Boolean>) (Command it) -> {
      String _name = it.getName();
      return Boolean.valueOf((!Objects.equal(_name, "odata")));
    }));
    // Builds the file path as the versioned impl package path plus the capitalised unversioned
    // name plus "Impl.java"; for example, a command with unversioned name "createOrder" ends in
    // "CreateOrderImpl.java". Commands with different versions land in different package paths, so
    // they do not overwrite each other.
    final Consumer<Command> _function = (Command it) -> {
      StringConcatenation _builder = new StringConcatenation();
      int _version = it.getVersion();
      String _serviceImplPackagePath = this.getServiceImplPackagePath(path, service, _version);
      _builder.append(_serviceImplPackagePath);
      String _nameUnversioned = it.getNameUnversioned();
      String _firstUpper = StringExtensions.toFirstUpper(_nameUnversioned);
      _builder.append(_firstUpper);
      _builder.append("Impl.java");
      final String entityFile = _builder.toString();
      this.generateFile(fsa, entityFile, this.generate(service, it));
    };
    _filter.forEach(_function);
  }
  
  /**
   * Builds the whole source text of one command's Impl class. The class name uses the same
   * capitalised unversioned name as the file path in generateFiles, so the two must change
   * together.
   */
  public CharSequence generate(final Service service, final Command command) {
    CharSequence result = null;
    final ArrayList<String> imports = new ArrayList<String>();
    // The imports list is filled only by this call; later it decides whether the input type still
    // needs its own import.
    this.getCommandClientApiImports(imports, command);
    // javaParent stays null when the command has no parent entity, and that null later suppresses
    // the parent import.
    final Entity javaParentType = this.getParentType(command);
    String _firstPartUpper = null;
    if (javaParentType!=null) {
      StringConcatenation _builder = new StringConcatenation();
      String _name = javaParentType.getName();
      String _firstPartUpper_1 = this.toFirstPartUpper(_name);
      _builder.append(_firstPartUpper_1);
      _firstPartUpper = _builder.toString();
    }
    final String javaParent = _firstPartUpper;
    final Service commandService = command.getService();
    final CharSequence serviceName = this.getJavaServiceName(commandService);
    String _inputType = this.inputType(command);
    String _firstPartUpper_2 = this.toFirstPartUpper(_inputType);
    final String javaInputType = _firstPartUpper_2;
    // Validation code is emitted only when the command has an input and is not a Retrieve, List or
    // Delete; generateCommandClientApi recomputes the same rule, so the validator import here
    // matches the validate calls there.
    final boolean validateInput = (((javaInputType != null) && (!(command instanceof Retrieve))) && (!(command instanceof List)) && (!(command instanceof Delete)));
    final String deprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(command);
    StringConcatenation _builder_1 = new StringConcatenation();
    final CharSequence _generateWarningSnippet = this.generateWarningSnippet();
    _builder_1.append(_generateWarningSnippet);
    // newLineIfNotEmpty drops the line when the warning snippet is empty, so no stray blank line
    // starts the file.
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("package ");
    int _version = command.getVersion();
    // The package carries the command's version, while the imports below use the service package
    // without a version argument.
    String _servicePackage = this.getServicePackage(service, _version);
    _builder_1.append(_servicePackage);
    _builder_1.append(".impl;");
    _builder_1.newLineIfNotEmpty();
    _builder_1.newLine();
    // These framework imports are written for every command, whether or not the generated body
    // uses all of them.
    _builder_1.append("import java.util.function.Supplier;");
    _builder_1.newLine();
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.messaging.ErrorCategory;");
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.messaging.ErrorPayload;");
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.messaging.IMessenger;");
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.messaging.Message;");
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.messaging.utils.DtoJsonConverter;");
    _builder_1.newLine();
    _builder_1.append("import br.com.quabelix.sdl.user.UserIdentifier;			");
    _builder_1.newLine();
    _builder_1.newLine();
    // Subclass-specific imports go here, before the command-specific ones.
    final CharSequence _generateImports = this.generateImports();
    _builder_1.append(_generateImports);
    _builder_1.newLineIfNotEmpty();
    _builder_1.newLine();
    {
      // Each collected import is written on its own line.
      for(final String imp : imports) {
        _builder_1.append(imp);
        _builder_1.newLineIfNotEmpty();
      }
    }
    // The input type gets an explicit import only when it exists and no command imports were
    // collected.
    if (((javaInputType == null) ? false : imports.isEmpty())) {
      _builder_1.append("import ");
      String _servicePackage_1 = this.getServicePackage(service);
      _builder_1.append(_servicePackage_1);
      _builder_1.append(".");
      _builder_1.append(javaInputType);
      _builder_1.append(";");
      _builder_1.newLineIfNotEmpty();
    }
    // The parent type is imported unless it has the same name as the input type, which avoids
    // writing the same import twice.
    if ((((javaParent != null) && (!Objects.equal(javaParent, javaInputType))))) {
      _builder_1.append("import ");
      String _servicePackage_2 = this.getServicePackage(service);
      _builder_1.append(_servicePackage_2);
      _builder_1.append(".");
      _builder_1.append(javaParent);
      _builder_1.append(";");
      _builder_1.newLineIfNotEmpty();
    }
    // The Constants, Exception and MessageException classes named after the service are always
    // imported, because every generated body refers to them.
    _builder_1.append("import ");
    String _servicePackage_3 = this.getServicePackage(service);
    _builder_1.append(_servicePackage_3);
    _builder_1.append(".");
    _builder_1.append(serviceName);
    _builder_1.append("Constants;");
    _builder_1.newLineIfNotEmpty();
    // Mirrors the validateInput rule, so the validator import appears exactly when a
    // validate(input) call is generated.
    if (validateInput) {
      _builder_1.append("import ");
      String _servicePackage_4 = this.getServicePackage(service);
      _builder_1.append(_servicePackage_4);
      _builder_1.append(".");
      final Service validatorService = command.getService();
      String _validatorClassName = this.getValidatorClassName(validatorService);
      _builder_1.append(_validatorClassName);
      _builder_1.append(";");
      _builder_1.newLineIfNotEmpty();
    }
    _builder_1.append("import ");
    String _servicePackage_5 = this.getServicePackage(service);
    _builder_1.append(_servicePackage_5);
    _builder_1.append(".");
    _builder_1.append(serviceName);
    _builder_1.append("Exception;");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("import ");
    String _servicePackage_6 = this.getServicePackage(service);
    _builder_1.append(_servicePackage_6);
    _builder_1.append(".");
    _builder_1.append(serviceName);
    _builder_1.append("MessageException;");
    _builder_1.newLineIfNotEmpty();
    _builder_1.newLine();
    _builder_1.append("/**");
    _builder_1.newLine();
    _builder_1.append(" ");
    _builder_1.append("* ");
    String _documentation = service.getDocumentation();
    // Passing " " as indentation keeps each later line of a multi-line documentation string under
    // the javadoc's leading space.
    _builder_1.append(_documentation, " ");
    _builder_1.newLineIfNotEmpty();
    // The deprecation note and its blank separator line are added only when the command yields a
    // non-empty deprecation text.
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
    _builder_1.append(" ");
    _builder_1.append("*/");
    _builder_1.newLine();
    // If the annotation text is empty, newLineIfNotEmpty leaves no blank line before the class
    // header.
    final String deprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(command);
    _builder_1.append(deprecatedAnnotation);
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("public class ");
    String _nameUnversioned = command.getNameUnversioned();
    String _firstUpper = StringExtensions.toFirstUpper(_nameUnversioned);
    _builder_1.append(_firstUpper);
    _builder_1.append("Impl {");
    _builder_1.newLineIfNotEmpty();
    _builder_1.newLine();
    // The generated class keeps three collaborators: a supplier of the messenger, the calling
    // user's identifier and an optional supplier of the current message. The constructor below
    // stores them unchanged.
    _builder_1.append("	");
    _builder_1.append("private final Supplier<IMessenger> messengerSupplier;");
    _builder_1.newLine();
    _builder_1.newLine();
    _builder_1.append("	");
    _builder_1.append("private final UserIdentifier userId;");
    _builder_1.newLine();
    _builder_1.newLine();
    _builder_1.append("	");
    _builder_1.append("private final Supplier<Message> messageSupplier;");
    _builder_1.newLine();
    _builder_1.newLine();
    _builder_1.append("	");
    _builder_1.append("public ");
    String _nameUnversioned_1 = command.getNameUnversioned();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_nameUnversioned_1);
    _builder_1.append(_firstUpper_1, "	");
    _builder_1.append("Impl(Supplier<IMessenger> messengerSupplier, UserIdentifier userId, Supplier<Message> messageSupplier) {");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("		");
    _builder_1.append("this.messengerSupplier = messengerSupplier;");
    _builder_1.newLine();
    _builder_1.append("		");
    _builder_1.append("this.userId = userId;");
    _builder_1.newLine();
    _builder_1.append("		");
    _builder_1.append("this.messageSupplier = messageSupplier;");
    _builder_1.newLine();
    _builder_1.append("	");
    _builder_1.append("}");
    _builder_1.newLine();
    _builder_1.newLine();
    _builder_1.append("	");
    // Appended with a tab as indentation, so every line of the generated API block sits one level
    // inside the class body.
    final CharSequence _generateCommandClientApi = this.generateCommandClientApi(command);
    _builder_1.append(_generateCommandClientApi, "	");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("	");
    int _version_1 = command.getVersion();
    // Emits the addMessageHeaders method that each generated call runs before sending; it depends
    // on the command's version.
    final CharSequence _addMessageHeadersMethod = this.getAddMessageHeadersMethod(_version_1);
    _builder_1.append(_addMessageHeadersMethod, "	");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("}");
    _builder_1.newLine();
    result = _builder_1;
    return result;
  }
  
  protected abstract CharSequence generateImports();
  
  /**
   * Returns the class body for one command. The parameter lists, the parent-id header and the
   * validation calls are all driven by three derived values: javaParentId, javaInputType and
   * javaOutputType.
   */
  protected CharSequence generateCommandClientApi(final Command command) {
    CharSequence result = null;
    final Entity javaParentType = this.getParentType(command);
    String _xifexpression = null;
    // javaParentId is the parent entity name plus ".Id"; for an entity named "Order" it becomes
    // "Order.Id" and is used as the parentId parameter type. It stays null when there is no
    // parent.
    if (javaParentType!=null) {
      StringConcatenation _builder = new StringConcatenation();
      String _name = javaParentType.getName();
      _builder.append(_name);
      _builder.append(".Id");
      _xifexpression = _builder.toString();
    }
    final String javaParentId = _xifexpression;
    String _inputType = this.inputType(command);
    String _classifiedFirstUpper = this.toClassifiedFirstUpper(_inputType);
    final String javaInputType = _classifiedFirstUpper;
    String _outputType = this.outputType(command);
    String _classifiedFirstUpper_1 = this.toClassifiedFirstUpper(_outputType);
    String javaOutputType = _classifiedFirstUpper_1;
    // A command without an output type gets a void blocking method. Later checks compare against
    // "void" to skip decoding the reply and to skip the CompletableFuture variant.
    if ((javaOutputType == null)) {
      javaOutputType = "void";
    }
    // Same rule as validateInput in generate, computed here from the classified input type name.
    final boolean validateInput = (((javaInputType != null) && (!(command instanceof Retrieve))) && (!(command instanceof List)) && (!(command instanceof Delete)));
    final String requestName = command.getNameUnversioned();
    final Service commandService = command.getService();
    final CharSequence serviceName = this.getJavaServiceName(commandService);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("private Message createMessage(");
    // createMessage takes an input parameter only when the command has an input, and each
    // generated call passes "input" under the same condition.
    if ((javaInputType != null)) {
      _builder.append(javaInputType);
      _builder.append(" input");
    }
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    // In the generated code, when a current message is available the new message is built through
    // its followUp; otherwise a fresh Message is created with the tenant taken from userId.
    _builder.append("if (messageSupplier != null && messageSupplier.get() != null) {");
    _builder.newLine();
    _builder.append("		");
    _builder.append("return messageSupplier.get().followUp( //");
    _builder.newLine();
    _builder.append("			");
    _builder.append(serviceName, "			");
    _builder.append("Constants.DOMAIN, //");
    _builder.newLineIfNotEmpty();
    _builder.append("			");
    _builder.append(serviceName, "			");
    _builder.append("Constants.SERVICE, //");
    _builder.newLineIfNotEmpty();
    _builder.append("			");
    _builder.append(serviceName, "			");
    _builder.append("Constants");
    boolean _isExtensionPoint = command.isExtensionPoint();
    // Extension-point commands take their constant from the ExtensionPoints nested class, so the
    // path reads Constants.ExtensionPoints.Commands instead of Constants.Commands.
    if (_isExtensionPoint) {
      _builder.append(".ExtensionPoints");
    }
    _builder.append(".Commands.");
    final CharSequence _generateJavaConstantName = this.generateJavaConstantName(requestName);
    _builder.append(_generateJavaConstantName, "			");
    _builder.append(", //");
    _builder.newLineIfNotEmpty();
    _builder.append("			");
    {
      // The payload is the input converted to JSON, or an empty byte array when the command has no
      // input.
      if ((javaInputType != null)) {
        _builder.append("DtoJsonConverter.toJSON(input)");
      } else {
        _builder.append("new byte[0]");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    _builder.append("	");
    _builder.append("return new Message(userId.getTenant(), //");
    _builder.newLine();
    _builder.append("		");
    _builder.append(serviceName, "		");
    _builder.append("Constants.DOMAIN, //");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append(serviceName, "		");
    _builder.append("Constants.SERVICE, //");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append(serviceName, "		");
    _builder.append("Constants");
    // The fresh-message branch repeats the same domain, service and command constants, so both
    // branches address the same target.
    boolean _isExtensionPoint_1 = command.isExtensionPoint();
    if (_isExtensionPoint_1) {
      _builder.append(".ExtensionPoints");
    }
    _builder.append(".Commands.");
    final CharSequence _generateJavaConstantName_1 = this.generateJavaConstantName(requestName);
    _builder.append(_generateJavaConstantName_1, "		");
    _builder.append(", //");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    {
      if ((javaInputType != null)) {
        _builder.append("DtoJsonConverter.toJSON(input)");
      } else {
        _builder.append("new byte[0]");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    // The text of the generated javadoc is in Portuguese, as is the rest of the generated
    // documentation and error messages.
    _builder.append("* Chamada síncrona para o método ");
    _builder.append(requestName);
    _builder.newLineIfNotEmpty();
    final CharSequence _generateVisibilityDocumentation = this.generateVisibilityDocumentation(command);
    _builder.append(_generateVisibilityDocumentation);
    _builder.newLineIfNotEmpty();
    _builder.append("* ");
    String _documentation = command.getDocumentation();
    _builder.append(_documentation);
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("* @throws ");
    _builder.append(serviceName);
    _builder.append("MessageException quando um erro com payload for retornado pela mensageria");
    _builder.newLineIfNotEmpty();
    _builder.append("*/");
    _builder.newLine();
    // The blocking method's return type is the output type, or void.
    _builder.append("public ");
    _builder.append(javaOutputType);
    _builder.append(" ");
    _builder.append(requestName);
    _builder.append("(");
    {
      // Parameter order is parentId, then input, then timeout. Both parentId and input are
      // followed by ", " because timeout is always last.
      if ((javaParentId != null)) {
        String _firstUpper = StringExtensions.toFirstUpper(javaParentId);
        _builder.append(_firstUpper);
        _builder.append(" parentId");
        _builder.append(", ");
      }
    }
    {
      if ((javaInputType != null)) {
        _builder.append(javaInputType);
        _builder.append(" input, ");
      }
    }
    // With parent "Order" and input "Foo", the signature reads "(Order.Id parentId, Foo input,
    // long timeout)"; with neither, it is just "(long timeout)".
    _builder.append("long timeout) {");
    _builder.newLineIfNotEmpty();
    {
      // Validation runs before the message is built, so invalid input fails before anything is
      // sent.
      if (validateInput) {
        _builder.append("	");
        final Service validatorService = command.getService();
        String _validatorClassName = this.getValidatorClassName(validatorService);
        _builder.append(_validatorClassName, "	");
        _builder.append(".validate(input);");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.newLine();
      }
    }
    _builder.append("	");
    _builder.append("Message message = createMessage(");
    {
      if ((javaInputType != null)) {
        _builder.append("input");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Message resultMessage; ");
    _builder.newLine();
    _builder.append("	");
    _builder.append("try {");
    _builder.newLine();
    _builder.append("		");
    _builder.append("addMessageHeaders(message);");
    _builder.newLine();
    // When there is no parent, only the two tabs sit on this line and newLineIfNotEmpty removes
    // them, so no blank line appears.
    _builder.append("		");
    {
      if ((javaParentId != null)) {
        _builder.append("message.addHeader(\"entity_parent_id\", parentId.id);");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    // The generated code waits up to timeout for the reply and then acknowledges it. Any exception
    // thrown while sending, waiting or acknowledging is wrapped in the service Exception.
    _builder.append("resultMessage = messengerSupplier.get().requestSync(message, timeout);");
    _builder.newLine();
    _builder.append("		");
    _builder.append("messengerSupplier.get().ack(resultMessage);");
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
    _builder.append("	");
    _builder.newLine();
    _builder.append("	");
    // A null reply becomes a service Exception instead of a NullPointerException further down.
    _builder.append("if (resultMessage == null) {");
    _builder.newLine();
    _builder.append("		");
    _builder.append("throw new ");
    _builder.append(serviceName, "		");
    _builder.append("Exception(\"Retorno inválido\");");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    _builder.append("	");
    _builder.newLine();
    _builder.append("	");
    // An error reply is decoded as an ErrorPayload and rethrown as the service MessageException,
    // which carries the error category, message and code.
    _builder.append("if (resultMessage.isError()) {");
    _builder.newLine();
    _builder.append("		");
    _builder.append("ErrorPayload error = DtoJsonConverter.toDTO(resultMessage.getContent(), ErrorPayload.class);");
    _builder.newLine();
    _builder.append("		");
    _builder.append("throw new ");
    _builder.append(serviceName, "		");
    _builder.append("MessageException(resultMessage.getErrorCategory(), error.getMessage(), error.getErrorCode());");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    {
      // Only non-void commands decode the reply content into the output type, and they reject a
      // null result with a service Exception.
      boolean _equals = javaOutputType.equals("void");
      boolean _not = (!_equals);
      if (_not) {
        _builder.append("	");
        _builder.append(javaOutputType, "	");
        _builder.append(" output = DtoJsonConverter.toDTO(resultMessage.getContent(), ");
        _builder.append(javaOutputType, "	");
        _builder.append(".class);");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("if (output == null) {");
        _builder.newLine();
        // The two separate tabs together give the same double indentation used for the other throw
        // statements.
        _builder.append("	");
        _builder.append("	");
        _builder.append("throw new ");
        _builder.append(serviceName, "		");
        _builder.append("Exception(\"Contéudo do retorno inválido\");");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("}");
        _builder.newLine();
        _builder.append("	");
        _builder.append("return output;");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append("* Chamada assíncrona para o método ");
    _builder.append(requestName);
    _builder.newLineIfNotEmpty();
    final CharSequence _generateVisibilityDocumentation_1 = this.generateVisibilityDocumentation(command);
    _builder.append(_generateVisibilityDocumentation_1);
    _builder.newLineIfNotEmpty();
    _builder.append("* ");
    String _documentation_1 = command.getDocumentation();
    _builder.append(_documentation_1);
    _builder.newLineIfNotEmpty();
    _builder.append("*/");
    _builder.newLine();
    // The fire-and-forget method always returns void. It has no timeout, so a comma is written
    // only between parentId and input, never after the last parameter.
    _builder.append("public void ");
    _builder.append(requestName);
    _builder.append("(");
    {
      // With parent "Order" and no input this yields "(Order.Id parentId)"; with input "Foo" and
      // no parent it yields "(Foo input)".
      if ((javaParentId != null)) {
        String _firstUpper_1 = StringExtensions.toFirstUpper(javaParentId);
        _builder.append(_firstUpper_1);
        _builder.append(" parentId");
        {
          if ((javaInputType != null)) {
            _builder.append(", ");
          }
        }
      }
    }
    {
      if ((javaInputType != null)) {
        _builder.append(javaInputType);
        _builder.append(" input");
      }
    }
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    {
      if (validateInput) {
        _builder.append("	");
        final Service validatorService_1 = command.getService();
        String _validatorClassName_1 = this.getValidatorClassName(validatorService_1);
        _builder.append(_validatorClassName_1, "	");
        _builder.append(".validate(input);");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.newLine();
      }
    }
    _builder.append("	");
    _builder.append("Message message = createMessage(");
    {
      if ((javaInputType != null)) {
        _builder.append("input");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("try {");
    _builder.newLine();
    _builder.append("		");
    {
      // Here the parent-id header is added before addMessageHeaders, while the blocking method
      // adds it after; both set it before the message leaves.
      if ((javaParentId != null)) {
        _builder.append("message.addHeader(\"entity_parent_id\", parentId.id);");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("addMessageHeaders(message);");
    _builder.newLine();
    _builder.append("		");
    // send returns no reply, so nothing is acknowledged or checked after it; only exceptions
    // raised while sending are wrapped.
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
    // The CompletableFuture variant is emitted only when the service model is enabled and the
    // command has a non-void output; otherwise _cond stays false.
    boolean _cond = false;
    boolean _isServiceModelEnabled = this.isServiceModelEnabled();
    if (_isServiceModelEnabled) {
      _cond = (!javaOutputType.equals("void"));
    }
    if (_cond) {
      _builder.append("/**");
      _builder.newLine();
      _builder.append("* Chamada assíncrona para o método ");
      _builder.append(requestName);
      _builder.newLineIfNotEmpty();
      final CharSequence _generateVisibilityDocumentation_2 = this.generateVisibilityDocumentation(command);
      _builder.append(_generateVisibilityDocumentation_2);
      _builder.newLineIfNotEmpty();
      _builder.append("* ");
      String _documentation_2 = command.getDocumentation();
      _builder.append(_documentation_2);
      _builder.newLineIfNotEmpty();
      _builder.append("*/");
      _builder.newLine();
      // The method name gets a "Request" suffix, so it never clashes with the two methods of the
      // same base name written above.
      _builder.append("public CompletableFuture<");
      _builder.append(javaOutputType);
      _builder.append("> ");
      _builder.append(requestName);
      _builder.append("Request(");
      {
        // javaParentType is non-null exactly when javaParentId was set, so this check gives the
        // same parameter list as the fire-and-forget method.
        if ((javaParentType != null)) {
          String _firstUpper_2 = StringExtensions.toFirstUpper(javaParentId);
          _builder.append(_firstUpper_2);
          _builder.append(" parentId");
          {
            if ((javaInputType != null)) {
              _builder.append(", ");
            }
          }
        }
      }
      {
        if ((javaInputType != null)) {
          _builder.append(javaInputType);
          _builder.append(" input");
        }
      }
      _builder.append(") {");
      _builder.newLineIfNotEmpty();
      {
        if (validateInput) {
          _builder.append("	");
          final Service validatorService_2 = command.getService();
          String _validatorClassName_2 = this.getValidatorClassName(validatorService_2);
          _builder.append(_validatorClassName_2, "	");
          _builder.append(".validate(input);");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.newLine();
      _builder.append("	");
      // The generated method needs a ServiceContext on the current thread and fails with an
      // INTERNAL_ERROR ServiceException when none was started.
      _builder.append("if (ServiceContext.get() == null) {");
      _builder.newLine();
      _builder.append("		");
      _builder.append("throw new ServiceException(ErrorCategory.INTERNAL_ERROR, \"Service Context não iniciado. Erro ao efetuar request da mensagem\");");
      _builder.newLine();
      _builder.append("	");
      _builder.append("}");
      _builder.newLine();
      _builder.append("	");
      _builder.append("ServiceRunner serviceRunner = ServiceContext.get().getCurrentServiceRunner();");
      _builder.newLine();
      _builder.append("	");
      _builder.append("Message message = createMessage(");
      {
        if ((javaInputType != null)) {
          _builder.append("input");
        }
      }
      _builder.append(");");
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      _builder.append("addMessageHeaders(message);");
      _builder.newLine();
      _builder.append("	");
      {
        if ((javaParentId != null)) {
          _builder.append("message.addHeader(\"entity_parent_id\", parentId.id);");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      // The reply is produced by the current ServiceRunner's request, typed by the output class,
      // and comes back as the CompletableFuture result.
      _builder.append("return serviceRunner.request(message, ");
      _builder.append(javaOutputType, "	");
      _builder.append(".class);");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    result = _builder;
    return result;
  }
}
