/*
 * Defines a Room-mapped row of the MY_FAVORITE table that stands either for a saved location or
 * for a device known by an external id, and adapts that row to the warn push, pollen and map
 * interfaces it implements. Room builds instances through the only constructor without Ignore,
 * while app code builds them from a WeatherLocation search result or from a device id and name.
 * The updateFrom method copies a search result's location fields, and matches checks a result
 * against those same fields. Several string and boolean getters turn a stored null into an empty
 * string or false, so every reader, including equals, hashCode and matches, sees those
 * substitutes. The warn push and pollen views are anonymous objects that read and write this same
 * instance, so changes made through them land on this favorite's fields.
 */
package com.sysato.data.database.appdatabase.myfavorite.model

import android.content.Context

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.sysato.data.R
import com.sysato.data.database.appdatabase.common.PollenLocation
import com.sysato.data.database.appdatabase.common.PollenRegion
import com.sysato.data.database.appdatabase.common.PollenRegionResolver
import com.sysato.data.database.appdatabase.common.PollenRegionSource
import com.sysato.data.database.appdatabase.common.PossiblePollenLocation
import com.sysato.data.database.appdatabase.common.WarnPushSettings
import com.sysato.tracking.eventproperties.EventPropertyHolder

import java.io.Serializable

import timber.log.Timber

/**
 * Represents a Favorite.
 * It might be a favorite "location" or a "Netatmo Device".
 */
@Entity(tableName = "MY_FAVORITE")
class MyFavorite : Serializable, EventPropertyHolder, PossiblePollenLocation, WarnPushSettingsHolder, MapLocation {

    /**
     * Room fills this on insert because autoGenerate is set, so it stays null on instances built
     * in memory until they are stored; equals and hashCode include it, so an unsaved copy never
     * equals its stored row.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    /**
     * Stored through FavoriteTypeConverter; it decides whether identifier returns the city code or
     * the external id, and whether warn push settings exist at all.
     */
    @ColumnInfo(name = "FAVORITE_TYPE")
    @TypeConverters(FavoriteTypeConverter::class)
    var favoriteType: FavoriteType? = null

    /**
     * The getter turns a stored null into an empty string, so reads, matches and equals never see
     * null here; zipCode, region, countryCode and warnRegions work the same way.
     */
    @ColumnInfo(name = "NAME")
    var name: String? = null
        get() = field ?: ""

    @ColumnInfo(name = "ZIP_CODE")
    var zipCode: String? = null
        get() = field ?: ""

    @ColumnInfo(name = "REGION")
    var region: String? = null
        get() = field ?: ""

    @ColumnInfo(name = "COUNTRY")
    var country: String? = null

    @ColumnInfo(name = "CITY_CODE")
    var cityCode: String? = null

    @ColumnInfo(name = "COUNTRY_CODE")
    var countryCode: String? = null
        get() = field ?: ""

    /**
     * The property name and the column name differ; the ColumnInfo name is what the table uses, so
     * keep it when renaming the property.
     */
    @ColumnInfo(name = "ADMINISTRATIVE_AREA2")
    var administrativeArea1: String? = null

    /**
     * Nullable; isValid needs both coordinates, and matches compares each one only when it is set
     * on this favorite.
     */
    @ColumnInfo(name = "LONGITUDE")
    override var longitude: Double? = null

    @ColumnInfo(name = "LATITUDE")
    override var latitude: Double? = null

    /**
     * Takes part in equals and hashCode, so reordering favorites changes how they compare and
     * hash.
     */
    @ColumnInfo(name = "ORDER_NUMBER")
    var orderNumber: Int? = null

    /**
     * The three ignored constructors set false, while the Room constructor stores whatever the row
     * holds; the getter reads a null as false.
     */
    @ColumnInfo(name = "IS_PINNED")
    var isPinned: Boolean? = null
        get() = field ?: false

    /**
     * Identifies non-location favorites, because identifier returns it whenever favoriteType is
     * not TYPE_LOCATION.
     */
    @ColumnInfo(name = "NETATMO_DEVICE_ID")
    var externalId: String? = null

