/*
 * Runs one device location query and turns its result into a geohash search. The static
 * startLocationSearch records the query's start time in LocationQueryState, arms a timeout, and
 * requests updates through a PendingIntent that targets this IntentService. onHandleIntent then
 * removes the updates, cancels the timeout, clears the state and passes the fix on to the facade,
 * the observer, the settings and the search handler. If no fix arrives, the timeout clears the
 * same state and reports through the caller's callback. All of these paths share state through
 * SharedPreferences, each by way of a fresh LocationQueryState.
 */
package com.sysato.androidclient.location;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.App;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.exception.LocationBundleMissingException;
import com.sysato.androidclient.location.exception.LocationTimeoutException;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQueryEvent;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.location.LocationQuerySources;
import com.sysato.shared.location.LocationRequest;
import com.sysato.shared.util.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class LocationService extends IntentService {

    /**
     * Static so that the static start and timeout paths and the service instance all use the same
     * location services object.
     */
    static LocationServices locationServices = new LocationServicesImpl();

    @Inject
    LocationFetchHandler searchHandler;

    @Inject
    LocationFacade locationFacade;

    @Inject
    LocationObserver locationObserver;

    @Inject
    CustomLocationSettings customLocationSettings;

    @Inject
    LocationTimeout locationTimeout;

    /**
     * Set at the start of each onHandleIntent; handleLocation and its search callbacks read it
     * later.
     */
    private LocationQueryState state;

    private static final int GEO_HASH_PRECISION_TO_STORE = 8;

    public LocationService() {
        // Passes the IntentService name, which the platform uses for the worker thread.
        super("LocationsService");
        // Injection runs in the constructor, so the fields are set before any intent is handled.
        App.getInjector().inject(this);
    }

    /**
     * True only when a start time is stored and it is at most getMaxWait() * 2 (60,000 ms) old.
     */
    static boolean isLocationSearchRunning(){
        LocationQueryState queryState = new LocationQueryState();
        return queryState.isLocationSearchRunning();
    }

    public static void startLocationSearch(
            Context context,
            LocationQuerySource source,
            @Nullable WidgetUpdateSource widgetUpdateSource,
            CustomLocationSettings customLocationSettings,
            LocationTimeout locationTimeout,
            LocationTimeoutCallback callback) {
        try {
            LocationQueryState queryState = new LocationQueryState();
            // The widget update source is stored even if a search is already running, so the
            // running search reports the newest source.
            if (widgetUpdateSource != null) {
                queryState.setLastWidgetUpdateSource(widgetUpdateSource);
            }
            // A start recorded at T blocks a new start at T+45 s (45,000 ≤ 60,000). At T+70 s the
            // old record counts as stale and a new search goes ahead.
            if (queryState.isLocationSearchRunning()) {
                return;
            }
            final LocationRequest locationRequest = new LocationRequestImpl();
            locationRequest.setPriority(customLocationSettings.getPriority(source));
            locationRequest.setInterval(customLocationSettings.getInterval());
            locationRequest.setFastestInterval(customLocationSettings.getFastestInterval());

            // register timeout after a certain time for the location
            registerTimeout(context, locationTimeout, callback);

            // update internal state
            queryState.setLocationSearchRunning(source);

            // Updates are delivered to this service's onHandleIntent through the PendingIntent.
            locationServices.requestLocationUpdates(locationRequest, createPendingLocationIntent(context), context);
            // The event carries the running sources, oldest first.
            EventBus.getDefault().post(new LocationQueryEvent(true, null, queryState.getLastQuerySources()));
            Timber.i("LocationsService startLocationSearch LocationQueryEvent");
        } catch (Exception e) {
            // Exceptions are tracked and not passed to the caller.
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Request code 1 with FLAG_UPDATE_CURRENT makes every call resolve to the same PendingIntent,
     * so removeLocationUpdates matches the one used to request updates.
     */
    public static PendingIntent createPendingLocationIntent(Context context) {
        final Intent locationIntentService = new Intent(context, LocationService.class);
        return PendingIntent.getService(
                context,
                1,
                locationIntentService,
                IntentUtils.appendMutability(PendingIntent.FLAG_UPDATE_CURRENT, true));
    }

    private static void registerTimeout(Context context,
                                        LocationTimeout locationTimeout,
                                        LocationTimeoutCallback timeoutCallback) {
        locationTimeout.registerTimeout(() -> {
            final LocationQueryState queryState = new LocationQueryState();
            // Duration and sources are read before clearCurrentState. After the clear, the keys
            // are gone: the duration would be -1 and the sources the default list.
            final long searchDuration = queryState.getDurationSinceStart();
            final LocationQuerySources lastQuerySources = queryState.getLastQuerySources();
            queryState.clearCurrentState();
            locationServices.removeLocationUpdates(createPendingLocationIntent(context), context);
            // The widget update source can still be read here because clearCurrentState removes
            // only the per-source keys.
            timeoutCallback.onLocationTimeout(
                    lastQuerySources,
                    new LocationTimeoutException(searchDuration),
                    queryState.getLastWidgetUpdateSource());

        }, LocationService.getMaxWait());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        this.state = new LocationQueryState();

        // A null intent is ignored after the state is created.
        if (intent == null) {
            return;
        }
        try {
            final Bundle intentBundle = intent.getExtras();
            if (intentBundle == null) {
                // Thrown into the catch below so that it is tracked.
                throw new LocationBundleMissingException();
            }
            final LocationStatus locationStatus = new LocationStatusImpl(intentBundle);
            final Boolean isAvailable = locationStatus.isLocationAvailable();
            final Location location = locationStatus.getLocation();
            // A location takes precedence. An update with availability but no location is ignored.
            // An update with neither stops updates and is tracked.
            if (location != null) {
                handleLocation(this, location);
            } else if (isAvailable == null) {
                    locationServices.removeLocationUpdates(createPendingLocationIntent(this), this);
                    WeatherExceptionHandler.trackException("Undefined intent (neither location, nor availability): " + LogUtils.toString(intent));
                }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    private void handleLocation(Context context,
                                Location location) {
        // the pending intent needs to be removed always, no matter what we do
        locationServices.removeLocationUpdates(createPendingLocationIntent(context), context);

        // Read before clearCurrentState, for the same reason as in the timeout path.
        final LocationQuerySources lastQuerySources = state.getLastQuerySources();
        // stop timeout from running
        locationTimeout.unregisterTimeout();

        // Clearing first means that, on return, isLocationSearchRunning is false before the
        // results are handed on.
        state.clearCurrentState();
        locationFacade.onLocation(location, lastQuerySources, state.getLastWidgetUpdateSource());
        locationObserver.onLocation(location, lastQuerySources);

        // the search is done when location data is supplied to this service

        // the geohash must be calculated to execute remote search
        final GeoHash geoHash = GeoHash.withCharacterPrecision(location.getLatitude(), location.getLongitude(), GEO_HASH_PRECISION_TO_STORE);

        customLocationSettings.onLocation(location);

        // fetch the search result for the geohash
        final LocationFetchHandler.LocationFetchCallback searchCallback = new LocationFetchHandler.LocationFetchCallback() {
            @Override
            public void onSuccess(@NotNull SearchLocation searchResult) {
                // The widget update source is read when the result arrives, so a newer source
                // stored by startLocationSearch in the meantime is used.
                locationFacade.onSearchResult(searchResult, state.getLastWidgetUpdateSource());
            }

            @Override
            public void onFailure(@NotNull SearchResultException e) {
                locationFacade.onSearchException(e, state.getLastWidgetUpdateSource());
            }
        };
        searchHandler.fetch(geoHash, searchCallback);
    }


    /**
     * @return the time to wait for an incoming location in ms
     */
    static long getMaxWait() {
        // 30,000 ms is the timeout delay; twice this value, 60,000 ms, is how long a recorded
        // start blocks a new search.
        return 30_000;
    }
}
