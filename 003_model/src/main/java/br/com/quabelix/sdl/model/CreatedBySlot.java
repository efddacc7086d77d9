package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Created By Slot</b></em>'.
 */
public interface CreatedBySlot extends Slot {
}
