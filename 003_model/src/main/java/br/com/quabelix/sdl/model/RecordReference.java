package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Record Reference</b></em>'.
 */
public interface RecordReference extends UserTypeReference {
    /**
     * The referenced link is stored; record() is a separate query that subtypes redeclare.
     */
    Record getReferenced();
    void setReferenced(Record value);
    Record record();
}
