/*
 * Drives the "show my location" feature on the map. A button click records tracking, then checks
 * the permission and the location service. It asks for whichever is missing, or else starts a
 * location query tagged with the MAPLY source. Event-bus callbacks pick up granted permissions and
 * fixed settings and start the query. They also receive the finished query result, which moves a
 * single location marker and the camera. start must be called before any of these events reach the
 * object, and stop undoes it.
 */
package com.sysato.androidclient.content.maplyextended.location;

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
import com.sysato.androidclient.events.LocationPermissionEvent;
import com.sysato.androidclient.events.LocationSettingsEvent;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPermissionRequestSource;
import com.sysato.androidclient.location.LocationSettingsCallback;
import com.sysato.androidclient.location.LocationToast;
import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.shared.location.LocationQueryEvent;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MaplyLocation {

    /**
     * Only a settings error reaches the user, as a toast; the other two outcomes are only logged.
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
            // This reads locationFacade and activity when it runs later, not when the field is
            // set, so both are already assigned by the constructor.
            locationFacade.showLocationInfoToast(activity, LocationToast.ENABLE_SERVICES);
        }
    };
    private final LocationFacade locationFacade;
    private final MaplyMarkable components;
    private final MaplyPositionable positionable;
    private final Activity activity;
    /**
     * The one location marker on the map, or null before the first successful fix; each new fix
     * replaces it.
     */
    @Nullable
    private MarkerAttached lastLocation;
    private final MaplyTracking maplyTracking;

    /**
     * @param locationFacade The location facade.
     * @param mapy of which its components can be modified.
     */
    public MaplyLocation(@NonNull LocationFacade locationFacade, @NonNull MaplyLocationAdapter mapy, @NonNull Activity activity, @NonNull MaplyTracking maplyTracking) {
        this.locationFacade = locationFacade;
        this.components = mapy.getComponents();
        this.positionable = mapy.getPositionable();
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
    public void onLocationQueryStateChange(LocationQueryEvent locationQueryEvent) {
        // Reacts only once a query has stopped running and was started from the map, so queries
        // from other screens are ignored.
        boolean hasFinished = !locationQueryEvent.isRunning;
        boolean isForForecast = locationQueryEvent.isFromLocationQuerySource(LocationQuerySource.MAPLY);

        if (hasFinished && isForForecast) {
            set(locationQueryEvent.location, activity);
        }
    }

    /**
     * This can be updated by {@link #onLocationQueryStateChange(LocationQueryEvent)} after the search is finished.
     * or by using it directly.
     *
     * @param location to update the Maply components.
     */
    private void set(@Nullable Location location, Context context) {
        // A null location only shows the "none found" toast and keeps the previous marker and
        // camera.
        if (location != null) {
            JavaPoint2d javaPoint2d = new JavaPoint2d(location.getLatitude(), location.getLongitude());
            locationFacade.showLocationInfoToast(context, LocationToast.FOUND_LOCATION);
            if (lastLocation != null) {
                lastLocation.remove();
            }
            lastLocation = components.addMarker(Marker.forDrawable(R.drawable.ic_modern_row_location, javaPoint2d));
            // Longitude goes first for the camera point, and 0.05 is the same third value
            // MaplyFavorites uses.
            JavaPoint3d javaPoint3d = new JavaPoint3d(location.getLongitude(), location.getLatitude(), 0.05);
            positionable.setCurrentPosition(javaPoint3d);
        } else {
            locationFacade.showLocationInfoToast(context, LocationToast.NONE_FOUND);
        }
    }

    /**
     * The listener is set on the given view, so calling this on a second view makes both views
     * start the same flow.
     */
    void initLocationButton(View bt) {
        bt.setOnClickListener(buttonClicked -> {
            // Tracking is recorded on every click, before any permission or settings check.
            maplyTracking.trackLocation();
            if (PermissionUtil.hasGrantedLocationPermission(activity)) {
                if (!locationFacade.isLocationServiceEnabled()) {
                    // The query is not started here; it starts later in onLocationsSettingsEvent
                    // if the settings event reports success.
                    locationFacade.checkLocationSettingsAndShowDialog(activity, LocationPermissionRequestSource.LOCATION_SETTINGS_MAPLY, locationSettingsCallback);
                    return;
                }
                // All good, search.
                locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
                locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
            } else if (!locationFacade.hasGrantedLocationPermissions()) {
                // noinspection ConstantConditions
                locationFacade.requestPermissionsIfMissing(activity, null, LocationPermissionRequestSource.REQUEST_LOCATION_MAPLY);
            }
        });
    }

    /**
     * Sticky delivery means a settings result posted while this object was unregistered is still
     * delivered when start registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationsSettingsEvent(LocationSettingsEvent event) {

        if (event.getSource() == LocationPermissionRequestSource.LOCATION_SETTINGS_MAPLY) {
            if (event.isGranted()) {
                locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
                locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
            }

            // The sticky event is cleared whether or not it was granted, so it is not delivered
            // again on the next registration.
            EventBusHelper.removeSticky(event);
        }
    }

    /**
     * Starts a location search once the location permission requested for Maply has been granted.
     *
     * @param event that is holding the source and result of the permission request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionEvent(LocationPermissionEvent event) {
        // The result of a permission request from another screen has a different source and does
        // not start a query here.
        if (event.getSource() == LocationPermissionRequestSource.REQUEST_LOCATION_MAPLY && event.isGranted()) {
            locationFacade.showLocationInfoToast(activity, LocationToast.STARTING_SEARCH);
            locationFacade.startQuery(LocationQuerySource.MAPLY, activity);
        }
    }
}
