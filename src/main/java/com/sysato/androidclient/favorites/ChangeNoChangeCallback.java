/*
 * Callback reporting whether an operation changed the underlying data or left it unchanged.
 */
package com.sysato.androidclient.favorites;

public interface ChangeNoChangeCallback {

    enum State {
        DATA_CHANGED, NO_CHANGE_IN_DATA
    }

    void finish(State state);
}
