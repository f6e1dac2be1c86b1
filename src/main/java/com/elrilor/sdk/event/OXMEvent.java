package com.elrilor.sdk.event;

/**
 * An event of the SDK, with its sender and an optional payload.
 */
public class OXMEvent {

    public enum OXMEventType {
        ORIENTATION_PROPERTIES_CHANGED,
        CLOSE_ACTIVE_INTERNAL_WINDOW
    }

    private final OXMEventType type;
    private final Object sender;
    private final Object payload;

    public OXMEvent(OXMEventType type, Object sender, Object payload) {
        this.type = type;
        this.sender = sender;
        this.payload = payload;
    }

    public OXMEventType getType() {
        return type;
    }

    public Object getSender() {
        return sender;
    }

    public Object getPayload() {
        return payload;
    }
}
