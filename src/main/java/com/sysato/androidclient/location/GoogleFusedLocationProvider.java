/*
 * Supplies device locations through the Google Play Services fused location API. Every request
 * first runs a ConnectionCheckTask. On a worker thread it reuses a connected apiClient or builds a
 * new one, then blocks on a CountDownLatch until the client reports connected, suspended or
 * failed. onPostExecute then hands the result to a callback, which issues the actual location call
 * only when both fine and coarse location permissions are granted. Listener-based updates go
 * through a single LocationDispatcher, which is registered with the API once and fans each
 * location out to every listener. Pending-intent updates bypass the dispatcher.
 */
package com.sysato.androidclient.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * This provider will use the Google Fused location api to find the current user location.
 * {@link #isAvailable()} checks whether Google Play Services and a location provider are available.
 */
public class GoogleFusedLocationProvider implements LocationProvider {
    private final Context context;
    private final LocationManager locationManager;
    /**
     * The one object registered with the fused API for listener updates, so registration and
     * removal happen as a whole, not per listener.
     */
    private final LocationDispatcher dispatcher;
    /**
     * Null until the first connection check, and replaced by connect on each reconnect. It is
     * shared by every task and by the remove methods.
     */
    private GoogleApiClient apiClient;

    @Inject
    public GoogleFusedLocationProvider(final Context context, final LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
        this.dispatcher = new LocationDispatcher();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestLocation(final LocationCallback callback) {
        new ConnectionCheckTask(new ConnectionCheckCallback() {
            @Override
            public void onConnectionChecked(final boolean connected) {
                if (connected) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // getLastLocation can return null when no recent fix exists, so callbacks
                        // must accept a null location.
                        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                        callback.onLocationChanged(location);
                    }
                } else {
                    // A failed or suspended connection reports null instead of a location.
                    callback.onLocationChanged(null);
                }
            }
        }).execute();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAvailable() {
        // Needs a network, a Play Services check result of SUCCESS, and either the GPS or the
        // network provider enabled. For example, with GPS off, the network provider on and a
        // connection up, this returns true.
        return NetworkUtils.isNetworkAvailable(context) && GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS &&
                (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Removes a listener from the dispatcher. If no listener remains to receive data from the provider, the updates will be stopped.
     *
     * @param listener The listener that should no longer receive updates.
     */
    @Override
    public void removeListener(final LocationCallback listener) {
        dispatcher.removeListener(listener);
        // Updates stop only when the last listener leaves and the client is still connected. A
        // disconnected client has no registration left to remove.
        if (dispatcher.listenerCount() == 0 && apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, dispatcher);
            DebugLog.d(this, "Stopped receiving location updates.");
        }
    }

    /**
     * Stops the location updates from the provider.
     *
     * @param pendingIntent The pending intent to stop the location updates for.
     */
    @Override
    public void removeLocationUpdates(final PendingIntent pendingIntent) {
        // The pending-intent updates from requestLocationUpdates are removed here, not in
        // removeListener.
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, pendingIntent);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addListener(final LocationCallback listener) {
        dispatcher.addListener(listener);
        // After the add, a count of 1 means this is the first listener, so registration with the
        // API happens once. Later listeners simply join the dispatcher. Adding the same listener
        // twice stores it twice.
        if (dispatcher.listenerCount() <= 1) {
            DebugLog.d(this, "Started receiving location updates.");

            final ConnectionCheckCallback checkCallback = new ConnectionCheckCallback() {
                @Override
                public void onConnectionChecked(final boolean connected) {
                    if (connected) {
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            final LocationRequest locationRequest = LocationRequest.create();
                            locationRequest.aZ(30000);
                            // Listener updates always use balanced power accuracy.
                            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, dispatcher);
                        }
                    }
                }
            };

            new ConnectionCheckTask(checkCallback).execute();
        }
    }

    /**
     * Requests location updates using the given parameters.
     *
     * @param pendingIntent  Pending intent to be used for the location updates.
     * @param smallestDistance Value passed on to the location request.
     * @param priority       Value passed on to the location request.
     */
    @Override
    public void requestLocationUpdates(final PendingIntent pendingIntent, final long smallestDistance, final int priority) {
        DebugLog.d(this, "Started receiving location updates.");

        final ConnectionCheckCallback checkCallback = new ConnectionCheckCallback() {
            @Override
            public void onConnectionChecked(final boolean connected) {
                if (connected) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        final LocationRequest locationRequest = LocationRequest.create();
                        locationRequest.aZ(30000);
                        locationRequest.ba(10000);
                        // smallestDistance and priority are passed through as given.
                        locationRequest.bb(smallestDistance);
                        locationRequest.go(priority);

                        //check gps setting.
                        if(isOnlyGpsEnabled()) {
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        } else {
                            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                        }

                        // Locations go to the pending intent rather than the dispatcher, so
                        // listener counts never stop these updates.
                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, pendingIntent);
                    }
                }
            }
        };

        new ConnectionCheckTask(checkCallback).execute();
    }

    /**
     * Disconnects the previous client so the old and new clients do not both hold callbacks.
     * Because connect is asynchronous, the outcome arrives only through the two passed-in
     * callbacks.
     */
    private void connect(final GoogleApiClient.ConnectionCallbacks connectionCallback, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        if (this.apiClient != null) {
            this.apiClient.disconnect();
        }
        this.apiClient = new GoogleApiClient.Builder(this.context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallback)
                .addOnConnectionFailedListener(connectionFailedListener)
                .build();
        this.apiClient.connect();
    }

    private boolean isOnlyGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private interface ConnectionCheckCallback {
        void onConnectionChecked(boolean connected);
    }

    /**
     * Does the blocking wait for a connection on an AsyncTask worker thread and delivers the
     * result on the UI thread through onPostExecute.
     */
    private class ConnectionCheckTask extends AsyncTask<Void, Void, Boolean> {
        private final ConnectionCheckCallback callback;

        public ConnectionCheckTask(final ConnectionCheckCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // An already connected client is reused, so only the first request, or a request after
            // a disconnect, pays the connection wait.
            if (apiClient == null || !apiClient.isConnected()) {
                // A count of 1 means the first of connected, suspended or failed releases the
                // wait.
                final CountDownLatch connectionLatch = new CountDownLatch(1);
                connect(new ConnectionLatchCallbacks(connectionLatch), new FailureLatchListener(connectionLatch));
                try {
                    // The wait has no timeout and lasts until one of the listeners counts down. An
                    // interrupt is logged, and the method falls through to the check below.
                    connectionLatch.await();
                } catch (final InterruptedException ex) {
                    DebugLog.e(GoogleFusedLocationProvider.this,
                            "An error occured while waiting for Connection to Google Play Services. " + ex.getMessage(), ex);
                }
            }

            // The outcome is read from the client itself, so failure and suspension both yield
            // false.
            return apiClient.isConnected();
        }

        @Override
        protected void onPostExecute(final Boolean connected) {
            // Runs on the UI thread, so every ConnectionCheckCallback body runs there too.
            deliverResult(connected);
        }

        protected void deliverResult(final Boolean connected) {
            if (callback != null) {
                callback.onConnectionChecked(connected);
            }
        }
    }

    private class FailureLatchListener implements GoogleApiClient.OnConnectionFailedListener {
        /**
         * The latch is held strongly only by the local variable inside doInBackground, so a
         * listener that fires late does not keep the latch alive.
         */
        private final WeakReference<CountDownLatch> latchRef;

        public FailureLatchListener(final CountDownLatch latch) {
            this.latchRef = new WeakReference<>(latch);
        }

        @Override
        public void onConnectionFailed(final ConnectionResult connectionResult) {
            final CountDownLatch latch = this.latchRef.get();
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    private class ConnectionLatchCallbacks implements GoogleApiClient.ConnectionCallbacks {
        private final WeakReference<CountDownLatch> latchRef;

        public ConnectionLatchCallbacks(final CountDownLatch latch) {
            this.latchRef = new WeakReference<>(latch);
        }

        @Override
        public void onConnected(final Bundle bundle) {
            final CountDownLatch latch = this.latchRef.get();
            if (latch != null) {
                latch.countDown();
            }
        }

        @Override
        public void onConnectionSuspended(final int cause) {
            // Suspension also releases the wait, so doInBackground cannot block forever on a
            // suspended client. It then returns false.
            final CountDownLatch latch = this.latchRef.get();
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    /**
     * Static, so it holds no reference to the provider. Its LinkedList keeps insertion order and
     * allows duplicates.
     */
    private static class LocationDispatcher implements LocationListener {
        private final List<LocationCallback> listeners = new LinkedList<>();

        public LocationDispatcher() {
        }

        public void addListener(final LocationCallback listener) {
            listeners.add(listener);
        }

        public int listenerCount() {
            return listeners.size();
        }

        @Override
        public void onLocationChanged(Location location) {
            // Iterates over a copy, so a callback can add or remove listeners during dispatch
            // without a ConcurrentModificationException.
            for (final LocationCallback listener : new LinkedList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }

        public void removeListener(final LocationCallback listener) {
            // Removes only the first matching occurrence. An unknown listener leaves the list
            // unchanged.
            listeners.remove(listener);
        }
    }
}
