// Stand-in for the Play Billing client's product details: the stand-in store knows a product only
// by the id and type it was asked for, so it has no offers and no prices.
package com.android.billingclient.api

class ProductDetails internal constructor(val productId: String, val productType: String) {
    val name: String get() = productId
    val description: String get() = ""
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? get() = null
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? get() = null

    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val billingPeriod: String,
        val recurrenceMode: Int,
        val billingCycleCount: Int,
    )

    object RecurrenceMode {
        const val INFINITE_RECURRING = 1
        const val FINITE_RECURRING = 2
    }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
