/*
 * Entry point invoked once per model resource. It points the output folders at the sdl.properties
 * location when writing through JavaIoFileSystemAccess, then generates only for resources at the
 * project root. It writes a default sdl.properties when none exists, loads the properties, builds
 * SDLResources, and hands both to every full generator option. The properties field is shared
 * state: doGenerate fills it before runGenerator reads it.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.OutputUtils;
import br.com.quabelix.sdl.language.utils.SDLUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.generator.OutputConfiguration;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class SDLGenerator implements IGenerator {
  /**
   * Set on each doGenerate call. It is null until the first call passes validateLocation.
   */
  private Map<String, String> properties;

  private Map<String, String> loadProperties(final URI resourceURI) {
    return SDLUtils.resolveProperties(resourceURI);
  }

  /**
   * Returns early when the file already exists. Otherwise the app name is taken from the name of
   * the folder that would hold the file: for example, a file under "billing" gives
   * generator.app.name=billing. The csharp, java and delphi targets are all set to "false".
   */
  private void ensurePropertiesExist(final Resource resource, final IFileSystemAccess fsa) {
    final URI pluginResourceURI = resource.getURI();
    final File temp = SDLUtils.locateSDLPropertiesFile(pluginResourceURI);
    boolean _exists = temp.exists();
    if (_exists) {
      return;
    }
    File _parentFile = temp.getParentFile();
    String _name = _parentFile.getName();
    final String suggestedAppName = _name;
    final HashMap<String, String> values = new HashMap<String, String>();
    values.put("generator.app.name", suggestedAppName);
    values.put("generator.csharp", "false");
    values.put("generator.java", "false");
    values.put("generator.delphi", "false");
    CharSequence _generateSDLProperties = SDLUtils.generateSDLProperties(values);
    fsa.generateFile("sdl.properties", OutputUtils.SAFE_ROOT_OUTPUT, _generateSDLProperties);
  }

  @Override
  public void doGenerate(final Resource resource, final IFileSystemAccess fsa) {
    // Only JavaIoFileSystemAccess receives output configurations derived from the properties file.
    // Other kinds of file system access keep their existing settings.
    if ((fsa instanceof JavaIoFileSystemAccess)) {
      final URI pluginResourceURI = resource.getURI();
      final File propertiesFile = SDLUtils.locateSDLPropertiesFile(pluginResourceURI);
      final java.net.URI propertiesLocation = propertiesFile.toURI();
      final Map<String, OutputConfiguration> configurations = OutputUtils.getOutputConfigurations(propertiesLocation, true);
      ((JavaIoFileSystemAccess)fsa).setOutputConfigurations(configurations);
    }
    final URI resourceURI = resource.getURI();
    boolean _validateLocation = this.validateLocation(resourceURI);
    boolean _not = (!_validateLocation);
    // Returns before any sdl.properties file is created, so resources outside the project root
    // leave no files behind.
    if (_not) {
      return;
    }
    this.ensurePropertiesExist(resource, fsa);
    final URI _uRI = resource.getURI();
    final Map<String, String> _loadProperties = this.loadProperties(_uRI);
    this.properties = _loadProperties;
    final SDLResources resources = SDLResources.loadFrom(this.properties, resource);
    // Every full generator option gets the same resources and file system access.
    final List<GeneratorOption> _fullGenerators = GeneratorOption.getFullGenerators();
    final Consumer<GeneratorOption> _function = (GeneratorOption it) -> {
      this.runGenerator(it, resources, fsa);
    };
    _fullGenerators.forEach(_function);
  }

  /**
   * Validates the location of this call
   * @param resourceURI The URI of the generation
   * @return If the location is valid to generate it
   */
  public boolean validateLocation(final URI resourceURI) {
    // Checked exceptions, such as the IOException that getCanonicalFile can throw, are rethrown
    // unchecked by sneakyThrow.
    try {
      boolean _xifexpression = false;
      boolean _isPlatformResource = resourceURI.isPlatformResource();
      boolean _not = (!_isPlatformResource);
      if (_not) {
        boolean _xblockexpression = false;
        {
          // new File("") resolves to the working directory once canonicalized. Comparing canonical
          // forms stops relative paths or symlinks from causing a false mismatch.
          final File projectRootLocation = new File("");
          final File parentFolderLocation = SDLUtils.getParentFolder(resourceURI);
          final File _canonicalFile = projectRootLocation.getCanonicalFile();
          final File _canonicalFile_1 = parentFolderLocation.getCanonicalFile();
          _xblockexpression = _canonicalFile.equals(_canonicalFile_1);
        }
        _xifexpression = _xblockexpression;
      } else {
        boolean _xblockexpression_1 = false;
        {
          // For platform URIs, the parent folder is compared with the project root located by
          // SDLUtils, without canonicalization.
          final File projectRootLocation_1 = SDLUtils.findProjectRoot(resourceURI);
          final File parentFolderLocation_1 = SDLUtils.getParentFolder(resourceURI);
          _xblockexpression_1 = parentFolderLocation_1.equals(projectRootLocation_1);
        }
        _xifexpression = _xblockexpression_1;
      }
      final boolean result = _xifexpression;
      return result;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }

  /**
   * Passes the loaded properties and a callback to doWithGeneratorOption. The callback runs the
   * option's generator with the same resources, file access and properties.
   */
  private void runGenerator(final GeneratorOption it, final SDLResources resources, final IFileSystemAccess fsa) {
    final Consumer<GeneratorOption> _function = (GeneratorOption option) -> {
      option.generator.generate(resources, fsa, this.properties);
    };
    it.doWithGeneratorOption(this.properties, _function);
  }
}
