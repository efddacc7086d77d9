/*
 * Writes one Java DTO class per payload record, in version 0 unless a version is given. Entity
 * records get no file of their own. generateFile computes the path from the versioned service
 * package path and the record's Java type name and takes its content from generate. generate emits
 * the versioned package declaration and imports, then the record's own slots and constructors. It
 * adds a normalize method that delegates to the service normalizer class, validate overloads that
 * delegate to the service validator when validators are enabled, and finally hashCode, equals and
 * toString. The normalize delegation relies on the normalizer generator emitting a matching static
 * method for the same record.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Generates the Java classes for payloads.
 */
@SuppressWarnings("all")
public class JavaPayloadDTOGenerator extends JavaBaseGenerator {
  public JavaPayloadDTOGenerator(final Map<String, String> properties) {
    // Only the properties are set; the implicit super call passes no resources.
    this.setProperties(properties);
  }
  
  @Override
  public boolean isGenerate() {
    // Always true whatever isEDLEnabled reports, so DTOs are generated in both modes, unlike the
    // normalizer class, which is off under EDL.
    boolean _xblockexpression = false;
    {
      this.isEDLEnabled();
      _xblockexpression = true;
    }
    return _xblockexpression;
  }
  
  /**
   * Generates Payload Java class in version 0 (zero).
   */
  public void generateFile(final Record record, final IFileSystemAccess fsa) {
    this.generateFile(record, fsa, 0);
  }
  
  /**
   * Generates Payload Java class in specific version.
   */
  public void generateFile(final Record r, final IFileSystemAccess fsa, final int version) {
    if ((r instanceof EntityRecord)) {
      // Entity records produce no standalone file here.
      return;
    }
    String _clientJavaSourcePath = this.getClientJavaSourcePath("/");
    final Service service = this.getService(r);
    // The type name is appended with no separator, so the file lands in the package directory only
    // if the versioned package path already ends with one.
    final String clientPackagePath = this.getServicePackagePath(_clientJavaSourcePath, service, version);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(clientPackagePath);
    String _slottedTypeToJavaType = this.slottedTypeToJavaType(r);
    _builder.append(_slottedTypeToJavaType);
    _builder.append(".java");
    String _plus = (_builder.toString());
    final CharSequence content = this.generate(r, version);
    this.generateFile(fsa, _plus, content);
  }
  
  /**
   * Generates Payload Java class in version 0 (zero).
   */
  public CharSequence generate(final Record record) {
    return this.generate(record, 0);
  }
  
