package com.talsano.surveys.core.targeting.audience

/**
 * One rule of a survey's audience: whether this device and user are in it.
 */
interface AudienceFilter {
    fun isSatisfied(): Boolean
}
