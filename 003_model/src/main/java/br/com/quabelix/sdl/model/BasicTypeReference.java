package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Basic Type Reference</b></em>'.
 */
public interface BasicTypeReference extends TypeReference, MaxLength {
    /**
     * Held as plain text, not as a BasicType; BasicType.get(String) maps it back.
     */
    String getBasicType();
    void setBasicType(String value);
}
