/*
 * Represents an ad slot row in the list, with a key built from the slot's enum name.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

import com.sysato.data.uimodel.AdSlotType

internal data class PollenAdItemUiState(
    val adSlot: AdSlotType,
) : PollenListItemUiState(
    key = "ad_${adSlot.name}",
)
