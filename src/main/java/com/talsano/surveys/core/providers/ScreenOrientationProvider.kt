/*
 * Supplies the current orientation that ScreenOrientationAudienceFilter matches against targeted
 * values.
 */
package com.talsano.surveys.core.providers

import com.talsano.surveys.core.models.ScreenOrientation

interface ScreenOrientationProvider {
    fun getCurrentOrientation(): ScreenOrientation
}
