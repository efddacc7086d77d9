/*
 * Generates one WSDL document for each service in the model and writes it out through the Xtext
 * file system access. doGenerate walks the inherited service list, and generateService gathers
 * that service's endpoints, keeps what getLatestVersionEndpoints returns, and emits the types,
 * messages, portType, binding and service sections in that order. The types section holds schema
 * text from a separately created XSD generator. Each per-endpoint section comes from a public
 * dispatcher that picks a Command, Signal or Event overload. A null from getResultName makes the
 * Command overloads drop every response message, output and binding output.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.List;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Update;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class WSDLGenerator extends AbstractMetadataGenerator {
  /**
   * Selects which of the input and output bodies generateEndpointBindingOperation writes:
   * InputOnly writes just the input, OutputOnly just the output, and InputOutput both.
   */
  public enum OperationStyle {
    InputOnly,
    
    OutputOnly,
    
    InputOutput;
  }
  
  /**
   * Hands the toggle id to the superclass unchanged; this class adds no state of its own.
   */
  public WSDLGenerator(final String toggleId) {
    super(toggleId);
  }
  
  /**
   * Writes one file per service returned by getServices, each built and written independently by
   * generateFilesForService.
   */
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    Collection<Service> _services = this.getServices();
    final Consumer<Service> _function = (Service it) -> {
      this.generateFilesForService(it, fsa);
    };
    _services.forEach(_function);
  }
  
  /**
   * Builds the file name as optional domain prefix, service name, a dot and the inherited
   * extension, then writes the generated WSDL under that name. For example, domain "sales",
   * service "Order" and extension "x" give "sales_Order.x" when domainAsPrefix is set, and
   * "Order.x" otherwise.
   */
  private void generateFilesForService(final Service service, final IFileSystemAccess fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // domainAsPrefix is an inherited field, so the prefix rule is shared with the other metadata
      // generators.
      if (this.domainAsPrefix) {
        String _domain = service.domain();
        _builder.append(_domain);
        _builder.append("_");
      }
    }
    String _name = service.getName();
    _builder.append(_name);
    _builder.append(".");
    String _fileExtension = this.getFileExtension();
    _builder.append(_fileExtension);
    String _string = _builder.toString();
    CharSequence _generateService = this.generateService(service);
    this.generateFile(fsa, _string, _generateService);
  }
  
  /**
   * Builds the complete WSDL text for one service. The same latestEndpoints sequence feeds the
   * messages, the portType operations and the binding operations, so all three sections list the
   * same endpoints in the same order. Endpoints of other services never appear.
   */
  public CharSequence generateService(final Service service) {
    CharSequence _xblockexpression = null;
    {
      // Objects.equal compares null-safely, so an endpoint with no service is filtered out instead
      // of raising an exception.
      Collection<Endpoint> _endpoints = this.getEndpoints();
      final Function1<Endpoint, Boolean> _function = (Endpoint it) -> {
        Service _service = it.getService();
        return Boolean.valueOf(Objects.equal(_service, service));
      };
      final Iterable<Endpoint> serviceEndpoints = IterableExtensions.<Endpoint>filter(_endpoints, _function);
      // Only the endpoints returned here reach any section below; the unfiltered serviceEndpoints
      // is not used again.
      final Iterable<Endpoint> latestEndpoints = this.getLatestVersionEndpoints(serviceEndpoints);
      StringConcatenation _builder = new StringConcatenation();
      // The default namespace and the targetNamespace are built from the same domain and service
      // name. This lets the plain message names used in portType and binding resolve to messages
      // defined in this document.
      _builder.append("<wsdl:definitions name=\"");
      String _name = service.getName();
      _builder.append(_name);
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("targetNamespace=\"http://www.quabelix.com.br/");
      String _domain = service.domain();
      // The two-argument append re-inserts the given indentation after every line break inside the
      // appended value, which keeps multi-line fragments aligned under their parent element.
      _builder.append(_domain, "      ");
      _builder.append("/");
      String _name_1 = service.getName();
      _builder.append(_name_1, "      ");
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("xmlns=\"http://www.quabelix.com.br/");
      String _domain_1 = service.domain();
      _builder.append(_domain_1, "      ");
      _builder.append("/");
      String _name_2 = service.getName();
      _builder.append(_name_2, "      ");
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\"");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\"");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("xmlns:mime=\"http://schemas.xmlsoap.org/wsdl/mime/\"");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("xmlns:http=\"http://schemas.xmlsoap.org/wsdl/http/\">");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      // "${version}" is an ordinary Java string here, so the placeholder is written literally into
      // the output for a later processing step to fill in.
      _builder.append("<version number=\"${version}\" />");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<wsdl:types>");
      _builder.newLine();
      _builder.append("        ");
      // The whole XSD text for the service is nested inside wsdl:types, indented eight spaces by
      // the two-argument append.
      CharSequence _generateXsdSchema = this.generateXsdSchema(service);
      _builder.append(_generateXsdSchema, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</wsdl:types>");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      // Each endpoint contributes zero, one or two wsdl:message elements. Event endpoints
      // contribute an empty string, so they leave no trace in this section.
      final Function1<Endpoint, CharSequence> _function_1 = (Endpoint it) -> {
        return this.generateEndpointMessages(it);
      };
      final Iterable<CharSequence> messages = IterableExtensions.map(latestEndpoints, _function_1);
      // join without a separator simply concatenates the fragments; each non-empty fragment
      // already ends with a line break, so the messages stack one per block.
      String _join = IterableExtensions.join(messages);
      _builder.append(_join, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<wsdl:portType name=\"");
      String _name_3 = service.getName();
      _builder.append(_name_3, "    ");
      _builder.append("PortType\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      // Operation names inside the portType must match the message names produced above: requests
      // use "Request" or "Signal" suffixes and responses use "Response".
      final Function1<Endpoint, CharSequence> _function_2 = (Endpoint it) -> {
        return this.generateEndpointPortTypeOperation(it);
      };
      final Iterable<CharSequence> operations = IterableExtensions.map(latestEndpoints, _function_2);
      String _join_1 = IterableExtensions.join(operations);
      _builder.append(_join_1, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</wsdl:portType>");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<wsdl:binding name=\"");
      String _name_4 = service.getName();
      _builder.append(_name_4, "    ");
      _builder.append("SoapBinding\" type=\"");
      String _name_5 = service.getName();
      _builder.append(_name_5, "    ");
      _builder.append("PortType\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<soap:binding style=\"document\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>");
      _builder.newLine();
      _builder.append("        ");
      // Binding operations use the same unversioned operation names as the portType, which is how
      // each binding entry matches its abstract operation.
      final Function1<Endpoint, CharSequence> _function_3 = (Endpoint it) -> {
        return this.generateEndpointBindingOperation(it);
      };
      final Iterable<CharSequence> bindings = IterableExtensions.map(latestEndpoints, _function_3);
      String _join_2 = IterableExtensions.join(bindings);
      _builder.append(_join_2, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</wsdl:binding>");
      _builder.newLine();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<wsdl:service name=\"");
      String _name_6 = service.getName();
      _builder.append(_name_6, "    ");
      _builder.append("\">");
      // The documentation text begins with a line break, so it starts on its own line after the
      // wsdl:service opening tag and is indented by four spaces.
      CharSequence _generateDocumentation = this.generateDocumentation(service);
      _builder.append(_generateDocumentation, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<wsdl:port name=\"");
      String _name_7 = service.getName();
      _builder.append(_name_7, "        ");
      _builder.append("Port\" binding=\"");
      String _name_8 = service.getName();
      _builder.append(_name_8, "        ");
      _builder.append("SoapBinding\">");
      _builder.newLineIfNotEmpty();
      _builder.append("            ");
      // "${serviceURI}" is emitted literally as a placeholder for the service address.
      _builder.append("<soap:address location=\"${serviceURI}\"/>");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("</wsdl:port>");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("</wsdl:service>");
      _builder.newLine();
      _builder.append("</wsdl:definitions>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Creates a fresh XSD generator on every call and copies this generator's properties into it
   * before producing the schema. The cast assumes that GENERATE_XSD yields an XSDGenerator; if it
   * yields any other type, a ClassCastException is thrown.
   */
  public CharSequence generateXsdSchema(final Service service) {
    CharSequence _xblockexpression = null;
    {
      AbstractGenerator _generate = GeneratorOption.GENERATE_XSD.newGenerator(this);
      final XSDGenerator xsdGenerator = ((XSDGenerator) _generate);
      // The properties are copied before generateService is called, so the schema is generated
      // with the same settings as this WSDL.
      Map<String, String> _properties = this.getProperties();
      xsdGenerator.setProperties(_properties);
      _xblockexpression = xsdGenerator.generateService(service);
    }
    return _xblockexpression;
  }
  
  /**
   * Emits the request message and, unless getResultName returns null, the response message for a
   * command. For a Create command named "addItem", this gives message "addItemRequest" with part
   * "toCreate" and element "addItem", followed by "addItemResponse" with part "created" and
   * element "addItemOutput".
   */
  protected CharSequence _generateEndpointMessages(final Command command) {
    CharSequence _xblockexpression = null;
    {
      final String resultName = this.getResultName(command);
      StringConcatenation _builder = new StringConcatenation();
      StringConcatenation _builder_1 = new StringConcatenation();
      String _nameUnversioned = command.getNameUnversioned();
      _builder_1.append(_nameUnversioned);
      _builder_1.append("Request");
      String _parameterName = this.getParameterName(command);
      StringConcatenation _builder_2 = new StringConcatenation();
      String _nameUnversioned_1 = command.getNameUnversioned();
      _builder_2.append(_nameUnversioned_1);
      // The request element is the bare unversioned name, while the response element carries the
      // "Output" suffix. These element names must exist in the schema embedded under wsdl:types.
      CharSequence _generateEndpointMessage = this.generateEndpointMessage(_builder_1.toString(), _parameterName, _builder_2.toString());
      _builder.append(_generateEndpointMessage);
      _builder.newLineIfNotEmpty();
      {
        // For Delete commands resultName is null, so only the request message is written, and the
        // port type and binding later omit the output as well.
        if ((resultName != null)) {
          StringConcatenation _builder_3 = new StringConcatenation();
          String _nameUnversioned_2 = command.getNameUnversioned();
          _builder_3.append(_nameUnversioned_2);
          _builder_3.append("Response");
          String _resultName = this.getResultName(command);
          StringConcatenation _builder_4 = new StringConcatenation();
          String _nameUnversioned_3 = command.getNameUnversioned();
          _builder_4.append(_nameUnversioned_3);
          _builder_4.append("Output");
          CharSequence _generateEndpointMessage_1 = this.generateEndpointMessage(_builder_3.toString(), _resultName, _builder_4.toString());
          _builder.append(_generateEndpointMessage_1);
        }
      }
      // After a request-only command, the current line is already empty, so this adds no extra
      // blank line.
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Maps a command kind to the part name of its request message. The instanceof tests run in the
   * order Create, Update, Delete, Retrieve, List, and the first match wins. Any other Command gets
   * "parameters".
   */
  public String getParameterName(final Command it) {
    String _xblockexpression = null;
    {
      String _xifexpression = null;
      if ((it instanceof Create)) {
        _xifexpression = "toCreate";
      } else {
        String _xifexpression_1 = null;
        if ((it instanceof Update)) {
          _xifexpression_1 = "toUpdate";
        } else {
          String _xifexpression_2 = null;
          if ((it instanceof Delete)) {
            _xifexpression_2 = "toDelete";
          } else {
            String _xifexpression_3 = null;
            if ((it instanceof Retrieve)) {
              _xifexpression_3 = "toRetrieve";
            } else {
              String _xifexpression_4 = null;
              if ((it instanceof List)) {
                _xifexpression_4 = "pageRequest";
              } else {
                _xifexpression_4 = "parameters";
              }
              _xifexpression_3 = _xifexpression_4;
            }
            _xifexpression_2 = _xifexpression_3;
          }
          _xifexpression_1 = _xifexpression_2;
        }
        _xifexpression = _xifexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Maps a command kind to the part name of its response message, using the same test order as
   * getParameterName. A null result is the signal used across this class to omit every
   * response-side element. Commands matching none of the listed kinds get "result".
   */
  public String getResultName(final Command it) {
    String _xblockexpression = null;
    {
      String _xifexpression = null;
      if ((it instanceof Create)) {
        _xifexpression = "created";
      } else {
        String _xifexpression_1 = null;
        if ((it instanceof Update)) {
          _xifexpression_1 = "updated";
        } else {
          String _xifexpression_2 = null;
          if ((it instanceof Delete)) {
            // delete commands have no result message, so null is returned
          } else {
            String _xifexpression_3 = null;
            if ((it instanceof Retrieve)) {
              _xifexpression_3 = "retrieved";
            } else {
              String _xifexpression_4 = null;
              if ((it instanceof List)) {
                _xifexpression_4 = "pagedResults";
              } else {
                _xifexpression_4 = "result";
              }
              _xifexpression_3 = _xifexpression_4;
            }
            _xifexpression_2 = _xifexpression_3;
          }
          _xifexpression_1 = _xifexpression_2;
        }
        _xifexpression = _xifexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * A signal has only one message, named "<name>Signal", with the fixed part name "parameters" and
   * the bare unversioned name as its element. For example, "stockLow" gives message
   * "stockLowSignal" with element "stockLow".
   */
  protected CharSequence _generateEndpointMessages(final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    String _nameUnversioned = signal.getNameUnversioned();
    _builder_1.append(_nameUnversioned);
    _builder_1.append("Signal");
    StringConcatenation _builder_2 = new StringConcatenation();
    String _nameUnversioned_1 = signal.getNameUnversioned();
    _builder_2.append(_nameUnversioned_1);
    CharSequence _generateEndpointMessage = this.generateEndpointMessage(_builder_1.toString(), "parameters", _builder_2.toString());
    _builder.append(_generateEndpointMessage);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Events produce no WSDL messages; the empty builder adds nothing when joined.
   */
  protected CharSequence _generateEndpointMessages(final Event signal) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds a wsdl:port element for a single command, bound to the service's SoapBinding. Its
   * address starts with a literal "${baseURI}" placeholder and continues with the domain, the
   * service name and the command.
   */
  public CharSequence generateEndpointPort(final Command command) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<wsdl:port name=\"");
    String _nameUnversioned = command.getNameUnversioned();
    _builder.append(_nameUnversioned);
    _builder.append("Port\"");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("binding=\"");
    Service _service = command.getService();
    String _name = _service.getName();
    _builder.append(_name, "    ");
    _builder.append("SoapBinding\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<soap:address location=\"${baseURI}/");
    Service _service_1 = command.getService();
    String _domain = _service_1.domain();
    _builder.append(_domain, "    ");
    _builder.append("/");
    Service _service_2 = command.getService();
    String _name_1 = _service_2.getName();
    _builder.append(_name_1, "    ");
    _builder.append("/");
    // Appending the command object inserts its string form as the last path segment.
    _builder.append(command, "    ");
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("</wsdl:port>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Signals are one-way: the operation declares only the "<name>Signal" input, and null is passed
   * for the response so no output line is written.
   */
  protected CharSequence _generateEndpointPortTypeOperation(final Signal signal) {
    CharSequence _xblockexpression = null;
    {
      final String operationName = signal.getNameUnversioned();
      final CharSequence documentation = this.generateDocumentation(signal);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(operationName);
      _builder.append("Signal");
      _xblockexpression = this.generateEndpointPortTypeOperation(operationName, _builder, null, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Events get no portType operation; the empty builder adds nothing when joined.
   */
  protected CharSequence _generateEndpointPortTypeOperation(final Event signal) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Input is declared as "<name>Request", and output as "<name>Response" unless getResultName
   * returns null.
   */
  protected CharSequence _generateEndpointPortTypeOperation(final Command command) {
    CharSequence _xblockexpression = null;
    {
      final String operationName = command.getNameUnversioned();
      final CharSequence documentation = this.generateDocumentation(command);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(operationName);
      _builder.append("Request");
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append(operationName);
      _builder_1.append("Response");
      // For example, an Update command "editItem" declares input "editItemRequest" and output
      // "editItemResponse", while a Delete command "dropItem" declares only "dropItemRequest".
      _xblockexpression = this.generateEndpointPortTypeOperation(operationName, _builder, ((this.getResultName(command) != null) ? _builder_1 : null), documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Writes one abstract operation; a null requestName or responseName drops the matching input or
   * output line.
   */
  public CharSequence generateEndpointPortTypeOperation(final CharSequence operationName, final CharSequence requestName, final CharSequence responseName, final CharSequence documentation) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<wsdl:operation name=\"");
    _builder.append(operationName);
    _builder.append("\">");
    // The documentation fragment begins with a line break, so it goes on its own lines after the
    // opening tag.
    _builder.append(documentation);
    _builder.newLineIfNotEmpty();
    // If the input is omitted, this line holds only indentation. The following newLineIfNotEmpty
    // then discards that whitespace instead of leaving a blank line. The output line works the
    // same way.
    _builder.append("    ");
    {
      if ((requestName != null)) {
        _builder.append("<wsdl:input message=\"");
        _builder.append(requestName, "    ");
        _builder.append("\"/>");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      if ((responseName != null)) {
        _builder.append("<wsdl:output message=\"");
        _builder.append(responseName, "    ");
        _builder.append("\"/>");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("</wsdl:operation>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Wraps an element's documentation in wsdl:documentation and adds capital-letter notices based
   * on the element's flags. Non-empty lines of the documentation are trimmed and joined with
   * single spaces into one line. For example, "Adds an item.\n\nFails if full." becomes "Adds an
   * item. Fails if full.".
   */
  public CharSequence generateDocumentation(final Documented documentable) {
    CharSequence _xblockexpression = null;
    {
      // A null documentation is treated as the empty string, so split and join still work and no
      // text line is written.
      String _xifexpression = null;
      String _documentation = documentable.getDocumentation();
      boolean _tripleNotEquals = (_documentation != null);
      if (_tripleNotEquals) {
        _xifexpression = _documentation;
      } else {
        _xifexpression = "";
      }
      final String doc = _xifexpression;
      final String[] docSplit = doc.split("\\n");
      final java.util.List<String> docList = Arrays.<String>asList(docSplit);
      final Function1<String, Boolean> _function = (String it) -> {
        boolean _isEmpty = it.isEmpty();
        return Boolean.valueOf((!_isEmpty));
      };
      final Iterable<String> docFiltered = IterableExtensions.<String>filter(docList, _function);
      final Function1<String, String> _function_1 = (String it) -> {
        return it.trim();
      };
      final Iterable<String> docFinal = IterableExtensions.<String, String>map(docFiltered, _function_1);
      StringConcatenation _builder = new StringConcatenation();
      // The fragment starts with a line break so callers can append it directly after an opening
      // tag on the same line.
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<wsdl:documentation>");
      _builder.newLine();
      {
        // Public and private notices exclude each other: if an endpoint reports both flags, only
        // the public notice is written. Elements that are not endpoints get neither notice.
        boolean _and = false;
        if (!(documentable instanceof Endpoint)) {
          _and = false;
        } else {
          boolean _isPublic = ((Endpoint)documentable).isPublic();
          _and = _isPublic;
        }
        if (_and) {
          _builder.append("    ");
          _builder.append("THIS OPERATION IS PUBLIC. ");
          _builder.newLine();
        } else {
          boolean _and_1 = false;
          if (!(documentable instanceof Endpoint)) {
            _and_1 = false;
          } else {
            boolean _isPrivate = ((Endpoint)documentable).isPrivate();
            _and_1 = _isPrivate;
          }
          if (_and_1) {
            _builder.append("    ");
            _builder.append("WARNING: THIS OPERATION IS PRIVATE AND MAY HAVE ITS BEHAVIOR CHANGED AT ANY TIME WITHOUT NOTICE. ");
            _builder.newLine();
          }
        }
      }
      _builder.append("    ");
      String _join = IterableExtensions.join(docFinal, " ");
      _builder.append(_join, "    ");
      // When the joined text is empty, this line holds only whitespace, and newLineIfNotEmpty
      // removes it instead of writing an empty line.
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      {
        // The extension-point notice applies only to endpoints, and it is placed after the
        // documentation text.
        boolean _and_2 = false;
        if (!(documentable instanceof Endpoint)) {
          _and_2 = false;
        } else {
          boolean _isExtensionPoint = ((Endpoint)documentable).isExtensionPoint();
          _and_2 = _isExtensionPoint;
        }
        if (_and_2) {
          _builder.append("    ");
          _builder.append("THIS IS AN EXTENSION POINT. EXTENSION POINTS ARE MEANT TO BE IMPLEMENTED BY CLIENT SERVICES INSTEAD OF BY THE SERVICE DEFINING THEM. ");
          _builder.newLine();
        }
      }
      {
        // The customizable notice applies only to entities; an element that is neither an endpoint
        // nor an entity gets just its text.
        boolean _and_3 = false;
        if (!(documentable instanceof Entity)) {
          _and_3 = false;
        } else {
          boolean _isCustomizable = ((Entity)documentable).isCustomizable();
          _and_3 = _isCustomizable;
        }
        if (_and_3) {
          _builder.append("    ");
          _builder.append("THIS ENTITY IS CUSTOMIZABLE. ");
          _builder.newLine();
        }
      }
      _builder.append("    ");
      _builder.append("</wsdl:documentation>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Commands bind input, and output unless getResultName returns null; the soapAction and the
   * operation name are the unversioned command name.
   */
  protected CharSequence _generateEndpointBindingOperation(final Command command) {
    CharSequence _xblockexpression = null;
    {
      final String operationName = command.getNameUnversioned();
      Service _service = command.getService();
      final String domainName = _service.domain();
      Service _service_1 = command.getService();
      final String serviceName = _service_1.getName();
      // A Delete command therefore gets InputOnly, with no output body, while every other command
      // kind gets InputOutput.
      _xblockexpression = this.generateEndpointBindingOperation(operationName, domainName, serviceName, ((this.getResultName(command) != null) ? WSDLGenerator.OperationStyle.InputOutput : WSDLGenerator.OperationStyle.InputOnly));
    }
    return _xblockexpression;
  }
  
  /**
   * Signals always bind input only, matching their input-only portType operation and their single
   * message.
   */
  protected CharSequence _generateEndpointBindingOperation(final Signal signal) {
    CharSequence _xblockexpression = null;
    {
      final String operationName = signal.getNameUnversioned();
      Service _service = signal.getService();
      final String domainName = _service.domain();
      Service _service_1 = signal.getService();
      final String serviceName = _service_1.getName();
      _xblockexpression = this.generateEndpointBindingOperation(operationName, domainName, serviceName, WSDLGenerator.OperationStyle.InputOnly);
    }
    return _xblockexpression;
  }
  
  /**
   * Events get no binding operation, consistent with their empty messages and portType output.
   */
  protected CharSequence _generateEndpointBindingOperation(final Event event) {
    return "";
  }
  
  /**
   * Writes one SOAP binding operation whose soapAction equals the operation name. Input and output
   * bodies are both literal. The domainName and serviceName arguments do not appear in the output.
   */
  public CharSequence generateEndpointBindingOperation(final String operationName, final String domainName, final String serviceName, final WSDLGenerator.OperationStyle operationStyle) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<wsdl:operation name=\"");
    _builder.append(operationName);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<soap:operation soapAction=\"");
    _builder.append(operationName, "    ");
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    {
      // The style is compared with Objects.equal, so a null style fails both tests and gets both
      // the input and the output bodies.
      boolean _notEquals = (!Objects.equal(operationStyle, WSDLGenerator.OperationStyle.OutputOnly));
      if (_notEquals) {
        _builder.append("    ");
        _builder.append("<wsdl:input>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("<soap:body use=\"literal\"/>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</wsdl:input>");
        _builder.newLine();
      }
    }
    {
      // Only InputOnly suppresses the output; InputOutput, and a null style, both get it.
      boolean _notEquals_1 = (!Objects.equal(operationStyle, WSDLGenerator.OperationStyle.InputOnly));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.append("<wsdl:output>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("<soap:body use=\"literal\"/>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</wsdl:output>");
        _builder.newLine();
      }
    }
    _builder.append("</wsdl:operation>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes one wsdl:message with a single part. The part's element falls back to the message name
   * when elementName is null.
   */
  public CharSequence generateEndpointMessage(final String messageName, final String wrapName, final String elementName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<wsdl:message name=\"");
    _builder.append(messageName);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<wsdl:part name=\"");
    _builder.append(wrapName, "    ");
    _builder.append("\" element=\"");
    String _xifexpression = null;
    if ((elementName != null)) {
      _xifexpression = elementName;
    } else {
      _xifexpression = messageName;
    }
    _builder.append(_xifexpression, "    ");
    _builder.append("\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("</wsdl:message>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Dispatches to the Event, Signal or Command overload, in that order, so an endpoint that is an
   * instance of several of these types gets the first match. Any other endpoint, including null,
   * raises IllegalArgumentException.
   */
  public CharSequence generateEndpointMessages(final Endpoint signal) {
    if (signal instanceof Event) {
      return _generateEndpointMessages((Event)signal);
    } else if (signal instanceof Signal) {
      return _generateEndpointMessages((Signal)signal);
    } else if (signal instanceof Command) {
      return _generateEndpointMessages((Command)signal);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(signal).toString());
    }
  }
  
  /**
   * Same dispatch order and failure rule as generateEndpointMessages, but for the portType
   * operation.
   */
  public CharSequence generateEndpointPortTypeOperation(final Endpoint signal) {
    if (signal instanceof Event) {
      return _generateEndpointPortTypeOperation((Event)signal);
    } else if (signal instanceof Signal) {
      return _generateEndpointPortTypeOperation((Signal)signal);
    } else if (signal instanceof Command) {
      return _generateEndpointPortTypeOperation((Command)signal);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(signal).toString());
    }
  }
  
  /**
   * Same dispatch order and failure rule as generateEndpointMessages, but for the binding
   * operation; Event endpoints yield an empty string.
   */
  public CharSequence generateEndpointBindingOperation(final Endpoint event) {
    if (event instanceof Event) {
      return _generateEndpointBindingOperation((Event)event);
    } else if (event instanceof Signal) {
      return _generateEndpointBindingOperation((Signal)event);
    } else if (event instanceof Command) {
      return _generateEndpointBindingOperation((Command)event);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(event).toString());
    }
  }
}
