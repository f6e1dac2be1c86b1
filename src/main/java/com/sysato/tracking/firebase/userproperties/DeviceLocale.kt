/*
 * Records the device locale string as the device_locale user property.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class DeviceLocale(locale: String? = null) : FirebaseAnalyticsUserProperty {
    override val key: String = "device_locale"
    /**
     * A null locale becomes the text "null", because toString on a null receiver returns it.
     */
    override val value: String = locale.toString()
}
