// Stand-in for the Play Billing client (com.android.billingclient:billing and billing-ktx): the
// Play Store can't be reached here. The stand-in store answers the products the app asks for by
// their ids (no offers, no prices) and the purchases it holds: none, unless a test sets some with
// setPurchasesForTest. A billing flow can't be started, so nothing is ever bought through it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingClient private constructor() {

    var isReady: Boolean = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    /** No store to show the purchase screen: the flow does not start. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        result(BillingResponseCode.SERVICE_UNAVAILABLE)

    /** The synchronous purchase query of the clients before version 5. */
    fun queryPurchases(skuType: String): PurchasesResult =
        PurchasesResult(result(BillingResponseCode.OK), purchases(skuType))

    /** No purchase flow ever starts here, so the listener is never told of one. */
    class Builder internal constructor() {
        fun enablePendingPurchases(): Builder = this

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder = this

        fun build(): BillingClient = BillingClient()
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    annotation class SkuType {
        companion object {
            const val INAPP = "inapp"
            const val SUBS = "subs"
        }
    }

    companion object {
        /** The purchases the stand-in store holds, by product type. */
        private val held = mutableMapOf<String, List<Purchase>>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Test hook (no app code calls it): the purchases of [productType] the store holds. */
        @JvmStatic
        fun setPurchasesForTest(productType: String, purchases: List<Purchase>) {
            synchronized(held) { held[productType] = purchases }
        }

        internal fun result(code: Int) = BillingResult(code, "")

        internal fun purchases(productType: String): List<Purchase> = synchronized(held) { held[productType].orEmpty() }

        /** Replaces the held purchase with [token] by [change] (null removes it); false if none has it. */
        internal fun change(token: String, change: (Purchase) -> Purchase?): Boolean = synchronized(held) {
            held.entries.any { entry ->
                val purchase = entry.value.firstOrNull { it.purchaseToken == token } ?: return@any false
                entry.setValue(entry.value.mapNotNull { if (it === purchase) change(it) else it })
                true
            }
        }
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(
        BillingClient.result(BillingClient.BillingResponseCode.OK),
        params.productList.map { ProductDetails(it.productId, it.productType) },
    )

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.OK), BillingClient.purchases(params.productType))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    owned(BillingClient.change(params.purchaseToken) { Purchase(JSONObject(it.originalJson).put("acknowledged", true).toString(), it.signature) })

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(owned(BillingClient.change(params.purchaseToken) { null }), params.purchaseToken)

private fun owned(found: Boolean) =
    BillingClient.result(if (found) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
