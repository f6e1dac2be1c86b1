/*
 * Scheduler subclass that starts a GeoLocationTask when either coarse or fine location permission
 * is held, and stores the fix the task reports. The location and the Criteria live in static
 * fields, so all instances share them, and constructing a new manager replaces the criteria.
 * GeoLocationTask reads those criteria back through HeaderBiddingSdk.getGeoLocationManager() to
 * pick its provider.
 */
package com.galrerel.headerbidding;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;

import androidx.core.content.ContextCompat;

/**
 * Schedules the retrieval of the user's current location.
 */
final class GeoLocationManager extends AsyncTaskScheduler {
    static final double FALLBACK_LOCATION = 0.0D;
    private static Location sLocation;
    private static Criteria sCriteria;
    private static final String TAG = GeoLocationManager.class.getName();

    GeoLocationManager(Context context) {
        super(context);
        // Coarse accuracy, cost allowed and low power steer the provider that GeoLocationTask
        // selects with getBestProvider.
        sCriteria = new Criteria();
        sCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
        sCriteria.setCostAllowed(true);
        sCriteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    @Override
    public boolean permissionsGranted() {
        // The scheduler calls this on every update, so a revoked permission stops new tasks.
        return isLocationPermissionGranted(getApplicationContext());
    }

    @Override
    void startTask() {
        // The task invokes this only with a non-null location, so a failed lookup keeps the
        // previous fix.
        GeoLocationTask.Callback callback = new GeoLocationTask.Callback() {
            @Override
            public void onLocationRetrieved(Location newLocation) {
                setLocation(newLocation);
            }
        };
        new GeoLocationTask(getApplicationContext(), callback).execute();
    }

    void setLocation(Location newLocation) {
        sLocation = newLocation;
    }

    public Location getLocation() {
        return sLocation;
    }

    /**
     * Dereferences the stored location; callers check hasLocation first, since it is null until
     * the first fix arrives.
     */
    public double getLatitude() {
        return sLocation.getLatitude();
    }

    public double getLongitude() {
        return sLocation.getLongitude();
    }

    String getLongitudeAsString() {
        return Double.toString(getLongitude());
    }

    String getLatitudeAsString() {
        return Double.toString(getLatitude());
    }

    public boolean hasLocation() {
        return sLocation != null;
    }

    Criteria getCriteria() {
        return sCriteria;
    }

    /**
     * Either permission is enough.
     */
    static boolean isLocationPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION)
                       == PackageManager.PERMISSION_GRANTED ||
                              ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) ==
                                      PackageManager.PERMISSION_GRANTED;
    }
}
