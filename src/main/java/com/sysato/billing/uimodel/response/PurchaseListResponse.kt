/*
 * Bundles a possibly null purchase list with a fallback flag and the billing response.
 */
package com.sysato.billing.uimodel.response

import com.sysato.billing.service.BillingResponse
import com.sysato.billing.uimodel.Purchase

data class PurchaseListResponse(val purchases: List<Purchase>?, val fallback: Boolean, val response: BillingResponse)
