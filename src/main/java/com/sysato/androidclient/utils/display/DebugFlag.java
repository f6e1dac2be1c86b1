/*
 * A boolean debug setting identified by a key, with a default value.
 */
package com.sysato.androidclient.utils.display;

public interface DebugFlag {
    String getKey();

    boolean getDefault();
}
