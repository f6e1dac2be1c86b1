/*
 * An ad row for the location detail list.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite

/**
 * Id is screenName, a hyphen, then the slot's enum name; time is null.
 */
data class LocationDetailItemAdState(
    val adSlotType: AdSlotType,
    val screenName: String,
    val favorite: Favorite?,
) : LocationDetailItemState(
    id = "$screenName-${adSlotType.name}",
    time = null,
)
