/*
 * Holds the stored settings of one widget, namely its location source, colors and cached weather
 * JSON, and exposes them through the WidgetIdentifier and WidgetAppearance interfaces. The two
 * update overloads apply either a picked favorite or a search result. Both clear widgetDataJson
 * whenever the city code changes, and both report through WeatherExceptionHandler any input that
 * would leave the widget without a name or city code. hasError then flags settings that still lack
 * either value.
 */
package com.sysato.data.uimodel.widget

import ch.hsr.geohash.GeoHash
import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getName
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

data class WidgetSettings(
    var id: Long? = null,
    override var widgetId: Int = 0,
    var useCurrentLocation: Boolean = false,
    var currentLocationHash: GeoHash? = null,
    private val widgetType: WidgetType,
    var weatherLocation: String? = null,
    var favoriteCityCode: String? = null,
    val clockIntent: String? = null,
    val widgetClockLinkedAppName: String? = null,
    override var backgroundColorTop: Int = 0,
    override var backgroundColorBottom: Int = 0,
    override var textColor: Int = 0,
    override var isGradient: Boolean = false,
    var widgetDataJson: String? = null,
    var isNewWidgetSettingsEnabled: Boolean = false
) : WidgetIdentifier, WidgetAppearance {

    override val type: WidgetType
        get() = widgetType

    /**
     * Recomputed on every read from the current widgetType and widgetId, so a change to widgetId
     * changes it too.
     */
    override val uniqueId: String
        get() = widgetType.createWidgetIdentifier(widgetId).uniqueId

    /**
     * Update widget with a new favorite.
     *
     * @return If widget was changed
     */
    fun update(favorite: Favorite): Boolean {
        // Any one of these three differences counts as a change; for example, the same city code
        // and location flag with a new name returns true and keeps widgetDataJson.
        val useCurrentLocationChanged = favorite.isUserLocation != useCurrentLocation
        val favoriteCodeChanged = favorite.city?.code != favoriteCityCode
        val nameChanged = favorite.getName() != weatherLocation
        if (!useCurrentLocationChanged && !favoriteCodeChanged && !nameChanged) {
            // no changes
            return false
        }

        // A null or blank name leaves the old weatherLocation in place, yet the method still
        // returns true.
        val favoriteName = favorite.getName()?.takeIf { it.isNotBlank() }
        if (favoriteName != null) {
            weatherLocation = favoriteName
        } else {
            WeatherExceptionHandler.trackException("Favorite: empty name, will result in broken widget. " +
                    "Check call origin: $favorite")
        }

        // Compared before the assignment below, because afterwards the two codes would always
        // match.
        if (favoriteCityCode != favorite.city?.code) {
            widgetDataJson = null
        }

        favoriteCityCode = favorite.city?.code
        useCurrentLocation = favorite.isUserLocation

        // A user-location favorite may have no city code, so only other favorites are reported.
        if (favoriteCityCode.isNullOrBlank() && !favorite.isUserLocation) {
            val message = "Favorite: empty city code and not user location, " +
                    "will result in broken widget, check call origin: $favorite"
            WeatherExceptionHandler.trackException(message)
        }

        return true
    }

    /**
     * Updates widget from search result.
     *
     * @return If widget was changed
     */
    fun update(name: String, cityCode: String): Boolean {
        if (name.isNotEmpty()) {
            weatherLocation = name
        } else {
            val message = "searchResult: empty name, will result in broken widget. " +
                    "Check call origin, name: $name cityCode: $cityCode\""
            WeatherExceptionHandler.trackException(message)
        }
        if (cityCode.isNotEmpty()) {
            // Only a new non-empty code returns true and drops widgetDataJson; a changed name
            // alone is still written but the method returns false.
            if (cityCode != favoriteCityCode) {
                favoriteCityCode = cityCode
                widgetDataJson = null
                return true
            }
        } else {
            val message = "searchResult: empty cityCode, will result in broken widget. " +
                    "Check call origin, name: $name cityCode: $cityCode"
            WeatherExceptionHandler.trackException(message)
        }
        return false
    }

    /**
     * Leaves useCurrentLocation and widgetDataJson untouched, and hasError reports true afterwards
     * until a city code is set again.
     */
    fun clearLocationData(defaultLocationName: String) {
        favoriteCityCode = null
        weatherLocation = defaultLocationName
        currentLocationHash = null
    }

    fun hasError(): Boolean {
        return favoriteCityCode.isNullOrBlank() ||
                weatherLocation.isNullOrBlank()
    }

    override fun toString(): String {
        return "WidgetSettings{" +
                ", weatherLocation='" + weatherLocation + '\'' +
                ", useCurrentLocation=" + useCurrentLocation +
                ", widgetType=" + widgetType +
                ", id=" + id +
                ", widgetId=" + widgetId +
                ", favoriteCityCode='" + favoriteCityCode + '\'' +
                ", currentLocationHash='" + currentLocationHash + '\'' +
                ", widgetDataJson=" + widgetDataJson.hashCode() +
                '}'
    }
}
