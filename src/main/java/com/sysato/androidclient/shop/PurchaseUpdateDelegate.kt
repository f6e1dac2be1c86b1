/*
 * Callback receiving a billing result and the possibly null updated purchases list.
 */
package com.sysato.androidclient.shop

import com.sysato.billing.database.huawei.purchase.PurchaseWetter

interface PurchaseUpdateDelegate {
    fun onPurchasesUpdated(billingResult: BillingResultWetter, purchases: List<PurchaseWetter>?)
}
