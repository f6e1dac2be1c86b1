package com.calravik.retail.android.internal.html;

import android.text.TextUtils;

/**
 * The console page: the summary, then one table row per label.
 */
public final class ConsoleHtmlBuilder {
    private ConsoleHtmlBuilder() {
    }

    public static String build(String summary, String pushToken, String gcmToken,
                               String lastLocationUpdate, String location, String accuracy,
                               String lastSync, String lastEvent) {
        return "<html><body><p>" + TextUtils.htmlEncode(summary) + "</p><table>"
                + row("Push token", pushToken)
                + row("GCM token", gcmToken)
                + row("Last location update", lastLocationUpdate)
                + row("Location", location)
                + row("Accuracy", accuracy)
                + row("Last sync", lastSync)
                + row("Last event", lastEvent)
                + "</table></body></html>";
    }

    private static String row(String label, String value) {
        return "<tr><td>" + label + "</td><td>" + TextUtils.htmlEncode(value) + "</td></tr>";
    }
}
