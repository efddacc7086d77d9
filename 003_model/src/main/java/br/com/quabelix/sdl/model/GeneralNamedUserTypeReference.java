package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>General Named User Type Reference</b></em>'.
 */
public interface GeneralNamedUserTypeReference extends NamedUserTypeReference {
}
