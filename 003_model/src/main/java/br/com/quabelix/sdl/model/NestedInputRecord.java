package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Nested Input Record</b></em>'.
 */
public interface NestedInputRecord extends NestedRecord {
}
