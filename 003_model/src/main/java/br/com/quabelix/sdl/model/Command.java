/*
 * Declares a command endpoint's metadata, input, output and error record references as getter and
 * setter pairs.
 */
package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Command</b></em>'.
 */
public interface Command extends Endpoint {
    MetadataRecordReference getMetadata();
    void setMetadata(MetadataRecordReference value);
    InputRecordReference getInput();
    void setInput(InputRecordReference value);
    OutputRecordReference getOutput();
    void setOutput(OutputRecordReference value);
    /**
     * Error accepts only the nested error-output reference type.
     */
    ErrorOutputRecordReference getError();
    void setError(ErrorOutputRecordReference value);
}
