package com.calravik.retail.android;

import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.internal.util.PlotLog;

/**
 * Delivers the SDK's intents as broadcasts inside the app.
 */
final class IntentDispatcher {
    private IntentDispatcher() {
    }

    static void dispatch(String tag, Context context, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setPackage(context.getPackageName());
        }
        try {
            context.sendBroadcast(intent);
        } catch (RuntimeException e) {
            PlotLog.logError(context, tag, "Failed to dispatch " + intent.getAction(), e);
        }
    }
}
