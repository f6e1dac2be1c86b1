package com.sysato.androidclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives boot broadcasts; currently does nothing with them.
 */
public class WetterOnBootReceiver extends BroadcastReceiver {
    /**
     * The body is empty, so receiving a boot broadcast has no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
