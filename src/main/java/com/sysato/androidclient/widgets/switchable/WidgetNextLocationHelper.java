/*
 * Chooses which saved location a switchable widget should show next. It loads the favorites of
 * location type, finds the one matching the widget's current city code or current-location flag,
 * and asks the switch direction for the neighbouring index, wrapping around at both ends. A failed
 * load, an unmatched current location or a bad index is reported to the exception tracker instead
 * of being thrown, so callers get either a favorite or null.
 */
package com.sysato.androidclient.widgets.switchable;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class WidgetNextLocationHelper {

    private final MyFavoriteBO myFavoriteBO;

    @Inject
    public WidgetNextLocationHelper(
            final MyFavoriteBO myFavoriteBO
    ) {
        super();

        this.myFavoriteBO = myFavoriteBO;
    }

    /**
     * Returns the index of the first matching favorite, or -1 when none matches.
     */
    private static int getCurrentLocationIndex(final List<MyFavorite> locations, final GeneralWidgetInstance currentWidgetInstance) {
        for (int i = 0; i < locations.size(); i++) {
            MyFavorite result = locations.get(i);
            if (result.matchesWidgetLocation(currentWidgetInstance.getFavoriteCityCode(), currentWidgetInstance.isUseCurrentLocation())) {
                return i;
            }
        }

        return -1;
    }

    @Nullable
    public MyFavorite getNextWidgetFavorite(
            final GeneralWidgetInstance currentWidgetInstance,
            WidgetSwitchDirection switchDirection
    ) {
        final List<MyFavorite> locations = getWidgetLocations();

        int currentPos = getCurrentLocationIndex(locations, currentWidgetInstance);
        // An unmatched widget is treated as sitting at index 0, so NEXT moves it to index 1, or
        // back to index 0 when there is only one favorite.
        if (currentPos < 0) {
            WeatherExceptionHandler.trackException("Could not determine current position");
            currentPos = 0;
        }
        // With 3 favorites and the current one at index 2, NEXT gives 0 and PREVIOUS gives 1; an
        // empty list gives -1, which the range check below sends to the fallback.
        int pos = switchDirection.getNextIndex(currentPos, locations.size());
        if (pos >= 0 && pos < locations.size()) {
            return locations.get(pos);
        }
        WeatherExceptionHandler.trackException("Could not switch widget location, setting to first found location for possible recover");
        // Null is returned only when there are no location favorites or they could not be loaded.
        if (locations.size() > 0) {
            return locations.get(0);
        } else {
            return null;
        }
    }

    /**
     * Reloads the favorites on every call rather than caching them, so the count can differ from
     * the list used in an earlier switch.
     */
    public int getWidgetLocationsCount() {
        return getWidgetLocations().size();
    }

    private List<MyFavorite> getWidgetLocations() {
        // get all favorites of type location
        List<MyFavorite> locations;
        // Any exception from the lookup is tracked and replaced by an empty list, so callers see
        // no locations instead of a failure.
        try {
            locations = myFavoriteBO.getFavoritesByType(FavoriteType.TYPE_LOCATION);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            locations = new ArrayList<>();
        }
        return locations;
    }
}
