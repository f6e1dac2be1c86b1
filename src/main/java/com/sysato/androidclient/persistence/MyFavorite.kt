/*
 * Room entity that stores one saved favorite, which is either a searched location or a netatmo
 * device, with the kind chosen by favoriteType. Several string getters turn a stored null into an
 * empty string, so equals, hashCode and matches see null and "" as the same value. The
 * constructors set the type and the pin and user flags, and location data is copied in through
 * updateFrom. getWarnPushSettings and getAsPollenLocation return small adapter objects that read
 * this instance's fields each time they are used, and the warn push adapter also writes to them.
 * The companion builds fixed sample favorites in memory, each with id left null.
 */
package com.sysato.androidclient.persistence

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.sysato.androidclient.R
import com.sysato.androidclient.content.maply.MapLocation
import com.sysato.androidclient.content.pollen.interfaces.PollenRegionResolver
import com.sysato.androidclient.content.pollen.interfaces.data.PollenLocation
import com.sysato.androidclient.content.pollen.interfaces.data.PollenRegion
import com.sysato.androidclient.content.pollen.interfaces.sources.PollenRegionSource
import com.sysato.androidclient.content.pollen.interfaces.sources.PossiblePollenLocation
import com.sysato.androidclient.favorites.WeatherLocation
import com.sysato.androidclient.push.WarnPushSettings
import com.sysato.androidclient.push.WarnPushSettingsHolder
import com.sysato.androidclient.tracking.EventPropertyHolder
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup
import com.sysato.androidclient.webservices.model.netatmo.Device
import com.sysato.log.Timber
import java.io.Serializable
import java.util.LinkedList

@Entity(tableName = "MY_FAVORITE")
class MyFavorite : Serializable, PossiblePollenLocation, WarnPushSettingsHolder, EventPropertyHolder, MapLocation {

    /**
     * Stays null until Room inserts the row and assigns a key, so favorites built in memory have
     * no id yet.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * Sets which key identifier returns (cityCode or externalId) and whether getWarnPushSettings
     * returns anything.
     */
    @ColumnInfo(name = "FAVORITE_TYPE")
    @TypeConverters(value = [FavoriteTypeConverter::class])
    var favoriteType: FavoriteType? = null

    /**
     * The getter never returns null, even when the column holds NULL. That is why name!! further
     * down cannot throw.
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

    /**
     * Has no default getter, so it can stay null, and matches then skips it.
     */
    @ColumnInfo(name = "COUNTRY")
    var country: String? = null

    @ColumnInfo(name = "CITY_CODE")
    var cityCode: String? = null

    @ColumnInfo(name = "COUNTRY_CODE")
    var countryCode: String? = null
        get() = field ?: ""

    @ColumnInfo(name = "ADMINISTRATIVE_AREA2")
    var administrativeArea2: String? = null

    @ColumnInfo(name = "ORDER_NUMBER")
    var orderNumber: Int? = null

    @ColumnInfo(name = "LONGITUDE")
    override var longitude: Double? = null

    @ColumnInfo(name = "LATITUDE")
    override var latitude: Double? = null

    /**
     * For TYPE_NETATMO_DEVICE this holds the device id, and identifier returns it for any type
     * that is not TYPE_LOCATION.
     */
    @ColumnInfo(name = "NETATMO_DEVICE_ID")
    var externalId: String? = null

    /**
     * Kept as one string and compared whole in matches and equals. No splitting happens here.
     */
    @ColumnInfo(name = "WARN_REGIONS")
    var warnRegions: String? = null
        get() = field ?: ""

    /**
     * The column name and the property name differ. Only the warn push adapter reads it, and it
     * turns null into false.
     */
    @ColumnInfo(name = "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS")
    var warnPushEnabled: Boolean? = null

    @ColumnInfo(name = "TIMEZONE_ID")
    var timezoneId: String? = null

    @ColumnInfo(name = "SLUG")
    var slug: String? = null

    @ColumnInfo(name = "POLLEN_REGION_ID")
    var pollenRegionId: String? = null

    @ColumnInfo(name = "POLLEN_REGION_NAME")
    var pollenRegionName: String? = null

    /**
     * Private, with a hand-written setter and getter. The getter is typed Boolean? but turns null
     * into false, so callers that use !! get false rather than an exception.
     */
    @ColumnInfo(name = "IS_PINNED")
    private var isPinned: Boolean? = null

    fun setPinned(pinned: Boolean?) {
        isPinned = pinned
    }

