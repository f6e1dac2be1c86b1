package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.ConfigurationAdSlotItem
import com.sysato.data.uimodel.AdSlotItem

/**
 * The older field names win; the newer ones (type, adUnitId, isAdEnabled, adSize) fill in for them.
 */
fun ConfigurationAdSlotItem.toAdSlotItem(): AdSlotItem {
    return AdSlotItem(
        name = (name ?: type)?.toAdSlotType(),
        adUnit = (adunit ?: adUnitId).orEmpty(),
        isEnabled = isEnabled ?: isAdEnabled,
        sizes = sizes ?: adSize,
        amazon = amazon,
        prebid = prebid,
        prebid2 = prebid2
    )
}
