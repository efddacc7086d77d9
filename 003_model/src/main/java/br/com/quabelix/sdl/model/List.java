package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>List</b></em>'.
 */
public interface List extends EntityCommand {
}