    fun isPinned(): Boolean? {
        return isPinned ?: false
    }

    @ColumnInfo(name = "IS_USER_LOCATION")
    private var isUserLocation: Boolean? = null

    fun setUserLocation(userLocation: Boolean?) {
        isUserLocation = userLocation
    }

    fun isUserLocation(): Boolean? {
        return isUserLocation ?: false
    }

    /**
     * Lives only in memory and starts as false in every constructor. markVirtual is the one way to
     * change it.
     */
    @Ignore
    private var isVirtual = false

    fun isVirtual(): Boolean {
        return isVirtual
    }

    /**
     * Builds a new tracking object around this instance on every call.
     */
    override fun getTrackingData(): EventPropertyGroup? {
        return LocationTrackingData(this)
    }

    /**
     * name, zipCode, region, countryCode and warnRegions must match the search result exactly. The
     * other fields are checked only when this favorite holds a value, so a stored entry with a
     * null timezoneId or slug still matches a richer result. Example: if cityCode is null here, a
     * result with any cityCode passes that check. Because of the getters, a stored null name is
     * compared as "".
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
        if (administrativeArea2 != null && administrativeArea2 != parsedSearchResult.administrativeArea2) {
            return false
        }
        // Casting to Any? makes Kotlin compare with Double.equals instead of IEEE 754 rules, so
        // NaN matches NaN and 0.0 does not match -0.0. The latitude check below works the same
        // way.
        if (longitude != null && (longitude as Any?) != parsedSearchResult.longitude) {
            return false
        }
        if (latitude != null && (latitude as Any?) != parsedSearchResult.latitude) {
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
        // Reached only when every earlier field agreed. It returns true unless a non-null pollen
        // region name differs.
        return if (pollenRegionName != null && pollenRegionName != parsedSearchResult.pollenRegionName) {
            false
        } else true
    }

    /**
     * One-way: nothing in this class clears the flag again.
     */
    fun markVirtual() {
        isVirtual = true
    }

    /**
     * Overwrites every location field with the result's values, nulls included. id, favoriteType,
     * orderNumber, the pin and user flags, externalId and warnPushEnabled are left untouched, so a
     * stored favorite keeps its identity and settings when refreshed.
     */
    fun updateFrom(parsedSearchResult: WeatherLocation) {
        cityCode = parsedSearchResult.cityCode
        country = parsedSearchResult.country
        countryCode = parsedSearchResult.countryCode
        name = parsedSearchResult.name
        region = parsedSearchResult.region
        administrativeArea2 = parsedSearchResult.administrativeArea2
        longitude = parsedSearchResult.longitude
        latitude = parsedSearchResult.latitude
        zipCode = parsedSearchResult.zipCode
        timezoneId = parsedSearchResult.timezoneId
        warnRegions = parsedSearchResult.warnRegions
        slug = parsedSearchResult.slug
        pollenRegionId = parsedSearchResult.pollenRegionId
        pollenRegionName = parsedSearchResult.pollenRegionName
    }

    /**
     * Creates an unpinned TYPE_LOCATION favorite whose location fields come from updateFrom. id
     * and orderNumber stay null for the caller or Room to fill in.
     */
    @Ignore
    constructor(searchResult: WeatherLocation, isUserLocation: Boolean) {
        isPinned = false
        this.isUserLocation = isUserLocation
        favoriteType = FavoriteType.TYPE_LOCATION
        isPinned = false
        updateFrom(searchResult)
    }

    /**
     * Leaves favoriteType and all data fields null but sets both flags to false, which the
     * companion samples rely on.
     */
    @Ignore
    constructor() {
        isUserLocation = false
        isPinned = isUserLocation
    }

    /**
     * Creates a device favorite whose name comes from the station name. No coordinates are set, so
     * isValid returns false for it.
     */
    @Ignore
    constructor(device: Device) {
        favoriteType = FavoriteType.TYPE_NETATMO_DEVICE
        externalId = device.deviceId
        name = device.stationName
        isUserLocation = false
        isPinned = isUserLocation
    }

