package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Anonymous User Type Reference</b></em>'.
 */
public interface AnonymousUserTypeReference extends UserTypeReference {
}
