package com.sysato.androidclient.shop

import com.sysato.billing.uimodel.PurchasePeriod
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period

/**
 * State of the shop screens. [products] is null until products were loaded, or when loading them
 * failed; the Compose screens show them split into [subscriptionProducts] and [ticketProducts].
 * The premium fields describe the purchase that lasts longest.
 */
data class ShopUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isBillingConnected: Boolean = false,
    val products: List<ProductState>? = null,
    val allProducts: List<ProductState> = emptyList(),
    val subscriptionProducts: List<ProductState> = emptyList(),
    val ticketProducts: List<ProductState> = emptyList(),
    val selectedProduct: ProductState? = null,
    val isPremium: Boolean = false,
    val expireDate: OffsetDateTime? = null,
    val isAutoRenewing: Boolean = false,
    val trialPeriod: Period? = null,
    val isInTrialPeriod: Boolean = false,
    val purchasePeriod: PurchasePeriod? = null,
)
