/*
 * Contract for a consent component. It covers setup, deciding whether consent must be shown,
 * accepting or rejecting all services for a privacy source, and showing settings inside a given
 * container. It also covers per-service updates reported through a callback, and analytics events.
 */
package com.sysato.androidclient.content.privacy.consentmanager

import android.content.Context
import android.view.ViewGroup

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.sysato.shared.privacy.PrivacySource

interface ConsentManager {
    fun initialize()
    suspend fun shouldShowConsent(appLaunch: Boolean = false): Boolean
    fun acceptAllServices(source: PrivacySource, shouldRetry: Boolean = true)
    fun rejectAll(source: PrivacySource, shouldRetry: Boolean = true)
    fun displayPrivacySettings(context: Context, container: ViewGroup, source: PrivacySource)
    fun setDefaultLanguage(defaultLanguage: String)
    fun updateServiceStatus(
        serviceIds: List<String>,
        status: Boolean,
        callback: UpdateServiceCallback,
    )

    val userSessionData: String?
    fun getVendorsCount(counts: (Int) -> Unit)
    fun updateServices()
    fun allowPredefinedUI(enabled: Boolean)
    fun trackEvent(event: UsercentricsAnalyticsEventType)
    fun version(version: String?)
}
