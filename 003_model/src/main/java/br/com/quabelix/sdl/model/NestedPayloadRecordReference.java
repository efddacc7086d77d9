package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Payload Record Reference</b></em>'.
 */
public interface NestedPayloadRecordReference
        extends NestedRecordReference, PayloadRecordReference {
    /**
     * Redeclared from NestedRecordReference; reports which usage this reference plays.
     */
    @Override
    NestedRecordUsage usage();
}
