package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '
 * <em><b>Nested Metadata Record</b></em>'.
 */
public interface NestedMetadataRecord extends EMetadataSection {
}
