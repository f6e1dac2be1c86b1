/*
 * Gathers the inputs for a location's tabs: the favorite, place names, a nearby forecast video,
 * the first nearby livecam and pollen data. Each setter returns the same instance, so callers can
 * chain them in one expression. Calling a setter again overwrites the earlier value. The has*
 * checks then report which optional content is present.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.uimodel.weather.fcast.FcastVideos

class FilterAttributes {

    private var favoriteValue: Favorite? = null
    private var cityValue: String? = null
    private var countryValue: String? = null
    private var regionValue: String? = null
    var videoNearby: FcastVideos? = null
    var livecamNearby: Livecam? = null
    private var pollen: Pollen? = null

    val favorite: Favorite?
        get() = favoriteValue

    val country: String?
        get() = countryValue

    val region: String?
        get() = regionValue

    val city: String?
        get() = cityValue

    fun setFavorite(favorite: Favorite?): FilterAttributes {
        this.favoriteValue = favorite
        return this
    }

    fun setCity(city: String?): FilterAttributes {
        this.cityValue = city
        return this
    }

    fun setCountry(country: String?): FilterAttributes {
        this.countryValue = country
        return this
    }

    fun setRegion(region: String?): FilterAttributes {
        this.regionValue = region
        return this
    }

    /**
     * A null mixCast leaves videoNearby and livecamNearby unchanged rather than clearing them. Any
     * non-null mixCast sets videoNearby to a non-null FcastVideos, even when the outlook inside is
     * null, so hasVideo then returns true. livecamNearby becomes the first livecam, or null for a
     * missing or empty list.
     */
    fun setVideos(mixCast: MixCast?): FilterAttributes {
        mixCast?.let {
            videoNearby = FcastVideos(it.fcast?.videos?.outlook)
            livecamNearby = it.livecams?.getOrNull(0)
        }
        return this
    }

    fun setPollen(pollen: Pollen?): FilterAttributes {
        this.pollen = pollen
        return this
    }

    fun hasLive(): Boolean {
        return livecamNearby != null
    }

    fun hasVideo(): Boolean {
        return videoNearby != null
    }

    fun hasPollen(): Boolean {
        // Returns true only when pollen and its forecasts are non-null and the list has at least
        // one entry. A null at any step yields null == true, which is false.
        return pollen?.forecasts?.isNotEmpty() == true
    }
}
