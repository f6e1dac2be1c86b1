/*
 * Persists one home-screen widget's settings as a Room row: its location name, favorite city code,
 * optional geohash, colors and the last forecast serialized as JSON. The update overloads take a
 * new MyFavorite or SearchResult and set the name and city code. When the city code changes they
 * clear the cached JSON, because the stored forecast belongs to the old city.
 * setWidgetRwdsResponse and update(WidgetRWDSResponse) write the forecast JSON, and
 * getWidgetResponse parses it back, dropping it if parsing fails. getType and getUniqueId require
 * widgetType to be set first.
 */
package com.sysato.androidclient.widgets.general

import android.text.TextUtils

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import ch.hsr.geohash.GeoHash

import com.sysato.androidclient.hockey.NameChangeException
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.persistence.GeoHashConverter
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.androidclient.persistence.WidgetType
import com.sysato.androidclient.persistence.WidgetTypeConverter
import com.sysato.androidclient.user.UserProperty
import com.sysato.androidclient.utils.display.DebugFields
import com.sysato.androidclient.webservices.core.WeatherGson
import com.sysato.androidclient.webservices.model.SearchResult
import com.sysato.androidclient.webservices.model.WidgetRWDSResponse
import com.sysato.androidclient.widgets.neu.AnalyticsHelper
import com.sysato.androidclient.widgets.neu.WidgetIdentifier
import com.sysato.log.Timber

@Entity(tableName = "WIDGET_SETTINGS")
class WidgetSettings : WidgetIdentifier {

    /**
     * Stays null until Room inserts the row; with autoGenerate, a null key makes Room assign a new
     * one.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    /**
     * The widget id this row belongs to; getUniqueId combines it with widgetType to build the
     * identifier.
     */
    @ColumnInfo(name = "WIDGET_ID")
    private var widgetId = 0
    @ColumnInfo(name = "USE_CURRENT_LOCATION")
    var useCurrentLocation = false
    /**
     * Stored through GeoHashConverter; clearCurrentLocationHash resets it.
     */
    @ColumnInfo(name = "CURRENT_LOCATION_HASH")
    @TypeConverters(GeoHashConverter::class)
    var currentLocationHash: GeoHash? = null

    /**
     * Nullable for Room, but getType and getUniqueId dereference it with !!, so reading either
     * before it is set throws NullPointerException.
     */
    @ColumnInfo(name = "WIDGET_TYPE")
    @TypeConverters(WidgetTypeConverter::class)
    var widgetType: WidgetType? = null
    @ColumnInfo(name = "WEATHER_LOCATION")
    private var weatherLocation: String? = null

    @ColumnInfo(name = "FAVORITE_CITY_CODE")
    private var favoriteCityCode: String? = null

    /**
     * Still persisted and passed through the constructor, so the column must stay in the entity.
     */
    @Deprecated("")
    @ColumnInfo(name = "CLOCK_LINKING_ENABLED")
    var clockLinkingEnabled = false

    @ColumnInfo(name = "CLOCK_INTENT")
    var clockIntent: String? = null

    @ColumnInfo(name = "WIDGET_CLOCK_LINKED_APP_NAME")
    var widgetClockLinkedAppName: String? = null

    /**
     * The four appearance columns below are overwritten together whenever appearance is assigned.
     */
    @ColumnInfo(name = "BACKGROUND_COLOR_TOP")
    var backgroundColorTop = 0

    @ColumnInfo(name = "BACKGROUND_COLOR_BOTTOM")
    var backgroundColorBottom = 0

    @ColumnInfo(name = "TEXT_COLOR")
    var textColor = 0

    @ColumnInfo(name = "IS_GRADIENT")
    var isGradient = false

    /**
     * Serialized WidgetRWDSResponse. It is set to null when the city code changes or when it can
     * no longer be parsed.
     */
    @ColumnInfo(name = "WIDGET_DATA_JSON")
    var widgetDataJson: String? = null

    /**
     * Whether automatic widget updates are enabled.
     */
    @ColumnInfo(name = "AUTOMATIC_WIDGET_UPDATE")
    var automaticWidgetUpdate = false

    /**
     * Not persisted; it is built from this during property initialization, which runs before
     * either constructor's body assigns the fields.
     */
    @Ignore
    private var widgetAppearance = WidgetAppearance(this)

    /**
     * The getter returns the held object and does not rebuild it from the columns; the setter
     * copies its four values into the persisted columns so they are saved with the row.
     */
    var appearance: WidgetAppearance
        get() = widgetAppearance
        set(widgetAppearance) {
            this.widgetAppearance = widgetAppearance
            textColor = widgetAppearance.textColor
            backgroundColorBottom = widgetAppearance.backgroundColorBottom
            backgroundColorTop = widgetAppearance.backgroundColorTop
            isGradient = widgetAppearance.isGradient
        }

