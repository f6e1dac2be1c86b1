/*
 * Decides targeting by whether a user_id trait exists without a cleared value, comparing that with
 * the first targeting value and inverting the result when exclude is set.
 */
package com.talsano.surveys.core.targeting.audience

import com.talsano.surveys.core.targeting.provider.CoreUserTraitsProvider

class KnownUserAudienceFilter(
    private val values: List<Boolean>,
    private val exclude: Boolean,
    private val userTraitsProvider: CoreUserTraitsProvider,
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val coreUserTraits = userTraitsProvider.provideCoreUserTraits();
        val isKnownUser = coreUserTraits.any { it.key == "user_id" && !it.hasClearedValue() }
        // Precondition: values must be non-empty, since only its first element is read.
        val expectedValue = values[0]

        // if exclude value, expect opposite value than provided in targeting values
        return if (exclude) isKnownUser != expectedValue else isKnownUser == expectedValue;
    }
}
