/*
 * Pairs a billing result with Huawei owned purchases, exposing the result's response code
 * directly.
 */
package com.sysato.androidclient.shop

import com.huawei.hms.iap.entity.OwnedPurchasesResult

class PurchaseResultWetter(
    val billingResult: BillingResultWetter,
    val purchasesList: OwnedPurchasesResult?
) {
    val responseCode: Int
        get() = billingResult.responseCode
}
