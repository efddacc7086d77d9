/*
 * Service model variant of the stub implementation generator: it swaps in the service model
 * command generator and reduces the top-level imports to CompletableFuture alone.
 */
package br.com.quabelix.sdl.language.generator;

import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;

public class JavaStubServiceModelImplementationGenerator extends JavaStubAbstractImplementationGenerator {

    public JavaStubServiceModelImplementationGenerator(final Map<String, String> properties, final SDLResources resources) {
        super(properties, resources);
    }

    /**
     * Creates a new command generator on every call and passes it this generator's own properties
     * and resources, so both read the same configuration.
     */
    @Override
    protected JavaStubAbstractCommandImplementationGenerator getCommandImplementationGenerator() {
    	final Map<String, String> properties = this.getProperties();
    	final SDLResources resources = this.getResources();
        return new JavaStubServiceModelCommandImplementationGenerator(properties, resources);
    }

    @Override
    protected CharSequence generateImports() {

        final StringConcatenation builder = new StringConcatenation();

        builder.append("import java.util.concurrent.CompletableFuture;");
        builder.newLine();

        return builder;

    }

}
