package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Event</b></em>'.
 */
public interface EntityEvent extends Event, EntityEndpoint {
}
