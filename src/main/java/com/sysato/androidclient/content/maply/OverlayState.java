/*
 * Exposes a loading flag and a tile count, and lets a Callback register to be told when they
 * change.
 */
package com.sysato.androidclient.content.maply;

public interface OverlayState {

    boolean isLoading();
    int getTileCount();

    void register(Callback callback);

    interface Callback {
        void onChange();
    }
}
