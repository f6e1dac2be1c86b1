package com.sysato.androidclient.content.maply;

/**
 * Informed when a manual refresh of the map is triggered.
 */
public interface ManualRefreshCallback {

    /**
     * Called after the controller has rebuilt its base layer, in registration order.
     */
    void onManualRefresh();
}
