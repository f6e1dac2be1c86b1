/*
 * Turns a stored theme name into a Themes value and applies it as the AppCompat default night
 * mode. Names that are not known are reported and fall back to the system default. getDefault
 * picks the starting theme by API level, in line with how applyTheme handles older devices.
 */
package com.sysato.androidclient.content.settings

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlin.jvm.JvmStatic

object ThemeHelper {

    enum class Themes(val themeName: String) {
        THEME_CLASSIC("classic"),
        THEME_MODERN("modern"),
        THEME_SYSTEM_DEFAULT("default");

        companion object {
            /**
             * This is a linear search on the exact name. A name like "dark" matches nothing, so it
             * is tracked as an exception and THEME_SYSTEM_DEFAULT is returned.
             */
            fun getByThemeName(themeName: String): Themes {
                for (theme: Themes in entries) {
                    if (theme.themeName == themeName) {
                        return theme
                    }
                }
                WeatherExceptionHandler.trackException("unknown theme name: $themeName")
                return THEME_SYSTEM_DEFAULT
            }
        }
    }

    @JvmStatic
    fun applyTheme(themeName: String) {
        val themeId = Themes.getByThemeName(themeName)
        when (themeId) {
            // Modern uses the light mode, with night mode off, and classic uses the dark mode,
            // with night mode forced on.
            Themes.THEME_MODERN -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Themes.THEME_CLASSIC -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Following the system is used only on Android 10 (Q) and above. Older devices get the
            // light mode instead.
            Themes.THEME_SYSTEM_DEFAULT -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    @JvmStatic
    fun getDefault(): Themes {
        // On devices older than Q the default is modern, which applyTheme renders with night mode
        // off, the same as the system default there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Themes.THEME_SYSTEM_DEFAULT
        } else {
            return Themes.THEME_MODERN
        }
    }
}
