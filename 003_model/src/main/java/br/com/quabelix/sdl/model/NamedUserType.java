package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Named User Type</b></em>'.
 */
public interface NamedUserType extends Type, ServiceElement {
}
