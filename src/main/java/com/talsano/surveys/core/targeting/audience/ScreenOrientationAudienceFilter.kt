/*
 * Compares the provider's current orientation with orientations parsed from the targeting values,
 * and inverts the match when exclude is set.
 */
package com.talsano.surveys.core.targeting.audience

import com.talsano.surveys.core.models.ScreenOrientation
import com.talsano.surveys.core.providers.ScreenOrientationProvider

class ScreenOrientationAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean,
    private val screenOrientationProvider: ScreenOrientationProvider,
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val currentOrientation = screenOrientationProvider.getCurrentOrientation()
        // Unrecognised strings drop out, e.g. ["Portrait", "up"] yields [PORTRAIT], so a landscape
        // device fails unless exclude is set.
        val targetedOrientations = values.mapNotNull { ScreenOrientation.fromString(it) }
        val isTargetedOnOrientation = targetedOrientations.contains(currentOrientation)

        return if (exclude) !isTargetedOnOrientation else isTargetedOnOrientation
    }
}
