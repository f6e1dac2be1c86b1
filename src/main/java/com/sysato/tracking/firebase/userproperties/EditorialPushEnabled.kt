/*
 * Records whether editorial news push is enabled as the editorialPushEnabled property, as the text
 * "true" or "false", defaulting to true.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class EditorialPushEnabled(isEditorialNewsEnabled: Boolean = true) : FirebaseAnalyticsUserProperty {
    override val key: String = "editorialPushEnabled"
    override val value: String = isEditorialNewsEnabled.toString()
}
