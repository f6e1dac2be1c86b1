/*
 * Handles the "locate me" action on the map. A button click checks permission and location
 * services and then starts a location query. The result arrives later as an event bus event, which
 * places a marker and centers the map. Permission and settings requests also report back through
 * events, and each granted result starts the query. Events are handled only between start and
 * stop, which register and unregister this object. The own-location marker is replaced on each
 * found location, so at most one exists.
 */
package com.sysato.androidclient.content.maply_extended.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyPositionable;
import com.sysato.androidclient.content.maply.MaplyTracking;
import com.sysato.androidclient.content.maply.helper.JavaPoint2d;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;
import com.sysato.androidclient.content.maply.marker.Marker;
import com.sysato.androidclient.content.maply.marker.MarkerAttached;
import com.sysato.androidclient.events.EventBusHelper;
import com.sysato.androidclient.events.LocationPermissionEvent;
import com.sysato.androidclient.events.LocationSettingsEvent;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPermissionRequestSource;
import com.sysato.androidclient.location.LocationPermissionSettingsRedirectDialog;
import com.sysato.androidclient.location.LocationQueryEvent;
import com.sysato.androidclient.location.LocationQuerySource;
import com.sysato.androidclient.location.LocationSettingsCallback;
import com.sysato.androidclient.location.LocationToast;
import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.log.Timber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaplyLocation {
    private final LocationFacade locationFacade;
    private final MaplyPositionable positionable;
    private final MaplyMarkable components;
    private final Activity activity;
    private final MaplyTracking maplyTracking;

    /**
     * Marker for the last location found. It stays null until the first query returns a location,
     * and each later location replaces it.
     */
    @Nullable
    private MarkerAttached lastLocation;

    /**
     * Callback for the location settings check. Only the error case gives the user a toast; the
     * other two cases only log.
     */
    private final LocationSettingsCallback locationSettingsCallback = new LocationSettingsCallback() {
        @Override
        public void settingsCorrect() {
            Timber.i("Location Settings correct");
        }

        @Override
        public void settingsIncorrect() {
            Timber.i("Location Settings incorrect");
        }

        @Override
        public void errorOccurred() {
            locationFacade.showLocationInfoToast(activity, LocationToast.ENABLE_SERVICES);
        }
    };

    public MaplyLocation(
            @NonNull LocationFacade locationFacade,
            @NonNull MaplyLocationAdapter adapter,
            @NonNull Activity activity,
            @NonNull MaplyTracking maplyTracking) {
        this.locationFacade = locationFacade;
        this.components = adapter.getComponents();
        this.positionable = adapter.getPositionable();
        this.activity = activity;
        this.maplyTracking = maplyTracking;
    }

    public void start() {
        EventBusHelper.register(this);
    }

    public void stop() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationQueryStateChange(LocationQueryEvent event) {
        Timber.v(false, "onLocationQueryStateChange() %s", event);
        // Ignores events while the query is still running and events from other query sources, so
        // only the finished result of a MAPLY query reaches set.
        if (event.isRunning || !event.isFromLocationQuerySource(LocationQuerySource.MAPLY)) {
            return;
        }
        set(event.location, activity);
    }

    /**
     * With a location: shows a toast, replaces the previous marker, and centers the camera with
     * longitude first and 0.05 as the third coordinate. With null: logs a warning and shows a
     * "none found" toast, and the old marker and camera position stay unchanged.
     */
    private void set(@Nullable Location location, Context context) {
        if (location != null) {
            JavaPoint2d mapPosition = new JavaPoint2d(location.getLatitude(), location.getLongitude());
            locationFacade.showLocationInfoToast(context, LocationToast.FOUND_LOCATION);
            if (lastLocation != null) {
                lastLocation.remove();
            }
            lastLocation = components.addMarker(Marker.forDrawable(R.drawable.ic_modern_row_location, mapPosition));

            positionable.setCurrentPosition(new JavaPoint3d(
                    location.getLongitude(), location.getLatitude(), 0.05
            ));
            Timber.v(false, "handleLocationEvent() current Position = %s", positionable.getCurrentPosition());
        } else {
            Timber.w("Location == null");
            locationFacade.showLocationInfoToast(context, LocationToast.NONE_FOUND);
        }
    }

    /**
     * Tracking is recorded on every click. With permission granted and location services on, the
     * query starts at once. With permission but services off, the settings check runs and its
     * result returns through onLocationsSettingsEvent. Without permission, either the redirect
     * dialog is shown or permissions are requested, and a granted request returns through
     * onLocationPermissionEvent.
     */
    void initLocationButton(View btnCurrentLocation) {
        btnCurrentLocation.setOnClickListener(v -> {
            maplyTracking.trackLocation();
            Timber.v("btnCurrentLocation.onClick()");
            if (PermissionUtil.hasGrantedLocationPermission(activity)) {
                if (locationFacade.isLocationServiceEnabled()) {
                    locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
                    locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
                } else {
                    locationFacade.checkLocationSettingsAndShowDialog(
                            activity, LocationPermissionRequestSource.LOCATION_SETTINGS_MAPLY, locationSettingsCallback);
                }
            } else {
                // When PermissionUtil reports no permission but the facade's own check reports
                // permissions granted, the click ends here without starting a query or asking
                // again.
                if (locationFacade.hasGrantedLocationPermissions()) {
                    return;
                }

                if (locationFacade.shouldShowLocationSettingsRedirectDialog()) {
                    new LocationPermissionSettingsRedirectDialog().show(activity);
                } else {
                    locationFacade.requestPermissionsIfMissing(activity, LocationPermissionRequestSource.REQUEST_LOCATION_MAPLY);
                }
            }
        });
    }

    /**
     * Sticky subscription, so a settings result posted before this object registered is still
     * delivered once it registers. A handled MAPLY event is removed from the sticky store so it
     * does not fire again on the next registration. Events from other sources are left sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationsSettingsEvent(LocationSettingsEvent event) {
        if (event.getSource() == LocationPermissionRequestSource.LOCATION_SETTINGS_MAPLY) {
            if (event.isGranted()) {
                locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
                locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
            }
            EventBusHelper.removeSticky(event);
        }
    }

    /**
     * Not sticky, so a permission result posted while this object is unregistered is not seen
     * here. Only a granted result from the MAPLY request starts the query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionEvent(LocationPermissionEvent event) {
        Timber.v(false, "onLocationPermissionEvent()");
        if (event.getSource() == LocationPermissionRequestSource.REQUEST_LOCATION_MAPLY && event.isGranted()) {
            locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
            locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
        }
    }
}
