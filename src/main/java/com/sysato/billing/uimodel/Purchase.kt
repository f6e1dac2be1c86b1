/*
 * Holds one purchase: its parsed state, acknowledgement and renewal flags, purchase time, the
 * BillingItem entries it covers, plus the raw JSON and its signature.
 */
package com.sysato.billing.uimodel

import com.sysato.billing.source.BillingItem
import org.threeten.bp.OffsetDateTime

data class Purchase(
    val orderId: String?,
    val token: String,
    @Deprecated(message = "Use purchaseDateTime")
    val purchaseTime: Long,
    val purchaseState: PurchaseState,
    val acknowledged: Boolean,
    val autoRenewing: Boolean,
    val purchaseDateTime: OffsetDateTime,
    val items: List<BillingItem>,
    val signature: String,
    val originalJson: String
)
