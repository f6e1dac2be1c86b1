package com.elrilor.sdk.event;

/**
 * Receives the events of the types it was added for.
 */
public interface OXMEventListener {
    void onEvent(OXMEvent event);
}
