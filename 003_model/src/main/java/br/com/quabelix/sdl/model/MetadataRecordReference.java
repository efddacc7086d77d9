package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Metadata Record Reference</b></em>'.
 */
public interface MetadataRecordReference extends RecordReference {
}
