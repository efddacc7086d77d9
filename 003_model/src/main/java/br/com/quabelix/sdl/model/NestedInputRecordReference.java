package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Input Record Reference</b></em>'.
 */
public interface NestedInputRecordReference
        extends NestedRecordReference, InputRecordReference {
    /**
     * Redeclared from NestedRecordReference; reports which usage this reference plays.
     */
    @Override
    NestedRecordUsage usage();
}
