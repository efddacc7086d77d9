package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Endpoint</b></em>'.
 */
public interface EntityEndpoint extends Endpoint {
    /**
     * The entity is reached through an EntityReference, not held directly.
     */
    EntityReference getEntity();
    void setEntity(EntityReference value);
}
