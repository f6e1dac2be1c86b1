package com.sysato.androidclient.video.model;

/**
 * Subtype of Link for the URLs of one tracking event (start, quartiles, complete ...), with the
 * event's name.
 */
public class EventTracking extends Link {

    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
