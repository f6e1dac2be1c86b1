/*
 * Performs one blocking location fetch through the fused location provider and writes each
 * delivered fix into a LocationSink. execute() registers a LocationListener on the main looper,
 * then waits on a one-count latch for at most the configured Latch interval. The listener stores a
 * result batch, unregisters itself and releases the latch; a failed registration releases the
 * latch at once. However the wait ends, the finally block removes the listener if one was
 * registered.
 */
package com.sysato.wcomlocate.core.fetch;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.sysato.data.util.TcStringUtilsKt;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.LocationSource;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;
import com.sysato.location.wcomlocate.prefs.WcomlocateInterval;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class GcmTaskHelper {


    private final WcomlocateConfig config;
    /**
     * Count of one, so the first countDown releases the waiting execute() call.
     */
    private final CountDownLatch countDownLatch;
    private Context context;

    private LocationSink locationsDb;

    GcmTaskHelper(Context context, LocationSink db, WcomlocateConfig config) {
        this.context = context;
        this.config = config;
        countDownLatch = new CountDownLatch(1);
        locationsDb = db;
    }

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Null until startLocationUpdates, and set back to null if registration throws, so execute()
     * only unregisters a listener that was actually registered.
     */
    private LocationListener locationCallback;

    public void execute() {
        try {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            startLocationUpdates();
            // Blocks the calling thread for at most the Latch interval, in milliseconds. A timeout
            // returns silently, and the request is removed before execute() returns.
            countDownLatch.await(config.get(WcomlocateInterval.Latch), TimeUnit.MILLISECONDS);
        } catch (InterruptedException ie) {
            // Interruption ends the wait early and is only logged; the finally block still runs.
            Timber.d(false, "latch not cleared");
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        } finally {
            if (fusedLocationClient != null && locationCallback != null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }
        }
    }


    private LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        // Priority comes from the configured accuracy; the interval and fastest interval come from
        // the GcmQuery and GcmFastest settings.
        mLocationRequest.setPriority(config.getAccuracy().getLocationRequestAccuracy());
        mLocationRequest.setInterval(config.get(WcomlocateInterval.GcmQuery));
        mLocationRequest.setFastestInterval(config.get(WcomlocateInterval.GcmFastest));
        return mLocationRequest;
    }

    private class LocationListener extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                for (Location location : locationResult.getLocations()) {
                    String tcString = TcStringUtilsKt.getTcString(context);
                    locationsDb.onLocation(location, LocationSource.OPEN_LOCATE_GCM, tcString);
                }
                Timber.d(false, "locationsDb.size() == %d", locationsDb.size());
                // Unregistering and counting down after the first batch lets execute() return
                // without waiting out the timeout.
                fusedLocationClient.removeLocationUpdates(locationCallback);
                countDownLatch.countDown();
            } catch (Exception e) {
                WeatherExceptionHandler.trackException(e);
            }
        }
    }

    private void startLocationUpdates() {
        Timber.v(false, "startLocationUpdates()");
        try {
            LocationRequest locationRequest = createLocationRequest();
            locationCallback = new LocationListener();
            // Callbacks are delivered on the main looper, so if execute() waited on the main
            // thread, no result could arrive before the timeout.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            locationCallback = null;
            WeatherExceptionHandler.trackException(e);
            // Releases the latch at once, because no listener will ever count it down.
            countDownLatch.countDown();
        }
    }
}
