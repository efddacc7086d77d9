/*
 * Supplies the Guice injector for a given language name.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Injector;

public interface SDLLanguageInjectorProvider {
	
	Injector getInjector(String language);

}
