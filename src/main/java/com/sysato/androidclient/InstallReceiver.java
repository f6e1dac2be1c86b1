/*
 * Hands each received broadcast first to the Adjust referrer receiver and then to the Google
 * Analytics campaign receiver. Each call sits in its own try block, so an exception from the first
 * is reported through WeatherExceptionHandler and the second still runs.
 */
package com.sysato.androidclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            //adjust
            new AdjustReferrerReceiver().onReceive(context, intent);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        try {
            //google
            new CampaignTrackingReceiver().onReceive(context, intent);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
