package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Outbound Signal</b></em>'.
 */
public interface OutboundSignal extends Signal {
    OutputRecordReference getOutput();
    void setOutput(OutputRecordReference value);
    /**
     * Overrides the shared payload query; this type stores its reference as output.
     */
    @Override
    RecordReference payload();
    @Override
    SignalKind getKind();
}
