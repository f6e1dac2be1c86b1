/*
 * Declares a nullable, read-write list of billing responses that implementations keep stored.
 */
package com.sysato.billing.preferences

import com.sysato.billing.service.BillingResponse

interface BillingErrorPersistence {
    var lastBillingErrorResponses: List<BillingResponse>?
}
