package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Event</b></em>'.
 */
public interface Event extends SinglePayloadEndpoint {
    PayloadRecordReference getEventPayload();
    void setEventPayload(PayloadRecordReference value);
    /**
     * Overrides the shared payload query; this type stores its reference as eventPayload.
     */
    @Override
    RecordReference payload();
}
