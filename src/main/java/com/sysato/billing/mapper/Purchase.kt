/*
 * Converts a Play Billing Purchase into the app's Purchase model, translating its state code and
 * product ids into app enums. State codes other than pending or purchased become UNKNOWN.
 */
package com.sysato.billing.mapper

import com.sysato.billing.source.BillingItem
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.shared.util.toOffsetDateTime

fun com.android.billingclient.api.Purchase.toPurchaseUiModel() = com.sysato.billing.uimodel.Purchase(
        orderId = orderId,
        token = purchaseToken,
        purchaseTime = purchaseTime,
        acknowledged = isAcknowledged,
        autoRenewing = isAutoRenewing,
        purchaseDateTime = purchaseTime.toOffsetDateTime(),
        purchaseState = purchaseState.toPurchaseState(),
        items = products.mapNotNull { it.toBillingItem() },
        signature = signature,
        originalJson = originalJson
)

private fun Int.toPurchaseState(): PurchaseState = when (this) {
    com.android.billingclient.api.Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
    com.android.billingclient.api.Purchase.PurchaseState.PURCHASED -> PurchaseState.PURCHASED
    else -> PurchaseState.UNKNOWN
}

/**
 * Scans every BillingItem value for a matching id; it returns null when none matches, so
 * mapNotNull drops unknown product ids.
 */
private fun String.toBillingItem(): BillingItem? =
        BillingItem.values().firstOrNull { it.id == this }
