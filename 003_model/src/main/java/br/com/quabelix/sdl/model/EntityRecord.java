package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Record</b></em>'.
 */
public interface EntityRecord extends PublicRecord {
    EntityReference getEntity();
    void setEntity(EntityReference value);
    /**
     * A query with no setter, separate from the stored entity link.
     */
    Service service();
}
