/*
 * Declares a slotted type with an optional public-record supertype, an owning service, and
 * versioned and unversioned names.
 */
package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Record</b></em>'.
 */
public interface Record extends Slotted, Type {
    PublicRecord getSuperType();
    void setSuperType(PublicRecord value);
    Service getService();
    String getRecordName();
    String getRecordNameUnversioned();
    boolean hasSuperType();
    EList<Slot> getInheritedSlots();
    @Override
    EList<Slot> getSlots();
    /**
     * Void, so any results go into the two lists passed in.
     */
    void collectSlots(EList<Record> records, EList<Slot> slots);
    boolean isImplicit();
}
