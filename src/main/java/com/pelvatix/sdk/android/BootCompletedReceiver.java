package com.pelvatix.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Performs any necessary reset of the SDK following reboot so that it can 
 * continue to function properly.
 */
public class BootCompletedReceiver extends BroadcastReceiver {
    /**
     * Automatically called on boot.
     * 
     * @param context the context of the caller
     * @param intent the intent broadcast by the caller
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // safety first
        if (null == intent) {
            // A null intent carries no action to check, so nothing is done.
            return;
        }
        
        final String intentAction = intent.getAction();
        // safety first
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intentAction)) {
            // Any other action delivered here is ignored, so only a completed boot reaches the
            // dispatcher.
            return;
        }
        
    	final PushDispatcher dispatcher = PushDispatcher.getInstance(context);
    	dispatcher.onBootCompleted();
    }
}
