package com.sysato.androidclient.events;

/**
 * Basic event class for common methods
 *
 */
public class EventBase {
    /**
     * Subclasses print as their simple class name without field values, for example in logs.
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
