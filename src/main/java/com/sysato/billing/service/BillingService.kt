/*
 * Contract for talking to an app store: fetch products or purchases for a given type string,
 * launch a purchase from an Activity, and consume or acknowledge a purchase. Every call suspends
 * except purchaseProduct, which returns its BillingResponse directly.
 */
package com.sysato.billing.service

import android.app.Activity
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.response.ProductListResponse
import com.sysato.billing.uimodel.response.PurchaseListResponse

/**
 * Interface for a service that allows the interaction with the app store.
 */
interface BillingService {
    suspend fun getProducts(productType: String): ProductListResponse

    suspend fun getPurchases(purchaseType: String): PurchaseListResponse

    fun purchaseProduct(
        activity: Activity,
        product: Product
    ): BillingResponse

    suspend fun consumePurchase(purchase: Purchase): BillingResponse
    suspend fun acknowledgePurchase(purchase: Purchase): BillingResponse
}
