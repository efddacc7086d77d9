package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Action</b></em>'.
 */
public interface EntityAction extends Action, EntityEndpoint {
}
