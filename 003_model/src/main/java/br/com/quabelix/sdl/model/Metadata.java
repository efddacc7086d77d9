package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Metadata</b></em>'.
 */
public interface Metadata extends Element {
}
