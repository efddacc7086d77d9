/*
 * Declares a slot: a named element with a type reference and flags for optionality, multiplicity,
 * updatability, internationalization, read-only and secret values, plus default, min and max
 * values kept as strings.
 */
package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Slot</b></em>'.
 */
public interface Slot extends Element {
    TypeReference getSlotType();
    void setSlotType(TypeReference value);
    boolean isOptionalflag();
    void setOptionalflag(boolean value);
    boolean isMultivalued();
    void setMultivalued(boolean value);
    boolean isUpdatable();
    void setUpdatable(boolean value);
    String getDefaultValue();
    void setDefaultValue(String value);
    EList<String> getAnnotations();
    String getMinValue();
    void setMinValue(String value);
    String getMaxValue();
    void setMaxValue(String value);
    boolean isInternationalizable();
    void setInternationalizable(boolean value);
    boolean isReadOnly();
    void setReadOnly(boolean value);
    boolean isSecret();
    void setSecret(boolean value);
    /**
     * required and isOptional are queries with no setters, beside the settable optionalflag.
     */
    boolean required();
    boolean isOptional();
}
