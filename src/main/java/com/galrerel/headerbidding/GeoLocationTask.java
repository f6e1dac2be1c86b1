/*
 * AsyncTask that obtains one location fix. In the background it checks that location is enabled
 * and permitted, gives the worker thread a Looper and requests a single update from the best
 * enabled provider matching the manager's criteria. It then blocks in Looper.loop until a listener
 * callback quits the loop. onLocationChanged stores the fix, while an out-of-service status or
 * disabling of the chosen provider quits without one, which yields null. onPostExecute passes a
 * non-null fix to the callback and drops the task's references.
 */
package com.galrerel.headerbidding;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * AsyncTask which is responsible of retrieving the users current location.
 * It returns null if location is disabled or the location permission is not granted.
 */
final class GeoLocationTask extends AsyncTask<Void, Void, Location> implements
        LocationListener {
    private LocationManager mLocationManager;
    private String mProvider;
    /**
     * Written by onLocationChanged on the worker thread's looper and read after the loop ends.
     */
    private Location mLocation;
    private Context applicationContext;
    private Callback mCallback;
    private static final String TAG = GeoLocationTask.class.getCanonicalName();

    GeoLocationTask(Context context, Callback callback) {
        applicationContext = context.getApplicationContext();
        mLocationManager = (LocationManager) applicationContext
                                                     .getSystemService(Context.LOCATION_SERVICE);
        mCallback = callback;
    }

    private boolean isLocationEnabled() {
        return isLocationEnabled(mLocationManager);
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                       || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean isLocationPermissionGranted() {
        return GeoLocationManager.isLocationPermissionGranted(applicationContext);
    }

    /**
     * Depends on the SDK's GeoLocationManager existing, since the criteria come from its static
     * field.
     */
    private void updateBestProvider() {
        mProvider = getBestProvider(mLocationManager, HeaderBiddingSdk.getGeoLocationManager()
                                                              .getCriteria());
    }

    private static String getBestProvider(LocationManager locationManager, Criteria criteria) {
        // Passing true restricts the choice to enabled providers; no match gives null.
        return locationManager.getBestProvider(criteria, true);
    }

    @Override
    protected Location doInBackground(Void... params) {
        // Cancellation, disabled location or missing permission all end the task with null, so no
        // callback fires.
        if (isCancelled() || !isLocationEnabled() || !isLocationPermissionGranted()) {
            return null;
        }

        // requestSingleUpdate with a null looper delivers callbacks on the calling thread's
        // looper, so the worker thread needs one; prepare runs only when none exists, because
        // Looper.prepare throws if one is already set.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            Looper.prepare();
        }
        try {
            updateBestProvider();
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Requesting single update from provider: " +
                                                  mProvider);
            mLocationManager.requestSingleUpdate(mProvider, this, null);
        } catch (SecurityException e) {
            Logger.log(LogLevel.DEBUG, Log.ERROR, TAG, "Requesting location update failed: " + e);
            return null;
        } catch (Exception e) {
            Logger.log(LogLevel.DEBUG, Log.ERROR, TAG, "Something went wrong while requesting a location update: " + e);
            return null;
        }

        // Blocks here until one of the listener callbacks quits the looper.
        Looper.loop();
        // Unregisters so no further callbacks arrive; mLocation is still null if the loop was quit
        // by a status change or a disabled provider.
        mLocationManager.removeUpdates(this);
        return mLocation;
    }

    @Override
    protected void onPostExecute(Location location) {
        // Runs on the main thread, so the callback is invoked there.
        Log.d(TAG, "Location is: " + location);
        if (location != null) {
            // Send the location to the callback
            Log.d(TAG, "Passing new Location to callback.");
            mCallback.onLocationRetrieved(location);
        }

        // Tear down what we don't need anymore
        mLocationManager = null;
        // With these references cleared, the instance cannot deliver again.
        mLocation = null;
        applicationContext = null;
        mProvider = null;
        mCallback = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before quitting so doInBackground reads it once loop returns.
        mLocation = location;

        Looper looper = Looper.myLooper();
        if (looper != null) {
            // Exit the loop which has been started in the AsyncTask
            looper.quit();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Events from providers other than the one requested are ignored.
        if (provider.equals(mProvider)) {
            Log.d(TAG, "Status update for given provider: " + provider + "status: " +
                               status);
            Looper looper = Looper.myLooper();
            // Only OUT_OF_SERVICE ends the wait; other statuses keep the loop running.
            if (status == LocationProvider.OUT_OF_SERVICE && looper != null) {
                // Exit the loop which has been started in the AsyncTask
                looper.quit();
                Log.d(TAG, "Provider " + provider + " status changed to out of service." +
                                   " Cancelling task.");
            }
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d(TAG, "Provider: " + provider + " has been disabled.");
        Looper looper = Looper.myLooper();
        // Disabling the chosen provider ends the wait with no fix, so the task returns null.
        if (provider.equals(mProvider) && looper != null) {
            // Exit the loop which has been started in the AsyncTask
            looper.quit();
        }
    }

    /**
     * Called on the main thread, and only with a non-null location.
     */
    interface Callback {
        void onLocationRetrieved(Location location);
    }
}
