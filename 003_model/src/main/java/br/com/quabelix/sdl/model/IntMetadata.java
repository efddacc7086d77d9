package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Int Metadata</b></em>'.
 */
public interface IntMetadata extends Metadata {
    /**
     * Primitive int, so unlike MaxLength this can never report null.
     */
    int getValue();
    void setValue(int value);
}
