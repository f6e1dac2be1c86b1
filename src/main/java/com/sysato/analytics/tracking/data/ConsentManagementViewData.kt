package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.ViewEventProperties
import com.sysato.analytics.data.ViewTrackingData

/**
 * The consent screen being shown: why, in which version and settings, and how it was entered.
 */
class ConsentManagementViewData(
    private val displayReason: String,
    private val screenVersion: String,
    private val ucSettingsId: String,
    private val screenEntryType: String,
    private val isUnfinished: Boolean,
    private val ucUserId: String,
    private val isPrevFbNonConsented: Boolean,
) : ViewTrackingData {

    override val screenName: String = SCREEN_NAME
    override val screenTitle: String? = null

    override val toastData: String
        get() = "$SCREEN_NAME | $displayReason | $screenVersion | $screenEntryType"

    override fun toBundle(): Bundle = ViewEventProperties(SCREEN_NAME, null).toBundle().apply {
        putString("display_reason", displayReason)
        putString("screen_version", screenVersion)
        putString("uc_settings_id", ucSettingsId)
        putString("screen_entry_type", screenEntryType)
        putString("is_unfinished", isUnfinished.toString())
        putString(KEY_UC_USER_ID, ucUserId)
        putString(KEY_PREV_FB_NON_CONSENTED, isPrevFbNonConsented.toString())
    }

    private companion object {
        const val SCREEN_NAME = "consent_management"
    }
}
