/*
 * Repairs stored widget settings that point at no usable location. execute loads every widget
 * setting and hands each one to attemptFix, but only when none of them already uses the current
 * location. attemptFix handles two cases. A setting with an empty city code takes the first
 * location favorite that has a city code. A setting whose city code matches no favorite is
 * switched to the current location, but only while user location is active; so is one whose code
 * matches exactly one favorite that is the user location. Changed settings are written back
 * through widgetSettingsBO.
 */
package com.sysato.androidclient.widgets.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.androidclient.App;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import javax.inject.Inject;

public class WidgetFixHelper {

    @Inject WidgetSettingsBO widgetSettingsBO;
    @Inject MyFavoriteBO myFavoriteBO;
    @Inject LocationFacade locationPreferences;

    public WidgetFixHelper(Context mContext) {
        super();

        // The three @Inject fields are still null until this call returns, so execute relies on it
        // having run first.
        App.getInjector().inject(this);
    }

    public void execute() {

        List<WidgetSettings> widgetSettingsList = widgetSettingsBO.loadAll();

        boolean hasUserLocationWidget = false;
        for (WidgetSettings widgetSettings : widgetSettingsList) {
            if (widgetSettings.getUseCurrentLocation()) {
                hasUserLocationWidget = true;
                break;
            }
        }

        // Once any widget uses the current location, no widget is repaired, not even those with an
        // empty city code.
        if (hasUserLocationWidget) {
            return;
        }

        for (WidgetSettings widgetSettings : widgetSettingsList) {
            attemptFix(widgetSettings);
        }
    }

    private void attemptFix(final WidgetSettings widgetSettings) {

        if (widgetSettings.getUseCurrentLocation()) {
            return;
        }

        String cityCode = widgetSettings.getFavoriteCityCode();
        // TextUtils.isEmpty treats null and a zero-length string alike, so both take the
        // fill-from-favorites path.
        if (TextUtils.isEmpty(cityCode)) {
            List<MyFavorite> myFavorites = myFavoriteBO.getSortedFavorites(true);

            for (MyFavorite myFavorite : myFavorites) {
                // The first qualifying favorite in sorted order wins: with favorites [location
                // without code, location "A", location "B"], the widget gets "A".
                if (myFavorite.getFavoriteType() == FavoriteType.TYPE_LOCATION && !TextUtils.isEmpty(myFavorite.getCityCode())) {

                    widgetSettings.update(myFavorite);

                    WeatherExceptionHandler.trackException("Fixed empty city code: " + widgetSettings);

                    widgetSettingsBO.update(widgetSettings);
                    return;
                }
            }

            // Only reached when no favorite qualified; the setting is reported but left unchanged
            // and not saved.
            WeatherExceptionHandler.trackException("Not fixable widgetSettings: " + widgetSettings);
        } else {
            List<MyFavorite> fav = myFavoriteBO.loadAllFavoritesWithCityCode(cityCode);
            // No favorite carries this code: the widget is switched only if user location is
            // active; otherwise it stays as is, without a report.
            if (fav.isEmpty()) {
                if (locationPreferences.isUserLocationActive()) {
                    widgetSettings.setUseCurrentLocation(true);
                    widgetSettingsBO.update(widgetSettings);
                }
            } else if (fav.size() == 1 && fav.get(0).isUserLocation()) {
                widgetSettings.setUseCurrentLocation(true);
                widgetSettingsBO.update(widgetSettings);
            }
        }
    }
}
