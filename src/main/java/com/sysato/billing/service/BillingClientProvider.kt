/*
 * Builds one BillingClient with pending purchases enabled. Every purchase update goes to the
 * injected listener. As a singleton, every injection point gets this same client.
 */
package com.sysato.billing.service

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingClientProvider @Inject constructor(
    context: Context,
    updateListener: PurchasesUpdatedListener
) {

    /**
     * Built eagerly when the provider is constructed; this code never starts a connection.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(updateListener)
        .build()
}
