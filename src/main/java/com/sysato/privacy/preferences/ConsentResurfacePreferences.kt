package com.sysato.privacy.preferences

import android.content.Context
import androidx.core.content.edit

/**
 * When the user last acted on the consent dialog and whether it must be shown again.
 */
class ConsentResurfacePreferences(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var lastConsentActionDate: String?
        get() = preferences.getString(KEY_LAST_CONSENT_ACTION_DATE, null)
        set(value) = preferences.edit { putString(KEY_LAST_CONSENT_ACTION_DATE, value) }

    var consentResurfaceRequired: Boolean
        get() = preferences.getBoolean(KEY_RESURFACE_REQUIRED, false)
        set(value) = preferences.edit { putBoolean(KEY_RESURFACE_REQUIRED, value) }

    private companion object {
        const val PREFERENCES_NAME = "consent_resurface"
        const val KEY_LAST_CONSENT_ACTION_DATE = "last_consent_action_date"
        const val KEY_RESURFACE_REQUIRED = "consent_resurface_required"
    }
}
