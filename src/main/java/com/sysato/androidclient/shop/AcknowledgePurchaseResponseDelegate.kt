/*
 * Declares the callback that reports the outcome of consuming a purchase.
 */
package com.sysato.androidclient.shop

interface AcknowledgePurchaseResponseDelegate {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResultWetter)
}
