/*
 * Bundles a possibly null product list with a fallback flag and the billing response.
 */
package com.sysato.billing.uimodel.response

import com.sysato.billing.service.BillingResponse
import com.sysato.billing.uimodel.Product

data class ProductListResponse(
    val products: List<Product>?,
    val fallback: Boolean,
    val response: BillingResponse
)
