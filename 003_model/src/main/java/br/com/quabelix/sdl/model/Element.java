package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Element</b></em>'.
 */
public interface Element extends Named, Documented, Versioned {
    /**
     * Returns the value of the '<em><b>Generate</b></em>' attribute.
     * 
     * @return the value of the '<em>Generate</em>' attribute.
     * @see #setGenerate(boolean)
     */
    boolean isGenerate();

    /**
     * Sets the value of the '
     * {@link br.com.quabelix.sdl.model.Element#isGenerate <em>Generate</em>}'
     * attribute.
     * 
     * @param value
     *            the new value of the '<em>Generate</em>' attribute.
     * @see #isGenerate()
     */
    void setGenerate(boolean value);

    /**
     * The overload below takes its start object explicitly and returns the caller's type T through
     * an unchecked cast.
     */
    EObject findContainer(EClass eType);

    <T> T findContainer(EObject source, EClass eType);

    /**
     * A separate query from isGenerate, which reads only the stored attribute.
     */
    boolean isGenerateElement();

}
