package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.TrackingData

/**
 * A decision on the consent screen, with the consent platform's user id when known and whether
 * the user had earlier not consented to analytics.
 */
class ConsentManagementEventData(
    action: String,
    ucUserId: String? = null,
    isPrevFbNonConsented: Boolean,
) : FunctionEventTrackingData(
    action = action,
    trackingData = object : TrackingData {
        override fun toBundle(): Bundle = Bundle().apply {
            ucUserId?.let { putString(KEY_UC_USER_ID, it) }
            putString(KEY_PREV_FB_NON_CONSENTED, isPrevFbNonConsented.toString())
        }
    },
)

internal const val KEY_UC_USER_ID = "uc_user_id"
internal const val KEY_PREV_FB_NON_CONSENTED = "prev_fb_non_consented"
