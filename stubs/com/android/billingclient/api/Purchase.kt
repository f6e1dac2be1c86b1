// Stand-in for the Play Billing client's purchase and SKU records: each is read from the JSON it
// is built from (the JSON the store gave, or the JSON a test or the app's cache holds).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseToken: String get() = json.optString("purchaseToken")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }.orEmpty()
    val skus: ArrayList<String> get() = ArrayList(products)

    override fun equals(other: Any?) = other is Purchase && originalJson == other.originalJson && signature == other.signature

    override fun hashCode() = originalJson.hashCode()

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    val priceAmountMicros: Long get() = json.optLong("price_amount_micros")
    val description: String get() = json.optString("description")
    val iconUrl: String get() = json.optString("iconUrl")
    val subscriptionPeriod: String get() = json.optString("subscriptionPeriod")
    val freeTrialPeriod: String get() = json.optString("freeTrialPeriod")

    override fun equals(other: Any?) = other is SkuDetails && originalJson == other.originalJson

    override fun hashCode() = originalJson.hashCode()
}
