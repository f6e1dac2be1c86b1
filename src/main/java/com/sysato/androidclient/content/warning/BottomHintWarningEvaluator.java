/*
 * Decides whether to show a warning hint for an activity and, if so, posts a ShowHintEvent on the
 * event bus. The hint is posted only when the activity's intent has the bottom-hint extra set to
 * true, the current weather reports warnings, the city name is non-empty, and the first info item
 * yields a deeplink intent.
 */
package com.sysato.androidclient.content.warning;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.views.ShowHintEvent;
import com.sysato.androidclient.webservices.model.InfoItemExtensionsKt;
import com.sysato.data.uimodel.CurrentWeather;
import com.sysato.data.uimodel.InfoItem;
import com.sysato.shared.util.EventBusHelper;

import timber.log.Timber;

public class BottomHintWarningEvaluator {

    /**
     * Returns true only when an event was posted. A null activity, an intent without extras, or an
     * absent or false extra all return false before the weather data is read.
     */
    public static boolean evaluateAndNotify(@Nullable Activity activity,
                                            @Nullable String cityName,
                                            @NonNull CurrentWeather currentWeather) {
        if (activity != null && activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            final boolean bottomHint = activity.getIntent().getBooleanExtra(LocationForecastActivityController.EXTRA_BOTTOM_HINT, false);

            if (!bottomHint) {
                return false;
            }

            if (!currentWeather.getWeatherNowInfo().getHasWarnings()) {
                return false;
            }

            if (TextUtils.isEmpty(cityName)) {
                return false;
            }

            final InfoItem item = currentWeather.getInfoItems().get(0);
            if (item != null) {
                // The UI-model item is converted to the legacy InfoItem type to obtain its
                // deeplink; a null intent posts nothing and falls through to false.
                final Intent deeplinkIntent = InfoItemExtensionsKt.getDeeplinkIntent(com.sysato.data.legacy.InfoItem.from(item), activity);
                if (deeplinkIntent != null) {
                    Timber.v("evaluateAndNotify() | city name %s", cityName);
                    // Only the creator from WarningHintViewLayout.create travels with the event;
                    // the hint view itself is built later, when a subscriber calls createHintView
                    // with a parent.
                    EventBusHelper.post(new ShowHintEvent(activity, WarningHintViewLayout.create(cityName, deeplinkIntent)));
                    return true;
                }
            }
        }
        return false;
    }

}
