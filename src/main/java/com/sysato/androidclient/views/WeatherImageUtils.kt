package com.sysato.androidclient.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.widget.RemoteViews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.sysato.androidclient.R
import com.sysato.widget.general.builder.util.RemoteViewsUtil
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/** The key to store the icon set in shared preferences. */
private const val PREF_ICON_SET_KEY = "pref_icon_set"

/** Resource type used to look up weather icons. */
private const val IDENTIFIER_DRAWABLE = "drawable"

/**
 * Sets the weather image in given remoteViews by the given arguments with a static color.
 *
 * @param remoteViews The remote views to get the image override.
 * @param weatherCode The weather code to get the weather icon for.
 * @param isNight Is weather at night for the right weather icon.
 * @param color Image color to apply according to color theme.
 */
fun Context.setWeatherImageInRemoteViewFixedColor(
    remoteViews: RemoteViews,
    weatherCode: Int?,
    isNight: Boolean,
    @ColorRes color: Int
) {
    getWeatherIconResId(weatherCode, isNight).let { weatherIconResId ->
        RemoteViewsUtil.setImageViewResourceCompat(
            remoteViews, this, R.id.img_weather, weatherIconResId
        )
        // Icons from IconSet.sharedIcons and sets that are not colorizable are never tinted. The
        // filter is set to 0 so a tint from an earlier update of the same view does not carry
        // over.
        if (getCurrentIconSet().isColorizable && !IconSet.sharedIcons.contains(weatherIconResId)) {
            remoteViews.setInt(R.id.img_weather, "setColorFilter", color)
        } else {
            remoteViews.setInt(R.id.img_weather, "setColorFilter", 0)
        }
    }
}

/**
 * Builds the drawable icon of the given [weather] code and [isNight] attribute.
 * Uses the user's custom icon set as a base to build the name of the drawable
 * to load dynamically.
 */
fun Context.getWeatherDrawable(weather: Int?, isNight: Boolean): Drawable? {
    val resId = getWeatherIconResId(weather, isNight)
    return if (resId > 0) AppCompatResources.getDrawable(this, resId) else null
}

/**
 * Builds the drawable icon id of the given [weather] code and [isNight] attribute.
 * Uses the user's custom icon set as a base to build the name of the drawable
 * to load dynamically.
 */
@DrawableRes
fun Context.getWeatherIconResId(
    weather: Int?,
    isNight: Boolean,
    isIconForWeatherLineList: Boolean = false
): Int {
    val currentIconSet = getCurrentIconSet()
    val stringIdentifierBuilder = StringBuilder(currentIconSet.prefix)

    // Check for no data or loading state
    when (weather) {
        null -> {
            // Clears the icon-set prefix, so the no-data and loading drawables are the same for
            // every icon set.
            stringIdentifierBuilder.setLength(0)
            stringIdentifierBuilder.append("ic_weather_no_data")

            // No weather code available, track it
            WeatherExceptionHandler.trackException("No weather icon found")
        }

        -1 -> {
            stringIdentifierBuilder.setLength(0)
            stringIdentifierBuilder.append("ic_weather_loading")
        }

        else -> {
            if (isIconForWeatherLineList) {
                val minimalIconSet = IconSet.MINIMAL
                // The minimal set with the modern theme uses the classic affix in weather line lists
                if (currentIconSet.prefix == minimalIconSet.prefix && currentIconSet.getThemeAffix(this) == minimalIconSet.modernThemeAffix) {
                    stringIdentifierBuilder.append(minimalIconSet.classicThemeAffix)
                } else {
                    stringIdentifierBuilder.append(currentIconSet.getThemeAffix(this))
                }
            } else {
                stringIdentifierBuilder.append(currentIconSet.getThemeAffix(this))
            }

            if (isNight) {
                stringIdentifierBuilder.append("night_")
            } else {
                stringIdentifierBuilder.append("day_")
            }
            stringIdentifierBuilder.append(weather)
        }
    }

    // Check if resource is available
    val stringIdentifier = stringIdentifierBuilder.toString()
    // getIdentifier returns 0 when no drawable has this name, which triggers the fallbacks below.
    var drawableResourceId = resources.getIdentifier(
        stringIdentifier, IDENTIFIER_DRAWABLE, packageName
    )

    // If no identifier found, try to find fallback
    if (drawableResourceId == 0 && (weather != null && weather >= 10)) {
        val stringIdentifierTrimmed = stringIdentifier.substring(
            0, stringIdentifier.lastIndexOf("_") + 1
        )
        val stringIdentifierFallback = tryAppendWeatherIdentifierFallback(
            weather, stringIdentifierTrimmed
        )
        drawableResourceId = resources.getIdentifier(
            stringIdentifierFallback, IDENTIFIER_DRAWABLE, packageName
        )
    }

    // If still not found, fallback.
    if (drawableResourceId == 0) {
        // Always ends with a real drawable id, so callers never get 0 from here.
        drawableResourceId = R.drawable.ic_weather_no_data

        // No icon exists for this weather code, track it
        WeatherExceptionHandler.trackException("No weather icon found")
    }

    return drawableResourceId
}

private fun tryAppendWeatherIdentifierFallback(weatherCode: Int, stringIdentifier: String): String {
    return "${stringIdentifier}${weatherCode / 10}"
}

/**
 * Get the current iconSet from shared preferences, default is: [IconSet.WETTER]
 */
fun Context.getCurrentIconSet(): IconSet {
    // A missing preference resolves to the WETTER prefix.
    return IconSet.fromString(
        PreferenceManager.getDefaultSharedPreferences(this)
            .getString(PREF_ICON_SET_KEY, IconSet.WETTER.prefix)
    )
}

/**
 * Set current iconSet to shared preferences
 *
 * @param value The new icon set.
 */
fun Context.setCurrentIconSet(value: IconSet) {
    // apply() writes asynchronously, so a read right after still goes through the in-memory
    // preferences.
    PreferenceManager.getDefaultSharedPreferences(this)
        .edit().putString(PREF_ICON_SET_KEY, value.prefix).apply()
}

/**
 * Resets the current icon set to the default one.
 */
fun Context.resetToDefaultIconSet() {
    setCurrentIconSet(IconSet.getDefault())
}
