package com.talsano.surveys.core.targeting.provider

/**
 * Hands the backend targeting outcome to the audience filter: the ids of the audiences the backend
 * found satisfied, and whether the audience check is to be skipped.
 */
interface BackendTargetingResultProvider {
    fun shouldSkipAudienceCheck(): Boolean
    fun provideSatisfiedAudienceIds(): List<Long>
}
