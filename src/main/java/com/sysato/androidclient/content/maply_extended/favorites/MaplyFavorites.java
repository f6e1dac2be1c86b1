/*
 * Places pin markers on the map for single locations and for the user's saved favorites, and can
 * also move the camera to a location. Every marker that show adds is kept in attachedMarkers. The
 * markers added during the latest showFavorites pass are also kept in favoriteMarkers, so they can
 * be replaced without touching other pins. show is the only method here that creates a marker, and
 * showFavorites calls it once per favorite. removeAll detaches every marker and empties both
 * lists.
 */
package com.sysato.androidclient.content.maply_extended.favorites;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MapLocation;
import com.sysato.androidclient.content.maply.MaplyPositionable;
import com.sysato.androidclient.content.maply.helper.JavaPoint2d;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;
import com.sysato.androidclient.content.maply.marker.Marker;
import com.sysato.androidclient.content.maply.marker.MarkerAttached;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.persistence.MyFavorite;
import com.sysato.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class MaplyFavorites {

    /**
     * Third coordinate of the JavaPoint3d that is passed, after longitude and latitude, to
     * setCurrentPosition when centering. MaplyLocation passes the same 0.05 literal.
     */
    private static final double DEFAULT_LOCATION_ZOOM_LEVEL = 0.05;

    private final MaplyPositionable positionable;
    private final MaplyMarkable markable;
    private final MyFavoriteBO myFavoriteBO;
    /**
     * Every marker attached through show, in the order added. Right after showFavorites runs, its
     * favorite markers form one block at the end of this list.
     */
    private List<MarkerAttached> attachedMarkers = new ArrayList<>();
    /**
     * Markers created by the latest showFavorites pass. Each of them is also in attachedMarkers.
     */
    private List<MarkerAttached> favoriteMarkers = new ArrayList<>();

    public MaplyFavorites(
            @NonNull MaplyPositionable positionable,
            @NonNull MyFavoriteBO myFavoriteBO,
            @NonNull MaplyMarkable markable) {
        this.positionable = positionable;
        this.myFavoriteBO = myFavoriteBO;
        this.markable = markable;
    }

    /**
     * Returns without doing anything if either coordinate is null. Adding the marker and centering
     * are separate steps: a location whose getShouldSetMarker is false can still move the camera,
     * and centerMap false only adds the pin.
     */
    public void show(@NonNull MapLocation location, boolean centerMap) {
        if (location.getLatitude() == null || location.getLongitude() == null) {
            return;
        }
        if (location.getShouldSetMarker()) {
            Timber.v(false, "show() | lat: %s, long: %s | centerMap == %s", location.getLatitude(), location.getLongitude(), centerMap);
            // JavaPoint2d takes latitude first here, while the JavaPoint3d below takes longitude
            // first. Keep each order when editing.
            JavaPoint2d mapPosition = new JavaPoint2d(location.getLatitude(), location.getLongitude());
            attachedMarkers.add(markable.addMarker(Marker.forDrawable(R.drawable.ic_modern_pin_location, mapPosition)));
        }
        if (centerMap) {
            positionable.setCurrentPosition(new JavaPoint3d(location.getLongitude(), location.getLatitude(), DEFAULT_LOCATION_ZOOM_LEVEL));
        }
    }

    public void showFavorites() {
        List<MyFavorite> sortedFavorite = myFavoriteBO.getSortedFavorites(true);
        Timber.v(false, "showFavorites() | count == %d", sortedFavorite.size());
        // Equal counts are taken to mean the favorites are already shown. Otherwise the favorite
        // markers already attached are removed and every favorite is added again.
        if (sortedFavorite.size() == favoriteMarkers.size()) {
            Timber.v(false, "showFavorites() | already displaying that number, return");
            return;
        }
        // Each old favorite marker is removed from the map and from attachedMarkers, so pins that
        // are not favorites stay in place.
        for (MarkerAttached favoriteMarker : favoriteMarkers) {
            favoriteMarker.remove();
            attachedMarkers.remove(favoriteMarker);
        }
        favoriteMarkers.clear();
        // Index where the new favorite markers will begin. Example: with 3 other pins and 2
        // favorites, start is 3, the favorites land at indexes 3 and 4, and subList(3, 5) selects
        // them. A favorite with a null coordinate or with shouldSetMarker false adds no marker, so
        // favoriteMarkers can end up shorter than the favorites list.
        int start = attachedMarkers.size();
        for (MyFavorite favorite : sortedFavorite) {
            show(favorite, false);
        }
        // subList is only a view of attachedMarkers, but addAll copies its elements into
        // favoriteMarkers, so later changes to attachedMarkers don't alter this list.
        favoriteMarkers.addAll(attachedMarkers.subList(start, attachedMarkers.size()));
    }

    /**
     * Detaches every marker, favorites included, and then empties both lists, so the next
     * showFavorites starts from a count of zero and rebuilds all favorites.
     */
    public void removeAll() {
        for (MarkerAttached attachedMarker : attachedMarkers) {
            attachedMarker.remove();
        }
        attachedMarkers.clear();
        favoriteMarkers.clear();
    }
}
