/*
 * Puts pin markers on the map for saved locations and can move the camera to one of them. Every
 * marker it adds is kept in one list, so removeAll can take them all off again. showFavorites
 * reloads the sorted favourites and replaces only the markers from its own previous run. It finds
 * those markers by noting the list size before adding and taking the tail afterwards. Markers
 * placed directly through show are left alone by showFavorites.
 */
package com.sysato.androidclient.content.maplyextended.favorites;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyPositionable;
import com.sysato.androidclient.content.maply.helper.JavaPoint2d;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;
import com.sysato.androidclient.content.maply.marker.Marker;
import com.sysato.androidclient.content.maply.marker.MarkerAttached;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.data.database.appdatabase.myfavorite.model.MapLocation;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

import java.util.ArrayList;
import java.util.List;

public class MaplyFavorites {

    /**
     * Used as the third coordinate of the camera position when jumping to a location.
     */
    private static final double DEFAULT_LOCATION_ZOOM_LEVEL = 0.05;
    private final MaplyPositionable positionable;
    /**
     * Every marker this class has added and not yet removed, from both show and showFavorites.
     */
    private final List<MarkerAttached> attachedMarkers = new ArrayList<>();
    /**
     * The subset of attachedMarkers created by the most recent showFavorites call.
     */
    private final List<MarkerAttached> favoriteMarkers = new ArrayList<>();
    private final MaplyMarkable markable;
    private final MyFavoriteBO myFavoriteBO;

    public MaplyFavorites(@NonNull MaplyPositionable positionable, @NonNull MyFavoriteBO myFavoriteBO, @NonNull MaplyMarkable markable) {
        this.positionable = positionable;
        this.myFavoriteBO = myFavoriteBO;
        this.markable = markable;
    }

    /**
     * Does nothing unless both coordinates are present. The marker point takes latitude first,
     * while the camera point takes longitude first, then latitude, then the zoom constant.
     */
    public void show(@NonNull MapLocation mapLocation, boolean changeToLocation) {
        Double latitude = mapLocation.getLatitude();
        Double longitude = mapLocation.getLongitude();
        if (latitude != null && longitude != null) {
            if (mapLocation.getShouldSetMarker()) {
                JavaPoint2d javaPoint2d = new JavaPoint2d(latitude, longitude);
                attachedMarkers.add(markable.addMarker(Marker.forDrawable(R.drawable.ic_modern_pin_location, javaPoint2d)));
            }

            if (changeToLocation) {
                JavaPoint3d javaPoint3d = new JavaPoint3d(longitude, latitude, DEFAULT_LOCATION_ZOOM_LEVEL);
                positionable.setCurrentPosition(javaPoint3d);
            }
        }
    }

    public void showFavorites() {
        List<MyFavorite> myFavoriteList = myFavoriteBO.getSortedFavorites(true);
        // Markers from an earlier call are taken off first, so each favourite is drawn once.
        for (MarkerAttached favoriteMarker : favoriteMarkers) {
            favoriteMarker.remove();
        }
        attachedMarkers.removeAll(favoriteMarkers);
        favoriteMarkers.clear();
        // The new favourite markers start at this index. A favourite without coordinates, or with
        // getShouldSetMarker false, adds no entry.
        int firstFavoriteMarker = attachedMarkers.size();
        for (MyFavorite favorite : myFavoriteList) {
            // Passing false adds markers without moving the camera once for each favourite.
            show(favorite, false);
        }
        // addAll copies the elements of the tail view, so later changes to attachedMarkers do not
        // change favoriteMarkers.
        favoriteMarkers.addAll(attachedMarkers.subList(firstFavoriteMarker, attachedMarkers.size()));
    }

    /**
     * Clearing the lists also forgets which markers showFavorites() drew.
     */
    public void removeAll() {
        // Takes every marker off the map before the bookkeeping lists are emptied.
        for (MarkerAttached attachedMarker : attachedMarkers) {
            attachedMarker.remove();
        }
        attachedMarkers.clear();
        favoriteMarkers.clear();
    }
}
