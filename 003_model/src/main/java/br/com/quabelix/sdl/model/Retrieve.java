package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Retrieve</b></em>'.
 */
public interface Retrieve extends EntityCommand {
}
