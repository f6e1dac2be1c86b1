/*
 * Maps a Play Billing product type string to ProductType, and any unrecognized string becomes
 * UNKNOWN.
 */
package com.sysato.billing.mapper

import com.android.billingclient.api.BillingClient
import com.sysato.billing.uimodel.ProductType

fun String.toProductType(): ProductType = when (this) {
    BillingClient.ProductType.SUBS -> ProductType.SUBSCRIPTION
    BillingClient.ProductType.INAPP -> ProductType.IN_APP
    else -> ProductType.UNKNOWN
}
