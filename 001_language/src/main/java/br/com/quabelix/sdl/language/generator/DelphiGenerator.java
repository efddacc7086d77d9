package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Service;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DelphiGenerator extends AbstractGenerator {
  public DelphiGenerator(final String parameters) {
    super(parameters);
  }
  
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    boolean _generateOnlyClient = this.generateOnlyClient();
    boolean _not = (!_generateOnlyClient);
    // Metadata and .rc files are written only for a full build; in client-only mode just the
    // service units below are produced.
    if (_not) {
      this.generateMetadata(fsa, true);
      Collection<Service> _services = this.getServices();
      final Consumer<Service> _function = (Service it) -> {
        this.generateRcFile(it, fsa);
      };
      _services.forEach(_function);
    }
    // Service units are written in every mode, one per service.
    Collection<Service> _services_1 = this.getServices();
    final Consumer<Service> _function_1 = (Service it) -> {
      this.generateServiceUnit(it, fsa);
    };
    _services_1.forEach(_function_1);
  }
  
  /*
   * Only the Delphi client is generated when the client option is on
   * and the full Delphi generator is off.
   */
  private boolean generateOnlyClient() {
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      // Client-only needs the client option on and the full Delphi option off; any other
      // combination gives a full build.
      boolean _isEnabled = this.isEnabled("generator.delphi.client", "true");
      if (_isEnabled) {
        boolean _xifexpression_1 = false;
        boolean _isEnabled_1 = this.isEnabled("generator.delphi", "false");
        boolean _not = (!_isEnabled_1);
        if (_not) {
          _xifexpression_1 = true;
        }
        else {
          _xifexpression_1 = false;
        }
        _xifexpression = _xifexpression_1;
      }
      else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public void generateRcFile(final Service service, final IFileSystemAccess fsa) {
    // Unlike the unit names, this keeps the domain and service name as given, e.g. "hcm" and
    // "payroll" give "hcm_payroll.rc".
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    _builder.append(_domain);
    _builder.append("_");
    String _name = service.getName();
    _builder.append(_name);
    _builder.append(".rc");
    CharSequence _generateRcContent = this.generateRcContent(service);
    this.generateFile(fsa, _builder.toString(), _generateRcContent);
  }
  
  public CharSequence generateRcContent(final Service service) {
    CharSequence _xblockexpression = null;
    {
      final List<GeneratorOption> generators = GeneratorOption.getMetadataGenerators();
      StringConcatenation _builder = new StringConcatenation();
      final Functions.Function1<GeneratorOption, CharSequence> _function = (GeneratorOption it) -> {
        return this._lambda$2(service, it);
      };
      List<CharSequence> _map = ListExtensions.<GeneratorOption, CharSequence>map(generators, _function);
      // The entries are joined with no separator, so each must end with its own line break. An
      // empty generator list gives empty content.
      String _join = IterableExtensions.join(_map);
      _builder.append(_join);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  public CharSequence generateRcContent(final Service service, final String extension) {
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    _builder.append(_domain);
    _builder.append("_");
    String _name = service.getName();
    _builder.append(_name);
    _builder.append("_");
    // The resource name cannot keep dots, so "sdl.json" becomes "sdl_json". The file path keeps
    // the extension unchanged.
    String _replaceAll = extension.replaceAll("\\.", "_");
    _builder.append(_replaceAll);
    _builder.append("\tServiceDefinition\t");
    Map<String, String> _properties = this.getProperties();
    String _get = _properties.get("generator.output");
    _builder.append(_get);
    _builder.append("\\");
    String _domain_1 = service.domain();
    _builder.append(_domain_1);
    _builder.append("_");
    String _name_1 = service.getName();
    _builder.append(_name_1);
    _builder.append(".");
    _builder.append(extension);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public void generateServiceUnit(final Service service, final IFileSystemAccess fsa) {
    StringConcatenation _builder = new StringConcatenation();
    String _domain = service.domain();
    // Only the first letter is uppercased, so "hcm" and "payroll" give "Hcm_Payroll.pas".
    String _firstUpper = StringExtensions.toFirstUpper(_domain);
    _builder.append(_firstUpper);
    _builder.append("_");
    String _name = service.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper_1);
    _builder.append(".pas");
    CharSequence _generateUnitContent = this.generateUnitContent(service);
    this.generateFile(fsa, _builder.toString(), _generateUnitContent);
    boolean _xifexpression = false;
    // The helpers unit needs the helpers option on and is never written in client-only mode.
    boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_HELPERS);
    if (_isEnabled) {
      boolean _xifexpression_1 = false;
      boolean _generateOnlyClient = this.generateOnlyClient();
      boolean _not = (!_generateOnlyClient);
      if (_not) {
        _xifexpression_1 = true;
      }
      else {
        _xifexpression_1 = false;
      }
      _xifexpression = _xifexpression_1;
    }
    else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      StringConcatenation _builder_1 = new StringConcatenation();
      String _domain_1 = service.domain();
      String _firstUpper_2 = StringExtensions.toFirstUpper(_domain_1);
      _builder_1.append(_firstUpper_2);
      _builder_1.append("_");
      String _name_1 = service.getName();
      String _firstUpper_3 = StringExtensions.toFirstUpper(_name_1);
      _builder_1.append(_firstUpper_3);
      _builder_1.append("Helpers.pas");
      CharSequence _generateHelpersUnitContent = this.generateHelpersUnitContent(service);
      this.generateFile(fsa, _builder_1.toString(), _generateHelpersUnitContent);
    }
  }
  
}
