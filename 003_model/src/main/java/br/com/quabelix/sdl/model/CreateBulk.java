package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Create Bulk</b></em>'.
 */
public interface CreateBulk extends EntityCommand {
    /**
     * Redeclared from EntityCommand so this type states its own multivalued answer.
     */
    @Override
    boolean isMultivalued();
}
