/*
 * Passes the Adjust attribute id through unchanged as the adjustID user property value.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class AdjustId(adjustAttributeId: String = "") : FirebaseAnalyticsUserProperty {
    override val key: String = "adjustID"
    override val value: String = adjustAttributeId
}
