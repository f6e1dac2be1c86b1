package com.sysato.androidclient.content.privacy.consentmanager

import android.content.Context

/**
 * The tcString is delivered through the callback and may be null.
 */
interface CompliantConsentUtils {

    /**
     * Provides access to the IAB tcString encoded String
     */
    fun getTcString(context: Context, callback: ((tcString: String?) -> Unit))
}
