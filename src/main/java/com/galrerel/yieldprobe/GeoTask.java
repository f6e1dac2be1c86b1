package com.galrerel.yieldprobe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

/**
 * Reads the last known coarse location off the main thread and hands it, or null, to YieldProbe.
 */
final class GeoTask extends AsyncTask<Void, Void, Location> {
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    GeoTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected Location doInBackground(Void... voids) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    protected void onPostExecute(Location location) {
        YieldProbe.updateLocation(location);
    }
}
