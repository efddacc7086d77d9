package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Inbound Signal</b></em>'.
 */
public interface InboundSignal extends Signal {
    InputRecordReference getInput();
    void setInput(InputRecordReference value);
    /**
     * Overrides the shared payload query; this type stores its reference as input.
     */
    @Override
    RecordReference payload();
    @Override
    SignalKind getKind();
}
