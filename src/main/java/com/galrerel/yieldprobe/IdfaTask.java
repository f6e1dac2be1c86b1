package com.galrerel.yieldprobe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id off the main thread and hands it to YieldProbe; with limit ad tracking
 * on, or on failure, YieldProbe keeps the zero id.
 */
final class IdfaTask extends AsyncTask<Void, Void, String> {
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    IdfaTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info != null && !info.isLimitAdTrackingEnabled() ? info.getId() : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String idfa) {
        if (idfa != null) {
            YieldProbe.setIdfa(idfa);
        }
    }
}
