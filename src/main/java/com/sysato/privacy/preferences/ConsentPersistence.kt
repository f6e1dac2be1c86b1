package com.sysato.privacy.preferences

import android.content.Context
import androidx.core.content.edit
import com.sysato.privacy.consent.Consent

/**
 * The user's consent decisions and the state of the consent flow.
 */
class ConsentPersistence(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var hasPURBeenDisplayedButUnprocessed: Boolean
        get() = preferences.getBoolean(KEY_PUR_DISPLAYED_UNPROCESSED, false)
        set(value) = preferences.edit { putBoolean(KEY_PUR_DISPLAYED_UNPROCESSED, value) }

    var hasUserMadeConsentDecision: Boolean
        get() = preferences.getBoolean(KEY_USER_MADE_DECISION, false)
        set(value) = preferences.edit { putBoolean(KEY_USER_MADE_DECISION, value) }

    var isPurTransitionComplete: Boolean
        get() = preferences.getBoolean(KEY_PUR_TRANSITION_COMPLETE, false)
        set(value) = preferences.edit { putBoolean(KEY_PUR_TRANSITION_COMPLETE, value) }

    var isUSUser: Boolean
        get() = preferences.getBoolean(KEY_US_USER, false)
        set(value) = preferences.edit { putBoolean(KEY_US_USER, value) }

    var isConsentRequested: Boolean
        get() = preferences.getBoolean(KEY_CONSENT_REQUESTED, false)
        set(value) = preferences.edit { putBoolean(KEY_CONSENT_REQUESTED, value) }

    var lastConsentDisplayReason: String?
        get() = preferences.getString(KEY_LAST_DISPLAY_REASON, null)
        set(value) = preferences.edit { putString(KEY_LAST_DISPLAY_REASON, value) }

    fun saveConsent(consent: Consent, given: Boolean) = consent.setAccepted(given)

    fun loadConsent(consent: Consent): Boolean = consent.accepted

    private companion object {
        const val PREFERENCES_NAME = "consent_persistence"
        const val KEY_PUR_DISPLAYED_UNPROCESSED = "pur_displayed_unprocessed"
        const val KEY_USER_MADE_DECISION = "user_made_consent_decision"
        const val KEY_PUR_TRANSITION_COMPLETE = "pur_transition_complete"
        const val KEY_US_USER = "us_user"
        const val KEY_CONSENT_REQUESTED = "consent_display_requested"
        const val KEY_LAST_DISPLAY_REASON = "last_consent_display_reason"
    }
}
