/*
 * Looks up a location for subclasses through a fixed set of callbacks. It first checks the last
 * known fix of each enabled provider. By its age, a fix is used as it stands, used while a fresh
 * one is requested without being delivered, or reported as old while a fresh one is requested.
 * Listeners are then registered on every enabled provider, and an optional timeout can give up the
 * search. The callbacks from the listener and the timeout are posted through a Handler created in
 * fetchLocation, so they run on the thread that called it. That thread must have a Looper.
 */
package com.sysato.androidclient.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class LocationFetcher {
    protected final Context context;
    protected final LocationManager locationManager;
    /**
     * A last known fix younger than VALID (5 minutes) is used with no new request. A fix between 5
     * and 10 minutes old is used, but a new one is still fetched silently.
     */
    protected static final long VALID = 5 * DateUtils.MINUTE_IN_MILLIS;
    protected static final long EXPIRED = 10 * DateUtils.MINUTE_IN_MILLIS;
    protected WetterLocationListener locationListener;
    protected ScheduledThreadPoolExecutor scheduler;
    protected Handler handler;

    public LocationFetcher(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationFetcher fetchLocation() {
        // A waiting interval of -1 means no timeout, so the listeners stay registered until a fix
        // arrives or unbind is called.
        return fetchLocation(-1);
    }

    /**
     * Each call replaces the handler and listener fields, so unbind afterwards only removes the
     * listener from the latest call.
     */
    public LocationFetcher fetchLocation(long waitingInterval) {
        Log.debug("location fetcher: fetchLocation starts");
        handler = new Handler();
        boolean newLocatoinFetched = false;
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        locationListener = new WetterLocationListener();
        final List<String> providers = locationManager.getProviders(true);
        if (providers.size() != 0) {
            boolean oldLocationFound = false;
            for (String provider : providers) {
                // Only the first provider that returns a non-null fix is considered, because every
                // branch that matches one either returns or breaks.
                Location location = locationManager.getLastKnownLocation(provider);
                // For example, a fix taken 3 minutes ago gives 3 + 5 > 0 minutes relative to now,
                // so it is delivered and the method returns without requesting updates.
                if (location != null && (location.getTime() + VALID) > currentTimeInMillis) {
                    Log.debug("location fetcher: found old location, do not get new one");
                    onExistingLocationFound(location);
                    return this;
                } else if (location != null && (location.getTime() + EXPIRED) > currentTimeInMillis) {
                    Log.debug("location fetcher: found old location but also get new one");
                    onExistingLocationFound(location);
                    locationListener.setDeliverUpdate(false);
                    oldLocationFound = true;
                    break;
                } else if (location != null) {
                    Log.debug("location fetcher: found expired location, get new one");
                    onOldExistingLocationFound(location);
                    oldLocationFound = true;
                    break;
                }
            }
            // The timeout is armed only when no provider had any last known fix.
            if (!oldLocationFound) {
                onExistingLocationNotFound();
                if (waitingInterval != -1) {
                    // give up listening once the waiting interval has passed
                    scheduler = new ScheduledThreadPoolExecutor(1);
                    scheduler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // The timeout removes the listener first, then posts the failure
                            // callback to the caller's thread, because this task runs on the
                            // executor's worker thread.
                            try {
                                locationManager.removeUpdates(locationListener);
                            } catch (IllegalArgumentException e) {
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onUnableToFetchAnyLocation();
                                }
                            });
                        }
                    }, waitingInterval, TimeUnit.MILLISECONDS);
                    // the delayed task still runs, then the worker thread ends
                    scheduler.shutdown();
                }
            }
            // Registers on every enabled provider with zero minimum time and distance, so the
            // first fix from any of them wins.
            for (int x = providers.size() - 1; x >= 0; x--) {
                newLocatoinFetched = true;
                Log.debug("location fetcher: start to listen for new provider: " + providers.get(x));
                locationManager.requestLocationUpdates(providers.get(x), 0, 0, locationListener);
            }
            // onWaitingForNewLocation is skipped in the 5–10 minute case, since the caller already
            // has a usable location.
            if (newLocatoinFetched && locationListener.willDeliverUpdate()) {
                onWaitingForNewLocation();
            } else if (!newLocatoinFetched) {
                onUnableToFetchAnyLocation();
            }
        } else {
            onUnableToFetchAnyLocation();
            Log.debug("location fetcher: no providers");
        }
        return this;
    }

    public abstract void onExistingLocationFound(Location location);

    public void onOldExistingLocationFound(Location location) {

    }

    public void onExistingLocationNotFound() {

    }

    public void onWaitingForNewLocation() {

    }

    public abstract void onNewLocationFetched(Location location);

    public abstract void onUnableToFetchAnyLocation();

    /**
     * Cancels any pending timeout so onUnableToFetchAnyLocation cannot fire afterwards, then
     * unregisters the listener. An IllegalArgumentException from removeUpdates is ignored.
     */
    public void unbind() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
        try {
            locationManager.removeUpdates(locationListener);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Acts on the first fix only. It cancels the timeout and unregisters from all providers, posts
     * at most one delivery to the handler, and then clears deliverUpdate so later callbacks do
     * nothing.
     */
    private class WetterLocationListener implements LocationListener {

        private boolean deliverUpdate = true;

        public void setDeliverUpdate(boolean deliverUpdate) {
            this.deliverUpdate = deliverUpdate;
        }

        public boolean willDeliverUpdate() {
            return deliverUpdate;
        }

        @Override
        public void onLocationChanged(final Location location) {
            Log.debug("location fetcher: new location found, provider: " + location.getProvider());
            // Shutting the scheduler down here stops a pending timeout from reporting failure
            // after a fix has already arrived.
            if (scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
            locationManager.removeUpdates(this);
            if (this.deliverUpdate) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.debug("location fetcher: new location delivered");
                        onNewLocationFetched(location);
                    }
                });
            }
            this.deliverUpdate = false;
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.debug("location fetcher: status changed " + provider);
        }
    }
}
