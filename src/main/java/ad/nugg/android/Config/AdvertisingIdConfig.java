/*
 * Returns the device's advertising ID from Google Play services, or throws. It first requires Play
 * services to report SUCCESS, then asks AdvertisingIdClient for the ad info. A caught IOException
 * or repairable error replaces the status code, and that code is carried by the exception thrown
 * at the end. The nested exception type reports that the user has limited ad tracking, so callers
 * can tell an opt-out apart from Play services being unavailable.
 */
package ad.nugg.android.Config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdConfig {

    @SuppressWarnings("serial")
    public static class InterestBasedAdsDisabledException extends Exception { }

    public static String getAdvertisingId(Context context)
            throws InterestBasedAdsDisabledException,
            GooglePlayServicesNotAvailableException {

        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }

        AdvertisingIdClient.Info adInfo = null;

        // A null context skips the lookup and leaves adInfo null, which falls through to the final
        // throw.
        try {
            if (context != null) {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                Log.d("Nugg.ad", "Got ID Client");
            }
        } catch (IOException e) {
            // Unrecoverable error connecting to Google Play services.
            e.printStackTrace();
            Log.d("Nugg.ad", "IOException with Advertising ID");
            // The code is remembered only so the final exception can report why no ID was
            // obtained.
            status = ConnectionResult.INTERNAL_ERROR;
        } catch (GooglePlayServicesRepairableException e) {
            // Encountered a recoverable error connecting to Google Play services.
            e.printStackTrace();
            Log.d("Nugg.ad", "Play not available");
            status = e.getConnectionStatusCode();
        }
        if (adInfo != null) {
            try{
                // This throw is not caught by the NullPointerException handler below, so it
                // propagates straight to the caller.
                if( adInfo.isLimitAdTrackingEnabled() ) {
                    throw new InterestBasedAdsDisabledException();
                }
                return adInfo.getId();
            } catch (NullPointerException e){
                e.printStackTrace();
                Log.d("Nugg.ad", "Play not available");
            }
        }

        // Reached when no info was obtained or reading it failed. If no error was caught, status
        // still holds SUCCESS here.
        throw new GooglePlayServicesNotAvailableException(status);
    }
}
