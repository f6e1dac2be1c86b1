package com.sysato.billing.repository

import com.android.billingclient.api.SkuDetails
import com.sysato.billing.uimodel.Product

/**
 * @property productsLegacy The old type of products, should get rid of this.
 */
data class ProductResponse(
    val products: List<Product>?,
    @Deprecated("Use products instead")
    val productsLegacy: List<SkuDetails>? = null,
    val fallback: Boolean
)
