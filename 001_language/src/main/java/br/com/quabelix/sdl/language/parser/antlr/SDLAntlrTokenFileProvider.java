/*
 * Supplies the generated ANTLR token file for the SDL grammar as a classpath stream, loaded
 * through this class's own class loader, or null if the resource is absent.
 */
package br.com.quabelix.sdl.language.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class SDLAntlrTokenFileProvider implements IAntlrTokenFileProvider {

  @Override
  public InputStream getAntlrTokenFile() {
    ClassLoader classLoader = getClass().getClassLoader();
    return classLoader.getResourceAsStream("br/com/quabelix/sdl/language/parser/antlr/internal/InternalSDL.tokens");
  }
}
