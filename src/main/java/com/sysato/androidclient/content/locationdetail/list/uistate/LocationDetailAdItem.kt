/*
 * Ad slot list entry keyed by its id; favorite may be null.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class LocationDetailAdItem(
    val id: String,
    val adSlot: AdSlotType,
    val screenName: String,
    val favorite: Favorite?,
) : LocationDetailItem(key = id)
