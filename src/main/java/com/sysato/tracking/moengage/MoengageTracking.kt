package com.sysato.tracking.moengage

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * No method returns a result. A call that is dropped, for lack of consent, a disabled toggle or an
 * unlisted event, is invisible to the caller.
 */
interface MoengageTracking {
    /**
     * Tracks an event with the given [event] name and attributes of the given [bundle] to Moengage.
     */
    fun trackEvent(event: String, bundle: Bundle)

    /**
     * Tracks a user attribute (key, value) pair. The value can be a string or any other object.
     */
    fun trackUserAttribute(key: String, value: Any)

    /**
     * Tracks a screen view with the given [screenName].
     */
    fun trackScreenView(screenName: String)

    /**
     * Tracks the install of the app.
     */
    fun trackUserInstall()

    /**
     * Tracks the update of the app.
     */
    fun trackUserUpdate()

    /**
     * Tracks the user's locale
     */
    fun trackDeviceLocale()

    /**
     * Enables the tracking of the user's ad id if not done before.
     */
    fun enableAdIdTracking()

    /**
     * Disables the tracking of the user's ad id if enabled.
     */
    fun disableAdIdTracking()

    /**
     * Tracks a notification click
     */
    fun trackNotificationClicked(context: Context, intent: Intent)
}
