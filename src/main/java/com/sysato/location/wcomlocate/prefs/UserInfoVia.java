/*
 * Supplies the channel name appended to WcomlocateConfig debug flag keys.
 */
package com.sysato.location.wcomlocate.prefs;

public enum UserInfoVia {
    Notify,
}
