package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Service Element</b></em>'.
 */
public interface ServiceElement extends Element {
    Service getService();
    void setService(Service value);
    /**
     * The implicit and abstraction flags are stored apart from the owning service.
     */
    boolean isImplicit();
    void setImplicit(boolean value);
    boolean isAbstraction();
    void setAbstraction(boolean value);
}
