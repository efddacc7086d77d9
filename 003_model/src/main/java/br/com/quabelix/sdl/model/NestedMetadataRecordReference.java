package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Metadata Record Reference</b></em>'.
 */
public interface NestedMetadataRecordReference
        extends NestedRecordReference, MetadataRecordReference {
    /**
     * Holds an EMetadataSection, which is narrower than the record reference Command.getMetadata
     * holds.
     */
    EMetadataSection getMetadata();
    void setMetadata(EMetadataSection value);
    @Override
    NestedRecordUsage usage();
}
