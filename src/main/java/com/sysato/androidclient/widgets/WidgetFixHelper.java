package com.sysato.androidclient.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.androidclient.Injector;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.persistence.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.widgets.general.WidgetSettings;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.log.Timber;

import java.util.List;

import javax.inject.Inject;

/**
 * Repairs stored widget settings. It fills an empty city code from a location favorite, or
 * switches a widget to the current location when its city code no longer points to a separate
 * favorite.
 */
public class WidgetFixHelper {

    @Inject WidgetSettingsBO widgetSettingsBO;
    @Inject MyFavoriteBO myFavoriteBO;
    @Inject LocationFacade locationPreferences;

    public WidgetFixHelper(Context context) {
        Injector.getComponent().inject(this);
    }

    /**
     * If any widget already uses the current location, no widget is touched at all. Otherwise
     * every widget is checked, and an empty list does nothing.
     */
    public void execute() {
        List<WidgetSettings> allWidgets = widgetSettingsBO.loadAll();
        //check if any widget uses current location
        boolean noFixNeeded = false;
        for (WidgetSettings settings : allWidgets) {
            if (settings.getUseCurrentLocation()) {
                noFixNeeded = true;
                break;
            }
        }

        if (noFixNeeded) {
            // at least one widget uses me function, no need to fix anything
            return;
        }


        for (WidgetSettings widgetSettings : allWidgets) {
            attemptFix(widgetSettings);
        }
    }

    private void attemptFix(WidgetSettings widgetSettings) {

        if (widgetSettings.getUseCurrentLocation()) {
            // nothing to fix
            return;
        }

        String cityCode = widgetSettings.getFavoriteCityCode();
        if (TextUtils.isEmpty(cityCode)) {
            // try to fix empty city code
            List<MyFavorite> myFavorites = myFavoriteBO.getSortedFavorites(true);
            // The first location-type favorite with a city code wins. The widget is updated before
            // the fix is tracked, so the tracked text shows the new settings, and it is saved
            // last.
            for (MyFavorite favorite : myFavorites) {
                //get first favorite with city code
                if (favorite.getFavoriteType() == FavoriteType.TYPE_LOCATION && !TextUtils.isEmpty(favorite.getCityCode())) {
                    //1. update widget
                    widgetSettings.update(favorite);

                    //2. track fix
                    WeatherExceptionHandler.trackException("Fixed empty city code: " + widgetSettings);

                    //3. update widget settings
                    widgetSettingsBO.update(widgetSettings);

                    return;
                }
            }
            // No candidate favorite exists. The case is only reported and the settings stay
            // unchanged.
            WeatherExceptionHandler.trackException("Not fixable widgetSettings: " + widgetSettings);

            return;
        }

        //do we have a favorite with the same city code
        List<MyFavorite> myFavoritesWithCode = myFavoriteBO.loadAllFavoritesWithCityCode(cityCode);
        // When nothing matches and user location is off, the widget keeps its settings.
        if (myFavoritesWithCode.isEmpty()) {
            //no one left with matching city code, who is triggering this update?
            if (locationPreferences.isUserLocationActive()) {
                //my location is still a possible source
                widgetSettings.setUseCurrentLocation(true);
                widgetSettingsBO.update(widgetSettings);


            }
        } else if (myFavoritesWithCode.size() == 1) {
            //is this the me location
            MyFavorite favorite = myFavoritesWithCode.get(0);
            if (favorite.isUserLocation()) {
                //this is the only favorite, it is the me location
                //switch widget to me function
                widgetSettings.setUseCurrentLocation(true);
                widgetSettingsBO.update(widgetSettings);

            }
        } else {
            // Two or more matching favorites keep the widget on its fixed location.
            Timber.i("Found two favorites with city code, will keep widget on fixed location");
        }
    }
}