    constructor(
        favoriteType: FavoriteType?,
        name: String?,
        zipCode: String?,
        region: String?,
        country: String?,
        cityCode: String?,
        countryCode: String?,
        administrativeArea2: String?,
        longitude: Double?,
        latitude: Double?,
        orderNumber: Int?,
        isPinned: Boolean?,
        externalId: String?,
        warnRegions: String?,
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
        this.administrativeArea2 = administrativeArea2
        this.longitude = longitude
        this.latitude = latitude
        this.orderNumber = orderNumber
        this.isPinned = isPinned
        this.externalId = externalId
        this.warnRegions = warnRegions
        this.isUserLocation = isUserLocation
        this.warnPushEnabled = warnPushEnabled
        this.timezoneId = timezoneId
        this.slug = slug
        this.pollenRegionId = pollenRegionId
        this.pollenRegionName = pollenRegionName
    }

    /**
     * Every favorite asks for a map marker, whatever its type.
     */
    override val shouldSetMarker: Boolean
        get() = true

    /**
     * Only TYPE_LOCATION favorites get settings. A device favorite or a null type returns null.
     * The returned object works directly on this instance: setWarnPush changes warnPushEnabled
     * here, and getStorageObject returns this same object so a caller can store the change.
     */
    override fun getWarnPushSettings(): WarnPushSettings? {
        return when (favoriteType) {
            FavoriteType.TYPE_LOCATION -> object : WarnPushSettings {
                override fun getTitle(context: Context): String {
                    // The user's own location gets a fixed title from a string resource. Other
                    // locations use their name, which the getter never returns as null.
                    return if (isUserLocation()) {
                        context.getString(R.string.prefs_title_push_location)
                    } else {
                        name!!
                    }
                }

                override fun isWarnPushEnabled(): Boolean {
                    return warnPushEnabled ?: false
                }

                override fun setWarnPush(value: Boolean) {
                    warnPushEnabled = value
                }

                override fun getStorageObject(): MyFavorite {
                    return this@MyFavorite
                }

                override fun isUserLocation(): Boolean {
                    return this@MyFavorite.isUserLocation()!!
                }
            }
            else -> null
        }
    }

    /**
     * Both coordinates must be set. One alone counts as invalid.
     */
    override fun isValid(): Boolean {
        return latitude != null && longitude != null
    }

    /**
     * Three checks must pass in order: a usable pollen region source, a valid city code and a
     * valid name. If any fails, the result is null. The returned object reads cityCode and name
     * live, so later edits show through. regionSource is captured once here, while the resolver
     * runs again on every read of region.
     */
    override fun getAsPollenLocation(regionResolver: PollenRegionResolver): PollenLocation? {
        val regionSource = pollenRegionSource
        if (PollenLocation.Validator.hasNoRegion(regionSource)) {
            return null
        }
        return if (PollenLocation.Validator.hasInvalidCityCode(cityCode)) {
            null
        } else if (PollenLocation.Validator.hasInvalidName(name)) {
            null
        } else object : PollenLocation {
            override val cityCode: String
                get() = this@MyFavorite.cityCode!!
            override val name: String
                get() = this@MyFavorite.name!!
            override val isUserLocation: Boolean
                get() = this@MyFavorite.isUserLocation()!!
            override val region: PollenRegion
                get() = regionResolver.getRegionFor(regionSource!!)
        }
    }

    /**
     * Built fresh on each read. It is null if the id or the name fails validation, and either
     * failure makes getAsPollenLocation return null.
     */
    private val pollenRegionSource: PollenRegionSource?
        get() = if (PollenRegionSource.Validator.hasInvalidId(pollenRegionId)) {
            null
        } else if (PollenRegionSource.Validator.hasInvalidName(pollenRegionName)) {
            null
        } else object : PollenRegionSource {
            override val pollenRegionId: String
                get() = this@MyFavorite.pollenRegionId!!
            override val pollenRegionName: String
                get() = this@MyFavorite.pollenRegionName!!
        }

    /**
     * Compares every stored column, id included. So a favorite with a null id never equals its
     * saved copy that has a generated id. isVirtual is not compared. The defaulted fields are read
     * through their getters, so null equals "".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val favorite = other as MyFavorite

        if (id != favorite.id) return false
        if (favoriteType != favorite.favoriteType) return false
        if (name != favorite.name) return false
        if (zipCode != favorite.zipCode) return false
        if (region != favorite.region) return false
        if (country != favorite.country) return false
        if (cityCode != favorite.cityCode) return false
        if (countryCode != favorite.countryCode) return false
        if (administrativeArea2 != favorite.administrativeArea2) return false
        if (longitude != favorite.longitude) return false
        if (latitude != favorite.latitude) return false
        if (orderNumber != favorite.orderNumber) return false
        if (isPinned() != favorite.isPinned()) return false
        if (externalId != favorite.externalId) return false
        if (warnRegions != favorite.warnRegions) return false
        if (isUserLocation() != favorite.isUserLocation()) return false
        if (warnPushEnabled != favorite.warnPushEnabled) return false
        if (timezoneId != favorite.timezoneId) return false
        if (slug != favorite.slug) return false
        if (pollenRegionId != favorite.pollenRegionId) return false
        return pollenRegionName == favorite.pollenRegionName
    }

    /**
     * Both favorites must have the same type. Two locations are equal when both cityCodes are
     * non-null and the same, even if id, name or pin state differ. Any other type falls back to
     * full equals.
     */
    fun equalsByCityCode(favorite: MyFavorite?): Boolean {
        return if (favorite == null) false else favorite.favoriteType == favoriteType &&
            if (favoriteType == FavoriteType.TYPE_LOCATION) {
                cityCode != null && favorite.cityCode != null && cityCode == favorite.cityCode
            } else this == favorite
    }

