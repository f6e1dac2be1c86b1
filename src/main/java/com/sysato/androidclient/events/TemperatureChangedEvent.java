package com.sysato.androidclient.events;

/**
 * Event, if user changed temperature preference
 */
public class TemperatureChangedEvent extends EventBase {

    /**
     * Carries no data; receivers must read the current temperature preference themselves.
     */
    public TemperatureChangedEvent() {
    }

}
