/*
 * Callback interface with a single no-argument method that signals a change.
 */
package com.sysato.androidclient.utils;

public interface Observer {
    void onChange();
}
