/*
 * Room entity for one WIDGET_SETTINGS row. A row holds a widget's location source, its type, its
 * clock link settings, its colors and a cached data JSON string. The two update methods copy a
 * location, taken either from a MyFavorite or from a name and city code, into weatherLocation and
 * favoriteCityCode. Both of them drop widgetDataJson when the city code changes, so cached data
 * for another city is not kept. hasError reports a row that lacks either location field, and
 * clearLocationData resets the location to a given name. uniqueId and type both read widgetType,
 * so that field must be set before either one is used.
 */
package com.sysato.data.database.appdatabase.widgetsettings.model

import android.content.Context
import android.text.TextUtils

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import ch.hsr.geohash.GeoHash

import com.sysato.data.database.appdatabase.common.WidgetAppearance
import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import com.sysato.data.database.appdatabase.common.WidgetType
import com.sysato.data.database.appdatabase.common.WidgetTypeConverter
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import timber.log.Timber

@Entity(tableName = "WIDGET_SETTINGS")
class WidgetSettings : WidgetIdentifier, WidgetAppearance {

    /**
     * Stays null until the first insert, and after that the generated id makes REPLACE inserts and
     * updates hit this same row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * This is the widget's own id and is separate from the primary key; the DAO uses it to look up
     * rows.
     */
    @ColumnInfo(name = "WIDGET_ID")
    override var widgetId: Int = 0

    @ColumnInfo(name = "USE_CURRENT_LOCATION")
    var useCurrentLocation: Boolean = false

    /**
     * GeoHash has no column type of its own, so GeoHashConverter turns it into a stored value and
     * back.
     */
    @ColumnInfo(name = "CURRENT_LOCATION_HASH")
    @field:TypeConverters(GeoHashConverter::class)
    var currentLocationHash: GeoHash? = null

    @ColumnInfo(name = "WIDGET_TYPE")
    @field:TypeConverters(WidgetTypeConverter::class)
    var widgetType: WidgetType? = null

    @ColumnInfo(name = "WEATHER_LOCATION")
    var weatherLocation: String? = null

    @ColumnInfo(name = "FAVORITE_CITY_CODE")
    var favoriteCityCode: String? = null

    /**
     * Still mapped as a column and filled by the constructor, so it remains part of the table
     * schema.
     */
    @Deprecated("")
    @ColumnInfo(name = "CLOCK_LINKING_ENABLED")
    var clockLinkingEnabled: Boolean = false

    @ColumnInfo(name = "CLOCK_INTENT")
    var clockIntent: String? = null

    @ColumnInfo(name = "WIDGET_CLOCK_LINKED_APP_NAME")
    var widgetClockLinkedAppName: String? = null

    @ColumnInfo(name = "BACKGROUND_COLOR_TOP")
    override var backgroundColorTop: Int = 0

    @ColumnInfo(name = "BACKGROUND_COLOR_BOTTOM")
    override var backgroundColorBottom: Int = 0

    @ColumnInfo(name = "TEXT_COLOR")
    override var textColor: Int = 0

    @ColumnInfo(name = "IS_GRADIENT")
    override var isGradient: Boolean = false

    /**
     * Both update methods set this to null on a city-code change, and toString only prints whether
     * it is present.
     */
    @ColumnInfo(name = "WIDGET_DATA_JSON")
    var widgetDataJson: String? = null

    /**
     * Still a mapped column and a constructor parameter, so removing it changes the table schema.
     */
    @Deprecated("The option has been removed. Remove this column.")
    @ColumnInfo(name = "AUTOMATIC_WIDGET_UPDATE")
    var automaticWidgetUpdate: Boolean = false

    /**
     * Room fills rows through this constructor; id is not a parameter, so it is set afterwards
     * through its property.
     */
    constructor(
            widgetId: Int,
            useCurrentLocation: Boolean,
            currentLocationHash: GeoHash?,
            widgetType: WidgetType?,
            weatherLocation: String?,
            favoriteCityCode: String?,
            clockLinkingEnabled: Boolean,
            clockIntent: String?,
            widgetClockLinkedAppName: String?,
            backgroundColorTop: Int,
            backgroundColorBottom: Int,
            textColor: Int,
            isGradient: Boolean,
            widgetDataJson: String?,
            automaticWidgetUpdate: Boolean
    ) {
        this.widgetId = widgetId
        this.useCurrentLocation = useCurrentLocation
        this.currentLocationHash = currentLocationHash
        this.widgetType = widgetType
        this.weatherLocation = weatherLocation
        this.favoriteCityCode = favoriteCityCode
        this.clockLinkingEnabled = clockLinkingEnabled
        this.clockIntent = clockIntent
        this.widgetClockLinkedAppName = widgetClockLinkedAppName
        this.backgroundColorTop = backgroundColorTop
        this.backgroundColorBottom = backgroundColorBottom
        this.textColor = textColor
        this.isGradient = isGradient
        this.widgetDataJson = widgetDataJson
        this.automaticWidgetUpdate = automaticWidgetUpdate
    }

