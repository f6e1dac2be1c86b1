package com.sysato.androidclient.content.privacy.newscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.db.ViewTrackingDataBase

/**
 * The error screen of the consent screens: each time it is shown, it counts as a view.
 */
class ConsentErrorViewModel(private val trackingManager: TrackingManager) : ViewModel() {

    fun onScreenLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) trackingManager.trackView(ViewTrackingDataBase(SCREEN_NAME))
    }

    private companion object {
        const val SCREEN_NAME = "consent-error"
    }
}
