/*
 * Declares suspending reads of billing products and purchases, either per type (in-app or
 * subscription) or both combined, each returning a list response.
 */
package com.sysato.billing.repository

import com.sysato.billing.uimodel.response.ProductListResponse
import com.sysato.billing.uimodel.response.PurchaseListResponse

interface BillingRepository {

	suspend fun getAllProducts(): ProductListResponse

	suspend fun getAllPurchases(): PurchaseListResponse

	suspend fun getInAppProducts(): ProductListResponse

	suspend fun getSubsProducts(): ProductListResponse

	suspend fun getInAppPurchases(): PurchaseListResponse

	suspend fun getSubsPurchases(): PurchaseListResponse
}
