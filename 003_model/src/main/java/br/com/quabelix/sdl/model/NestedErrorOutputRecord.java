package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Error Output Record</b></em>'.
 */
public interface NestedErrorOutputRecord extends NestedRecord {
}
