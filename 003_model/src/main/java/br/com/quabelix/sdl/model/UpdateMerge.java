package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Update Merge</b></em>'.
 */
public interface UpdateMerge extends EntityCommand {
} // UpdateMerge
