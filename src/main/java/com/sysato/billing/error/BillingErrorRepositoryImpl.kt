package com.sysato.billing.error

import com.sysato.billing.service.BillingResponse

/**
 * Keeps the last [MAX_ERRORS] failed billing responses, oldest first.
 */
class BillingErrorRepositoryImpl(
    private val errorPersistence: BillingErrorPersistence,
) : BillingErrorRepository {

    override val lastErrorResponses: List<BillingResponse>
        get() = errorPersistence.lastBillingErrorResponses.orEmpty()

    override fun persistError(response: BillingResponse) {
        errorPersistence.lastBillingErrorResponses = (lastErrorResponses + response).takeLast(MAX_ERRORS)
    }

    private companion object {
        const val MAX_ERRORS = 10
    }
}
