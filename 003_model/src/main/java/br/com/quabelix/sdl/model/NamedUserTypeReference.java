package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Named User Type Reference</b></em>'.
 */
public interface NamedUserTypeReference extends UserTypeReference {
    /**
     * The referred type is also a ServiceElement, so it belongs to a service.
     */
    NamedUserType getReferredType();
    void setReferredType(NamedUserType value);
}
