package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Reference</b></em>'.
 */
public interface EntityReference extends UserTypeReference {
    /**
     * Direct link to the Entity that this type reference wraps.
     */
    Entity getEntity();
    void setEntity(Entity value);
}
