/*
 * Converts a billing UI Purchase into a PurchaseWetter record, copying its JSON, signature, times
 * and flags and turning its state into a number.
 */
package com.sysato.androidclient.tracking.mappers

import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.PurchaseState

fun Purchase.mapToPurchaseWetter(): PurchaseWetter {
    return PurchaseWetter(
        originalJson = this.originalJson,
        signature = this.signature,
        purchaseState = this.purchaseState.toGooglePurchaseState(),
        isAcknowledged = this.acknowledged,
        sku = this.items.firstOrNull()?.id ?: "",
        developerPayload = this.token,
        purchaseTime = this.purchaseTime,
        isAutoRenewing = this.autoRenewing,
        orderID = this.orderId,
        skuType = "TODO: how to get sky type?",
    )
}

/**
 * PURCHASED becomes 1 and PENDING becomes 2; every other state becomes 0, matching the numbering
 * of the Google Play billing library's purchase states.
 */
@Suppress("MagicNumber")
private fun PurchaseState.toGooglePurchaseState(): Int = when (this) {
    PurchaseState.PURCHASED -> 1
    PurchaseState.PENDING -> 2
    else -> 0
}
