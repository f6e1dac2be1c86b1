package com.sysato.billing.util

import com.sysato.billing.uimodel.Purchase
import org.threeten.bp.OffsetDateTime

/**
 * End of the longest item period counted from the purchase time; null when the purchase holds no
 * known item.
 */
fun Purchase.getExpiryDate(): OffsetDateTime? =
    items.maxOfOrNull { purchaseDateTime.plus(it.activePeriod) }
