package com.talsano.surveys.infrastructure.network.contacts

/** The backend's answer to a targeting check: the ids of the audiences the user satisfies. */
data class BackendTargetingResult(
    val satisfiedAudienceIds: List<Long>,
)
