/*
 * Declares an entity: a public, customizable record with an auditable flag and entity-record
 * payloads for id, page request and paged results.
 */
package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity</b></em>'.
 */
public interface Entity
        extends PublicRecord, CustomizableEntity, VisibilizableSwagger {
    boolean isAuditable();
    void setAuditable(boolean value);
    EntityRecord getIdPayload();
    void setIdPayload(EntityRecord value);
    EntityRecord getPageRequestPayload();
    void setPageRequestPayload(EntityRecord value);
    EntityRecord getPagedResultsPayload();
    void setPagedResultsPayload(EntityRecord value);
    Slot entityId();
    /**
     * Boolean query with no setter, apart from the inherited string getCustomizable.
     */
    boolean isCustomizable();
}
