package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Last Modified Date Slot</b></em>'.
 */
public interface LastModifiedDateSlot extends Slot {
}
