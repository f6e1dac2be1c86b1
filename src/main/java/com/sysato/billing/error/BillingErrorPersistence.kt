/*
 * Contract for storing and reading the most recent billing error responses.
 */
package com.sysato.billing.error

import com.sysato.billing.service.BillingResponse

interface BillingErrorPersistence {

    var lastBillingErrorResponses: List<BillingResponse>?

}