    /**
     * Compares (for instance by cityCode) to see if this instance matches in any relevant way. (Other fields may be ignored)
     */
    fun matchesWidgetLocation(cityCode: String?, isUserLocation: Boolean): Boolean {
        // A null cityCode logs a warning and matches nothing, not even a favorite whose own
        // cityCode is null.
        if (cityCode == null) {
            Timber.w("cityCode == null, will not crash, but never match any location")
            return false
        }
        // The cityCode must match and so must the user-location flag. The same cityCode saved once
        // as the user location and once as a normal favorite matches only one of the two calls.
        return if (this.cityCode == cityCode) {
            this.isUserLocation() == isUserLocation
        } else {
            false
        }
    }

    /**
     * Uses the same fields and getters as equals so that equal objects get equal hashes. Each step
     * multiplies the running result by 31 and adds the next field's hash, or 0 when the field is
     * null.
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
        result = 31 * result + (administrativeArea2?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + (isPinned()?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (warnRegions?.hashCode() ?: 0)
        result = 31 * result + (isUserLocation()?.hashCode() ?: 0)
        result = 31 * result + (warnPushEnabled?.hashCode() ?: 0)
        result = 31 * result + (timezoneId?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (pollenRegionId?.hashCode() ?: 0)
        result = 31 * result + (pollenRegionName?.hashCode() ?: 0)
        return result
    }

    /**
     * identityHashCode is included so the output tells apart two instances that equals treats as
     * the same.
     */
    override fun toString(): String {
        return "MyFavorite{" +
            "HASH=" + System.identityHashCode(this) +
            ", orderNumber=" + orderNumber +
            ", isPinned=" + isPinned() +
            ", id=" + id +
            ", favoriteType=" + favoriteType +
            ", name='" + name + '\'' +
            ", zipCode='" + zipCode + '\'' +
            ", region='" + region + '\'' +
            ", country='" + country + '\'' +
            ", cityCode='" + cityCode + '\'' +
            ", countryCode='" + countryCode + '\'' +
            ", administrativeArea2='" + administrativeArea2 + '\'' +
            ", longitude=" + longitude +
            ", latitude=" + latitude +
            ", externalId='" + externalId + '\'' +
            ", warnRegions='" + warnRegions + '\'' +
            ", isUserLocation=" + isUserLocation() +
            ", timezoneId=" + timezoneId +
            ", warnPushEnabled=" + warnPushEnabled +
            ", pollenRegionId=" + pollenRegionId +
            ", pollenRegionName=" + pollenRegionName +
            ", slug=" + slug +
            '}'
    }

    /**
     * Returns cityCode only for TYPE_LOCATION. Every other type, including a null type, gives
     * externalId.
     */
    val identifier: String?
        get() = if (FavoriteType.TYPE_LOCATION == favoriteType) {
            cityCode
        } else {
            externalId
        }

