package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Max Length</b></em>'.
 */
public interface MaxLength extends EObject {
    /**
     * Boxed Integer, so callers must handle null before unboxing.
     */
    Integer getMaxLength();
    void setMaxLength(Integer value);
}
