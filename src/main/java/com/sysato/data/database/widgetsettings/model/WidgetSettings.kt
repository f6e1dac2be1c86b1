package com.sysato.data.database.widgetsettings.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import ch.hsr.geohash.GeoHash

import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.common.WidgetTypeConverter

@Entity(tableName = "WIDGET_SETTINGS")
class WidgetSettings : WidgetAppearance {
    /**
     * Nullable so an unsaved object has no key: with autoGenerate, Room inserts null and the
     * database assigns the next value. The constructors leave it out, so Room writes it through
     * the setter.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    /**
     * This is not the primary key, and no index or unique constraint is declared on it here.
     */
    @ColumnInfo(name = "WIDGET_ID")
    var widgetId = 0

    @ColumnInfo(name = "USE_CURRENT_LOCATION")
    var useCurrentLocation: Boolean = false

    @ColumnInfo(name = "CURRENT_LOCATION_HASH")
    @TypeConverters(GeoHashConverter::class)
    var currentLocationHash: GeoHash? = null

    /**
     * Stays UNKNOWN until a caller or a loaded row sets a type.
     */
    @ColumnInfo(name = "WIDGET_TYPE")
    @TypeConverters(WidgetTypeConverter::class)
    var widgetType = WidgetType.UNKNOWN

    @ColumnInfo(name = "WEATHER_LOCATION")
    var weatherLocation: String? = null

    @ColumnInfo(name = "FAVORITE_CITY_CODE")
    var favoriteCityCode: String? = null

    @ColumnInfo(name = "CLOCK_INTENT")
    var clockIntent: String? = null

    @ColumnInfo(name = "WIDGET_CLOCK_LINKED_APP_NAME")
    var widgetClockLinkedAppName: String? = null

    /**
     * These four columns back the WidgetAppearance properties, so reading them through that
     * interface returns the stored values.
     */
    @ColumnInfo(name = "BACKGROUND_COLOR_TOP")
    override var backgroundColorTop = 0

    @ColumnInfo(name = "BACKGROUND_COLOR_BOTTOM")
    override var backgroundColorBottom = 0

    @ColumnInfo(name = "TEXT_COLOR")
    override var textColor = 0

    @ColumnInfo(name = "IS_GRADIENT")
    override var isGradient = false

    @ColumnInfo(name = "WIDGET_DATA_JSON")
    var widgetDataJson: String? = null

    /**
     * Room skips this constructor when it picks one. It leaves every field at its default (id
     * null, widgetType UNKNOWN) for callers that set properties one by one.
     */
    @Ignore
    constructor() {
        widgetType = WidgetType.UNKNOWN
    }

    /**
     * Room loads rows through this constructor. It maps columns to parameters whose names match
     * the property names, and it leaves id out.
     */
    constructor(
        widgetId: Int,
        useCurrentLocation: Boolean,
        currentLocationHash: GeoHash?,
        widgetType: WidgetType,
        weatherLocation: String?,
        favoriteCityCode: String?,
        clockIntent: String?,
        widgetClockLinkedAppName: String?,
        backgroundColorTop: Int,
        backgroundColorBottom: Int,
        textColor: Int,
        isGradient: Boolean,
        widgetDataJson: String?
    ) {
        this.widgetId = widgetId
        this.useCurrentLocation = useCurrentLocation
        this.currentLocationHash = currentLocationHash
        this.widgetType = widgetType
        this.weatherLocation = weatherLocation
        this.favoriteCityCode = favoriteCityCode
        this.clockIntent = clockIntent
        this.widgetClockLinkedAppName = widgetClockLinkedAppName
        this.backgroundColorTop = backgroundColorTop
        this.backgroundColorBottom = backgroundColorBottom
        this.textColor = textColor
        this.isGradient = isGradient
        this.widgetDataJson = widgetDataJson
    }

    /**
     * widgetDataJson is printed only as its hashCode, or 0 when null, so logs can show that the
     * JSON changed without showing its content.
     */
    override fun toString(): String {
        return "WidgetSettings{" +
            ", weatherLocation='" + this.weatherLocation + '\'' +
            ", useCurrentLocation=" + this.useCurrentLocation +
            ", widgetType=" + this.widgetType +
            "id=" + this.id +
            ", widgetId=" + this.widgetId +
            ", favoriteCityCode='" + this.favoriteCityCode + '\'' +
            ", currentLocationHash='" + this.currentLocationHash + '\'' +
            ", widgetDataJson=" + (this.widgetDataJson?.hashCode() ?: 0) +
            '}'
    }
}
