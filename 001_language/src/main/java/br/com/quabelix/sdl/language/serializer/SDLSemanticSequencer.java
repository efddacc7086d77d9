/*
 * Concrete SDL semantic sequencer that adds nothing, so every inherited per-type sequence method
 * applies as is.
 */
package br.com.quabelix.sdl.language.serializer;

public class SDLSemanticSequencer extends AbstractSDLSemanticSequencer {

}
