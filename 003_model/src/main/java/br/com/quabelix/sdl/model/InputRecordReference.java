package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Input Record Reference</b></em>'.
 */
public interface InputRecordReference extends RecordReference {
}
