/*
 * Passes when the backend result provider says to skip audience checks, or when its satisfied
 * audience IDs include this filter's audienceId.
 */
package com.talsano.surveys.core.targeting.audience

import com.talsano.surveys.core.targeting.provider.BackendTargetingResultProvider

class BackendTargetingAudienceFilter(
    private val audienceId: Long,
    private val backendTargetingResultProvider: BackendTargetingResultProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        if (backendTargetingResultProvider.shouldSkipAudienceCheck()) {
            return true
        }
        return backendTargetingResultProvider.provideSatisfiedAudienceIds().contains(audienceId)
    }
}
