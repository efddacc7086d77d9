/*
 * Builds the source of one normalizer class per service, with one static normalize method for each
 * payload the service uses, skipped entirely when EDL is enabled. generateFile works out the
 * output path and calls generate. generate gathers payloads from every service element through
 * collectPayloads into a shared insertion-ordered set. It then joins the text that
 * generatePayloadNormalizer returns for each of them. Only Entity payloads, an entity's own id
 * record and payloads with header normalizations get a method; every other payload yields empty
 * text and adds nothing to the class.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class JavaNormalizerGenerator extends JavaBaseGenerator {
  public JavaNormalizerGenerator(final Map<String, String> properties) {
    // Passes no resources object on to the two-argument constructor.
    this(properties, null);
  }
  
  public JavaNormalizerGenerator(final Map<String, String> properties, final SDLResources resources) {
    super(resources);
    this.setProperties(properties);
  }
  
  @Override
  public boolean isGenerate() {
    // Normalizers are produced only when EDL is off; generateFile checks this before it builds any
    // path or content.
    boolean _isEDLEnabled = this.isEDLEnabled();
    return (!_isEDLEnabled);
  }
  
  /**
   * Generates Normalizer class.
   */
  public void generateFile(final Service service, final IFileSystemAccess fsa) {
    boolean _isGenerate = this.isGenerate();
    boolean _not = (!_isGenerate);
    if (_not) {
      // Returns before anything is built, so no file is written for the service.
      return;
    }
    String _normalizerClassName = this.normalizerClassName(service);
    // The path is the client source root, then the service package path, then the class name plus
    // ".java"; for example "src/a/b" and "FooNormalizer" give "src/a/b/FooNormalizer.java".
    String _clientJavaSourcePath = this.getClientJavaSourcePath("/");
    final String clientPackagePath = this.getServicePackagePath(_clientJavaSourcePath, service);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(clientPackagePath);
    _builder.append("/");
    _builder.append(_normalizerClassName);
    _builder.append(".java");
    String _plus = (_builder.toString());
    final CharSequence content = this.generate(service);
    this.generateFile(fsa, _plus, content);
  }
  
  /**
   * Generates Normalizer class.
   */
  public CharSequence generate(final Service service) {
    CharSequence _xblockexpression = null;
    {
      String _normalizerClassName = this.normalizerClassName(service);
      final String packageName = this.getServicePackage(service);
      // The set drops a payload reached from several elements, so it gets only one normalize
      // method, and it keeps discovery order so repeated runs emit the methods in the same order.
      final LinkedHashSet<Slotted> payloads = CollectionLiterals.<Slotted>newLinkedHashSet();
      EList<ServiceElement> _elements = service.getElements();
      final Consumer<ServiceElement> _function = (ServiceElement it) -> {
        this.collectPayloads(payloads, it);
      };
      _elements.forEach(_function);
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _generateWarningSnippet = this.generateWarningSnippet();
      _builder.append(_generateWarningSnippet);
      _builder.newLineIfNotEmpty();
      _builder.append("package ");
      _builder.append(packageName);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("import java.util.Map;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("import br.com.quabelix.messaging.Message;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("/**");
      _builder.newLine();
      _builder.append(" ");
      _builder.append("* Normalizers for payloads accepted/produced by endpoints in ");
      String _name = service.getName();
      _builder.append(_name, " ");
      _builder.append(".");
      _builder.newLineIfNotEmpty();
      _builder.append(" ");
      _builder.append("*/");
      _builder.newLine();
      _builder.append("public class ");
      _builder.append(_normalizerClassName);
      _builder.append(" {");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      final Function1<Slotted, CharSequence> _function_1 = (Slotted it) -> {
        return this.generatePayloadNormalizer(it);
      };
      // Payloads that need no normalizer map to empty text, and join uses no separator, so they
      // leave no trace in the class body.
      Iterable<CharSequence> _map = IterableExtensions.<Slotted, CharSequence>map(payloads, _function_1);
      String _join = IterableExtensions.join(_map);
      // Appending with an indentation string indents every line of the joined methods by four
      // spaces inside the class.
      _builder.append(_join, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  public CharSequence generatePayloadNormalizer(final Slotted payload) {
    CharSequence _xblockexpression = null;
    {
      // With the empty string returned below, hasHeaderNormalizations is false here; null and
      // empty are both treated as "nothing to add".
      final String headerNormalizations = this.generateHeaderNormalizations(payload);
      boolean localHasHeaderNormalizations = false;
      if ((headerNormalizations == null)) {
        localHasHeaderNormalizations = false;
      } else {
        boolean _isEmpty = headerNormalizations.isEmpty();
        boolean _not = (!_isEmpty);
        localHasHeaderNormalizations = _not;
      }
      final boolean hasHeaderNormalizations = localHasHeaderNormalizations;
      boolean localIsEntityId = false;
      // The payload counts as the entity id only when it is the same instance (==) that its entity
      // declares as id payload; an equal but distinct record does not count.
      if ((payload instanceof EntityRecord)) {
        Entity _entity = ((EntityRecord)payload).getEntity().getEntity();
        EntityRecord _idPayload = _entity.getIdPayload();
        boolean _equals = (payload == _idPayload);
        localIsEntityId = _equals;
      } else {
        localIsEntityId = false;
      }
      final boolean isEntityId = localIsEntityId;
      // generate holds when the payload is an Entity, is its entity's id record, or has header
      // normalizations; all other payloads return an empty builder.
      boolean _or = false;
      if ((payload instanceof Entity)) {
        _or = true;
      } else {
        _or = isEntityId;
      }
      boolean _xifexpression = false;
      if (_or) {
        _xifexpression = true;
      } else {
        _xifexpression = hasHeaderNormalizations;
      }
      final boolean generate = _xifexpression;
      if ((!generate)) {
        StringConcatenation _builder = new StringConcatenation();
        return _builder;
      }
      // The id slot is looked up on the entity itself or on the entity that owns the record, and
      // stays null for any other payload; it is read only in the id branch, which needs an Entity
      // or an id record.
      Slot _xifexpression_1 = null;
      if ((payload instanceof Entity)) {
        _xifexpression_1 = ((Entity)payload).entityId();
      } else {
        Slot _xifexpression_2 = null;
        if ((payload instanceof EntityRecord)) {
          _xifexpression_2 = ((EntityRecord)payload).getEntity().getEntity().entityId();
        } else {
          _xifexpression_2 = null;
        }
        _xifexpression_1 = _xifexpression_2;
      }
      final Slot entityIdSlot = _xifexpression_1;
      String _xifexpression_3 = null;
      // An Entity is filled through its own id slot name, while an id record always uses the fixed
      // field name "id".
      if ((payload instanceof Entity)) {
        String _name = ((Entity)payload).entityId().getName();
        _xifexpression_3 = _name;
      } else {
        String _xifexpression_4 = null;
        if (isEntityId) {
          _xifexpression_4 = "id";
        } else {
          _xifexpression_4 = null;
        }
        _xifexpression_3 = _xifexpression_4;
      }
      final String idSlotName = _xifexpression_3;
      String _xifexpression_5 = null;
      // Entity records are addressed as nested types of their entity; an entity type "Order" and a
      // record type "Id" give "Order.Id".
      if ((payload instanceof EntityRecord)) {
        String _xblockexpression_1 = null;
        {
          final String entityType = this.slottedTypeToJavaType(((EntityRecord)payload).getEntity().getEntity());
          String _plus = (entityType + ".");
          String _slottedTypeToJavaType = this.slottedTypeToJavaType(payload);
          String _plus_1 = (_plus + _slottedTypeToJavaType);
          _xblockexpression_1 = (_plus_1);
        }
        _xifexpression_5 = _xblockexpression_1;
      } else {
        String _slottedTypeToJavaType_1 = this.slottedTypeToJavaType(payload);
        _xifexpression_5 = _slottedTypeToJavaType_1;
      }
      final String type = _xifexpression_5;
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("/**");
      _builder_1.newLine();
      _builder_1.append(" ");
      _builder_1.append("* Normalizes the ");
      _builder_1.append(type, " ");
      _builder_1.append(" payload.");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(" ");
      _builder_1.append("*/");
      _builder_1.newLine();
      _builder_1.append("public static void normalize(");
      _builder_1.append(type);
      _builder_1.append(" toNormalize, Map<String, Object> headers) {");
      _builder_1.newLineIfNotEmpty();
      boolean _xifexpression_6 = false;
      // The whole header block sits inside a null check, so the generated method accepts null
      // headers and then does nothing.
      if ((((payload instanceof Entity) || isEntityId) || hasHeaderNormalizations)) {
        _xifexpression_6 = true;
      } else {
        _xifexpression_6 = hasHeaderNormalizations;
      }
      if (_xifexpression_6) {
        _builder_1.append("\t");
        _builder_1.append("if (headers != null) {");
        _builder_1.newLine();
        _builder_1.append("\t");
        _builder_1.append("\t");
        // The generated code takes the entity id header as a string and uses null when the key is
        // absent.
        _builder_1.append("String entityId = headers.containsKey(Message.ENTITY_ID_HEADER) ? headers.get(Message.ENTITY_ID_HEADER).toString() : null;");
        _builder_1.newLine();
        boolean _xifexpression_7 = false;
        if ((payload instanceof Entity)) {
          _xifexpression_7 = true;
        } else {
          _xifexpression_7 = isEntityId;
        }
        if (_xifexpression_7) {
          _builder_1.append("\t");
          _builder_1.append("\t");
          // The id is copied only when the header was present, the payload is non-null and its id
          // field is still null, so an id already set is never overwritten.
          _builder_1.append("if (entityId != null && toNormalize != null && toNormalize.");
          _builder_1.append(idSlotName, "\t\t");
          _builder_1.append(" == null) {");
          _builder_1.newLineIfNotEmpty();
          boolean _isLong = this.isLong(entityIdSlot);
          // A Long id slot gets a parse call, so a non-numeric header makes the generated method
          // throw NumberFormatException at run time; other slot types receive the string as is.
          if (_isLong) {
            _builder_1.append("\t");
            _builder_1.append("\t");
            _builder_1.append("\t");
            _builder_1.append("toNormalize.");
            _builder_1.append(idSlotName, "\t\t\t");
            _builder_1.append(" = Long.parseLong(entityId);");
            _builder_1.newLineIfNotEmpty();
          } else {
            _builder_1.append("\t");
            _builder_1.append("\t");
            _builder_1.append("\t");
            _builder_1.append("toNormalize.");
            _builder_1.append(idSlotName, "\t\t\t");
            _builder_1.append(" = entityId;");
            _builder_1.newLineIfNotEmpty();
          }
          _builder_1.append("\t");
          _builder_1.append("\t");
          _builder_1.append("}");
          _builder_1.newLine();
        }
        if (hasHeaderNormalizations) {
          _builder_1.append("\t");
          _builder_1.append("\t");
          // Any header normalization text is spliced in at two tabs so it lines up inside the
          // generated null check.
          _builder_1.append(headerNormalizations, "\t\t");
          _builder_1.newLineIfNotEmpty();
        }
        _builder_1.append("\t");
        _builder_1.append("}");
        _builder_1.newLine();
      }
      _builder_1.append("}");
      _builder_1.newLine();
      _xblockexpression = (_builder_1);
    }
    return _xblockexpression;
  }
  
  public String generateHeaderNormalizations(final Slotted msg) {
    // Returns an empty string for every payload; the method is public and non-final, so a subclass
    // can override it to supply header normalization code.
    return "";
  }
}
