/*
 * Adapts a location Favorite to the favorites list. It exposes the favorite's id and a location
 * view type, builds a subtitle and tracking label from the favorite, opens the location overview
 * screen on click and builds a weather view model from the coordinates. Shared item behaviour
 * comes from ItemBaseImpl, which receives the same favorite, tracking, repository and parent list.
 */
package com.sysato.androidclient.content.favorites.data.impl

import android.content.Context
import androidx.annotation.IdRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.androidclient.content.favorites.data.ItemLocation
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.regionName
import com.sysato.tracking.TrackingInterface

open class ItemLocationImpl(private val favorite: Favorite, trackingInterface: TrackingInterface, favoriteRepository: FavoriteRepository, parentList: ItemList) : ItemBaseImpl(favorite, trackingInterface, favoriteRepository, parentList), ItemLocation {

    /**
     * A null id maps to 0, so favorites without an id all share the id 0.
     */
    override val itemId: Long
        get() = favorite.id ?: 0

    override val viewType: Int
        get() = LOCATION_TYPE_ID

    override fun onItemClick(context: Context) {
        // Either guard returns without starting anything when the city or its code is missing.
        val city = this.favorite.city ?: return
        val geoLocationFromBackend = city.code ?: return
        context.startActivity(LocationForecastActivityController.buildLocationOverviewIntent(context, geoLocationFromBackend, this.favorite.isUserLocation, null))
    }

    override val trackingLabel: String
        get() = FavoriteViewTrackingData.buildTrackingIdentifier(favorite)

    override val subTitle: String
        get() {
            // Falls back to the country name when the region name is null or empty. For example,
            // region "" with country null gives "".
            var subTitle = this.favorite.regionName
            if (subTitle.isNullOrEmpty()) {
                subTitle = this.favorite.country?.name
            }
            return subTitle ?: ""
        }

    override fun getOrCreateViewModel(context: Context): CurrentWeatherViewModel? {
        val latitude = this.favorite.latitude
        val longitude = this.favorite.longitude
        // Both coordinates are required; if either is missing the result is null instead of a
        // model.
        return if (latitude == null || longitude == null) {
            null
        } else CurrentWeatherViewModel.create(latitude, longitude)

    }

    companion object {
        @IdRes
        const val LOCATION_TYPE_ID = R.id.favorite_type_location
    }
}
