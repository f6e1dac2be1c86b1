/*
 * Firebase user property keyed is_prev_fb_non_consented, whose value is the flag as text, "true"
 * or "false", with "false" as the default.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

internal class ExistingNonConsentedUser(
    isExistingNonConsentedUser: Boolean = false
) : FirebaseAnalyticsUserProperty {
    override val key: String = "is_prev_fb_non_consented"
    override val value: String = isExistingNonConsentedUser.toString()
}
