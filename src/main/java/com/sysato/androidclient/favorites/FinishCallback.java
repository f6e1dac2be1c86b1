/*
 * Callback with a single argument-free method, called when an operation finishes.
 */
package com.sysato.androidclient.favorites;

public interface FinishCallback {
    void finish();
}
