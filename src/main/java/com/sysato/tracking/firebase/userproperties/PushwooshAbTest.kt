/*
 * Records the pwGroup user property; a null argument, which is the default, becomes the text
 * "null" through toString.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class PushwooshAbTest(value: String? = null) : FirebaseAnalyticsUserProperty {
    override val key: String = "pwGroup"
    override val value: String = value.toString()
}
