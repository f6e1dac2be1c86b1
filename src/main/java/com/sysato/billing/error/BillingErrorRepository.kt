/*
 * The default lastErrorResponse returns the final entry of lastErrorResponses, or null when that
 * list is empty.
 */
package com.sysato.billing.error

import com.sysato.billing.service.BillingResponse

interface BillingErrorRepository {

    val lastErrorResponse: BillingResponse?
        get() = lastErrorResponses.lastOrNull()

    fun persistError(response: BillingResponse)

    val lastErrorResponses: List<BillingResponse>
}
