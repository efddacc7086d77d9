package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Payload Record Reference</b></em>'.
 */
public interface PayloadRecordReference extends RecordReference {
}
