/*
 * Provides the shared Java pieces that concrete code generators build on. It turns a service's
 * domain, name and version into Java package names and output directories, and maps model type
 * references to Java type names. It also renders source fragments as text: fields, constructors,
 * equals, hashCode, toString, Javadoc and deprecation markers. Callers splice the returned
 * StringConcatenation or String values into larger templates, so fragments are shaped to compose;
 * toString pieces, for instance, are left open so a caller can chain or close them. The package
 * prefix property feeds both package names and directory paths, and generator options decide
 * whether equals, hashCode and toString are emitted at all.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityCommand;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.SlotReference;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UserTypeReference;

import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public abstract class JavaAbstractGenerator extends ModernGenerator {
  /**
   * Registers this generator family under the language key "java" and hands the shared resources
   * to the base generator.
   */
  public JavaAbstractGenerator(final SDLResources resources) {
    super("java", resources);
  }
  
  protected String getServicePackage(final Service service) {
    // Version 0 means unversioned: the ".v" segment is added only for versions above zero.
    return this.getServicePackage(service, 0);
  }
  
  /**
   * Builds a dotted package name from the domain and service name with underscores removed, plus
   * an optional version and prefix. Example: domain "my_domain", service "user_account", version 2
   * and prefix "org.sample" give "org.sample.mydomain.useraccount.v2". With no prefix the same
   * call gives "mydomain.useraccount.v2".
   */
  protected String getServicePackage(final Service service, final int version) {
    final StringConcatenation _builder = new StringConcatenation();
    CharSequence _replace = service.domain().replace("_", "");
    _builder.append(_replace);
    _builder.append(".");
    CharSequence _replace_1 = service.getName().replace("_", "");
    _builder.append(_replace_1);
    {
      if ((version > 0)) {
        _builder.append(".v");
        _builder.append(version);
      }
    }
    final String suffix = _builder.toString();
    // A null prefix means the package starts directly with the domain segment, with no leading
    // dot.
    final String prefix = this.getPackagePrefix();
    String _xifexpression = null;
    if (prefix != null) {
      final StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append(prefix);
      _builder_1.append(".");
      _builder_1.append(suffix);
      _xifexpression = _builder_1.toString();
    } else {
      _xifexpression = suffix;
    }
    return _xifexpression;
  }
  
  /**
   * The prefix comes from the generator property map and may be null when the property is not set;
   * both package names and directory paths treat null as "no prefix".
   */
  protected String getPackagePrefix() {
    final Map<String, String> properties = this.getProperties();
    return GeneratorOption.resolveProperty(properties, "generator.java.packagePrefix");
  }
  
  /**
   * Converts a snake_case service name to a PascalCase class stem by splitting on underscores and
   * capitalising each piece. For example "user_account" becomes "UserAccount". The validator,
   * normalizer and stub class names below all build on this stem.
   */
  protected CharSequence getJavaServiceName(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    final Function1<String, String> _function = (String it) -> {
      return StringExtensions.toFirstUpper(it);
    };
    String _join = IterableExtensions.join(ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(service.getName().split("_"))), _function));
    _builder.append(_join);
    return _builder;
  }
  
  protected String getServicePackagePath(final String root, final Service service) {
    return this.getServicePackagePath(root, service, 0);
  }
  
  /**
   * Mirrors getServicePackage as a directory path ending in "/". Example: root "out/", prefix
   * "org.sample", domain "my_domain", service "user_account" and version 2 give
   * "out/org/sample/mydomain/useraccount/v2/".
   */
  protected String getServicePackagePath(final String root, final Service service, final int version) {
    final StringConcatenation _builder = new StringConcatenation();
    String _domainPackagePath = this.getDomainPackagePath(root, service.domain());
    _builder.append(_domainPackagePath);
    CharSequence _replace = service.getName().replace("_", "");
    _builder.append(_replace);
    {
      if ((version > 0)) {
        _builder.append("/v");
        _builder.append(version);
      }
    }
    _builder.append("/");
    return _builder.toString();
  }
  
  protected String getServiceImplPackagePath(final String root, final Service service) {
    return this.getServiceImplPackagePath(root, service, 0);
  }
  
  /**
   * Implementation classes live in an "impl" subdirectory under the service's package directory,
   * so both paths stay in step for the same version.
   */
  protected String getServiceImplPackagePath(final String root, final Service service, final int version) {
    StringConcatenation _builder = new StringConcatenation();
    String _servicePackagePath = this.getServicePackagePath(root, service, version);
    _builder.append(_servicePackagePath);
    _builder.append("impl/");
    return _builder.toString();
  }
  
  /**
   * Underscores are stripped from the domain here exactly as in getServicePackage, so the
   * directory matches the package name.
   */
  protected String getDomainPackagePath(final String root, final String domain) {
    final StringConcatenation _builder = new StringConcatenation();
    String _packageBasePath = this.getPackageBasePath(root);
    _builder.append(_packageBasePath);
    CharSequence _replace = domain.replace("_", "");
    _builder.append(_replace);
    _builder.append("/");
    return _builder.toString();
  }
  
  /**
   * Joins the root with the prefix turned into a path and a trailing "/". With no prefix the
   * middle part is empty, so the result is just the root followed by "/".
   */
  protected String getPackageBasePath(final String root) {
    final StringConcatenation _builder = new StringConcatenation();
    _builder.append(root);
    String _packageBasePath = this.getPackageBasePath();
    _builder.append(_packageBasePath);
    _builder.append("/");
    return _builder.toString();
  }
  
  /**
   * Client sources go under a fixed "client/src-gen/main/java/" layout below the given root,
   * independent of the package prefix.
   */
  protected String getClientJavaSourcePath(final String root) {
    String _xblockexpression = null;
    {
      final StringConcatenation _builder = new StringConcatenation();
      _builder.append(root);
      _builder.append("/client/");
      _builder.append("src-gen/main/java/");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Turns the dotted prefix into a slash-separated path, for example "org.sample" into
   * "org/sample". A missing prefix yields the empty string rather than null, so callers can
   * concatenate without a check.
   */
  protected String getPackageBasePath() {
    String _xblockexpression = null;
    {
      final String prefix = this.getPackagePrefix();
      String _xifexpression = null;
      if ((prefix != null)) {
        _xifexpression = prefix.replace(".", "/");
      } else {
        _xifexpression = "";
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the capitalised unversioned slotted name, or null when the type or its name is null.
   */
  protected String slottedTypeToJavaType(final Slotted type) {
    String _xblockexpression = null;
    {
      String name = null;
      if (type != null) {
        name = type.getSlottedNameUnversioned();
      }
      String _xifexpression = null;
      boolean _tripleNotEquals = (name != null);
      if (_tripleNotEquals) {
        _xifexpression = StringExtensions.toFirstUpper(name);
      }
      final String simpleName = _xifexpression;
      _xblockexpression = simpleName;
    }
    return _xblockexpression;
  }
  
  /**
   * An "any" reference has no more specific Java type, so it maps to Object.
   */
  protected String _sdlTypeRefenceToJavaType(final AnyTypeReference typeRef) {
    return "Object";
  }
  
  protected String _sdlTypeRefenceToJavaType(final EntityReference typeRef) {
    Entity _entity = typeRef.getEntity();
    String _name = _entity.getName();
    return StringExtensions.toFirstUpper(_name);
  }
  
  /**
   * Named user types map to their own name with the first letter capitalised.
   */
  protected String _sdlTypeRefenceToJavaType(final NamedUserTypeReference typeRef) {
    NamedUserType _referredType = typeRef.getReferredType();
    String _name = _referredType.getName();
    return StringExtensions.toFirstUpper(_name);
  }
  
  /**
   * Resolves the nested reference to its record and reuses the record mapping through the
   * dispatcher; a null reference or record yields null.
   */
  protected String _sdlTypeRefenceToJavaType(final NestedRecordReference typeRef) {
    Record _record = null;
    if (typeRef!=null) {
      _record=typeRef.record();
    }
    String _xifexpression = null;
    if (_record != null) {
      _xifexpression = this.sdlTypeRefenceToJavaType(_record);
    }
    return _xifexpression;
  }
  
  /**
   * Uses the unversioned record name. A record that belongs to an entity is addressed as a nested
   * type of that entity's class. Example: record "item" on entity "order" gives "Order.Item",
   * while a plain record gives just "Item".
   */
  protected String _sdlTypeRefenceToJavaType(final Record record) {
    String _xblockexpression = null;
    {
      String ret = null;
      String _recordNameUnversioned = record.getRecordNameUnversioned();
      String _firstUpper = StringExtensions.toFirstUpper(_recordNameUnversioned);
      ret = _firstUpper;
      if ((record instanceof EntityRecord)) {
        EntityReference _entity = ((EntityRecord)record).getEntity();
        Entity _entity_1 = _entity.getEntity();
        String _name = _entity_1.getName();
        String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
        String _plus = (_firstUpper_1 + ".");
        String _plus_1 = (_plus + ret);
        ret = _plus_1;
      }
      _xblockexpression = (ret);
    }
    return _xblockexpression;
  }
  
  /**
   * Maps the basic type names of the model language to Java types, using boxed types so fields can
   * hold null. Any name not listed becomes Object. The basic type name must not be null, because
   * switching on a null String throws NullPointerException.
   */
  protected String _sdlTypeRefenceToJavaType(final BasicTypeReference typeRef) {
    String _basicType = typeRef.getBasicType();
    switch (_basicType) {
      case "binary":
        return "byte[]";
      case "boolean":
        return "Boolean";
      case "date":
        return "java.time.LocalDate";
      case "time":
        return "java.time.LocalTime";
      case "dateTime":
        // The date-time mapping depends on the "generator.java.instant" option, so the same model
        // can target either java.time.Instant or java.util.Date.
        return (this.isInstant() ? "java.time.Instant" : "java.util.Date");
      case "money":
        return "java.math.BigDecimal";
      case "string":
        return "String";
      case "uuid":
        // UUIDs are carried as plain strings in the generated code.
        return "String";
      case "integer":
        // Integers are always 64-bit Long; generateDefaultValue matches this by adding an "L"
        // suffix to integer literals.
        return "Long";
      case "double":
        return "Double";
      case "blob":
        return "BlobReference";
      default:
        return "Object";
    }
  }
  
  protected boolean isInstant() {
    // Reads the option with a default of "false", so java.util.Date is used unless the option is
    // switched on.
    return this.isEnabled("generator.java.instant", "false");
  }
  
  /**
   * A slot counts as constrained when it declares a minimum, a maximum or a maximum length. The
   * checks run in that order and stop at the first one found.
   */
  protected boolean hasConstraints(final Slot slot) {
    boolean _or = false;
    boolean _or_1 = false;
    String _minValue = slot.getMinValue();
    boolean _tripleNotEquals = (_minValue != null);
    if (_tripleNotEquals) {
      _or_1 = true;
    } else {
      String _maxValue = slot.getMaxValue();
      boolean _tripleNotEquals_1 = (_maxValue != null);
      _or_1 = _tripleNotEquals_1;
    }
    if (_or_1) {
      _or = true;
    } else {
      Integer maxLength = this.getMaxLength(slot);
      boolean _tripleNotEquals_2 = (maxLength != null);
      _or = _tripleNotEquals_2;
    }
    return _or;
  }
  
  /**
   * Only basic type references carry a maximum length; any other slot type, or a basic type
   * without one, yields null.
   */
  protected Integer getMaxLength(final Slot slot) {
    Integer _xblockexpression = null;
    {
      TypeReference _slotType = slot.getSlotType();
      Integer maxLength = null;
      if ((_slotType instanceof BasicTypeReference)) {
        Integer _xifexpression = null;
        TypeReference _slotType_1 = slot.getSlotType();
        _xifexpression = ((BasicTypeReference) _slotType_1).getMaxLength();
        maxLength = _xifexpression;
      }
      _xblockexpression = (maxLength);
    }
    return _xblockexpression;
  }
  
  @Override
  protected CharSequence generateMultiLineComment(final Iterable<CharSequence> lines) {
    return this.generateJavadoc(lines);
  }
  
  protected CharSequence generateJavadoc(final Iterable<CharSequence> lines) {
    CharSequence _xblockexpression = null;
    {
      final boolean isEmpty = IterableExtensions.isEmpty(lines);
      if (isEmpty) {
        return "";
      }
      CharSequence _xifexpression = null;
      {
        final StringConcatenation output = new StringConcatenation();
        output.append("/**");
        output.newLine();
        output.append(" ");
        String _join = null;
        {
          final Function1<CharSequence, Boolean> _function = (CharSequence line) -> {
            return Boolean.valueOf((line != null));
          };
          final Iterable<String> _map = IterableExtensions.<CharSequence, String>map(IterableExtensions.<CharSequence>filter(lines, _function), 
            (CharSequence line) -> {
              final StringConcatenation _builder = new StringConcatenation();
              _builder.append("* ");
              _builder.append(line);
              return _builder.toString();
            });
          Iterable<String> _iterable = _map;
          _join = StringUtils.join(_iterable, "\n");
        }
        output.append(_join, " ");
        output.newLineIfNotEmpty();
        output.append(" ");
        output.append("*/");
        output.newLine();
        _xifexpression = output;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Validator, normalizer and stub names all add a fixed suffix to the PascalCase stem. For
   * example "user_account" becomes "UserAccountValidator", "UserAccountNormalizer",
   * "UserAccountStub" and "UserAccountStubImpl".
   */
  protected String getValidatorClassName(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName);
    _builder.append("Validator");
    return _builder.toString();
  }
  
  protected String normalizerClassName(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName);
    _builder.append("Normalizer");
    return _builder.toString();
  }
  
  protected String stubInterfaceClassName(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName);
    _builder.append("Stub");
    return _builder.toString();
  }
  
  protected String stubImplementationClassName(final Service service) {
    final StringConcatenation _builder = new StringConcatenation();
    CharSequence _javaServiceName = this.getJavaServiceName(service);
    _builder.append(_javaServiceName);
    _builder.append("StubImpl");
    return _builder.toString();
  }
  
  /**
   * True only for a single-valued slot whose type is the basic "integer" type. A multivalued slot
   * is a List, never a plain Long, so it returns false, and a null slot is false.
   */
  public boolean isLong(final Slot slot) {
    boolean _xifexpression = false;
    if ((slot == null)) {
      _xifexpression = false;
    } else {
      boolean _xifexpression_1 = false;
      boolean _isMultivalued = slot.isMultivalued();
      if (_isMultivalued) {
        _xifexpression_1 = false;
      } else {
        TypeReference _slotType = slot.getSlotType();
        _xifexpression_1 = this.isLong(_slotType);
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Dispatches by hand on the runtime type, because Java chooses overloads from the static type.
   * Any type reference other than user, any or basic references is false.
   */
  public boolean isLong(final TypeReference typeRef) {
    boolean _xifexpression = false;
    if ((typeRef instanceof UserTypeReference)) {
      _xifexpression = this.isLong(((UserTypeReference)typeRef));
    } else {
      boolean _xifexpression_1 = false;
      if ((typeRef instanceof AnyTypeReference)) {
        _xifexpression_1 = this.isLong(((AnyTypeReference)typeRef));
      } else {
        boolean _xifexpression_2 = false;
        if ((typeRef instanceof BasicTypeReference)) {
          _xifexpression_2 = this.isLong(((BasicTypeReference)typeRef));
        } else {
          _xifexpression_2 = false;
        }
        _xifexpression_1 = _xifexpression_2;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  public boolean isLong(final UserTypeReference typeRef) {
    return false;
  }
  
  public boolean isLong(final AnyTypeReference typeRef) {
    return false;
  }
  
  /**
   * A null reference leaves the basic type name null, and "integer".equals(null) is false, so null
   * input is handled without a separate check.
   */
  public boolean isLong(final BasicTypeReference typeRef) {
    String _xifexpression = null;
    if (typeRef!=null) {
      _xifexpression=typeRef.getBasicType();
    }
    final boolean isInteger = "integer".equals(_xifexpression);
    return isInteger;
  }
  
  /**
   * Gives the Java field type for a slot. Multivalued slots are wrapped as java.util.List of the
   * element type. Example: a multivalued "string" slot gives "java.util.List<String>". A null slot
   * yields the literal text "null".
   */
  public String toJavaType(final Slot slot) {
    String _xifexpression = null;
    if ((slot == null)) {
      _xifexpression = "null";
    } else {
      String _xifexpression_1 = null;
      boolean _isMultivalued = slot.isMultivalued();
      if (_isMultivalued) {
        final StringConcatenation _builder = new StringConcatenation();
        _builder.append("java.util.List<");
        TypeReference _slotType = slot.getSlotType();
        String _sdlTypeRefenceToJavaType = this.sdlTypeRefenceToJavaType(_slotType);
        _builder.append(_sdlTypeRefenceToJavaType);
        _builder.append(">");
        _xifexpression_1 = _builder.toString();
      } else {
        TypeReference _slotType_1 = slot.getSlotType();
        _xifexpression_1 = this.sdlTypeRefenceToJavaType(_slotType_1);
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * The service-model option defaults to the value of the general annotations option, which itself
   * defaults to false. Setting "generator.java.serviceModel" explicitly overrides either way.
   */
  protected boolean isServiceModelEnabled() {
    boolean _isOptionEnabled = this.isOptionEnabled("generator.annotations", false);
    return this.isOptionEnabled("generator.java.serviceModel", _isOptionEnabled);
  }
  
  protected CharSequence generateDocumentation(final Element e) {
    // Calls the two-argument form with an empty, unmodifiable set of extra lines.
    return this.generateDocumentation(e, Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet()));
  }
  
  /**
   * Combines the element's documentation with extra lines into one Javadoc block. Missing
   * documentation counts as empty. Documentation is split on newlines; empty lines are dropped
   * before trimming, so a line of only spaces stays as an empty string. Extra lines are dropped
   * when null or empty, then trimmed. If nothing is left, generateJavadoc returns the empty
   * string.
   */
  protected CharSequence generateDocumentation(final Element e, final Collection<String> extraLines) {
    CharSequence _xblockexpression = null;
    {
      String elvis = null;
      String _documentation = e.getDocumentation();
      if (_documentation != null) {
        elvis = _documentation;
      } else {
        elvis = "";
      }
      final String[] lines = elvis.split("\\n");
      final Function1<String, Boolean> _function = (String l) -> {
        return Boolean.valueOf((!l.isEmpty()));
      };
      final Function1<String, String> _function_1 = (String t) -> {
        return t.trim();
      };
      final Iterable<String> _map = IterableExtensions.<String, String>map(IterableExtensions.<String>filter(((Iterable<String>)Conversions.doWrapArray(lines)), _function), _function_1);
      final Function1<String, Boolean> _function_2 = (String t) -> {
        return (((t != null) && (!t.isEmpty())));
      };
      final Function1<String, String> _function_3 = (String t) -> {
        return t.trim();
      };
      final Iterable<String> plus = Iterables.<String>concat(_map, IterableExtensions.<String, String>map(IterableExtensions.<String>filter(extraLines, _function_2), _function_3));
      // The concatenated Iterable is copied into a CharSequence array and wrapped again, which
      // fits it to the Iterable<CharSequence> parameter of generateJavadoc.
      _xblockexpression = this.generateJavadoc(((Iterable<CharSequence>)Conversions.doWrapArray(((CharSequence[])Conversions.unwrapArray(plus, CharSequence.class)))));
    }
    return _xblockexpression;
  }
  
  /**
   * Renders a public field declaration, preceded by its documentation and any secret annotation.
   * Example: an integer slot "count" with default "5" gives "public Long count = 5L;". Without a
   * default the initializer is left out.
   */
  protected CharSequence generateSlot(final Slot slot) {
    final StringConcatenation output = new StringConcatenation();
    CharSequence _generateDocumentation = this.generateDocumentation(slot);
    output.append(_generateDocumentation);
    CharSequence _generateSecretAnnotation = this.generateSecretAnnotation(slot);
    output.append(_generateSecretAnnotation);
    output.append("public ");
    final String fieldType = this.toJavaType(slot);
    output.append(fieldType);
    output.append(" ");
    String _name = slot.getName();
    output.append(_name);
    String _defaultValue = slot.getDefaultValue();
    final boolean isEmpty = (_defaultValue == null);
    if ((!isEmpty)) {
      output.append(" = ");
      CharSequence _generateDefaultValue = this.generateDefaultValue(slot);
      output.append(_generateDefaultValue);
    }
    output.append(";");
    return output;
  }
  
  /**
   * Formats the default text as a Java literal for the slot's basic type. Money becomes a
   * BigDecimal built from a string, so "1.50" gives new java.math.BigDecimal("1.50") without
   * binary rounding. Integer gets an "L" suffix to match the Long field type. Any other type is
   * inserted verbatim, so the stored default must already be valid Java source. The cast requires
   * the slot type to be a basic type reference.
   */
  private CharSequence generateDefaultValue(final Slot slot) {
    CharSequence _xblockexpression = null;
    {
      final BasicTypeReference typeRef = ((BasicTypeReference) slot.getSlotType());
      String _basicType = typeRef.getBasicType();
      CharSequence _xswitchresult = null;
      switch (_basicType) {
        case "money":
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("new java.math.BigDecimal(\"");
          String _defaultValue = slot.getDefaultValue();
          _builder.append(_defaultValue);
          _builder.append("\")");
          _xswitchresult = _builder;
          break;
        case "integer":
          StringConcatenation _builder_1 = new StringConcatenation();
          String _defaultValue_1 = slot.getDefaultValue();
          _builder_1.append(_defaultValue_1);
          _builder_1.append("L");
          _xswitchresult = _builder_1;
          break;
        default:
          StringConcatenation _builder_2 = new StringConcatenation();
          String _defaultValue_2 = slot.getDefaultValue();
          _builder_2.append(_defaultValue_2);
          _xswitchresult = _builder_2;
          break;
      }
      _xblockexpression = _xswitchresult;
    }
    return _xblockexpression;
  }
  
  /**
   * Secret slots of the listed basic types get a Gson JsonAdapter annotation that routes their
   * JSON conversion through MessageCryptoAdapter. Non-secret slots, and basic types not listed
   * here such as "blob", leave the result null. The cast requires a secret slot's type to be a
   * basic type reference.
   */
  private CharSequence generateSecretAnnotation(final Slot slot) {
    CharSequence _xifexpression = null;
    boolean _isSecret = slot.isSecret();
    if (_isSecret) {
      CharSequence _xblockexpression = null;
      {
        final BasicTypeReference typeRef = ((BasicTypeReference) slot.getSlotType());
        String _basicType = typeRef.getBasicType();
        CharSequence _xswitchresult = null;
        switch (_basicType) {
          case "binary":
          case "boolean":
          case "date":
          case "dateTime":
          case "double":
          case "enum":
          case "integer":
          case "money":
          case "string":
          case "time":
          case "uuid":
            final StringConcatenation _builder = new StringConcatenation();
            _builder.append("@JsonAdapter(MessageCryptoAdapter.class)");
            _builder.newLine();
            _xswitchresult = _builder;
            break;
        }
        _xblockexpression = (_xswitchresult);
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  /**
   * Emits up to three constructors: an empty one always, one taking every slot when the type has
   * slots, and one taking only the required slots. The last is emitted only when there are both
   * required and optional slots, because otherwise it would duplicate one of the other two
   * signatures.
   */
  public CharSequence generateConstructors(final Slotted type, final String className) {
    CharSequence _xblockexpression = null;
    {
      final EList<Slot> allSlots = type.getSlots();
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.required());
      };
      // Required slots come from required() and the optional check from isOptional(), so the two
      // groups are decided by separate predicates on the slot.
      final Iterable<Slot> required = IterableExtensions.<Slot>filter(allSlots, _function);
      final boolean hasRequired = (!IterableExtensions.<Slot>isEmpty(required));
      final Function1<Slot, Boolean> _function_1 = (Slot it) -> {
        return Boolean.valueOf(it.isOptional());
      };
      final boolean hasOptional = IterableExtensions.<Slot>exists(allSlots, _function_1);
      final StringConcatenation output = new StringConcatenation();
      output.append("public ");
      output.append(className);
      output.append("() {");
      output.newLineIfNotEmpty();
      output.append("}");
      output.newLine();
      output.newLine();
      boolean _isEmpty = allSlots.isEmpty();
      boolean _not = (!_isEmpty);
      if (_not) {
        output.append("/** ");
        output.newLine();
        output.append(" ");
        output.append("* This constructor allows initialization of all fields, required and optional.");
        output.newLine();
        output.append(" ");
        output.append("*/");
        output.newLine();
        output.append("public ");
        output.append(className);
        output.append("(");
        // Parameters follow the order of getSlots(), which includes inherited slots, so argument
        // order in the generated code depends on that order.
        final Function1<Slot, String> _function_2 = (Slot it) -> {
          final StringConcatenation _builder = new StringConcatenation();
          String _javaType = this.toJavaType(it);
          _builder.append(_javaType);
          _builder.append(" ");
          String _name = it.getName();
          _builder.append(_name);
          return _builder.toString();
        };
        final List<String> _map = ListExtensions.<Slot, String>map(allSlots, _function_2);
        Iterable<String> _iterable = _map;
        String _join = ", ";
        String _join_1 = StringUtils.join(_iterable, _join);
        output.append(_join_1);
        output.append(") {");
        output.newLineIfNotEmpty();
        output.append("    ");
        // A slot with a default falls back to it when the argument is null. Example: an integer
        // slot b with default "3" gives "this.b = b != null ? b : 3L;", so passing null still
        // yields the default.
        final Function1<Slot, String> _function_3 = (Slot it) -> {
          String _xifexpression_1 = null;
          String _defaultValue = it.getDefaultValue();
          boolean _tripleNotEquals = (_defaultValue != null);
          if (_tripleNotEquals) {
            final StringConcatenation _builder = new StringConcatenation();
            _builder.append("this.");
            String _name = it.getName();
            _builder.append(_name);
            _builder.append(" = ");
            String _name_1 = it.getName();
            _builder.append(_name_1);
            _builder.append(" != null ? ");
            String _name_2 = it.getName();
            _builder.append(_name_2);
            _builder.append(" : ");
            CharSequence _generateDefaultValue = this.generateDefaultValue(it);
            _builder.append(_generateDefaultValue);
            _builder.append(";");
            _xifexpression_1 = _builder.toString();
          } else {
            final StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("this.");
            String _name_3 = it.getName();
            _builder_1.append(_name_3);
            _builder_1.append(" = ");
            String _name_4 = it.getName();
            _builder_1.append(_name_4);
            _builder_1.append(";");
            _xifexpression_1 = _builder_1.toString();
          }
          return _xifexpression_1;
        };
        final List<String> _map_1 = ListExtensions.<Slot, String>map(allSlots, _function_3);
        Iterable<String> _iterable_1 = _map_1;
        String _join_2 = "\n";
        String _join_3 = StringUtils.join(_iterable_1, _join_2);
        // The joined assignments are appended with a four-space indent, so each assignment line
        // sits inside the constructor body.
        output.append(_join_3, "    ");
        output.newLineIfNotEmpty();
        output.append("}");
        output.newLine();
      }
      if ((hasOptional && hasRequired)) {
        output.append("/** ");
        output.newLine();
        output.append(" ");
        output.append("* This convenience constructor allows initialization of all required fields.");
        output.newLine();
        output.append(" ");
        output.append("*/");
        output.newLine();
        output.append("public ");
        output.append(className);
        output.append("(");
        final Function1<Slot, String> _function_4 = (Slot it) -> {
          final StringConcatenation _builder = new StringConcatenation();
          String _javaType = this.toJavaType(it);
          _builder.append(_javaType);
          _builder.append(" ");
          String _name = it.getName();
          _builder.append(_name);
          return _builder.toString();
        };
        final Iterable<String> _map_2 = IterableExtensions.<Slot, String>map(required, _function_4);
        Iterable<String> _iterable_2 = _map_2;
        String _join_4 = ", ";
        String _join_5 = StringUtils.join(_iterable_2, _join_4);
        output.append(_join_5);
        output.append(") {");
        output.newLineIfNotEmpty();
        output.append("    ");
        // The required-only constructor assigns plainly; slots not passed in keep the initializers
        // that generateSlot writes on the fields, so defaults still apply there.
        final Function1<Slot, String> _function_5 = (Slot it) -> {
          final StringConcatenation _builder = new StringConcatenation();
          _builder.append("this.");
          String _name = it.getName();
          _builder.append(_name);
          _builder.append(" = ");
          String _name_1 = it.getName();
          _builder.append(_name_1);
          _builder.append(";");
          return _builder.toString();
        };
        final Iterable<String> _map_3 = IterableExtensions.<Slot, String>map(required, _function_5);
        Iterable<String> _iterable_3 = _map_3;
        String _join_6 = "\n";
        String _join_7 = StringUtils.join(_iterable_3, _join_6);
        output.append(_join_7, "    ");
        output.newLineIfNotEmpty();
        output.append("}");
        output.newLine();
      }
      _xblockexpression = (output);
    }
    return _xblockexpression;
  }
  
  /**
   * Uses the same slot-name choice as generateEntityEquals, so equal entities always produce equal
   * hash codes.
   */
  public CharSequence generateEntityHashCode(final Entity entity, final boolean i18n) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<String> slotNames = JavaAbstractGenerator.getEntityEqualsHashCodeSlotNames(entity, i18n);
      _xblockexpression = (this.generateHashCode(entity, slotNames, false));
    }
    return _xblockexpression;
  }
  
  /**
   * For a translation record the identity is "locale" plus every internationalizable slot declared
   * on the entity itself. For an ordinary entity, equality and hashing depend on the entity id
   * slot alone.
   */
  private static Iterable<String> getEntityEqualsHashCodeSlotNames(final Entity entity, final boolean i18n) {
    Iterable<String> _xblockexpression = null;
    {
      Iterable<String> slotNames = null;
      if (i18n) {
        final Function1<Slot, Boolean> _function = (Slot s) -> {
          return Boolean.valueOf(s.isInternationalizable());
        };
        final Function1<Slot, String> _function_1 = (Slot it) -> {
          return it.getName();
        };
        slotNames = Iterables.<String>concat(Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("locale")), IterableExtensions.<Slot, String>map(IterableExtensions.<Slot>filter(entity.getOwnSlots(), _function), _function_1));
      } else {
        Slot _entityId = entity.entityId();
        String _name = _entityId.getName();
        slotNames = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(_name));
      }
      _xblockexpression = (slotNames);
    }
    return _xblockexpression;
  }
  
  public CharSequence generateEntityEquals(final Entity entity, final String className, final boolean i18n) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<String> slotNames = JavaAbstractGenerator.getEntityEqualsHashCodeSlotNames(entity, i18n);
      _xblockexpression = (this.generateEquals(entity, slotNames, className, false));
    }
    return _xblockexpression;
  }
  
  /**
   * Renders toString for an entity over all its slots. Translations and custom fields are appended
   * when present, and a ", " separator is added only when one of those parts follows the slot
   * list. The package-private toString(sb, appended) records each visited object and prints a
   * marker on a second visit, which ends recursion through cyclic object graphs.
   */
  public CharSequence generateEntityToString(final Entity entity, final String i18nClassName) {
    CharSequence _xblockexpression = null;
    {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_TOSTRING);
      boolean _not = (!_isEnabled);
      if (_not) {
        return "";
      }
      CharSequence _xifexpression = null;
      {
        final StringConcatenation _builder = new StringConcatenation();
        _builder.append("@Override");
        _builder.newLine();
        _builder.append("public String toString() {");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("StringBuilder sb = new StringBuilder();");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("toString(sb, new ArrayList<>());");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("return sb.toString();");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
        _builder.newLine();
        _builder.append("void toString(StringBuilder sb, List<Object> appended) {");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("sb.append(getClass().getSimpleName()).append(\" [\");");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("if (appended.contains(this)) {");
        _builder.newLine();
        _builder.append("\t\t");
        _builder.append("sb.append(\"<Previously appended object>\").append(\']\');");
        _builder.newLine();
        _builder.append("\t\t");
        _builder.append("return;");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("}");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("appended.add(this);");
        _builder.newLine();
        _builder.append("\t");
        final EList<Slot> slots = entity.getSlots();
        final Function1<Slot, CharSequence> _function = (Slot it) -> {
          return this.generateSlotToString(it);
        };
        final List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(slots, _function);
        Iterable<CharSequence> _iterable = _map;
        // Each slot fragment is an open sb.append(...) expression; the join closes all but the
        // last with ".append(", ");", and the ";" below closes the last one.
        String _join = StringUtils.join(_iterable, ".append(\", \");\r\n");
        _builder.append(_join, "\t");
        {
          boolean _or = false;
          if ((i18nClassName != null)) {
            _or = true;
          } else {
            boolean _isCustomizable = entity.isCustomizable();
            _or = _isCustomizable;
          }
          if (_or) {
            _builder.append(".append(\", \")");
          }
        }
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        {
          if ((i18nClassName != null)) {
            _builder.append("\t");
            // Translations may be null here, so the generated code prints "null" rather than
            // calling toString on it.
            _builder.append("sb.append(\"translations=\").append(translations == null ? \"null\" : translations.toString())");
            {
              boolean _isCustomizable_1 = entity.isCustomizable();
              if (_isCustomizable_1) {
                _builder.append(".append(\", \")");
              }
            }
            _builder.append(";");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          boolean _isCustomizable_2 = entity.isCustomizable();
          if (_isCustomizable_2) {
            _builder.append("\t");
            _builder.append("sb.append(\"custom=\").append(getCustom());");
            _builder.newLine();
          }
        }
        _builder.append("\t");
        _builder.append("sb.append(\']\');");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
        _builder.newLine();
        _xifexpression = _builder;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the empty string when hashCode/equals generation is off. Otherwise it emits a
   * reference check, a type check with instanceof, an optional super.equals check and then one
   * null-aware comparison per listed slot. The cast to className is emitted only when there are
   * slots to compare.
   */
  protected CharSequence generateEquals(final Slotted type, final Iterable<String> slots, final String className, final boolean hasSuperclass) {
    CharSequence _xblockexpression = null;
    {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_HASHCODE_EQUALS);
      boolean _not = (!_isEnabled);
      if (_not) {
        return "";
      }
      final StringConcatenation output = new StringConcatenation();
      output.append("@Override");
      output.newLine();
      output.append("public boolean equals(Object obj) {");
      output.newLine();
      output.append("    ");
      output.append("if (this == obj) {");
      output.newLine();
      output.append("        ");
      output.append("return true;");
      output.newLine();
      output.append("    ");
      output.append("}");
      output.newLine();
      output.append("    ");
      output.append("if (!(obj instanceof ");
      output.append(className, "    ");
      output.append(")) {");
      output.newLineIfNotEmpty();
      output.append("        ");
      output.append("return false;");
      output.newLine();
      output.append("    ");
      output.append("}");
      output.newLine();
      if (hasSuperclass) {
        output.append("    ");
        output.append("if (!super.equals(obj)) {");
        output.newLine();
        output.append("    ");
        output.append("    ");
        output.append("return false;");
        output.newLine();
        output.append("    ");
        output.append("}");
        output.newLine();
      }
      boolean _isEmpty = IterableExtensions.isEmpty(slots);
      boolean _not_1 = (!_isEmpty);
      if (_not_1) {
        output.append("    ");
        output.append(className, "    ");
        output.append(" other = (");
        output.append(className, "    ");
        output.append(") obj;");
        output.newLineIfNotEmpty();
        output.append("    ");
        CharSequence _generateSlotsEquals = JavaAbstractGenerator.generateSlotsEquals(slots, className);
        output.append(_generateSlotsEquals, "    ");
        output.newLineIfNotEmpty();
      }
      output.append("    ");
      output.append("return true;");
      output.newLine();
      output.append("}");
      output.newLine();
      output.newLine();
      _xblockexpression = (output);
    }
    return _xblockexpression;
  }
  
  /**
   * Concatenates each slot's comparison block with no separator, since every block already ends
   * with a newline.
   */
  private static CharSequence generateSlotsEquals(final Iterable<String> slots, final String className) {
    final Function1<String, CharSequence> _function = (String it) -> {
      return JavaAbstractGenerator.generateSlotEquals(it);
    };
    final Iterable<CharSequence> _map = IterableExtensions.<String, CharSequence>map(slots, _function);
    return IterableExtensions.<CharSequence>join(_map);
  }
  
  /**
   * Produces two checks per slot. The first returns false when exactly one side is null. The
   * second compares with equals only when this side is non-null. Two null values therefore count
   * as equal.
   */
  private static CharSequence generateSlotEquals(final String slotName) {
    final StringConcatenation output = new StringConcatenation();
    output.append("if ((");
    output.append(slotName);
    output.append(" == null) != (other.");
    output.append(slotName);
    output.append(" == null)) {");
    output.newLineIfNotEmpty();
    output.append("    ");
    output.append("return false;");
    output.newLine();
    output.append("}");
    output.newLine();
    output.append("if ((");
    output.append(slotName);
    output.append(" != null) && !");
    output.append(slotName);
    output.append(".equals(other.");
    output.append(slotName);
    output.append(")) {");
    output.newLineIfNotEmpty();
    output.append("    ");
    output.append("return false;");
    output.newLine();
    output.append("}");
    output.newLine();
    return output;
  }
  
  /**
   * Hashes only the slots declared directly on the type; with hasSuperClass set, the superclass
   * hash covers inherited slots.
   */
  protected CharSequence generateHashCode(final Slotted type, final boolean hasSuperClass) {
    CharSequence _xblockexpression = null;
    {
      final EList<Slot> ownSlots = type.getOwnSlots();
      final Function1<Slot, String> _function = (Slot s) -> {
        return s.getName();
      };
      final List<String> slotNames = ListExtensions.<Slot, String>map(ownSlots, _function);
      _xblockexpression = (this.generateHashCode(type, slotNames, hasSuperClass));
    }
    return _xblockexpression;
  }
  
  /**
   * Seeds ret with 1, or with super.hashCode() when there is a superclass, then folds in each
   * non-null slot as 31 * ret + hash. A null slot leaves ret unchanged. Example: slots with hashes
   * 7 and null give 31 * 1 + 7 = 38. Returns the empty string when the option is off.
   */
  protected CharSequence generateHashCode(final Slotted type, final Iterable<String> slotNames, final boolean hasSuperclass) {
    CharSequence _xblockexpression = null;
    {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_HASHCODE_EQUALS);
      boolean _not = (!_isEnabled);
      if (_not) {
        return "";
      }
      StringConcatenation output = new StringConcatenation();
      output.append("@Override");
      output.newLine();
      output.append("public int hashCode() {");
      output.newLine();
      output.append("    ");
      output.append("int ret = ");
      {
        if (hasSuperclass) {
          output.append("super.hashCode()");
        } else {
          output.append("1");
        }
      }
      output.append(";");
      output.newLineIfNotEmpty();
      output.append("    ");
      final Function1<String, CharSequence> _function = (String it) -> {
        return this.generateSlotHashCode(it);
      };
      final Iterable<CharSequence> _map = IterableExtensions.<String, CharSequence>map(slotNames, _function);
      String _join = IterableExtensions.<CharSequence>join(_map);
      output.append(_join, "    ");
      output.newLineIfNotEmpty();
      output.append("    ");
      output.append("return ret;");
      output.newLine();
      output.append("}");
      output.newLine();
      output.newLine();
      _xblockexpression = (output);
    }
    return _xblockexpression;
  }
  
  protected CharSequence generateSlotHashCode(final String slotName) {
    final StringConcatenation output = new StringConcatenation();
    output.append("if (");
    output.append(slotName);
    output.append(" != null) {");
    output.newLineIfNotEmpty();
    output.append("    ");
    output.append("ret = 31 * ret + ");
    // The slot name goes inside the generated null check, so hashCode is called only on non-null
    // values.
    output.append(slotName, "    ");
    output.append(".hashCode();");
    output.newLineIfNotEmpty();
    output.append("}");
    output.newLine();
    return output;
  }
  
  /**
   * Default form: no locale line, no translations, and only slots that are not
   * internationalizable.
   */
  public CharSequence generateToString(final Slotted type) {
    return this.generateToString(type, false, false, false, null);
  }
  
  /**
   * Filters the slots by internationalization before rendering. A slot is kept when its flag
   * equals i18n, or when generateI18n is set and the slot is internationalizable or i18n is false.
   * Traced: i18n false with generateI18n true keeps every slot; i18n true with generateI18n true
   * keeps only internationalizable slots; with generateI18n false only slots whose flag matches
   * i18n are kept.
   */
  public CharSequence generateToString(final Slotted type, final boolean i18n, final boolean hasLocale, final boolean generateI18n, final String i18nClassName) {
    CharSequence _xblockexpression = null;
    {
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_TOSTRING);
      boolean _not = (!_isEnabled);
      if (_not) {
        return "";
      }
      final EList<Slot> slots = type.getSlots();
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        boolean _or = false;
        boolean _isInternationalizable = it.isInternationalizable();
        boolean _equals = (_isInternationalizable == i18n);
        if (_equals) {
          _or = true;
        } else {
          boolean _and = false;
          if (!generateI18n) {
            _and = false;
          } else {
            boolean _or_1 = false;
            boolean _isInternationalizable_1 = it.isInternationalizable();
            if (_isInternationalizable_1) {
              _or_1 = true;
            } else {
              _or_1 = (!i18n);
            }
            _and = _or_1;
          }
          _or = _and;
        }
        return Boolean.valueOf(_or);
      };
      final Iterable<Slot> allSlots = IterableExtensions.<Slot>filter(slots, _function);
      final StringConcatenation output = new StringConcatenation();
      output.append("@Override");
      output.newLine();
      output.append("public String toString() {");
      output.newLine();
      output.append("\t");
      output.append("StringBuilder sb = new StringBuilder();");
      output.newLine();
      output.append("\t");
      output.append("toString(sb, new ArrayList<>());");
      output.newLine();
      output.append("\t");
      output.append("return sb.toString();");
      output.newLine();
      output.append("}");
      output.newLine();
      output.newLine();
      output.append("void toString(StringBuilder sb, List<Object> appended) {");
      output.newLine();
      output.append("\t");
      output.append("sb.append(getClass().getSimpleName()).append(\" [\");");
      output.newLine();
      output.append("\t");
      output.append("if (appended.contains(this)) {");
      output.newLine();
      output.append("\t\t");
      output.append("sb.append(\"<Previously appended object>\").append(\']\');");
      output.newLine();
      output.append("\t\t");
      output.append("return;");
      output.newLine();
      output.append("\t");
      output.append("}");
      output.newLine();
      output.append("\t");
      output.append("appended.add(this);");
      output.newLine();
      {
        if (hasLocale) {
          output.append("\t");
          output.append("sb.append(\"locale=\").append(locale == null ? \"null\" : locale);");
          output.newLine();
        }
      }
      boolean _isEmpty = IterableExtensions.isEmpty(allSlots);
      boolean _not_1 = (!_isEmpty);
      if (_not_1) {
        output.append("\t");
        final Function1<Slot, CharSequence> _function_1 = (Slot it) -> {
          return this.generateSlotToString(it);
        };
        final Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(allSlots, _function_1);
        // Fragments are joined into one chain of appends, separated by ", " and a CRLF line break;
        // the ";" below closes the last one.
        String _join = StringUtils.join(_map, ".append(\", \");\r\n");
        output.append(_join, "\t");
        {
          if ((i18nClassName != null)) {
            output.append(".append(\", \")");
          }
        }
        output.append(";");
        output.newLineIfNotEmpty();
      }
      {
        // In this form translations is rendered without a null guard, unlike the entity version.
        if ((i18nClassName != null)) {
          output.append("\t");
          output.append("sb.append(\"translations=\").append(translations.toString());");
          output.newLine();
        }
      }
      output.append("\t");
      output.append("sb.append(\']\');");
      output.newLine();
      output.append("}");
      output.newLine();
      output.newLine();
      _xblockexpression = (output);
    }
    return _xblockexpression;
  }
  
  /**
   * Slots whose type refers to a public record are rendered recursively so cycle detection can
   * follow them; all other slots are rendered inline. The inline form is an open expression such
   * as sb.append("name=").append(name == null ? "null" : name), and callers close it.
   */
  protected CharSequence generateSlotToString(final Slot slot) {
    CharSequence _xifexpression = null;
    TypeReference _slotType = slot.getSlotType();
    boolean isObject = false;
    if ((_slotType instanceof GeneralNamedUserTypeReference)) {
      TypeReference _slotType_1 = slot.getSlotType();
      NamedUserType _referredType = ((GeneralNamedUserTypeReference) _slotType_1).getReferredType();
      isObject = (_referredType instanceof PublicRecord);
    } else {
      isObject = false;
    }
    if (isObject) {
      _xifexpression = this.generateObjectSlotToString(slot);
    } else {
      final StringConcatenation output = new StringConcatenation();
      output.append("sb.append(\"");
      String _name = slot.getName();
      output.append(_name);
      output.append("=\").append(");
      String _name_1 = slot.getName();
      output.append(_name_1);
      output.append(" == null ? \"null\" : ");
      String _name_2 = slot.getName();
      output.append(_name_2);
      output.append(")");
      _xifexpression = output;
    }
    return _xifexpression;
  }
  
  /**
   * Renders a record-valued slot as "name=<...>". It calls each value's own toString(sb,
   * appended), so the visited list spans the whole object graph. A list shows as "[a, b]", with a
   * separator after every element but the last. The final sb.append('>') has no semicolon,
   * matching the open form of generateSlotToString for joining.
   */
  protected CharSequence generateObjectSlotToString(final Slot slot) {
    final StringConcatenation output = new StringConcatenation();
    output.append("sb.append(\"");
    String _name = slot.getName();
    output.append(_name);
    output.append("=<\");");
    output.newLineIfNotEmpty();
    output.append("if (");
    String _name_1 = slot.getName();
    output.append(_name_1);
    output.append(" == null) {");
    output.newLineIfNotEmpty();
    output.append("\t");
    output.append("sb.append(\"null\");");
    output.newLine();
    output.append("} else {");
    output.newLine();
    {
      boolean _isMultivalued = slot.isMultivalued();
      if (_isMultivalued) {
        output.append("\t");
        output.append("sb.append(\'[\');");
        output.newLine();
        output.append("\t");
        // The index of the last element decides where separators go; an empty list gives -1, so
        // the loop body never runs and "[]" is printed.
        output.append("int last = ");
        String _name_2 = slot.getName();
        output.append(_name_2, "\t");
        output.append(".size() - 1;");
        output.newLineIfNotEmpty();
        output.append("\t");
        output.append("for (int i = 0; i <= last; i++) {");
        output.newLine();
        output.append("\t");
        output.append("\t");
        String _name_3 = slot.getName();
        output.append(_name_3, "\t\t");
        output.append(".get(i).toString(sb, appended);");
        output.newLineIfNotEmpty();
        output.append("\t");
        output.append("\t");
        output.append("if (i < last) {");
        output.newLine();
        output.append("\t");
        output.append("\t\t");
        output.append("sb.append(\", \");");
        output.newLine();
        output.append("\t");
        output.append("\t");
        output.append("}");
        output.newLine();
        output.append("\t");
        output.append("}");
        output.newLine();
        output.append("\t");
        output.append("sb.append(\']\');");
        output.newLine();
      } else {
        output.append("\t");
        String _name_4 = slot.getName();
        output.append(_name_4, "\t");
        output.append(".toString(sb, appended);");
        output.newLineIfNotEmpty();
      }
    }
    output.append("}");
    output.newLine();
    output.append("sb.append(\'>\')");
    return output;
  }
  
  /**
   * Walks up the EMF container chain until it reaches a Service. Returns null when the object is
   * null or has no Service ancestor.
   */
  protected Service getService(final EObject object) {
    Service _xblockexpression = null;
    {
      if ((object == null)) {
        return null;
      }
      Service _xifexpression = null;
      if ((object instanceof Service)) {
        return ((Service) object);
      } else {
        Service _xblockexpression_1 = null;
        {
          final EObject container = object.eContainer();
          _xblockexpression_1 = this.getService(container);
        }
        _xifexpression = _xblockexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * An explicit input record takes precedence and gives its capitalised unversioned name.
   * Otherwise create, retrieve, list, delete and update commands use their entity's type through
   * entityType. Any other command falls back to the input record lookup.
   */
  public String inputImportType(final Command command) {
    Record _record = null;
    InputRecordReference _input = command.getInput();
    if (_input!=null) {
      _record=_input.record();
    }
    boolean _tripleNotEquals = (_record != null);
    if (_tripleNotEquals) {
      Record _record_1 = null;
      InputRecordReference _input_1 = command.getInput();
      if (_input_1!=null) {
        _record_1=_input_1.record();
      }
      String _recordNameUnversioned = null;
      if (_record_1!=null) {
        _recordNameUnversioned=_record_1.getRecordNameUnversioned();
      }
      return StringExtensions.toFirstUpper(_recordNameUnversioned);
    }
    if ((command instanceof Create)) {
      return this.entityType(((Create)command));
    } else {
      if ((command instanceof Retrieve)) {
        return this.entityType(((Retrieve)command));
      } else {
        if ((command instanceof br.com.quabelix.sdl.model.List)) {
          return this.entityType(((br.com.quabelix.sdl.model.List)command));
        } else {
          if ((command instanceof Delete)) {
            return this.entityType(((Delete)command));
          } else {
            if ((command instanceof Update)) {
              return this.entityType(((Update)command));
            } else {
              Record _record_2 = null;
              InputRecordReference _input_2 = command.getInput();
              if (_input_2!=null) {
                _record_2=_input_2.record();
              }
              String _recordNameUnversioned_1 = null;
              if (_record_2!=null) {
                _recordNameUnversioned_1=_record_2.getRecordNameUnversioned();
              }
              return StringExtensions.toFirstUpper(_recordNameUnversioned_1);
            }
          }
        }
      }
    }
  }
  
  /**
   * Same precedence as inputImportType, except that a delete command without an explicit output
   * record has no output type and yields null.
   */
  public String outputImportType(final Command command) {
    Record _record = null;
    OutputRecordReference _output = command.getOutput();
    if (_output!=null) {
      _record=_output.record();
    }
    boolean _tripleNotEquals = (_record != null);
    if (_tripleNotEquals) {
      Record _record_1 = null;
      OutputRecordReference _output_1 = command.getOutput();
      if (_output_1!=null) {
        _record_1=_output_1.record();
      }
      String _recordNameUnversioned = null;
      if (_record_1!=null) {
        _recordNameUnversioned=_record_1.getRecordNameUnversioned();
      }
      return StringExtensions.toFirstUpper(_recordNameUnversioned);
    }
    if ((command instanceof Create)) {
      return this.entityType(((Create)command));
    } else {
      if ((command instanceof Retrieve)) {
        return this.entityType(((Retrieve)command));
      } else {
        if ((command instanceof br.com.quabelix.sdl.model.List)) {
          return this.entityType(((br.com.quabelix.sdl.model.List)command));
        } else {
          if ((command instanceof Delete)) {
            return null;
          } else {
            if ((command instanceof Update)) {
              return this.entityType(((Update)command));
            } else {
              Record _record_2 = null;
              OutputRecordReference _output_2 = command.getOutput();
              if (_output_2!=null) {
                _record_2=_output_2.record();
              }
              String _recordNameUnversioned_1 = null;
              if (_record_2!=null) {
                _recordNameUnversioned_1=_record_2.getRecordNameUnversioned();
              }
              return StringExtensions.toFirstUpper(_recordNameUnversioned_1);
            }
          }
        }
      }
    }
  }
  
  /**
   * Keeps insertion order and skips a value already in the list, so repeated calls never produce
   * duplicate import lines. The contains check scans the whole list on each call.
   */
  protected void addImport(final List<String> imports, final String imp) {
    boolean _contains = imports.contains(imp);
    if (_contains) {
      return;
    }
    imports.add(imp);
  }
  
  /**
   * Returns the entity that declares an entity command's parent slot. A command that is not an
   * entity command, has no parent slot, or whose slot is not contained in an entity yields null.
   */
  public Entity getParentType(final Command command) {
    {
      Slot _xifexpression = null;
      if ((command instanceof EntityCommand)) {
        SlotReference _parentSlot = ((EntityCommand)command).getParentSlot();
        Slot _slot = null;
        if (_parentSlot!=null) {
          _slot=_parentSlot.getSlot();
        }
        _xifexpression = _slot;
      }
      final Slot slot = _xifexpression;
      if ((slot == null)) {
        return null;
      }
      final EObject reference = slot.eContainer();
      if (((reference != null) && (reference instanceof Entity))) {
        return ((Entity) reference);
      }
      return null;
    }
  }
  
  /**
   * Emits one Javadoc body line starting with "* ", meant to sit inside an existing comment block,
   * warning when the endpoint is not public.
   */
  protected CharSequence generateVisibilityDocumentation(final Endpoint method) {
    final StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isPublic = method.isPublic();
      if (_isPublic) {
        _builder.append("* This is a public operation");
        _builder.newLine();
      } else {
        _builder.append("* Warning: this operation is PRIVATE and may have its behavior changed at any time without notice");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Removes underscores, splits on camel-case and character-type boundaries, upper-cases each part
   * and joins them with "_". For example "userAccount" gives "USER_ACCOUNT". Underscores are
   * removed before splitting, so "user_account" gives "USERACCOUNT".
   */
  protected CharSequence generateJavaConstantName(final String primitiveName) {
    final String noUnderscore = primitiveName.replace("_", "");
    final String[] parts = StringUtils.splitByCharacterTypeCamelCase(noUnderscore);
    final Function1<String, String> _function = (String it) -> {
      return it.toUpperCase();
    };
    final List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(parts)), _function);
    CharSequence _join = StringUtils.join(_map, "_");
    return _join;
  }
  
  public static String generateDeprecatedJavadoc(final MetadataRecordReference ref) {
    String _xblockexpression = null;
    {
      if ((ref == null)) {
        return "";
      }
      final StringMetadata meta = AbstractGenerator.getDeprecatedMetadata(ref);
      if ((meta == null)) {
        return "";
      }
      final String deprecateTime = meta.getValue();
      final String deprecateComment = meta.getDocumentation();
      String _xblockexpression_1 = null;
      {
        final StringConcatenation output = new StringConcatenation();
        output.append("@deprecated to be removed on ");
        output.append(deprecateTime);
        output.append(". ");
        output.append(deprecateComment);
        output.newLineIfNotEmpty();
        _xblockexpression_1 = (output.toString());
      }
      _xblockexpression = (_xblockexpression_1);
    }
    return _xblockexpression;
  }
  
  public static String generateDeprecatedFullJavadoc(final MetadataRecordReference ref) {
    String _xblockexpression = null;
    {
      final String javadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(ref);
      boolean _isEmpty = javadoc.isEmpty();
      if (_isEmpty) {
        return "";
      }
      String _xblockexpression_1 = null;
      {
        final StringConcatenation output = new StringConcatenation();
        output.append("/**");
        output.newLine();
        output.append(" ");
        output.append("* ");
        String _generateDeprecatedJavadoc = JavaAbstractGenerator.generateDeprecatedJavadoc(ref);
        output.append(_generateDeprecatedJavadoc, " ");
        output.newLineIfNotEmpty();
        output.append(" ");
        output.append("*/");
        output.newLine();
        _xblockexpression_1 = (output.toString());
      }
      _xblockexpression = (_xblockexpression_1);
    }
    return _xblockexpression;
  }
  
  public static String generateDeprecatedAnnotation(final MetadataRecordReference ref) {
    String _xblockexpression = null;
    {
      final StringMetadata meta = AbstractGenerator.getDeprecatedMetadata(ref);
      if ((meta == null)) {
        return "";
      }
      String _xblockexpression_1 = null;
      {
        final StringConcatenation output = new StringConcatenation();
        output.append("@java.lang.Deprecated");
        output.newLine();
        _xblockexpression_1 = (output.toString());
      }
      _xblockexpression = (_xblockexpression_1);
    }
    return _xblockexpression;
  }
  
  /**
   * The Slotted, Command and Signal overloads only locate the metadata reference, from the type or
   * from the element's own metadata, and delegate to the reference-based forms above.
   */
  public static String generateDeprecatedJavadoc(final Slotted type) {
    final MetadataRecordReference metadataRef = AbstractGenerator.getMetadataRecordReference(type);
    return JavaAbstractGenerator.generateDeprecatedJavadoc(metadataRef);
  }
  
  public static String generateDeprecatedFullJavadoc(final Slotted type) {
    final MetadataRecordReference metadataRef = AbstractGenerator.getMetadataRecordReference(type);
    return JavaAbstractGenerator.generateDeprecatedFullJavadoc(metadataRef);
  }
  
  public static String generateDeprecatedAnnotation(final Slotted type) {
    final MetadataRecordReference metadataRef = AbstractGenerator.getMetadataRecordReference(type);
    return JavaAbstractGenerator.generateDeprecatedAnnotation(metadataRef);
  }
  
  public static String generateDeprecatedJavadoc(final Command command) {
    final MetadataRecordReference metadataRef = command.getMetadata();
    return JavaAbstractGenerator.generateDeprecatedJavadoc(metadataRef);
  }
  
  public static String generateDeprecatedAnnotation(final Command command) {
    final MetadataRecordReference metadataRef = command.getMetadata();
    return JavaAbstractGenerator.generateDeprecatedAnnotation(metadataRef);
  }
  
  public static String generateDeprecatedJavadoc(final Signal signal) {
    final MetadataRecordReference metadataRef = signal.getMetadata();
    return JavaAbstractGenerator.generateDeprecatedJavadoc(metadataRef);
  }
  
  public static String generateDeprecatedAnnotation(final Signal signal) {
    final MetadataRecordReference metadataRef = signal.getMetadata();
    return JavaAbstractGenerator.generateDeprecatedAnnotation(metadataRef);
  }
  
  /**
   * Dispatches to the matching _sdlTypeRefenceToJavaType overload by runtime type.
   */
  protected String sdlTypeRefenceToJavaType(final EObject record) {
    // Record is tested first and the test order is fixed, so an object matching more than one
    // branch takes the first. Null or any other type fails every instanceof test and ends in
    // IllegalArgumentException.
    if ((record instanceof Record)) {
      return _sdlTypeRefenceToJavaType((Record)record);
    } else if ((record instanceof NestedRecordReference)) {
      return _sdlTypeRefenceToJavaType((NestedRecordReference)record);
    } else if ((record instanceof EntityReference)) {
      return _sdlTypeRefenceToJavaType((EntityReference)record);
    } else if ((record instanceof NamedUserTypeReference)) {
      return _sdlTypeRefenceToJavaType((NamedUserTypeReference)record);
    } else if ((record instanceof AnyTypeReference)) {
      return _sdlTypeRefenceToJavaType((AnyTypeReference)record);
    } else if ((record instanceof BasicTypeReference)) {
      return _sdlTypeRefenceToJavaType((BasicTypeReference)record);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(record).toString());
    }
  }
}
