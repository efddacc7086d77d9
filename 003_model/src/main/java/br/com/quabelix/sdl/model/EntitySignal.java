package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Signal</b></em>'.
 */
public interface EntitySignal extends Signal, EntityEndpoint {
}
