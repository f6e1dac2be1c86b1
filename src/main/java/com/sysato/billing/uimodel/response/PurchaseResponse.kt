/*
 * Pairs a non-null purchase list with its billing response.
 */
package com.sysato.billing.uimodel.response

import com.sysato.billing.service.BillingResponse
import com.sysato.billing.uimodel.Purchase

data class PurchaseResponse(val purchases: List<Purchase>, val response: BillingResponse)
