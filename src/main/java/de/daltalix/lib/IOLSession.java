// Stand-in for the older static session API of the audience-measurement library (in no file; its
// server can't be had): the calls util.Tracking makes. It sends nothing.
package de.daltalix.lib;

import android.content.Context;

public final class IOLSession {

    private IOLSession() {
    }

    public static void initIOLSession(Context context, String offerIdentifier) {
    }

    public static void onActivityStart() {
    }

    public static void onActivityStop() {
    }

    /** Nothing is logged or sent. */
    public static void logEvent(IOLEventType eventType, String category, String comment) {
    }

    public static void terminateSession() {
    }
}
