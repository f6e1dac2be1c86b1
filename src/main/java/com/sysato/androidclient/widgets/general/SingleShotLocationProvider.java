/*
 * Requests one location fix and reports it to a LocationResult. Only when both the location
 * permission and the background location permission are granted does it ask LocationManager for a
 * single update. It picks fine accuracy if GPS is enabled and coarse if only the network provider
 * is. Otherwise it reports a SecurityException through onFailure without touching LocationManager.
 */
package com.sysato.androidclient.widgets.general;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.location.service.LocationResult;

/**
 * Get a one-shot location.
 */

public class SingleShotLocationProvider {

    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(final Context context, final LocationResult locationResult) {

        // Both permissions are required, and missing either one goes straight to the failure
        // branch.
        if(PermissionUtil.hasGrantedLocationPermission(context) && PermissionUtil.hasGrantedBackgroundLocationPermission(context)) {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            Criteria criteria = new Criteria();
            // If neither provider is enabled, criteria keeps its default accuracy and the request
            // is still made.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            }

            // A null looper makes the listener run on the calling thread's Looper, so this must be
            // called from a thread that has one.
            locationManager.requestSingleUpdate(criteria, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // This is the only place a result is delivered once the request is made. If no
                    // fix arrives, locationResult is never called.
                    locationResult.onSuccess(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    Intent s = new Intent();
                    s.putExtras(extras);
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, null);
        } else {
            locationResult.onFailure(new SecurityException("No permission granted"));
        }
    }
}
