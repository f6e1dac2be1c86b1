package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.ConfigurationAdSlotItem
import com.sysato.data.uimodel.AdSlotItem

/**
 * A null slot name gives a null type; the other fields pass through unchanged.
 */
fun ConfigurationAdSlotItem.toAdSlotItem(): AdSlotItem {
    return AdSlotItem(
        name = name?.toAdSlotType(),
        adUnit = adunit.orEmpty(),
        isEnabled = isEnabled,
        sizes = sizes,
        amazon = amazon,
        prebid = prebid,
        prebid2 = prebid2
    )
}
