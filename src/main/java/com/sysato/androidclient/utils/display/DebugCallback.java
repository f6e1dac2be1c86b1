/*
 * A no-argument callback run when something changes.
 */
package com.sysato.androidclient.utils.display;

public interface DebugCallback {
    void onChange();
}
