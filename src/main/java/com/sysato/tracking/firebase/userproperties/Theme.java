/*
 * Reports the app's light or dark setting as an analytics user property under the key "Theme".
 * getValue reads the AppCompat default night mode at call time: an explicit light mode maps to the
 * modern theme name and an explicit dark mode to the classic one, while modes that leave the
 * choice to the system read the current resource configuration and prefix the name with "system_".
 * Unrecognized values are reported and yield "error".
 */
package com.sysato.tracking.firebase.userproperties;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.theme.ThemeHelper;
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty;

public class Theme implements FirebaseAnalyticsUserProperty {

    private final Context context;

    public Theme(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getKey() {
        return "Theme";
    }

    @NonNull
    @Override
    public String getValue() {
        int currentMode = AppCompatDelegate.getDefaultNightMode();

        switch (currentMode){
            // These three modes defer to the system, so the night bits masked out of uiMode decide
            // the result: with night active the value is "system_" plus the classic theme name.
            case AppCompatDelegate
                    .MODE_NIGHT_UNSPECIFIED:
            case AppCompatDelegate
                    .MODE_NIGHT_FOLLOW_SYSTEM:
            case AppCompatDelegate
                    .MODE_NIGHT_AUTO_BATTERY:
                int uiMode = context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
                switch (uiMode){
                    case Configuration.UI_MODE_NIGHT_NO:
                        return "system_" + ThemeHelper.Themes.THEME_MODERN.getThemeName();

                    case Configuration.UI_MODE_NIGHT_YES:
                        return "system_" + ThemeHelper.Themes.THEME_CLASSIC.getThemeName();

                    // Reached for UI_MODE_NIGHT_UNDEFINED or any other bit pattern.
                    default:
                        WeatherExceptionHandler.trackException("unknown uiMode Value: " + uiMode);
                        return "error";
                }
            case AppCompatDelegate
                    .MODE_NIGHT_NO:
                return ThemeHelper.Themes.THEME_MODERN.getThemeName();
            case AppCompatDelegate.MODE_NIGHT_YES:
                return ThemeHelper.Themes.THEME_CLASSIC.getThemeName();
            default:
                WeatherExceptionHandler.trackException("unknown defaultNightMode Value: " + currentMode);
                return "error";
        }
    }
}
