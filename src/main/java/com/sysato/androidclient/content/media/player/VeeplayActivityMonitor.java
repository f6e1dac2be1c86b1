package com.sysato.androidclient.content.media.player;

/**
 * Helps providing information about current instance state of {@link VeeplayActivity}.
 */
@SuppressWarnings("WeakerAccess")
public class VeeplayActivityMonitor {

    /**
     * Starts false and changes only in onStart and onStop, so it is true between them.
     */
    private boolean isVeeplayInFront = false;

    public boolean isVeeplayInFront() {
        return isVeeplayInFront;
    }

    void onStart() {
        isVeeplayInFront = true;
    }

    void onStop() {
        isVeeplayInFront = false;
    }
}
