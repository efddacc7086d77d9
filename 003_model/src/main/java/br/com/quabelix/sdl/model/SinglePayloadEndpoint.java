package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Single Payload Endpoint</b></em>
 * '.
 */
public interface SinglePayloadEndpoint extends Endpoint {
    /**
     * Event, InboundSignal and OutboundSignal each redeclare this query.
     */
    RecordReference payload();
}
