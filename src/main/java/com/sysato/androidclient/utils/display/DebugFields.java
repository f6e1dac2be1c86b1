/*
 * An ordered list of debug display fields, with builders for an exception header and for the
 * contents of a Bundle.
 */
package com.sysato.androidclient.utils.display;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;

import java.util.ArrayList;

public class DebugFields extends ArrayList<Field> {

    public DebugFields() {
        super();
    }

    /**
     * Holds a single header with the exception's toString text.
     */
    public DebugFields(final Exception e) {
        this.add(new SimpleInfoHeader("EXCEPTION: " + e));
    }

    @NonNull
    public static DebugFields fromBundle(@Nullable final Bundle extras) {
        final DebugFields debugFields = new DebugFields();
        // A null bundle and an empty one each give one marker field, "NULL" or "empty", so the two
        // cases can be told apart on screen.
        if (extras == null) {
            debugFields.add(new SimpleInfoField("Bundle_NoAutoPlay", "NULL"));
        }
        else if (extras.keySet().size() == 0) {
            debugFields.add(new SimpleInfoField("Bundle_NoAutoPlay", "empty"));
        }
        else {
            debugFields.addAll(EventPropertyGroup.Parser.extractAsDebugFields(extras));
        }
        return debugFields;
    }

    public interface StringCallback {
        void onResult(final String result);
    }
}
