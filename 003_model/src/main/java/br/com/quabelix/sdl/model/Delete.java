package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Delete</b></em>'.
 */
public interface Delete extends EntityCommand {
}
