package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Action</b></em>'.
 */
public interface Action extends Command {
    /**
     * Marks whether repeating this action has the same effect as running it once.
     */
    boolean isIdempotent();
    void setIdempotent(boolean value);
}
