/*
 * Builds the table of Xtext output configurations, keyed by name, that generation writes through.
 * Paths and the generator.output setting come from the properties file read by
 * SDLUtils.resolveProperties. One adjust function is shared by the default output, the fixed root
 * output and every configuration that each full GeneratorOption contributes. That function either
 * resolves relative paths against the file's folder or passes them through.
 */
package br.com.quabelix.sdl.language.utils;

import br.com.quabelix.sdl.language.generator.GeneratorOption;

import com.google.common.collect.Iterables;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.io.FileUtils;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.OutputConfiguration;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public class OutputUtils {

    /**
     * Name under which the root-level output is registered; files written there never replace
     * existing ones and are never cleaned.
     */
    public static String SAFE_ROOT_OUTPUT = "SAFE_ROOT_OUTPUT";

    /**
     * propertiesFileURI must point to a file, whose parent folder is the base for relative paths.
     * Checked exceptions on the way, such as a malformed URL, are rethrown unchecked through
     * sneakyThrow.
     */
    public static Map<String, OutputConfiguration> getOutputConfigurations(URI propertiesFileURI, boolean useAbsolutePaths) {

        try {
            URL url = propertiesFileURI.toURL();
            File propertiesPath = FileUtils.toFile(url);
            File projectPath = propertiesPath.getParentFile();

            Map<String, String> properties = SDLUtils.resolveProperties(propertiesPath);
            Functions.Function1<String, String> adjust;

            if (useAbsolutePaths) {
                // With project folder /work/proj, "output" becomes /work/proj/output, while
                // /tmp/out is kept as given.
                adjust = (String path) -> {
                    File asFile = new File(path);
                    String resolved = null;

                    if (asFile.isAbsolute()) {
                        resolved = asFile.toString();
                    } else {
                        File resolvedFile = new File(projectPath, path);
                        resolved = resolvedFile.toString();
                    }

                    return resolved;
                };
            } else {
                adjust = (String value) -> value;
            }

            OutputConfiguration defaultOutput = new OutputConfiguration(IFileSystemAccess.DEFAULT_OUTPUT);
            // Falls back to the folder "output" when generator.output is not set.
            String outputDirectory = properties.getOrDefault("generator.output", "output"); 
            String adjustedOutput = adjust.apply(outputDirectory);
            defaultOutput.setOutputDirectory(adjustedOutput);
            defaultOutput.setDescription("Default output");
            defaultOutput.setSetDerivedProperty(true);

            OutputConfiguration safeRootOutput = new OutputConfiguration(SAFE_ROOT_OUTPUT);
            // The project folder itself (or "." unchanged), where files are only added, never
            // overwritten or cleared.
            String adjustedRoot = adjust.apply(".");
            safeRootOutput.setOutputDirectory(adjustedRoot);
            safeRootOutput.setOverrideExistingResources(false);
            safeRootOutput.setCanClearOutputDirectory(false);
            safeRootOutput.setCleanUpDerivedResources(false);
            safeRootOutput.setSetDerivedProperty(false);
            safeRootOutput.setDescription("Safe root output");

            List<GeneratorOption> fullGenerators = GeneratorOption.getFullGenerators();
            Functions.Function1<GeneratorOption, List<OutputConfiguration>> perGenerator = (GeneratorOption option) -> {
                // The Xbase function is wrapped in java.util.function.Function for
                // GeneratorOption.getOutputConfigurations, which also receives the default output
                // and the loaded properties.
                return option.getOutputConfigurations(defaultOutput, properties, new Function<String, String>() {
                    @Override
                    public String apply(String input) {
                        return adjust.apply(input);
                    }
                });
            };
            List<List<OutputConfiguration>> perGeneratorLists = ListExtensions.<GeneratorOption, List<OutputConfiguration>>map(fullGenerators, perGenerator);
            Iterable<OutputConfiguration> perGeneratorOutputs = Iterables.<OutputConfiguration>concat(perGeneratorLists);

            Iterable<OutputConfiguration> allOutputs = Iterables.<OutputConfiguration>concat(Collections.unmodifiableSet(CollectionLiterals.<OutputConfiguration>newHashSet(defaultOutput, safeRootOutput)), perGeneratorOutputs);
            Functions.Function1<OutputConfiguration, String> nameOf = (OutputConfiguration output) -> {
                return output.getName();
            };
            // The two fixed outputs come first, then the per-generator lists flattened in
            // generator order, each configuration keyed by getName().
            Map<String, OutputConfiguration> configurations = IterableExtensions.<String, OutputConfiguration>toMap(allOutputs, nameOf);
            return configurations;

        } catch (Throwable throwable) {
            throw Exceptions.sneakyThrow(throwable);
        }
    }
}
