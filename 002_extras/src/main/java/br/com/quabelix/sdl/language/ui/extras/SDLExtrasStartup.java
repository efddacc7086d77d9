/*
 * Registers the sdl.properties change listener on the workspace once the workbench starts.
 */
package br.com.quabelix.sdl.language.ui.extras;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.ui.IStartup;

public class SDLExtrasStartup implements IStartup {

    @Override
    public void earlyStartup() {
        ResourcesPlugin.getWorkspace().addResourceChangeListener(new SDLPropertiesChangeListener());
    }

}
