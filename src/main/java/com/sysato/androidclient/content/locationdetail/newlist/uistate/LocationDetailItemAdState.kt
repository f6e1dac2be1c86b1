/*
 * Describes a list item that places an ad slot of a given type, tagged with the screen name.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.data.uimodel.AdSlotType

data class LocationDetailItemAdState(
    val adSlotType: AdSlotType,
    val screenName: String
) : LocationDetailItemState()