    /**
     * Builds fixed sample favorites in memory. None has an id, so none equals a stored row.
     */
    companion object {

        const val CITYCODE_FAVORITE_ITEM = "DE0008684"
        private const val CITYCODE_WARNSTADT = "DE2955439"
        private const val CITYCODE_ANOTHER_FAVORITE_ITEM = "DE0006723"
        private const val WARNSTADT_LATITUDE = 0.0001
        private const val WARNSTADT_LONGITUDE = 0.0001
        /**
         * Serializable reads this value to check that a serialized form belongs to this version of
         * the class.
         */
        const val serialVersionUID = 42L

        /**
         * A second location sample with orderNumber 2 and coordinates set, so isValid returns
         * true.
         */
        fun mockAnotherFavoriteItem(): MyFavorite {
            val favorite = MyFavorite()

            favorite.favoriteType = FavoriteType.TYPE_LOCATION
            favorite.cityCode = CITYCODE_ANOTHER_FAVORITE_ITEM
            favorite.administrativeArea2 = "DEADM102"
            favorite.name = "Marktleugast"
            favorite.region = "Bavaria"
            favorite.zipCode = "95352"
            favorite.country = "Germany"
            favorite.countryCode = "DE"
            favorite.orderNumber = 2
            favorite.setPinned(false)
            favorite.latitude = 50.1706
            favorite.longitude = 11.6334
            favorite.setUserLocation(false)

            return favorite
        }

        /**
         * The base for the pollen sample lists. Every call returns a new object, so callers can
         * rename one copy without changing the others.
         */
        private fun mockFavoriteItem(): MyFavorite {
            val favorite = MyFavorite()

            favorite.favoriteType = FavoriteType.TYPE_LOCATION
            favorite.cityCode = CITYCODE_FAVORITE_ITEM
            favorite.administrativeArea2 = "DEADM102"
            favorite.name = "Regensburg"
            favorite.region = "Bavaria"
            favorite.country = "Germany"
            favorite.countryCode = "DE"
            favorite.zipCode = "93049"
            favorite.orderNumber = 1
            favorite.setPinned(false)
            favorite.latitude = 47.6625
            favorite.longitude = 9.1687
            favorite.warnRegions = "909184999,112062000"
            favorite.setUserLocation(false)

            return favorite
        }

        /**
         * returns a "netatmo"-object with a specific station
         */
        fun mockNetatmoFavorite(): MyFavorite {
            // Both flags stay false from the no-arg constructor. No coordinates or cityCode are
            // set, so isValid is false and identifier returns externalId.
            val favorite = MyFavorite()
            favorite.favoriteType = FavoriteType.TYPE_NETATMO_DEVICE
            favorite.externalId = "70:ee:50:03:a5:00"
            favorite.name = "netatmo-Weatherstation"
            return favorite
        }

        /**
         * orderNumber 3 places this sample after the other two location samples. Both coordinates
         * are set, so isValid returns true.
         */
        fun mockWarnstadt(): MyFavorite {
            val favorite = MyFavorite()

            favorite.favoriteType = FavoriteType.TYPE_LOCATION
            favorite.cityCode = CITYCODE_WARNSTADT
            favorite.administrativeArea2 = "DEADM102"
            favorite.name = "Warnstadt"
            favorite.region = "Baden-Wurtemberg"
            favorite.country = "Germany"
            favorite.countryCode = "DE"
            favorite.zipCode = "93049"
            favorite.orderNumber = 3
            favorite.latitude = WARNSTADT_LATITUDE
            favorite.longitude = WARNSTADT_LONGITUDE
            favorite.setPinned(false)
            favorite.setUserLocation(false)

            return favorite
        }

        /**
         * Builds four entries. The last two share pollenRegionId "3" but use different region
         * names, so code that groups by region can be tried on one id with two names.
         */
        private fun mockPollenRegions(): MutableList<MyFavorite> {
            val favorites: MutableList<MyFavorite> = LinkedList()

            var item = mockWarnstadt()
            item.pollenRegionId = "xx-test-xx"
            item.pollenRegionName = "Warnstadt Region"
            favorites.add(item)

            item = mockFavoriteItem()
            item.pollenRegionId = "2"
            item.pollenRegionName = "Region 2"
            favorites.add(item)

            item = mockFavoriteItem()
            item.name = "Teststadt 1"
            item.pollenRegionId = "3"
            item.pollenRegionName = "Region 3"
            favorites.add(item)

            item = mockFavoriteItem()
            item.name = "Teststadt 2"
            item.pollenRegionId = "3"
            item.pollenRegionName = "Region 3 mit anderem Namen"
            favorites.add(item)

            return favorites
        }

        /**
         * Adds a fifth entry flagged as the user location to the pollen list, so callers can check
         * how user locations are handled among normal favorites.
         */
        fun mockPollenRegionsWithUserLocation(): List<MyFavorite> {
            val favorites = mockPollenRegions()

            val item = mockFavoriteItem()
            item.name = "user location"
            item.setUserLocation(true)
            item.pollenRegionId = "4"
            item.pollenRegionName = "Region User Location"
            favorites.add(item)

            return favorites
        }
    }
}
