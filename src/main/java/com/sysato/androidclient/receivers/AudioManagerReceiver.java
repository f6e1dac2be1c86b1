/*
 * Reacts to an audio volume broadcast by logging it and passing the context on to
 * IntentUtil.broadcastVolumeChanged.
 */
package com.sysato.androidclient.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.util.IntentUtil;
import com.sysato.androidclient.util.Log;

public class AudioManagerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.debug("received audio manager volume change");
        IntentUtil.broadcastVolumeChanged(context);
    }
}
