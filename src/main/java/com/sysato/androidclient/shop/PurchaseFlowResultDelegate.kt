/*
 * Callback for the outcome of a purchase flow: success with purchase, or error.
 */
package com.sysato.androidclient.shop

import com.sysato.billing.database.huawei.purchase.PurchaseWetter

interface PurchaseFlowResultDelegate {
    fun onSuccess(purchase: PurchaseWetter)
    fun onError()
}
