package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>User Type Reference</b></em>'.
 */
public interface UserTypeReference extends TypeReference {
} // UserTypeReference
