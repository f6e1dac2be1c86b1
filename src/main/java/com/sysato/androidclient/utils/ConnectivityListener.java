package com.sysato.androidclient.utils;

/**
 * Told by {@link ConnectivityChangedReceiver} once a data connection is there (written from the
 * receiver, its one caller).
 */
public interface ConnectivityListener {

    void onConnected();
}
