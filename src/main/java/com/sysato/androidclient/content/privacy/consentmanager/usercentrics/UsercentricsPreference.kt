/*
 * Holds the Usercentrics-related settings and the list of consent handlers that decisions are
 * applied to. Every stored property reads and writes UsercentricsStore on each access and keeps no
 * copy in this class. The handler list is built once at construction from the injected services.
 * handleFallback reuses it to reapply stored decisions and schedule a Usercentrics refresh, and
 * getConsentFromId looks handlers up by consentId.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import android.content.Context

import com.sysato.analytics.tracking.anonymous.consent.AnonymousTrackingConsent
import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.MarketingGroupConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.SmartlookConsent
import com.sysato.androidclient.push.pushwoosh.PushwooshManager
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.privacy.consent.BaseConsent
import com.sysato.privacy.consent.WcomLocateConsent
import com.sysato.privacy.consent.moengage.MoEngageConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.shared.privacy.consentmanager.CmpStatus
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.TrackingEnabler
import com.sysato.tracking.adex.AdexConsent
import com.sysato.tracking.adjust.consent.AdjustConsent
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.consents.GoogleAnalyticsConsent
import com.sysato.tracking.consents.ProSiebenSat1Consent
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.GeoCommercialPrivacy
import com.sysato.tracking.smartlook.SmartlookWrapper
import com.sysato.tracking.talsano.TalsanoCore

import kotlin.Lazy

class UsercentricsPreference(
    private val context: Context,
    trackingEnabler: TrackingEnabler,
    wcomlocate: Wcomlocate,
    videoAdManager: VideoAdManager,
    smartlookWrapper: SmartlookWrapper,
    talsanoCore: TalsanoCore,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    pushwooshManager: Lazy<PushwooshManager>,
    featureToggleService: FeatureToggleService,
    moEngageConsent: MoEngageConsent
) {

    /**
     * Only temporaryDenyAll sets this, and nothing here resets it. It lives in memory, not in the
     * store, so a new instance starts with false.
     */
    var temporaryDisableCmp = false
        private set

    private val store = UsercentricsStore(context)

    /**
     * The order is fixed at construction. handleFallback walks the list in this order, and
     * getConsentFromId returns the first handler whose id matches, so a duplicate id later in the
     * list is never found.
     */
    @Deprecated("Use ConsentListManager instead")
    val consentHandlers: List<BaseConsent> = listOf(
        AnonymousTrackingConsent(context),
        GoogleAnalyticsConsent(context),
        FirebaseConsent(context, trackingEnabler),
        CrashlyticsConsent(context),
        AdjustConsent(context),
        SmartlookConsent(context, smartlookWrapper),
        TalsanoConsent(context, talsanoCore),
        MarketingGroupConsent(context, videoAdManager),
        WcomLocateConsent(context) { granted: Boolean ->
            wcomlocate.startOrStopTasks()
            // Besides toggling location tasks, the granted flag is mirrored to Firebase as the
            // GeoCommercialPrivacy user property.
            firebaseAnalyticsManager.setUserProperty(
                GeoCommercialPrivacy(granted)
            )
        },
        AdexConsent(context),
        ProSiebenSat1Consent(context),
        PushwooshConsent(context) { granted ->
            // Pushwoosh only gets the push consent while MoEngage push is off
            if (!featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH)) {
                // Reading value creates the PushwooshManager on first use, so it is only built if
                // this branch runs.
                pushwooshManager.value.setPushConsent(granted)
            }
        },
        moEngageConsent,
    )

    var cmpStatus: CmpStatus
        get() = store.cmpStatus
        set(value) {
            store.cmpStatus = value
        }

    var version: String?
        get() = store.version
        set(value) {
            store.version = value
        }

    var defaultLanguage: String
        get() = store.defaultLanguage
        set(value) {
            store.defaultLanguage = value
        }

    var predefinedUI: Boolean
        get() = store.predefinedUI
        set(value) {
            store.predefinedUI = value
        }

    var hasGivenConsentOnce: Boolean
        get() = store.hasGivenConsentOnce
        set(value) {
            store.hasGivenConsentOnce = value
        }

    var requiredForceCMP: Boolean
        get() = store.requiredForceCMP
        set(value) {
            store.requiredForceCMP = value
        }

    var lastSettingId: String?
        get() = store.lastSettingId
        set(value) {
            store.lastSettingId = value
        }

    var isUSUser: Boolean
        get() = store.isUSUser
        set(value) {
            store.isUSUser = value
        }

    var isUSUserModifiedConsent: Boolean
        get() = store.isUSUserModifiedConsent
        set(value) {
            store.isUSUserModifiedConsent = value
        }

    /**
     * This acts only when consent was given before. In that case it calls handleConsent() on every
     * handler in list order, queues the network-bound refresh job and returns true. Otherwise
     * nothing runs, and false tells the caller no fallback happened.
     */
    fun handleFallback(): Boolean {
        if (hasGivenConsentOnce) {
            consentHandlers.forEach { consentHandler ->
                consentHandler.handleConsent()
            }
            UsercentricsConnectionJob.scheduleJob(context)
            return true
        }
        return false
    }

    fun temporaryDenyAll() {
        temporaryDisableCmp = true
    }

    /**
     * Returns null when no handler carries that id.
     */
    fun getConsentFromId(serviceId: String): BaseConsent? {
        return consentHandlers.firstOrNull { consent ->
            consent.consentId == serviceId
        }
    }

}