    @ColumnInfo(name = "WARN_REGIONS")
    var warnRegions: String? = null
        get() = field ?: ""

    /**
     * This field and warnRegionType are left out of equals, hashCode, matches, updateFrom and
     * toString.
     */
    @ColumnInfo(name = "WARN_REGION_NAME")
    var warnRegionName: String? = null

    @ColumnInfo(name = "WARN_REGION_TYPE")
    var warnRegionType: String? = null

    /**
     * Read as false when null; it separates the user's own location from saved ones in the warn
     * push title, the pollen view and matchesWidgetLocation.
     */
    @ColumnInfo(name = "IS_USER_LOCATION")
    var isUserLocation: Boolean? = null
        get() = field ?: false

    /*
     * Stored in a legacy column; holds the warn push setting of this favorite.
     */
    @ColumnInfo(name = "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
    var warnPushEnabled: Boolean? = null

    /**
     * Identifier of the time zone at the location.
     */
    @ColumnInfo(name = "TIMEZONE_ID")
    var timezoneId: String? = null

    @ColumnInfo(name = "SLUG")
    var slug: String? = null

    /**
     * This field and pollenRegionName must both pass the PollenRegionSource validators before a
     * pollen view can be built.
     */
    @ColumnInfo(name = "POLLEN_REGION_ID")
    var pollenRegionId: String? = null

    @ColumnInfo(name = "POLLEN_REGION_NAME")
    var pollenRegionName: String? = null

    /**
     * Indicates whether this instance is "temporary"/virtual.
     * This flag itself is not stored in the database.
     */
    @Ignore
    var isVirtual: Boolean = false
        /**
         * Only markVirtual can set it, and only to true; it is left out of equals, hashCode and
         * toString, so a virtual instance equals a non-virtual one holding the same column values.
         */
        private set

    /**
     * @param searchResult a new city to be favorite
     */
    @Ignore
    constructor(searchResult: WeatherLocation, isUserLocation: Boolean) {
        // The type is set before updateFrom so the new instance is a location; warnPushEnabled and
        // orderNumber stay null, so isWarnPushEnabled reads false until it is set.
        this.isPinned = false
        this.isUserLocation = isUserLocation
        this.favoriteType = FavoriteType.TYPE_LOCATION
        updateFrom(searchResult)
    }

    @Ignore
    constructor() {
        // Leaves favoriteType null, so identifier returns externalId and getWarnPushSettings
        // returns null until a type is assigned.
        this.isPinned = false
        this.isUserLocation = false
    }

    /**
     * @param deviceStationName a Netatmo device name to be favorite
     */
    @Ignore
    constructor(deviceExternalId: String, deviceStationName: String) {
        // Device favorites get no coordinates, so isValid is false for them unless coordinates are
        // set later.
        this.favoriteType = FavoriteType.TYPE_NETATMO_DEVICE
        this.externalId = deviceExternalId
        this.name = deviceStationName
        this.isUserLocation = false
        this.isPinned = false
    }

    /**
     * Room builds rows through this constructor because it is the only one without Ignore; id is
     * not a parameter and is assigned afterwards through its setter.
     */
    constructor(
        favoriteType: FavoriteType?,
        name: String?,
        zipCode: String?,
        region: String?,
        country: String?,
        cityCode: String?,
        countryCode: String?,
        administrativeArea1: String?,
        longitude: Double?,
        latitude: Double?,
        orderNumber: Int?,
        isPinned: Boolean?,
        externalId: String?,
        warnRegions: String?,
        warnRegionName: String?,
        warnRegionType: String?,
        isUserLocation: Boolean?,
        warnPushEnabled: Boolean?,
        timezoneId: String?,
        slug: String?,
        pollenRegionId: String?,
        pollenRegionName: String?
    ) {
        this.favoriteType = favoriteType
        this.name = name
        this.zipCode = zipCode
        this.region = region
        this.country = country
        this.cityCode = cityCode
        this.countryCode = countryCode
        this.administrativeArea1 = administrativeArea1
        this.longitude = longitude
        this.latitude = latitude
        this.orderNumber = orderNumber
        this.isPinned = isPinned
        this.externalId = externalId
        this.warnRegions = warnRegions
        this.warnRegionName = warnRegionName
        this.warnRegionType = warnRegionType
        this.isUserLocation = isUserLocation
        this.warnPushEnabled = warnPushEnabled
        this.timezoneId = timezoneId
        this.slug = slug
        this.pollenRegionId = pollenRegionId
        this.pollenRegionName = pollenRegionName
    }

    /**
     * Some fields here act as wildcards: cityCode, country, administrativeArea1, both coordinates,
     * timezoneId, slug and both pollen fields are compared only when set on this favorite. Name,
     * zipCode, region, countryCode and warnRegions are always compared, and their getter values
     * are used, so a stored null takes part as an empty string. Example: a favorite with cityCode
     * "A", no timezone and all other fields equal matches a result with cityCode "A" and any
     * timezone, but a result with cityCode "B" does not.
     */
    fun matches(parsedSearchResult: WeatherLocation): Boolean {
        if (cityCode != null && cityCode != parsedSearchResult.cityCode) {
            return false
        }
        if (name != parsedSearchResult.name) {
            return false
        }
        if (zipCode != parsedSearchResult.zipCode) {
            return false
        }
        if (region != parsedSearchResult.region) {
            return false
        }
        if (country != null && country != parsedSearchResult.country) {
            return false
        }
        if (countryCode != parsedSearchResult.countryCode) {
            return false
        }
        if (administrativeArea1 != null && administrativeArea1 != parsedSearchResult.administrativeArea1) {
            return false
        }
        if (longitude != null && longitude != parsedSearchResult.longitude) {
            return false
        }
        if (latitude != null && latitude != parsedSearchResult.latitude) {
            return false
        }
        if (warnRegions != parsedSearchResult.warnRegions) {
            return false
        }
        if (timezoneId != null && timezoneId != parsedSearchResult.timezoneId) {
            return false
        }
        if (slug != null && slug != parsedSearchResult.slug) {
            return false
        }
        if (pollenRegionId != null && pollenRegionId != parsedSearchResult.pollenRegionId) {
            return false
        }
        return pollenRegionName == null || pollenRegionName == parsedSearchResult.pollenRegionName
    }

    /**
     * The flag lives only in memory and nothing here clears it again.
     */
    fun markVirtual() {
        this.isVirtual = true
    }

    /**
     * Overwrites, from the result, every location field that matches checks, assigning nulls as
     * they come. Type, id, order, pin, user-location flag, warn push setting, externalId and warn
     * region name and type are left untouched.
     */
    fun updateFrom(parsedSearchResult: WeatherLocation) {
        this.cityCode = parsedSearchResult.cityCode
        this.country = parsedSearchResult.country
        this.countryCode = parsedSearchResult.countryCode
        this.name = parsedSearchResult.name
        this.region = parsedSearchResult.region
        this.administrativeArea1 = parsedSearchResult.administrativeArea1
        this.longitude = parsedSearchResult.longitude
        this.latitude = parsedSearchResult.latitude
        this.zipCode = parsedSearchResult.zipCode
        this.timezoneId = parsedSearchResult.timezoneId
        this.warnRegions = parsedSearchResult.warnRegions
        this.slug = parsedSearchResult.slug
        this.pollenRegionId = parsedSearchResult.pollenRegionId
        this.pollenRegionName = parsedSearchResult.pollenRegionName
    }

    /**
     * Only location favorites have warn push settings, and any other type or a null type yields
     * null. Each call returns a new view that holds no state of its own, so its reads and writes
     * go straight to this favorite's fields.
     */
    override fun getWarnPushSettings(): WarnPushSettings? {
        if (FavoriteType.TYPE_LOCATION == this.favoriteType) {
            return (object : WarnPushSettings {
                override fun getTitle(context: Context): String {
                    // The user location gets a fixed resource title; other locations use the name,
                    // whose getter never returns null, so the assertion cannot fail.
                    return if (isUserLocation()) {
                        context.getString(R.string.prefs_title_push_location)
                    } else {
                        this@MyFavorite.name!!
                    }
                }

                override fun isWarnPushEnabled(): Boolean {
                    return this@MyFavorite.warnPushEnabled ?: false
                }

                override fun setWarnPush(value: Boolean) {
                    // Writes into the entity field only; nothing here saves the row.
                    this@MyFavorite.warnPushEnabled = value
                }

                override fun getStorageObject(): MyFavorite {
                    return this@MyFavorite
                }

                override fun isUserLocation(): Boolean {
                    return this@MyFavorite.isUserLocation ?: false
                }
            })
        }
        return null
    }

    /**
     * Only the coordinates count. A device favorite built from an id and a name has none, so it
     * stays invalid until they are set.
     */
    override fun isValid(): Boolean {
        return longitude != null && latitude != null
    }

    /**
     * Returns null unless the pollen region fields, the city code and the name all pass their
     * validators, checked in that order. The region source is captured now, while the other
     * getters read this favorite again on every call. Later edits to the name, city code or
     * coordinates therefore show through, but a changed pollen region does not.
     */
    override fun getAsPollenLocation(regionResolver: PollenRegionResolver): PollenLocation? {
        val regionSource = getPollenRegionSource()
        if (PollenLocation.Validator.hasNoRegion(regionSource)) {
            return null
        }

        if (PollenLocation.Validator.hasInvalidCityCode(cityCode)) {
            return null
        }

        return if (PollenLocation.Validator.hasInvalidName(name)) {
            null
        } else object : PollenLocation {
            override fun getCityCode(): String {
                return this@MyFavorite.cityCode!!
            }

            override fun isUserLocation(): Boolean {
                return this@MyFavorite.isUserLocation!!
            }

            override fun getLatitude(): Float {
                return this@MyFavorite.latitude!!.toFloat()
            }

            override fun getLongitude(): Float {
                return this@MyFavorite.longitude!!.toFloat()
            }

            override fun getName(): String {
                return this@MyFavorite.name!!
            }

            /**
             * Resolved through the passed resolver on each call, not when the view is created.
             */
            override fun getRegion(): PollenRegion {
                return regionResolver.getRegionFor(regionSource!!)
            }
        }
    }

    /**
     * Yields null if either the id or the name fails its validator; otherwise the returned view
     * reads both fields live on each call.
     */
    private fun getPollenRegionSource(): PollenRegionSource? {
        if (PollenRegionSource.Validator.hasInvalidId(pollenRegionId)) {
            return null
        }

        return if (PollenRegionSource.Validator.hasInvalidName(pollenRegionName)) {
            null
        } else object : PollenRegionSource {
            override fun getPollenRegionId(): String {
                return this@MyFavorite.pollenRegionId!!
            }

            override fun getPollenRegionName(): String {
                return this@MyFavorite.pollenRegionName!!
            }
        }
    }

    /*
     * Locations are identified by their city code, other favorites by their external id.
     */
    val identifier: String?
        get() = if (FavoriteType.TYPE_LOCATION == favoriteType) this.cityCode else this.externalId

    /**
     * Requires the exact same runtime class and compares id plus all stored columns except
     * warnRegionName and warnRegionType; isVirtual is ignored as well. Strings with
     * null-substituting getters compare by their substitutes, so a stored null name equals a
     * stored empty name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as MyFavorite

        if (id != that.id) return false
        if (favoriteType != that.favoriteType) return false
        if (name != that.name) return false
        if (zipCode != that.zipCode) return false
        if (region != that.region) return false
        if (country != that.country) return false
        if (cityCode != that.cityCode) return false
        if (countryCode != that.countryCode) return false
        if (administrativeArea1 != that.administrativeArea1) return false
        if (longitude != that.longitude) return false
        if (latitude != that.latitude) return false
        if (orderNumber != that.orderNumber) return false
        if (isPinned != that.isPinned) return false
        if (externalId != that.externalId) return false
        if (warnRegions != that.warnRegions) return false
        if (isUserLocation != that.isUserLocation) return false
        if (warnPushEnabled != that.warnPushEnabled) return false
        if (timezoneId != that.timezoneId) return false
        if (slug != that.slug) return false
        if (pollenRegionId != that.pollenRegionId) return false
        return pollenRegionName == that.pollenRegionName
    }

    /**
     * Mixes the same fields as equals with the usual multiply-by-31 step, so equal objects hash
     * alike. The isPinned, warnRegions and isUserLocation fields need no null check because their
     * getters never return null.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (favoriteType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (administrativeArea1?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + warnRegions.hashCode()
        result = 31 * result + isUserLocation.hashCode()
        result = 31 * result + (warnPushEnabled?.hashCode() ?: 0)
        result = 31 * result + (timezoneId?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (pollenRegionId?.hashCode() ?: 0)
        result = 31 * result + (pollenRegionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares only the city code for locations, instead of the whole object.
     */
    fun equalsByCityCode(favorite: MyFavorite?): Boolean {
        // Starts false and stays false for a null argument or for differing types. Two locations
        // match when both city codes are set and equal, whatever their ids; for any other type it
        // falls back to full equals, so two device favorites with the same externalId but
        // different ids do not match. Example: locations with city code "A" and ids 1 and 2 match,
        // while a location with a null city code matches nothing.
        var match = false
        if (favorite != null) {
            if (favorite.favoriteType == favoriteType) {
                if (favoriteType == FavoriteType.TYPE_LOCATION) {
                    if (cityCode != null && favorite.cityCode != null) {
                        match = cityCode == favorite.cityCode
                    }
                } else {
                    match = this == favorite
                }
            }
        }

        return match
    }

    /**
     * Compares if this favorite matches with the data contained within the widget storage.
     */
    fun matchesWidgetLocation(cityCode: String?, isUserLocation: Boolean): Boolean {
        if (cityCode == null) {
            // should never occur; a missing city code never matches any location.
            Timber.w("cityCode == null, will not crash, but never match any location")
            return false
        }

        // Both the city code and the user-location flag must agree, so a saved location and the
        // user location with the same city code stay distinct.
        return if (this.cityCode == cityCode) {
            this.isUserLocation == isUserLocation
        } else false
    }

    override fun toString(): String {
        // Starts with the identity hash so that distinct instances holding equal data can be told
        // apart in logs; warnRegionName, warnRegionType and isVirtual are not printed.
        return ("MyFavorite{" +
            "HASH=" + System.identityHashCode(this) +
            ", orderNumber=" + orderNumber +
            ", isPinned=" + isPinned +
            ", id=" + id +
            ", favoriteType=" + favoriteType +
            ", name='" + name + '\'' +
            ", zipCode='" + zipCode + '\'' +
            ", region='" + region + '\'' +
            ", country='" + country + '\'' +
            ", cityCode='" + cityCode + '\'' +
            ", countryCode='" + countryCode + '\'' +
            ", administrativeArea1='" + administrativeArea1 + '\'' +
            ", longitude=" + longitude +
            ", latitude=" + latitude +
            ", externalId='" + externalId + '\'' +
            ", warnRegions='" + warnRegions + '\'' +
            ", isUserLocation=" + isUserLocation +
            ", timezoneId=" + timezoneId +
            ", warnPushEnabled=" + warnPushEnabled +
            ", pollenRegionId=" + pollenRegionId +
            ", pollenRegionName=" + pollenRegionName +
            ", slug=" + slug +
            '}')
    }

    /**
     * Every favorite reports that a map marker should be set, whatever its type.
     */
    override val shouldSetMarker: Boolean
        get() = true

    companion object {
        /**
         * A const in the companion becomes a static final long on MyFavorite, which Java
         * serialization reads as the stream version; changing it makes instances serialized
         * earlier fail to read.
         */
        const val serialVersionUID: Long = 42
    }
}
