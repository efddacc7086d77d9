package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Query</b></em>'.
 */
public interface EntityQuery extends Query, EntityEndpoint {
}
