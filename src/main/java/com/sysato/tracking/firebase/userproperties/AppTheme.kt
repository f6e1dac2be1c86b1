/*
 * Reports the app theme as a user property, reading the stored theme preference again every time
 * value is read instead of once at construction.
 */
package com.sysato.tracking.firebase.userproperties

import android.content.Context
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.theme.ThemeHelper
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class AppTheme(private val context: Context) : FirebaseAnalyticsUserProperty {
    override val key: String = "app_theme"
    override val value: String
        get() {
            val themePreference = PreferenceUtils.getThemePreference(context)
            // For the system-default theme the value is "system_" followed by the theme string
            // ThemeHelper resolves, so a resolved X gives "system_X"; any other preference is
            // returned as stored.
            return if (themePreference == ThemeHelper.Themes.THEME_SYSTEM_DEFAULT.themeName) {
                "system_${ThemeHelper.getChosenThemeString(context)}"
            } else {
                themePreference
            }
        }
}
