/*
 * Supplies the import block for command implementation stubs in the service model variant. It
 * writes CompletableFuture, a blank line, then the messaging ServiceContext, ServiceException and
 * ServiceRunner types, each on its own line. All other output comes from the inherited command
 * implementation generator, whose import hook this overrides.
 */
package br.com.quabelix.sdl.language.generator;

import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;

public class JavaStubServiceModelCommandImplementationGenerator extends JavaStubAbstractCommandImplementationGenerator {

    public JavaStubServiceModelCommandImplementationGenerator(final Map<String, String> properties, final SDLResources resources) {
        super(properties, resources);
    }

    @Override
    protected CharSequence generateImports() {

        final StringConcatenation builder = new StringConcatenation();

        builder.append("import java.util.concurrent.CompletableFuture;");
        builder.newLine();
        builder.newLine();
        builder.append("import br.com.quabelix.messaging.model.ServiceContext;");
        builder.newLine();
        builder.append("import br.com.quabelix.messaging.model.ServiceException;");
        builder.newLine();
        builder.append("import br.com.quabelix.messaging.model.ServiceRunner;");
        builder.newLine();

        return builder;

    }

}
