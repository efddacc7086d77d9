package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Nested Output Record</b></em>'.
 */
public interface NestedOutputRecord extends NestedRecord {
}
