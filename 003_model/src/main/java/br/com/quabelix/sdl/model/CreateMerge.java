package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Create Merge</b></em>'.
 */
public interface CreateMerge extends EntityCommand {
}
