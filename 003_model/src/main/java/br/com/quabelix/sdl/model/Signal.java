package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Signal</b></em>'.
 */
public interface Signal extends SinglePayloadEndpoint {
    MetadataRecordReference getMetadata();
    void setMetadata(MetadataRecordReference value);
    /**
     * A query only; InboundSignal and OutboundSignal redeclare it.
     */
    SignalKind getKind();
}
