/*
 * Records when the last consent action happened as the last_consent_action_ts property, formatted
 * to the minute with its UTC offset.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class LastConsentAction(lastConsentActionDate: OffsetDateTime?) : FirebaseAnalyticsUserProperty {
    override val key: String = "last_consent_action_ts"
    /**
     * A null date gives an empty value; otherwise the XXX part prints the offset like +01:00, or Z
     * when the offset is zero.
     */
    override val value: String = lastConsentActionDate?.format(FORMATTER) ?: ""

    private companion object {
        private const val FORMAT_STRING = "yyyy-MM-dd HH:mm XXX"
        private val FORMATTER = DateTimeFormatter.ofPattern(FORMAT_STRING)
    }
}
