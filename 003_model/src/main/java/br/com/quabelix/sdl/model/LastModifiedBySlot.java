package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Last Modified By Slot</b></em>'.
 */
public interface LastModifiedBySlot extends Slot {
}
