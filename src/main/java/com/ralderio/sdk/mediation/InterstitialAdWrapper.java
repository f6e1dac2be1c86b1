package com.ralderio.sdk.mediation;

/**
 * A full screen ad, shown on demand.
 */
public interface InterstitialAdWrapper extends AdWrapper {

    void show();

    Listener getListener();

    /**
     * Receives the interstitial's events.
     */
    interface Listener {
    }
}
