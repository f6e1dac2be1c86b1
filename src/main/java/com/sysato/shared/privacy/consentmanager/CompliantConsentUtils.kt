package com.sysato.shared.privacy.consentmanager

import android.content.Context

/**
 * Interface for TC String consent
 */
interface CompliantConsentUtils {

    /**
     * Provides the TC String through the callback
     */
    fun getTcString(
        context: Context,
        callback: (tcString: String) -> Unit,
    )
}
