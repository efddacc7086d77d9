/*
 * Unchecked exception for unexpected generator failures, optionally carrying the underlying cause,
 * so no throws clause is needed where it is raised.
 */
package br.com.quabelix.sdl.language.generator;

/**
 * Tells that the SDLGenerator failed on something unexpected
 */
@SuppressWarnings("all")
public class SDLGenerationException extends RuntimeException {
  public SDLGenerationException(final String message) {
    super(message);
  }

  public SDLGenerationException(final String message, final Throwable cause) {
    super(message, cause);
  }

  private static final long serialVersionUID = 1L;
}
