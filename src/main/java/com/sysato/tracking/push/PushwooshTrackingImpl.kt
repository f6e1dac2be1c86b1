package com.sysato.tracking.push

import android.content.Context
import com.pushwoosh.inapp.PushwooshInApp
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent

/**
 * Reports the views of the screens in [pushwooshScreensToTrack] to the push service as in-app
 * events, so in-app messages can be targeted at them; only with the push service's consent.
 */
class PushwooshTrackingImpl(
    private val context: Context,
) : PushwooshTracking {

    override fun trackScreenView(screenName: String) {
        if (screenName in pushwooshScreensToTrack && PushwooshConsent(context).accepted) {
            PushwooshInApp.getInstance().postEvent(screenName)
        }
    }
}
