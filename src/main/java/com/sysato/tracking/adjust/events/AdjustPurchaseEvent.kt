package com.sysato.tracking.adjust.events

import com.adjust.sdk.AdjustEvent

/**
 * A completed purchase; its revenue is recorded in euros.
 */
class AdjustPurchaseEvent(priceInCurrency: Double) : AdjustEvent("u6z21k") {
    init {
        setRevenue(priceInCurrency, "EUR")
    }
}
