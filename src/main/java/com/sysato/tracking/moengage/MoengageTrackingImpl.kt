/*
 * Forwards app tracking calls to the MoEngage SDK, dropping each call unless the MoEngage consent
 * is accepted and the push feature toggle is on. Consent is read on every call, while the toggle
 * is read once at construction, so a toggle change needs a new instance. Events are further
 * filtered against the moengageEvents allow-list, and their bundle entries are copied into SDK
 * properties. Disabling ad-id tracking skips both checks, so it still runs after consent is
 * withdrawn.
 */
package com.sysato.tracking.moengage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.moengage.core.MoESdkStateHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.moengage.pushbase.MoEPushHelper
import com.sysato.privacy.consent.moengage.MoEngageConsent
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

internal class MoengageTrackingImpl(
    private val context: Context,
    featureToggleService: FeatureToggleService,
    private val moEngageConsent: MoEngageConsent,
) : MoengageTracking {

    private val moEngageToggle = featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH)

    override fun trackEvent(event: String, bundle: Bundle) {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        // Only names in moengageEvents pass, e.g. "video_begin" is sent while "video_pause"
        // returns here.
        if (event !in moengageEvents) {
            return
        }

        val moengageProperties = Properties()
            .apply {
                bundle.keySet().forEach {
                    // Each bundle key becomes an attribute with the same name and its untyped
                    // value.
                    addAttribute(it, bundle.get(it))
                }
            }
        MoEAnalyticsHelper.trackEvent(context, event, moengageProperties)
    }

    override fun trackUserAttribute(key: String, value: Any) {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        MoEAnalyticsHelper.setUserAttribute(context, key, value)
    }

    override fun trackScreenView(screenName: String) {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        // Screen views become plain events with a visited_ prefix, e.g. "home" is sent as
        // "visited_home", with no attributes.
        MoEAnalyticsHelper.trackEvent(context, "visited_$screenName", Properties())
    }

    override fun trackUserInstall() {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        MoEAnalyticsHelper.setAppStatus(context, AppStatus.INSTALL)
    }

    override fun trackUserUpdate() {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        MoEAnalyticsHelper.setAppStatus(context, AppStatus.UPDATE)
    }

    override fun trackDeviceLocale() {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        MoEAnalyticsHelper.trackDeviceLocale(context)
    }

    override fun enableAdIdTracking() {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }

        MoESdkStateHelper.enableAdIdTracking(context)
    }

    override fun disableAdIdTracking() {
        MoESdkStateHelper.disableAdIdTracking(context)
    }

    /**
     * Uses the passed context, not the one given to the constructor.
     */
    override fun trackNotificationClicked(context: Context, intent: Intent) {
        if (!moEngageConsent.accepted || !moEngageToggle) {
            return
        }
        MoEPushHelper.getInstance().logNotificationClick(context, intent)
    }
}
