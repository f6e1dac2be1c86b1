package com.pelvatix.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives broadcasts for the Pelvatix SDK and hands them to the
 * {@link PushDispatcher}.
 */
public final class MonitoringIntentBroadcastReceiver extends BroadcastReceiver {
    /**
     * Every non-null intent is forwarded, and no action filtering happens in this receiver.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // validate the incoming data
        if (null == context || null == intent) {
            return;
        }

        // let the dispatcher process the intent
        PushDispatcher.Companion.getInstance(context).handleIntent(intent);
    }
}
