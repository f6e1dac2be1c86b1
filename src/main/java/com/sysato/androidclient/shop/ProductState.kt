/*
 * Immutable shop UI state for one offer: billing kind, trial length, price text, and an optional
 * saving and product.
 */
package com.sysato.androidclient.shop

import com.sysato.billing.uimodel.Product
import org.threeten.bp.Period

data class ProductState(
    val isSubscription: Boolean,
    val isYearly: Boolean,
    val trialPeriod: Period,
    val price: String,
    val savingPercentage: Int?,
    val product: Product?,
)
