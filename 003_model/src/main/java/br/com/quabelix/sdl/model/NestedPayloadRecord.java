package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Payload Record</b></em>'.
 */
public interface NestedPayloadRecord extends NestedRecord {
}
