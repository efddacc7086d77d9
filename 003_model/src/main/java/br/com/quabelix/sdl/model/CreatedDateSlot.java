package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Created Date Slot</b></em>'.
 */
public interface CreatedDateSlot extends Slot {
}
