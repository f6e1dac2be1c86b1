/*
 * Background job that reads the device advertising ID from Google Play services and hands it to
 * the SDK's IdfaManager. doInBackground returns "0", matching IdfaManager.FALLBACK, when Play
 * services are missing, when the lookup throws, or when ad tracking is limited. onPostExecute runs
 * on the main thread and stores the result.
 */
package com.galrerel.headerbidding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

class IdfaTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = IdfaTask.class.getCanonicalName();
    @SuppressLint("StaticFieldLeak")
    private Context mApplicationContext;

    IdfaTask(Context applicationContext) {
        // Only the application context is kept, so a pending task holds no Activity.
        this.mApplicationContext = applicationContext.getApplicationContext();
    }

    private static boolean isPlayServicesAvailable(Context context) {
        final GoogleApiAvailabilityLight googleApiAvailability =
                GoogleApiAvailabilityLight.getInstance();
        final int isPlayServicesAvailable
                = googleApiAvailability.isGooglePlayServicesAvailable(context);
        //noinspection SimplifiableIfStatement
        if (isPlayServicesAvailable == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String advertisingId = "0";
        if (isPlayServicesAvailable(mApplicationContext)) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                        mApplicationContext);
                // With limit ad tracking on, the ID is not used and "0" is returned.
                if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                    advertisingId = adInfo.getId();
                }
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        } else {
            Logger.log(LogLevel.DEBUG,
                    Log.WARN,
                    TAG,
                    "Google Play Services not available."
            );
        }
        return advertisingId;
    }

    @Override
    protected void onPostExecute(String idfa) {
        // Reaches the manager through the SDK, which has it once an enabled sdkInitialize has run.
        HeaderBiddingSdk.getIdfaManager().setIdfa(idfa);
        // Drops the context reference once the result has been delivered.
        mApplicationContext = null;
    }
}
