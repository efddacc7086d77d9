package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Void Metadata</b></em>'.
 */
public interface VoidMetadata extends Metadata {
} // VoidMetadata
