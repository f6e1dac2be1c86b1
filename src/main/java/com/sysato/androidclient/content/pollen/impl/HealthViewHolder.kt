/*
 * Binds a forecast item into the health module card. If the user has selected no pollen types, it
 * shows one general pollen item; otherwise it shows a horizontal list of per-type pollen items
 * built from the forecast. A video teaser is added below when the item carries one. Dependencies
 * are injected in the init block before any binding, and clicks either track an event and open
 * pollen settings or open pollen details for the item's location.
 */
package com.sysato.androidclient.content.pollen.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.App
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature
import com.sysato.androidclient.databinding.HealthItemInformationBinding
import com.sysato.androidclient.databinding.ViewHealthModuleBinding
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.views.InfoItemView
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup
import javax.inject.Inject

internal class HealthViewHolder(parent: ViewGroup) : BaseVBViewHolder<ForecastAdapterDataItem, ViewHealthModuleBinding>(
    parent, ViewHealthModuleBinding::inflate
) {

    @Inject
    lateinit var pollenFeature: PollenFeature

    @Inject
    lateinit var pollenPreferences: PollenPreferences

    @Inject
    lateinit var trackingInterface: TrackingInterface

    init {
        // This must run before bindItem, because the lateinit fields are read there and would
        // throw if still unset.
        App.injector.inject(this)
        // The layout manager is set once per holder, while the adapter is replaced on each bind.
        binding.healthItemContainer.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bindItem(item: ForecastAdapterDataItem) = with(binding) {
        settingsIcon.setOnClickListener { onPollenSettingsClicked(item.trackingData) }

        // Preferences are read on every bind, so a changed selection appears the next time the
        // card is rebound.
        val pollenTypes = pollenPreferences.getUserSelectedPollenTypes()
        // Exactly one of the general item and the list is visible, depending on whether any types
        // are selected.
        generalPollenItem.root.isVisible = pollenTypes.isEmpty()
        healthItemContainer.isVisible = pollenTypes.isNotEmpty()

        if (pollenTypes.isEmpty()) {
            generalPollenItem.root.setOnClickListener { onPollenItemCLicked(item) }
            generalPollenItem.root.bind(item.health.maxPollenValue, item.cityName)
        } else {
            val pollenItemFactory = PollenItemFactory(
                userSelectedPollenTypes = pollenTypes, pollenForecasts = item.health.pollenForecast
            )
            // A new adapter is built for each bind rather than updating the existing one.
            healthItemContainer.adapter = HealthItemAdapter(item, pollenItemFactory.pollenItems)
        }

        val container = itemView.findViewById<FrameLayout>(R.id.heath_info_item_container)
        // Holders are recycled, so without this a teaser from a previous item would stay or pile
        // up.
        container.removeAllViews()
        if (item.health.healthCollectionVideo != null) {
            // The cast yields null if the inflated root is not an InfoItemView, and then no teaser
            // is added.
            val view = HealthItemInformationBinding.inflate(LayoutInflater.from(binding.root.context), container, false).root as? InfoItemView
            if (view != null) {
                view.bind(item.health.healthCollectionVideo, NavigationEventTrackingData("navigation_teaser_videos_health", item.trackingData))
                container.addView(view)
            }
        }
    }

    private fun onPollenSettingsClicked(parentTrackingGroup: EventPropertyGroup) {
        // The event is tracked before the settings screen is launched.
        trackingInterface.trackEvent(NavigationEventTrackingData("navigation_pollen_settings", "module", parentTrackingGroup))
        context.startActivity(pollenFeature.settingsIntent)
    }

    private fun onPollenItemCLicked(dataItem: ForecastAdapterDataItem) {
        // Details always open with isCurrentLocation true, while isUserLocation comes from the
        // item's pollen location.
        context.startActivity(
            PollenDetailsActivityController.buildPollenDetailsIntent(
                packageContext = context,
                pollenLevel = dataItem.health,
                pollenCityName = dataItem.cityName,
                latitude = dataItem.pollenLocation.latitude,
                longitude = dataItem.pollenLocation.longitude,
                isUserLocation = dataItem.pollenLocation.isUserLocation,
                isCurrentLocation = true
            )
        )
    }
}
