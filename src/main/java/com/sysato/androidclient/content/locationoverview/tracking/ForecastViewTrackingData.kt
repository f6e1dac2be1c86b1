/*
 * Builds the view-tracking payload for the forecast screen of a favorite by passing "forecast" and
 * the favorite to the parent, then adding which screen version was shown.
 */
package com.sysato.androidclient.content.locationoverview.tracking

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.uimodel.Favorite
import com.sysato.androidclient.tracking.FavoriteViewTrackingData

@StabilityInferred(parameters = 0)
class ForecastViewTrackingData(
    favorite: Favorite,
    private val isNewForecastScreen: Boolean,
) : FavoriteViewTrackingData(
    "forecast",
    favorite
) {

    /**
     * Starts from the parent's bundle so its keys are kept, then adds screen_version; a true
     * isNewForecastScreen gives "new", false gives "old".
     */
    override fun toBundle(): Bundle = super.toBundle().apply {
        putString(
            SCREEN_VERSION,
            if (isNewForecastScreen) {
                SCREEN_VERSION_NEW
            } else {
                SCREEN_VERSION_OLD
            }
        )
    }

    companion object {

        private const val SCREEN_VERSION = "screen_version"
        private const val SCREEN_VERSION_OLD = "old"
        private const val SCREEN_VERSION_NEW = "new"
    }
}
