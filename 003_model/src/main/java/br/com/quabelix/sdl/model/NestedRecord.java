package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Nested Record</b></em>'.
 */
public interface NestedRecord extends Record {
    /**
     * The owner may be any ServiceElement, not only a Service; the service and names are
     * redeclared below.
     */
    ServiceElement owner();
    @Override
    Service getService();
    @Override
    String getSlottedName();
    @Override
    String getSlottedNameUnversioned();
    NestedRecordReference reference();
}
