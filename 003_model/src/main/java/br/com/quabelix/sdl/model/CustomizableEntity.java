package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Customizable Entity</b></em>'.
 */
public interface CustomizableEntity extends EObject {
    /**
     * Customizable and fixed are held as plain strings, not as flags.
     */
    String getCustomizable();
    void setCustomizable(String value);
    String getFixed();
    void setFixed(String value);
}
