/*
 * Passes the push id through as the PushID property; the default is the literal text "null", not a
 * null reference.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class PushID(pushId: String = "null") : FirebaseAnalyticsUserProperty {
    override val key: String = "PushID"
    override val value: String = pushId
}
