package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Boolean Metadata</b></em>'.
 */
public interface BooleanMetadata extends Metadata {
    /**
     * Primitive return, so this can never report null.
     */
    boolean isValue();
    void setValue(boolean value);
}
