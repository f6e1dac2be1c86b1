/*
 * Holds one saved place as a parcelable value that also serves as a warn-push and event-property
 * holder. mergeWith fills in details from a looked-up Location and returns a new copy instead of
 * mutating. For location-type favorites, getWarnPushSettings returns an adapter whose toggle also
 * yields a new copy, so callers must keep the returned object.
 */
package com.sysato.data.uimodel

import android.content.Context
import android.os.Parcelable
import com.sysato.data.R
import com.sysato.data.database.common.WarnPushSettings
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.database.favorite.model.WarnPushSettingsHolder
import com.sysato.data.mapper.isValid
import com.sysato.shared.tracking.EventPropertyHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class Favorite(
    val id: Long? = null,
    val isPinned: Boolean = false,
    val isUserLocation: Boolean = false,
    val isWarnPushEnabled: Boolean = false,
    val warnRegionId: String? = null,
    val favoriteType: FavoriteType,
    val zipCode: String = "",
    val city: City? = null,
    val admin: Admin? = null,
    val region: Region? = null,
    val country: Country? = null,
    val coordinates: android.location.Location? = null,
    val timezone: String? = null,
    val slug: String? = null,
    val orderNumber: Int = 0,
    val externalId: String? = null,
    var isNearByLocation: Boolean = false,
    var weatherCondition: Int = -1
) : Parcelable, WarnPushSettingsHolder, EventPropertyHolder {

    /**
     * When the other location passes isValid, its address, coordinates, timezone and slug are
     * copied in; id, pin, warn-push, admin and ordering stay from this favorite. Otherwise this
     * same instance is returned.
     */
    fun mergeWith(otherLocation: Location) = if (otherLocation.isValid()) {
        copy(
            zipCode = otherLocation.zipCode,
            city = otherLocation.city,
            region = otherLocation.region,
            country = otherLocation.country,
            coordinates = otherLocation.coordinates,
            timezone = otherLocation.timezone,
            slug = otherLocation.slug
        )
    } else this

    override fun getWarnPushSettings(): WarnPushSettings? {
        return when (favoriteType) {
            FavoriteType.TYPE_LOCATION -> {
                // A new adapter is built on each call and reads this favorite's fields.
                object : WarnPushSettings {

                    override fun getTitle(context: Context): String {
                        return if (isUserLocation()) {
                            context.getString(R.string.prefs_title_push_location)
                        } else {
                            // A null name becomes an empty title.
                            getName(this@Favorite).orEmpty()
                        }
                    }

                    override fun isWarnPushEnabled() = this@Favorite.isWarnPushEnabled

                    /**
                     * This favorite keeps its old flag.
                     */
                    override fun withWarnPush(value: Boolean) = this@Favorite.copy(isWarnPushEnabled = value)

                    override fun isUserLocation() = this@Favorite.isUserLocation
                }
            }
            else -> null
        }
    }

    fun getLatitude(): Double? = coordinates?.latitude

    fun getLongitude(): Double? = coordinates?.longitude

    /**
     * Both values come from coordinates, so this is true exactly when coordinates is non-null.
     */
    val isValid: Boolean
        get() = getLatitude() != null && getLongitude() != null

}
