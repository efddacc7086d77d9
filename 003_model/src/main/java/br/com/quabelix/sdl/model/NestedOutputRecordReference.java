package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Output Record Reference</b></em>'.
 */
public interface NestedOutputRecordReference
        extends NestedRecordReference, OutputRecordReference {
    /**
     * Redeclared from NestedRecordReference; reports which usage this reference plays.
     */
    @Override
    NestedRecordUsage usage();
}
