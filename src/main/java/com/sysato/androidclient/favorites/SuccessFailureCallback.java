/*
 * Callback with one method, meant for the main thread, that reports a SUCCESS or FAILURE state.
 */
package com.sysato.androidclient.favorites;

import androidx.annotation.MainThread;

public interface SuccessFailureCallback {

    @MainThread
    void finish(State state);

    enum State {
        SUCCESS,
        FAILURE
    }
}
