package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Error Output Record Reference</b></em>'.
 */
public interface ErrorOutputRecordReference extends NestedRecordReference,
        OutputRecordReference {
    /**
     * Reports which NestedRecordUsage this reference plays; redeclared from NestedRecordReference.
     */
    @Override
    NestedRecordUsage usage();
}
