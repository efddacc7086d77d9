package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Nested Record Reference</b></em>'.
 */
public interface NestedRecordReference
        extends AnonymousUserTypeReference, RecordReference {
    /**
     * The child is held as a NestedRecord, while record() is declared with the wider Record type.
     */
    NestedRecord getChildRecord();
    void setChildRecord(NestedRecord value);
    @Override
    Record record();
    NestedRecordUsage usage();
}
