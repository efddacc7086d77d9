package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Update</b></em>'.
 */
public interface Update extends EntityCommand {
} // Update
