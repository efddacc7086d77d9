/*
 * Adds to an entity-bound command its parent and id slot references and a compatibility-mode flag.
 */
package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Entity Command</b></em>'.
 */
public interface EntityCommand extends Command, EntityEndpoint {
    SlotReference getParentSlot();
    void setParentSlot(SlotReference value);
    SlotReference getIdSlot();
    void setIdSlot(SlotReference value);
    boolean isCompatibilityMode();
    void setCompatibilityMode(boolean value);
    /**
     * No setter; CreateBulk redeclares it.
     */
    boolean isMultivalued();
}
