package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Public Record</b></em>'.
 */
public interface PublicRecord extends Record, NamedUserType {
    /**
     * The base-record flag is a primitive, so it can never be null.
     */
    boolean isBaseRecord();
    void setBaseRecord(boolean value);
}
