/*
 * Binds an automatic-location favorite row on top of the shared LocationViewHolder binding. After
 * the common binding, it may split the title into a title and a subtitle when precise location is
 * granted. It then collects location-permission states so the item reloads its location once
 * permission is allowed. It shows the user-location icon and collapses the weather views when
 * auto-location is disabled. Finally it hands the view context to the item, tracks a show event
 * for a valid favorite, and performs a one-time forecast redirect if the preference asks for it.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemAutoLocation
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.androidclient.tracking.GenericEventTrackingData
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.gone
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.legacy.PermissionUtil
import com.sysato.tracking.TrackingInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View holder for [ItemAutoLocation].
 */
class AutoLocationViewHolder(
    contentView: View,
    weatherDataUtils: WeatherDataUtils,
    private val locationPermissionManager: LocationPermissionManager,
    private val locationPreferences: LocationPreferences,
    private val trackingInterface: TrackingInterface,
) : LocationViewHolder<ItemAutoLocation>(
    contentView = contentView,
    weatherDataUtils = weatherDataUtils,
) {

    /**
     * Collector started by bindCustom; cancelling it before each new bind keeps one collector per
     * holder, so a recycled row never reloads a previously bound item.
     */
    private var permissionJob: Job? = null

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            weatherDataUtils: WeatherDataUtils,
            locationPermissionManager: LocationPermissionManager,
            locationPreferences: LocationPreferences,
            trackingInterface: TrackingInterface,
        ): AutoLocationViewHolder {
            // Wraps the location row inside the shared favorite container built by inflateView.
            val containerView = inflateView(parent, R.layout.item_favorite_location)
            return AutoLocationViewHolder(containerView, weatherDataUtils, locationPermissionManager, locationPreferences, trackingInterface)
        }
    }

    override fun bindCustom(
        item: ItemAutoLocation,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindCustom(item, lifecycleOwner)

        setPreciseLocationName(item = item)

        // Runs on every permission-state emission until the next bind or the end of the owner's
        // lifecycle scope. A null permission state counts as not allowed.
        permissionJob?.cancel()
        permissionJob = locationPermissionManager.locationPermissionStateFlow
            .onEach {
                if (it.isLocationPermissionAllowed == true) {
                    item.reloadLocationIfRequired()
                }
            }.launchIn(lifecycleOwner.lifecycleScope)

        showUserLocationIcon()

        // if the auto-location is disabled, we hide the weather views and adjust our layout
        if (item.isDisabledAutoLocation()) {
            setLayoutParamsForDisabledUserLocation()
        }

        item.onBind(contentView.context)

        if (item.rawFavorite.isValid()) {
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    "location_automatic_show",
                    FavoriteViewTrackingData.buildTrackingIdentifier(item.rawFavorite)
                )
            )

            // One-shot redirect: the first bind of a valid auto-location opens its item through
            // onItemClick and clears the flag, so later binds do not redirect again.
            if (locationPreferences.shouldAutoLocationTapForecastRedirect()) {
                item.onItemClick(itemView.context)
                locationPreferences.setAutoLocationTapForecastRedirect(false)
            }
        }
    }

    private fun setPreciseLocationName(item: ItemAutoLocation) {
        // Without precise location permission, the title set by earlier binding steps is left as
        // it is.
        if (!PermissionUtil.hasGrantedPreciseLocationPermission(itemView.context)) return

        when {
            // Example: "Berlin, Mitte" gives the title "Berlin" and the subtitle "Mitte"; "A, B,
            // C" (three parts) or "Berlin," (blank part) fail the check and leave both views
            // unchanged.
            item.title.contains(',') -> {
                // only split "city, district" titles with exactly two non-blank parts
                item.title.split(',')
                    .takeIf { it.size == 2 && it.none { part -> part.isBlank() } }
                    ?.let { parts ->
                        titleTextView.text = parts.firstOrNull()?.trim() ?: item.title
                        subtitle.text = parts.lastOrNull()?.trim() ?: item.subTitle
                    }
            }
            else -> titleTextView.text = item.title
        }
    }

    private fun setLayoutParamsForDisabledUserLocation() {
        temperature.gone()
        warningImage.gone()
        weatherImageView.gone()

        titleTextView.parent.apply {
            this as RelativeLayout
            val param = layoutParams as RelativeLayout.LayoutParams
            // Anchor 0 clears the LEFT_OF rule, so the title's container is no longer held left of
            // another view once the weather views are gone; the cast above requires that parent to
            // be a RelativeLayout.
            param.addRule(RelativeLayout.LEFT_OF, 0)
            invalidate()
        }
    }
}
