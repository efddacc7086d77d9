package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Create</b></em>'.
 */
public interface Create extends EntityCommand {
}
