package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Any Type Reference</b></em>'.
 */
public interface AnyTypeReference extends TypeReference {
}
