/*
 * The channel of a debug info flag; its name forms the last part of the preference key.
 */
package com.sysato.wcomlocate.prefs;

public enum UserInfoVia {
    Notify
}
