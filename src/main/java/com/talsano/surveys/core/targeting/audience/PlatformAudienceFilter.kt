/*
 * Passes when the targeting values contain currentPlatform exactly, case-sensitive, and inverts
 * that when exclude is set.
 */
package com.talsano.surveys.core.targeting.audience

class PlatformAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean,
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val isTargetedOnPlatform = values.contains(currentPlatform)

        return if (exclude) !isTargetedOnPlatform else isTargetedOnPlatform;
    }
}