    @Ignore
    constructor()

    /**
     * widgetType!! throws a NullPointerException when widgetType is unset, as it is after the
     * no-arg constructor.
     */
    override val uniqueId: String
        get() = widgetType!!.createWidgetIdentifier(widgetId).uniqueId

    /**
     * Both checks always run, so a row missing both fields logs two lines; TextUtils.isEmpty is
     * true for null as well as for "".
     */
    fun hasError(): Boolean {
        var hasError = false

        if (TextUtils.isEmpty(favoriteCityCode)) {
            hasError = true
            Timber.i("hasError() == true | favoriteCityCode is empty")
        }

        if (TextUtils.isEmpty(weatherLocation)) {
            hasError = true
            Timber.i("hasError() == true | weatherLocation is empty")
        }
        return hasError
    }

    /**
     * Throws a NullPointerException like uniqueId when widgetType is null.
     */
    override val type: WidgetType
        get() = widgetType!!

    /**
     * An empty name keeps the old weatherLocation and is only reported. The city codes are
     * compared before the overwrite: going from "A" to "B" clears widgetDataJson, and "A" to "A"
     * keeps it.
     */
    fun update(myFavorite: MyFavorite) {
        if (!TextUtils.isEmpty(myFavorite.name)) {
            weatherLocation = myFavorite.name
        } else {
            WeatherExceptionHandler.trackException("myFavorite: empty name, will result in broken widget. Check call origin: $myFavorite")
        }

        if (favoriteCityCode != myFavorite.cityCode) {
            Timber.d("city code changed (%s to %s), clearing stored data", favoriteCityCode, myFavorite.cityCode)
            widgetDataJson = null
        } else {
            Timber.d("city code equals, not need to clear data")
        }

        // Unlike the other update, this copies the city code even when it is null or empty.
        favoriteCityCode = myFavorite.cityCode
        // Throws a NullPointerException if isUserLocation is null, and this happens before the
        // empty-code check below.
        useCurrentLocation = myFavorite.isUserLocation!!
        Timber.v("favoriteCityCode == %s, useCurrentLocation == %s", favoriteCityCode, useCurrentLocation)
        // This check runs after the assignment, so an empty code is already stored; it only
        // decides which message is logged.
        if (TextUtils.isEmpty(favoriteCityCode)) {
            if (!myFavorite.isUserLocation!!) {
                WeatherExceptionHandler.trackException("myFavorite: empty city code and not user location, will result in broken widget, check call origin: $myFavorite")
            } else {
                Timber.w("Edge case for setting a widget while the user location has not city code yet. This is fine, the widget will query for a favorite from RWDS itself")
            }
        }
    }

    /**
     * @return if city code has been changed
     */
    fun update(name: String, cityCode: String): Boolean {
        // Starts false, so a call with an empty cityCode returns false and leaves favoriteCityCode
        // and widgetDataJson unchanged.
        var cityCodeChanged = false

        if (name.isNotEmpty()) {
            weatherLocation = name
        } else {
            WeatherExceptionHandler.trackException("searchResult: empty name, will result in broken widget. Check call origin, name: $name cityCode: $cityCode\"")
        }

        if (!TextUtils.isEmpty(cityCode)) {
            // The old code is saved before the overwrite so that the log can show both values. For
            // example, going from null to "X" gives true and clears widgetDataJson.
            val previousCityCode = favoriteCityCode
            cityCodeChanged = cityCode != previousCityCode
            favoriteCityCode = cityCode
            if (cityCodeChanged) {
                Timber.d("city code changed (%s to %s), clearing stored data", previousCityCode, cityCode)
                widgetDataJson = null
            }
        } else {
            WeatherExceptionHandler.trackException("searchResult: empty favoriteCityCode, will result in broken widget. Check call origin, name: $name cityCode: $cityCode")
        }

        return cityCodeChanged
    }

    /**
     * Leaves useCurrentLocation and widgetDataJson unchanged, so cached data can outlive the
     * cleared city code.
     */
    fun clearLocationData(defaultLocationName: String) {
        favoriteCityCode = null
        weatherLocation = defaultLocationName
        currentLocationHash = null
    }

    /**
     * widgetDataJson is printed as true or false rather than as its content.
     */
    override fun toString(): String {
        return "WidgetSettings{" +
                ", weatherLocation='" + weatherLocation + '\'' +
                ", useCurrentLocation=" + useCurrentLocation +
                ", widgetType=" + widgetType +
                "id=" + id +
                ", widgetId=" + widgetId +
                ", favoriteCityCode='" + favoriteCityCode + '\'' +
                ", currentLocationHash='" + currentLocationHash + '\'' +
                ", widgetDataJson=" + (widgetDataJson != null) +
                '}'
    }

    /**
     * Only calls the inherited default implementation, with nothing added.
     */
    override fun setDefaultValues(context: Context) {
        super.setDefaultValues(context)
    }
}
