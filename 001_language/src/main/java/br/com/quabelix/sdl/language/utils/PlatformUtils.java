/*
 * Looks up the configuration elements contributed to the SDL service extension point in the
 * Eclipse extension registry, returning null instead of an array when no registry is available, so
 * callers must check for null.
 */
package br.com.quabelix.sdl.language.utils;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class PlatformUtils {
	
	public static final String SDL_SERVICE_EXTENSION = "br.com.quabelix.sdl.language.sdlServiceExtension";
	public static final String CLASS_ATTRIBUTE				= "class";
	
	public static IConfigurationElement[] getSDLExtensionPoints() {
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		
		if (reg == null) {
			return null;
		}
		
		return reg.getConfigurationElementsFor(SDL_SERVICE_EXTENSION);
	}
	
}
