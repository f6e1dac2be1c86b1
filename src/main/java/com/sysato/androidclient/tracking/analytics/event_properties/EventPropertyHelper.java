/*
 * Offers a static extractOrderedFields entry point that returns a new, empty DebugFields, reading
 * neither the style nor the bundle.
 */
package com.sysato.androidclient.tracking.analytics.event_properties;

import android.os.Bundle;

import com.sysato.androidclient.tracking.testing.HistoryStyle;
import com.sysato.androidclient.utils.display.DebugFields;

public class EventPropertyHelper {

    public static DebugFields extractOrderedFields(HistoryStyle style, Bundle bundle) {
        return new DebugFields();
    }

}
