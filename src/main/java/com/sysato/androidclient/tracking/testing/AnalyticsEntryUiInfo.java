/*
 * Defines what the analytics history needs to draw one entry: a title color, a background color, a
 * title string and optional detail fields, each resolved against a Context. VirtualAnalyticsEntry
 * is a synthetic row marking the start of a session. It is drawn white on black and has no
 * content.
 */
package com.sysato.androidclient.tracking.testing;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.display.DebugFields;

/**
 * Display info for an entry shown in the analytics history.
 */
public interface AnalyticsEntryUiInfo {

    @ColorInt
    int getTitleColor(final Context context);

    @ColorInt
    int getBackgroundColor(final Context context);

    @NonNull
    String getTitle(final Context context);

    @Nullable
    DebugFields getContent(final Context context);

    class VirtualAnalyticsEntry implements AnalyticsEntryUiInfo {

        private final int sessionId;

        public VirtualAnalyticsEntry(final int sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * Static factory that returns the interface type, so callers don't depend on the concrete
         * class.
         */
        public static AnalyticsEntryUiInfo create(final int sessionId) {
            return new VirtualAnalyticsEntry(sessionId);
        }

        @Override
        public int getTitleColor(final Context context) {
            return context.getResources().getColor(R.color.white);
        }

        @Override
        public int getBackgroundColor(final Context context) {
            return context.getResources().getColor(R.color.black);
        }

        @NonNull
        @Override
        public String getTitle(final Context context) {
            return "New session: " + sessionId;
        }

        @Nullable
        @Override
        public DebugFields getContent(final Context context) {
            // A session marker has no detail fields. getContent is @Nullable, so callers must
            // handle null.
            return null;
        }
    }
}
