/*
 * Declares the operations a consent manager offers: setting the version and default language,
 * initializing, accepting or rejecting all services, changing one service's status, counting
 * vendors, tracking analytics events and showing a privacy settings screen. It is an interface
 * only, so the behaviour comes from the implementation.
 */
package com.sysato.androidclient.content.privacy.consentmanager

import android.content.Context
import android.view.ViewGroup
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.sysato.shared.privacy.PrivacySource

interface CompliantConsentManager {
    fun version(version: String?)
    fun setDefaultLanguage(defaultLanguage: String)
    fun initialize()
    fun allowPredefinedUI(enabled: Boolean)
    /**
     * The vendor count is delivered through the callback and may be null.
     */
    fun getVendorsCount(counts: (Int?) -> Unit)
    fun trackEvent(event: UsercentricsAnalyticsEventType)
    /**
     * If callers omit shouldRetry, it is true, and rejectAll uses the same default.
     */
    fun acceptAllServices(source: PrivacySource, shouldRetry: Boolean = true)
    fun updateServiceStatus(
        serviceId: String,
        status: Boolean,
        callback: UpdateServiceCallback
    )

    fun updateServices()
    fun displayPrivacySettings(
        context: Context,
        container: ViewGroup,
        source: PrivacySource,
    )

    fun rejectAll(source: PrivacySource, shouldRetry: Boolean = true)
}
