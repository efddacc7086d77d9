package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Query</b></em>'.
 */
public interface Query extends Command {
}
