package com.sysato.billing.uimodel

import com.android.billingclient.api.ProductDetails
import org.threeten.bp.Period

/**
 * A store product as shown in the shop. [purchasePeriod] is how long one purchase lasts,
 * [priceInCents] the price of that period.
 */
data class Product(
    val id: String,
    val name: String,
    val type: ProductType,
    val description: String,
    val purchasePeriod: Period,
    val trialPeriod: Period,
    val priceInCents: Int?,
    val priceString: String?,
    val oneTimePrice: String?,
    val subPricePhases: List<PricePhase>?,
    val isActive: Boolean,
    val originalGoogleProductDetails: ProductDetails,
)
