package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Output Record Reference</b></em>'.
 */
public interface OutputRecordReference extends RecordReference {
}
