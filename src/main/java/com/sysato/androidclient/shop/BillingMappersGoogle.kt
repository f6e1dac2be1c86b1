/*
 * Converts Google Play Billing SkuDetails and Purchase objects into the store-neutral
 * SkuDetailsWetter and PurchaseWetter records, field by field, with list helpers that map each
 * element in order; mapToPurchase goes the other way, rebuilding a Purchase from a stored record.
 */
package com.sysato.androidclient.shop

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter

fun List<SkuDetails>.mapToSkuDetailsWetter() = map { skuDetails ->
    skuDetails.mapToSkuDetailsWetter()
}

fun SkuDetails.mapToSkuDetailsWetter() = SkuDetailsWetter(
    description = description,
    freeTrialPeriod = freeTrialPeriod,
    iconUrl = iconUrl,
    originalJson = originalJson,
    sku = sku,
    price = price,
    type = type,
    subscriptionPeriod = subscriptionPeriod,
    priceAmountMicros = priceAmountMicros
)

fun List<Purchase>.mapToPurchaseListWetter() = map { purchase ->
    purchase.mapToPurchaseWetter()
}

/**
 * Only the first entry of skus is kept, so a purchase covering several products loses the rest;
 * missing skus and a null orderId both become an empty string.
 */
fun Purchase.mapToPurchaseWetter() = PurchaseWetter(
    originalJson = originalJson,
    signature = signature,
    purchaseState = purchaseState,
    isAcknowledged = isAcknowledged,
    sku = skus.firstOrNull().orEmpty(),
    purchaseToken = purchaseToken,
    purchaseTime = purchaseTime,
    isAutoRenewing = isAutoRenewing,
    orderId = orderId.orEmpty(),
    skuType = "TODO: how to get sky type?"
)

/**
 * Rebuilt from originalJson and signature alone, so the other PurchaseWetter fields have no effect
 * on the resulting Purchase.
 */
fun PurchaseWetter.mapToPurchase() = Purchase(originalJson, signature)
