package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Enumeration Value</b></em>'.
 */
public interface EnumerationValue extends Element {
}
