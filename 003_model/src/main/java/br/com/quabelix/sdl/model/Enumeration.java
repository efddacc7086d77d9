package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Enumeration</b></em>'.
 */
public interface Enumeration extends NamedUserType {
    /**
     * No setter exists; the returned list is the only access to the values.
     */
    EList<EnumerationValue> getValues();
}
