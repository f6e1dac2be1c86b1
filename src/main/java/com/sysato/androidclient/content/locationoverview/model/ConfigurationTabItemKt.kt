/*
 * Converts an API configuration tab into an RWDSLocationTab.
 */
package com.sysato.androidclient.content.locationoverview.model

import com.sysato.data.api.matlocq.model.ConfigurationTabItem

/**
 * Missing strings become empty and a missing position 0; booleans become 1 or 0 with null kept
 * null; both location-key lists start empty.
 */
fun ConfigurationTabItem.toConfigurationTabItemModel(): RWDSLocationTab =
    RWDSLocationTab(
        id = id.orEmpty(),
        title = title.orEmpty(),
        type = type.orEmpty(),
        position = position?.toInt() ?: 0,
        url = url,
        isAdvertisement = advertisement?.let { if (it) 1 else 0 },
        adIdOverride = adIdOverride.orEmpty(),
        showAdSlot = showAdSlot?.let { if (it) 1 else 0 },
        country = country,
        filterForLocationKeys = mutableListOf(),
        excludeForLocationKeys = mutableListOf(),
    )
