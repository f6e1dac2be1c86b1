/*
 * Maps stored theme names onto AppCompat's process-wide default night mode and reads that mode
 * back as a theme. applyTheme sets the mode, and getChosenTheme reads it, consulting the context's
 * configuration for system-following modes. Unknown names and modes are reported through
 * WeatherExceptionHandler and fall back instead of failing.
 */
package com.sysato.shared.theme

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_TIME
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.theme.ThemeHelper.Themes.Companion.getByThemeName
import com.sysato.shared.theme.ThemeHelper.Themes.THEME_CLASSIC
import com.sysato.shared.theme.ThemeHelper.Themes.THEME_MODERN
import com.sysato.shared.theme.ThemeHelper.Themes.THEME_SYSTEM_DEFAULT

object ThemeHelper {
    /**
     * Modern means light and classic means dark. An unknown name resolves to THEME_SYSTEM_DEFAULT,
     * so applyTheme("foo") follows the system from Android 10 on but forces light before it.
     */
    @JvmStatic
    fun applyTheme(themeName: String) = when (getByThemeName(themeName)) {
        THEME_MODERN -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
        THEME_CLASSIC -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
        THEME_SYSTEM_DEFAULT -> {
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            } else {
                // use default before we got the system theme in android 10
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            }
        }
    }

    @JvmStatic
    fun getDefault(): Themes {
        return if (SDK_INT >= Build.VERSION_CODES.Q) {
            THEME_SYSTEM_DEFAULT
        } else {
            THEME_MODERN
        }
    }

    @JvmStatic
    fun getChosenTheme(context: Context): Themes {
        // Never returns THEME_SYSTEM_DEFAULT. Example: after applyTheme("default") on Android 10
        // with the device dark, uiMode carries UI_MODE_NIGHT_YES and this returns THEME_CLASSIC.
        return when (AppCompatDelegate.getDefaultNightMode()) {
            MODE_NIGHT_YES -> THEME_CLASSIC
            MODE_NIGHT_NO -> THEME_MODERN
            MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_AUTO_TIME, MODE_NIGHT_AUTO_BATTERY -> when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> THEME_CLASSIC
                Configuration.UI_MODE_NIGHT_NO -> THEME_MODERN
                else -> {
                    WeatherExceptionHandler.trackException("unknown uiMode Value: " + (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK))
                    THEME_MODERN
                }
            }
            else -> {
                // This includes MODE_NIGHT_UNSPECIFIED, which AppCompat reports before any mode is
                // set, so calling this before applyTheme logs and answers THEME_MODERN.
                WeatherExceptionHandler.trackException("unknown defaultNightMode Value: " + AppCompatDelegate.getDefaultNightMode())
                THEME_MODERN
            }
        }

    }

    @JvmStatic
    fun getChosenThemeString(context: Context): String {
        return getChosenTheme(context).themeName
    }

    @JvmStatic
    fun isChosenThemeModern(context: Context): Boolean {
        return THEME_MODERN.themeName == getChosenThemeString(context)
    }

    @JvmStatic
    fun isChosenThemeClassic(context: Context): Boolean {
        // Works as a classic check because getChosenTheme only yields classic or modern.
        return !isChosenThemeModern(context)
    }

    enum class Themes constructor(val themeName: String) {
        THEME_CLASSIC("classic"), THEME_MODERN("modern"), THEME_SYSTEM_DEFAULT("default");

        companion object {
            @JvmStatic
            fun getByThemeName(themeName: String): Themes {
                // The match is exact and case-sensitive, so "Classic" or an empty string falls
                // through to the tracked default.
                for (theme in Themes.entries) {
                    if (theme.themeName == themeName) {
                        return theme
                    }
                }
                WeatherExceptionHandler.trackException("unknown theme name: $themeName")
                return THEME_SYSTEM_DEFAULT
            }
        }
    }
}
