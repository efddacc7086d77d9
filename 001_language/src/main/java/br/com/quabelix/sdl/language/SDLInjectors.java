/*
 * Static registry through which code outside Guice reaches the SDL injector; getInjector returns
 * null until setProvider has been called.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Injector;

public class SDLInjectors {

	public static final String BR_COM_SENIOR_SDL_LANGUAGE_SDL = "br.com.quabelix.sdl.language.SDL";
	
	private static SDLLanguageInjectorProvider provider = null;
	
	public static void setProvider(SDLLanguageInjectorProvider p) {
		provider = p;
	}
	
	public static Injector getInjector(String language) {
		if (provider == null)
			return null;
		return provider.getInjector(language);
	}

}
