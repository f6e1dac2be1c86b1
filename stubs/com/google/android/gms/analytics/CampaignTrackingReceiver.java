// Stand-in for Google Analytics' CampaignTrackingReceiver (play-services-analytics-impl, not on
// Maven Central): the install-referrer receiver InstallReceiver hands the broadcast on to. It
// records and sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
