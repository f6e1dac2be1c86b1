/*
 * Sets, checks and clears the stored state of debug flags.
 */
package com.sysato.androidclient.utils.display;

public interface EnumStorage {
    void set(final DebugFlag debugFlag);

    boolean isSet(final DebugFlag debugFlag);

    void clear(final DebugFlag debugFlag);
}
