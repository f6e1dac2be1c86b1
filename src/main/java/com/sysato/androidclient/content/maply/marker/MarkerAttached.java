package com.sysato.androidclient.content.maply.marker;

/**
 * A marker attached to a controller that can be called back.
 * Currently only to remove this marker.
 */
public interface MarkerAttached {
    void remove();
}
