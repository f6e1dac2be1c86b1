/*
 * Holds one DebugFields instance, created with the object; the getter always returns that same
 * instance.
 */
package com.sysato.androidclient.tracking;

import com.sysato.androidclient.utils.display.DebugFields;

public class AnalyticsDebug {

    private DebugFields debugFields = new DebugFields();

    public DebugFields getDebugFields() {
        return debugFields;
    }

}
