package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Public Record Reference</b></em>'.
 */
public interface PublicRecordReference extends NamedUserTypeReference,
        MetadataRecordReference, InputRecordReference, OutputRecordReference,
        PayloadRecordReference {
    /**
     * One reference type serves as a metadata, input, output and payload reference alike.
     */
    @Override
    Record record();
}
