/*
 * Maps the app's night mode setting to a theme label for the Theme property. When the app sets the
 * mode explicitly, the plain theme names are returned. When the mode follows the system, time or
 * battery, the current configuration is read and the result is prefixed with system_. Unlike the
 * other properties, the value is worked out on each getValue call. Unexpected modes are reported
 * through WeatherExceptionHandler and give the label error.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.sysato.androidclient.content.settings.ThemeHelper;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class Theme implements GtmUserProperty {

    /**
     * The Context is kept so that each getValue call can read the configuration that is current at
     * that moment.
     */
    private final Context context;

    public Theme(Context context) {
        this.context = context;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public String getValue() {
        final String THEME_MODERN = ThemeHelper.Themes.THEME_MODERN.getThemeName();
        final String THEME_CLASSIC = ThemeHelper.Themes.THEME_CLASSIC.getThemeName();
        // The system_ prefix marks that the light or dark look came from the device and not from
        // an explicit app choice.
        final String THEME_SYSTEM_MODERN = "system_" + THEME_MODERN;
        final String THEME_SYSTEM_CLASSIC = "system_" + THEME_CLASSIC;
        final String THEME_ERROR = "error";

        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        switch (defaultNightMode) {
            // MODE_NIGHT_NO maps to the modern theme name and MODE_NIGHT_YES maps to the classic
            // one.
            case AppCompatDelegate.MODE_NIGHT_NO:
                return THEME_MODERN;
            case AppCompatDelegate.MODE_NIGHT_YES:
                return THEME_CLASSIC;
            case AppCompatDelegate.MODE_NIGHT_AUTO_TIME:
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:

                // The mask keeps only the night bits of uiMode, so the bits for the UI mode type
                // do not affect the comparison below.
                int uiModeValue = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                switch (uiModeValue) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        return THEME_SYSTEM_MODERN;
                    case Configuration.UI_MODE_NIGHT_YES:
                        return THEME_SYSTEM_CLASSIC;
                    // UNDEFINED takes the same error path as any value that is not listed.
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    default:
                        WeatherExceptionHandler.trackException("unknown uiMode Value: " + uiModeValue);
                        return THEME_ERROR;
                }

            // If the app never set a default night mode, AppCompat returns MODE_NIGHT_UNSPECIFIED,
            // which is not listed, so it is reported and mapped to error.
            default:
                WeatherExceptionHandler.trackException("unknown defaultNightMode Value: " + defaultNightMode);
                return THEME_ERROR;

        }

    }

    @NonNull
    @Override
    public String getKey() {
        return THEME;
    }
}