    @Ignore
    constructor() {
    }

    /**
     * The only constructor Room may use; each parameter name matches a column field, which is how
     * Room maps columns to arguments.
     */
    constructor(widgetId: Int,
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
                automaticWidgetUpdate: Boolean) {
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

    /**
     * @return forecast to be updated in widget
     */
    fun getWidgetResponse(): WidgetRWDSResponse? {
        return try {
            // TextUtils.isEmpty treats null and "" alike, so an empty cache yields null without
            // calling the parser.
            if (!TextUtils.isEmpty(widgetDataJson)) widgetDataJson?.let { WeatherGson.fromJson(it, WidgetRWDSResponse::class.java) } else null
        } catch (e: Exception) {
            Timber.e("Error creating response from JSON, returning NULL. Likely JSON format change: $widgetDataJson")
            // Discards unparseable JSON so later calls return null quickly; the change reaches the
            // database only if this object is saved again.
            widgetDataJson = null
            null
        }
    }

    /**
     * @param widgetRwdsResponse forecast to be displayed in widget
     */
    fun setWidgetRwdsResponse(widgetRwdsResponse: WidgetRWDSResponse?) {
        try {
            // A serialization failure is reported rather than thrown, and the previous
            // widgetDataJson is kept.
            widgetDataJson = WeatherGson.toJson(widgetRwdsResponse)
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
        }
    }

    fun getDebugField(): DebugFields {
        // Collects one debug field for each of the five entries from getUserProperties.
        val fields = DebugFields()
        for (property in getUserProperties()) {
            fields.add(property.toDebugField())
        }
        return fields
    }

    /**
     * @return User Properties for debugging
     */
    fun getUserProperties(): List<UserProperty> {
        val list = ArrayList<UserProperty>()
        // Labels are plain strings passed to UserProperty; the order here is the order they appear
        // in debug output.
        list.add(UserProperty(this, "weatherLocation", weatherLocation))
        list.add(UserProperty(this, "favoriteCityCode", favoriteCityCode))
        list.add(UserProperty(this, "currentLocationHash", currentLocationHash))
        list.add(UserProperty(this, "getUseCurrentLocation", useCurrentLocation))
        list.add(UserProperty(this, "widgetDataJson", widgetDataJson))
        return list
    }

    fun clearCurrentLocationHash() {
        currentLocationHash = null
    }


    override fun getAnalyticsHelper(): AnalyticsHelper {
        // A new helper wraps this settings object on every call.
        return AnalyticsHelper(this)
    }

    override fun getUniqueId(): String {
        // Throws if widgetType is null; otherwise the widget type builds the identifier from
        // widgetId.
        return widgetType!!.createWidgetIdentifier(widgetId).uniqueId
    }

    fun getWeatherLocation(): String? {
        // Only logs a warning; the empty or null value is still returned to the caller.
        if (TextUtils.isEmpty(weatherLocation)) {
            Timber.w("weatherLocation should not be empty in $this")
        }
        return weatherLocation
    }

    fun setWeatherLocation(weatherLocation: String?) {
        this.weatherLocation = weatherLocation
    }

    fun hasError(): Boolean {
        var hasError = false
        // Both checks always run, so each missing field gets its own log line; e.g. code "123"
        // with an empty location returns true after one log.
        if (TextUtils.isEmpty(favoriteCityCode)) {
            Timber.i(false, "hasError() == true | favoriteCityCode is empty")
            hasError = true
        }
        if (TextUtils.isEmpty(weatherLocation)) {
            Timber.i(false, "hasError() == true | weatherLocation is empty")
            hasError = true
        }
        return hasError
    }

    fun clearWeatherLocation() {
        weatherLocation = null
    }

    override fun getWidgetId(): Int {
        return widgetId
    }

    fun setWidgetId(widgetId: Int) {
        this.widgetId = widgetId
    }

    override fun getType(): WidgetType {
        // Throws NullPointerException when no widget type has been set.
        return widgetType!!
    }

    /**
     * @return RWDS city code
     */
    fun getFavoriteCityCode(): String? {
        return favoriteCityCode
    }

    fun setFavoriteCityCode(favoriteCityCode: String?) {
        this.favoriteCityCode = favoriteCityCode
    }

    /**
     * Update Widget with new response
     *
     * @param widgetRWDSResponse data
     */
    fun update(widgetRWDSResponse: WidgetRWDSResponse) {
        // Unlike setWidgetRwdsResponse, serialization errors here propagate to the caller.
        widgetDataJson = WeatherGson.toJson(widgetRWDSResponse)
    }

    /**
     * Helper to create a Widget that represents a MyFavorite
     *
     * @param myFavorite what represents the weather location (name and id)
     */
    fun update(myFavorite: MyFavorite) {
        // An empty name keeps the previous weatherLocation and only reports the problem.
        if (!TextUtils.isEmpty(myFavorite.name)) {
            weatherLocation = myFavorite.name
        } else {
            WeatherExceptionHandler.trackException("myFavorite: empty name, will result in broken widget. Check call origin: $myFavorite")
        }
        val cityCodeOld = favoriteCityCode
        // Clears cached data only when an earlier code existed and differs: "A" to "B" clears it,
        // while null to "B" or "A" to "A" keeps it.
        if (!TextUtils.isEmpty(cityCodeOld) && cityCodeOld != myFavorite.cityCode) {
            Timber.d("city code changed (%s to %s), clearing stored data", cityCodeOld, myFavorite.cityCode)
            widgetDataJson = null
        } else {
            Timber.d("city code equals, not need to clear data")
        }
        favoriteCityCode = myFavorite.cityCode
        // Throws if isUserLocation is null; by then name and city code are already assigned, so
        // the object is left partly updated.
        useCurrentLocation = myFavorite.isUserLocation!!
        Timber.v("favoriteCityCode == %s, useCurrentLocation == %s", favoriteCityCode, useCurrentLocation)
        // An empty code is reported as an error only for a non-user favorite; for the user
        // location it is tolerated and only logged.
        if (TextUtils.isEmpty(favoriteCityCode)) {
            if (!myFavorite.isUserLocation!!) {
                WeatherExceptionHandler.trackException("myFavorite: empty city code and not user location, will result in broken widget, check call origin: $myFavorite")
            } else {
                Timber.w("Edge case for setting a widget while the user location has not city code yet. This is fine, the widget will query for a favorite from RWDS itself")
            }
        }
    }

    /**
     * update widget settings with a new favorite
     *
     * @param searchResult changed location
     * @return true if location changed, false if location already exist in widget
     */
    fun update(searchResult: SearchResult): Boolean {
        Timber.d(false, "update() - searchResult: %s", searchResult)
        // Records the old name only when a non-empty name is being replaced by a different one; it
        // is used below to detect a rename under the same code.
        var nameOld: String? = null
        if (!TextUtils.isEmpty(searchResult.name)) {
            if (!TextUtils.isEmpty(weatherLocation) && searchResult.name !=  weatherLocation) {
                nameOld = weatherLocation
            }
            weatherLocation = searchResult.name
        } else {
            WeatherExceptionHandler.trackException("searchResult: empty name, will result in broken widget. Check call origin: $searchResult")
        }
        // With an empty code the method returns false and keeps favoriteCityCode, though
        // weatherLocation may already have changed above.
        if (!TextUtils.isEmpty(searchResult.cityCode)) {
            val cityCodeOld = favoriteCityCode
            // Also true when no code was stored before: null to "X" counts as a change and clears
            // the cached forecast.
            val didCityCodeChange = searchResult.cityCode != favoriteCityCode
            favoriteCityCode = searchResult.cityCode
            // Same city code under a new name is reported as a NameChangeException for tracking,
            // not thrown, and the update still proceeds.
            if (!didCityCodeChange && nameOld != null) {
                WeatherExceptionHandler.trackException(NameChangeException(nameOld, searchResult))
            }
            if (didCityCodeChange) {
                Timber.d(false, "city code changed (%s to %s), clearing stored data", cityCodeOld, favoriteCityCode)
                // Widget payload not valid anymore
                Timber.d(false, "didCityCodeChange == true, clearing stored data")
                widgetDataJson = null
            }
            // Callers learn whether the location actually changed, which also tells them the
            // cached forecast was dropped.
            return didCityCodeChange
        } else {
            WeatherExceptionHandler.trackException("searchResult: empty favoriteCityCode, will result in broken widget. Check call origin: $searchResult")
        }
        return false
    }

    fun clearFavoriteCityCode() {
        favoriteCityCode = null
    }

    override fun toString(): String {
        // Used in log text such as the warning in getWeatherLocation; it shows identity and
        // location fields but not colors or JSON.
        return "WidgetSettings{" +
                ", weatherLocation='" + weatherLocation + '\''.toString() +
                ", useCurrentLocation=" + useCurrentLocation +
                ", widgetType=" + widgetType +
                "id=" + id +
                ", widgetId=" + widgetId +
                ", favoriteCityCode='" + favoriteCityCode + '\''.toString() +
                ", currentLocationHash='" + currentLocationHash + '\''.toString() +
                '}'.toString()
    }

}