  /**
   * Generates Payload Java class.
   */
  public CharSequence generate(final Record record, final int version) {
    CharSequence _xblockexpression = null;
    {
      final Service service = this.getService(record);
      final String javaClassName = this.slottedTypeToJavaType(record);
      // superClass stays null without a super type; it controls the "extends" clause and tells the
      // hashCode and equals helpers whether a superclass exists.
      final PublicRecord superType = record.getSuperType();
      String _xifexpression = null;
      if ((superType != null)) {
        _xifexpression = this.slottedTypeToJavaType(superType);
      }
      final String superClass = _xifexpression;
      // Entities always get an instance normalize method; other records get one only when
      // hasHeaderNormalizations says so, which is false here.
      boolean _xifexpression_1 = false;
      if ((record instanceof Entity)) {
        _xifexpression_1 = true;
      } else {
        boolean _hasHeaderNormalizations = this.hasHeaderNormalizations(record);
        _xifexpression_1 = _hasHeaderNormalizations;
      }
      final boolean generateNormalizer = _xifexpression_1;
      CharSequence _xifexpression_2 = null;
      // Public records get their regular documentation, others the full deprecated Javadoc, which
      // goes with the deprecated annotation emitted further down.
      if ((record instanceof PublicRecord)) {
        _xifexpression_2 = this.generateDocumentation(record);
      } else {
        _xifexpression_2 = JavaAbstractGenerator.generateDeprecatedFullJavadoc(record);
      }
      final CharSequence documentation = _xifexpression_2;
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("package ");
      // The class is declared in the versioned package, while the validator and wildcard imports
      // below use the one-argument package form, so versioned DTOs can reach classes generated
      // without a version.
      String _servicePackage = this.getServicePackage(service, version);
      _builder.append(_servicePackage);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("import java.util.ArrayList;");
      _builder.newLine();
      _builder.append("import java.util.List;");
      _builder.newLine();
      _builder.append("import java.util.Map;");
      _builder.newLine();
      EList<Slot> _ownSlots = record.getOwnSlots();
      final Function1<Slot, Boolean> _function = (Slot it) -> {
        return Boolean.valueOf(it.isSecret());
      };
      // Only own slots are checked, so the Gson adapter and crypto adapter imports appear only
      // when this record itself declares a secret slot.
      boolean _exists = IterableExtensions.<Slot>exists(_ownSlots, _function);
      if (_exists) {
        _builder.append("import com.google.gson.annotations.JsonAdapter;");
        _builder.newLine();
        _builder.append("import br.com.quabelix.messagecryptoapi.adapter.MessageCryptoAdapter;");
        _builder.newLine();
      }
      _builder.newLine();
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
      _builder.append(".*;");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append(documentation);
      _builder.newLineIfNotEmpty();
      String _generateDeprecatedAnnotation = JavaAbstractGenerator.generateDeprecatedAnnotation(record);
      _builder.append(_generateDeprecatedAnnotation);
      _builder.newLineIfNotEmpty();
      _builder.append("public class ");
      _builder.append(javaClassName);
      _builder.append(" ");
      {
        if ((superClass != null)) {
          _builder.append("extends ");
          _builder.append(superClass);
          _builder.append(" ");
        }
      }
      _builder.append("{");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      // Only own slots become fields, each rendered by generateSlot; inherited slots stay on the
      // superclass, and the fields are separated by newlines and indented four spaces.
      EList<Slot> _ownSlots_1 = record.getOwnSlots();
      final Function1<Slot, CharSequence> _function_1 = (Slot it) -> {
        return this.generateSlot(it);
      };
      List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_ownSlots_1, _function_1);
      String _join = IterableExtensions.join(_map, "\n");
      _builder.append(_join, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      _builder.append("    ");
      CharSequence _generateConstructors = this.generateConstructors(record, javaClassName);
      _builder.append(_generateConstructors, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.newLine();
      {
        // The emitted instance normalize passes itself to the static normalize in the service's
        // normalizer class, so that class must have a method for this type or the generated code
        // will not compile.
        if (generateNormalizer) {
          _builder.append("    ");
          _builder.append("public void normalize(Map<String, Object> headers) {");
          _builder.newLine();
          _builder.append("    ");
          _builder.append("\t");
          String _normalizerClassName = this.normalizerClassName(service);
          _builder.append(_normalizerClassName, "    \t");
          _builder.append(".normalize(this, headers);");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          _builder.append("}");
          _builder.newLine();
          _builder.append("    ");
          _builder.newLine();
        }
      }
      boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
      // The emitted overloads chain: validate() calls validate(true), which calls validate(null,
      // required), which creates a new ArrayList. The last, package-private overload hands this,
      // the headers, the flag and that list to the service validator.
      if (_isEnabled) {
        _builder.append("    ");
        _builder.append("public void validate() {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("validate(true);");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("public void validate(boolean required) {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("validate(null, required);");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("public void validate(Map<String, Object> headers, boolean required) {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("\t");
        _builder.append("validate(headers, required, new ArrayList<>());");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("void validate(Map<String, Object> headers, boolean required, List<Object> validated) {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("\t");
        String _validatorClassName_1 = this.getValidatorClassName(service);
        _builder.append(_validatorClassName_1, "    \t");
        _builder.append(".validate(this, headers, required, validated);");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
      }
      _builder.append("    ");
      // Passes whether a superclass exists, so the hashCode helper can account for the
      // inheritance.
      CharSequence _generateHashCode = this.generateHashCode(record, (superClass != null));
      _builder.append(_generateHashCode, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      EList<Slot> _ownSlots_2 = record.getOwnSlots();
      final Function1<Slot, String> _function_2 = (Slot it) -> {
        return it.getName();
      };
      List<String> _map_1 = ListExtensions.<Slot, String>map(_ownSlots_2, _function_2);
      // equals receives only the own slot names, plus the same superclass flag as hashCode.
      CharSequence _generateEquals = this.generateEquals(record, _map_1, javaClassName, (superClass != null));
      _builder.append(_generateEquals, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      CharSequence _generateToString = this.generateToString(record);
      _builder.append(_generateToString, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  public boolean hasHeaderNormalizations(final Record record) {
    // Always false, so among records that reach generateFile only Entities get an instance
    // normalize method.
    return false;
  }
}
