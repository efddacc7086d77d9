package br.com.quabelix.sdl.language.serializer;

/**
 * Adds nothing to the inherited sequencer; all behavior comes from the base class.
 */
@SuppressWarnings("all")
public class SDLSyntacticSequencer extends AbstractSDLSyntacticSequencer {
	
}
