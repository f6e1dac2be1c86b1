/*
 * Turns user actions on the consent screens, the ad-free subscription offer and the privacy links
 * into tracking records, and hands each one to the injected TrackingManager. Plain clicks become
 * FunctionEventTrackingData keyed by an action string, sometimes with one key/value
 * ConsentTrackingData. Accept actions and the consent view become consent-management records that
 * also carry the shared isPrevFbNonConsented flag, and some of them also carry the consent user id
 * fetched from ConsentManager. The flag is read at the moment each record is built, so callers
 * must set it before calling the tracking methods.
 */
package com.sysato.analytics.tracking.manager

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.data.ConsentErrorTrackingData
import com.sysato.analytics.tracking.data.ConsentManagementEventData
import com.sysato.analytics.tracking.data.ConsentManagementViewData
import com.sysato.analytics.tracking.data.ConsentTrackingData
import com.sysato.analytics.tracking.data.FunctionEventTrackingData
import com.sysato.privacy.manager.ConsentManager
import com.sysato.tracking.db.ViewTrackingDataBase

class ConsentTrackingManager(
    private val trackingManager: TrackingManager,
    private val consentManager: ConsentManager,
) {

    /**
     * Sent along with the consent management view and consent management events.
     */
    var isPrevFbNonConsented: Boolean = false

    /**
     * Suspends because it first asks ConsentManager for the consent user id. The view record is
     * sent only after that lookup returns, so the id and the current flag value travel with the
     * four screen attributes passed in.
     */
    suspend fun trackView(
        displayReason: String,
        screenVersion: String,
        ucSettingsId: String,
        screenEntryType: String,
        isUnfinished: Boolean,
    ) {
        // When the lookup fails, the literal fallback "unavailable" is sent instead, so the view
        // is still tracked rather than dropped.
        val ucUserId = consentManager.getUserId()
            .getOrElse { FALLBACK_CONSENT_USER_ID }

        val viewData = ConsentManagementViewData(
            displayReason = displayReason,
            screenVersion = screenVersion,
            ucSettingsId = ucSettingsId,
            screenEntryType = screenEntryType,
            isUnfinished = isUnfinished,
            ucUserId = ucUserId,
            isPrevFbNonConsented = isPrevFbNonConsented,
        )
        trackingManager.trackView(viewData)
    }

    /**
     * Recorded as a screen view, not an event: the plans screen name goes through screenView
     * without any consent fields.
     */
    fun trackLayer1AddFreeSubscriptionPlans() {
        screenView(screenName = KEY_AD_FREE_SUBSCRIPTION_PLANS)
    }

    fun trackLayer2ConsentManagementSettings() {
        screenView(screenName = TRACK_LAYER2_CONSENT_MANAGEMENT_SETTINGS)
    }

    /**
     * Unlike the deny-all and link events, accept actions use ConsentManagementEventData, so the
     * previous-consent flag is attached. No user id is fetched here, so the call stays
     * non-suspending.
     */
    fun trackLayer1AcceptAll() {
        trackingManager.trackEvent(
            ConsentManagementEventData(
                action = TRACK_LAYER1_ACCEPT_ALL,
                isPrevFbNonConsented = isPrevFbNonConsented,
            )
        )
    }

    /**
     * Same action family as trackLayer1AcceptAll, but with its own action string and the consent
     * user id, which falls back to "unavailable" when the lookup fails. It awaits
     * trackEventSuspend, so it returns only after that call completes.
     */
    suspend fun trackAcceptAllByUC() {
        val ucUserId = consentManager.getUserId()
            .getOrElse { FALLBACK_CONSENT_USER_ID }

        trackingManager.trackEventSuspend(
            ConsentManagementEventData(
                action = TRACK_LAYER1_ACCEPT_ALL_BY_UC,
                ucUserId = ucUserId,
                isPrevFbNonConsented = isPrevFbNonConsented,
            )
        )
    }

    /**
     * Sent as a plain function event, so unlike the accept actions it carries neither the flag nor
     * a user id.
     */
    fun trackLayer1DenyAll() {
        trackingManager.trackEvent(FunctionEventTrackingData(TRACK_LAYER1_DENY_ALL))
    }

    fun trackLayer1Settings() {
        trackingManager.trackEvent(FunctionEventTrackingData(TRACK_LAYER1_SETTINGS))
    }

    fun trackLayer1PrivacyLinkClick() {
        trackingManager.trackEvent(FunctionEventTrackingData(TRACK_LAYER1_PRIVACY_LINK_CLICK))
    }

    fun trackLayer1ImprintLinkClick() {
        trackingManager.trackEvent(FunctionEventTrackingData(TRACK_LAYER1_IMPRINT_LINK_CLICK))
    }

    fun trackLayer2AcceptAll() {
        trackingManager.trackEvent(
            ConsentManagementEventData(
                action = TRACK_LAYER2_ACCEPT_ALL,
                isPrevFbNonConsented = isPrevFbNonConsented,
            )
        )
    }

    fun trackLayer2DenyAll() {
        trackingManager.trackEvent(FunctionEventTrackingData(TRACK_LAYER2_DENY_ALL))
    }

    fun trackLayer2AcceptSelected() {
        trackingManager.trackEvent(
            ConsentManagementEventData(
                action = TRACK_LAYER2_ACCEPT_SELECTED,
                isPrevFbNonConsented = isPrevFbNonConsented,
            )
        )
    }

    /**
     * Example: language "de" yields action consent_settings_language_change with data key
     * consent_settings_language and value "de".
     */
    fun trackLayer2SettingsLanguageChange(language: String) {
        trackingManager.trackEvent(
            FunctionEventTrackingData(
                action = TRACK_LAYER2_SETTINGS_LANGUAGE_CHANGE,
                trackingData = ConsentTrackingData(
                    key = TRACK_CMP_SETTINGS_LANGUAGE,
                    value = language,
                ),
            )
        )
    }

    /**
     * A Throwable without a message is reported as "Unknown error". screenName stays null when not
     * given, so errors can be tracked without naming a screen.
     */
    fun trackError(error: Throwable, screenName: String? = null) {
        trackingManager.trackEvent(
            ConsentErrorTrackingData(
                error = error.message ?: "Unknown error",
                screenName = screenName,
            )
        )
    }

    /**
     * Select and subscribe share the private helper. Example: tier "monthly" yields action
     * adfree_subscription_select with adfree_subscription_tier = "monthly".
     */
    fun trackLayer1AddFreeSubscriptionSelect(adFreeSubscriptionTier: String) {
        trackLayer1AddFreeSubscriptionEvent(KEY_AD_FREE_SUBSCRIPTION_SELECT, adFreeSubscriptionTier)
    }

    fun trackLayer1AddFreeSubscriptionSubscribe(adFreeSubscriptionTier: String) {
        trackLayer1AddFreeSubscriptionEvent(KEY_AD_FREE_SUBSCRIPTION_SUBSCRIBE, adFreeSubscriptionTier)
    }

    /**
     * Builds the same record shape as trackLayer1AddFreeSubscriptionEvent but sends it through
     * trackEventSuspend, so the caller waits for it. Purchase and abort are the only subscription
     * events sent this way.
     */
    suspend fun trackLayer1AddFreeSubscriptionPurchase(adFreeSubscriptionTier: String) {
        trackingManager.trackEventSuspend(
            FunctionEventTrackingData(
                action = KEY_AD_FREE_SUBSCRIPTION_PURCHASE,
                trackingData = ConsentTrackingData(
                    key = KEY_AD_FREE_SUBSCRIPTION_TIER,
                    value = adFreeSubscriptionTier,
                ),
            ),
        )
    }

    suspend fun trackLayer1AddFreeSubscriptionAbort(adFreeSubscriptionTier: String) {
        trackingManager.trackEventSuspend(
            FunctionEventTrackingData(
                action = KEY_AD_FREE_SUBSCRIPTION_ABORT,
                trackingData = ConsentTrackingData(
                    key = KEY_AD_FREE_SUBSCRIPTION_TIER,
                    value = adFreeSubscriptionTier,
                ),
            ),
        )
    }

    /**
     * Shared builder for the non-suspending subscription events: the action varies, and the data
     * key is always adfree_subscription_tier.
     */
    private fun trackLayer1AddFreeSubscriptionEvent(action: String, adFreeSubscriptionTier: String) {
        trackingManager.trackEvent(
            FunctionEventTrackingData(
                action = action,
                trackingData = ConsentTrackingData(
                    key = KEY_AD_FREE_SUBSCRIPTION_TIER,
                    value = adFreeSubscriptionTier,
                ),
            ),
        )
    }

    /**
     * Carries no tier, unlike the select and subscribe subscription events.
     */
    fun trackLayer1AddFreeSubscribe() {
        trackingManager.trackEvent(FunctionEventTrackingData(action = KEY_AD_FREE_SUBSCRIBE))
    }

    fun trackLayer1AddFreeSubscriptionTos() {
        trackingManager.trackEvent(FunctionEventTrackingData(action = KEY_AD_FREE_SUBSCRIPTION_TOS))
    }

    fun trackPurMoreInfoClick() {
        trackingManager.trackEvent(FunctionEventTrackingData(action = TRACK_PUR_MORE_INFO_CLICK))
    }

    fun trackPrivacyCenterTapped() {
        trackingManager.trackEvent(FunctionEventTrackingData(action = TRACK_PRIVACY_CENTER_TAPPED))
    }

    /**
     * Builds a view record holding only the screen name, without the consent fields and user id
     * that trackView adds.
     */
    private fun screenView(screenName: String) {
        trackingManager.trackView(
            ViewTrackingDataBase(
                screenName = screenName,
            ),
        )
    }

    /**
     * Action strings are private, while the consent view name, the language key and the tier key
     * are internal, so other code in the module can refer to them.
     */
    companion object {
        internal const val TRACK_CMP_VIEW = "consent_management"
        internal const val TRACK_CMP_SETTINGS_LANGUAGE = "consent_settings_language"
        private const val TRACK_LAYER1_ACCEPT_ALL = "consent_accept_all"
        private const val TRACK_LAYER1_ACCEPT_ALL_BY_UC = "consent_accept_all_by_uc"
        private const val TRACK_LAYER1_DENY_ALL = "consent_reject_all_layer_1"
        private const val TRACK_LAYER1_SETTINGS = "consent_settings"
        private const val TRACK_LAYER1_PRIVACY_LINK_CLICK = "consent_link_click_privacy"
        private const val TRACK_LAYER1_IMPRINT_LINK_CLICK = "consent_link_click_imprint"
        private const val TRACK_LAYER2_ACCEPT_ALL = "consent_accept_all_in_settings"
        private const val TRACK_LAYER2_DENY_ALL = "consent_reject_all"
        private const val TRACK_LAYER2_ACCEPT_SELECTED = "consent_accept_selected"
        private const val TRACK_LAYER2_SETTINGS_LANGUAGE_CHANGE = "consent_settings_language_change"
        private const val TRACK_LAYER2_CONSENT_MANAGEMENT_SETTINGS = "consent_management_settings"
        private const val TRACK_PUR_MORE_INFO_CLICK = "info_click_pur"
        private const val TRACK_PRIVACY_CENTER_TAPPED = "privacy_center_tapped"
        private const val KEY_AD_FREE_SUBSCRIPTION_PLANS = "adfree_subscription_plans"
        private const val KEY_AD_FREE_SUBSCRIPTION_SELECT = "adfree_subscription_select"
        private const val KEY_AD_FREE_SUBSCRIPTION_SUBSCRIBE = "adfree_subscription_subscribe"
        private const val KEY_AD_FREE_SUBSCRIPTION_PURCHASE = "adfree_subscription_purchase"
        private const val KEY_AD_FREE_SUBSCRIPTION_ABORT = "adfree_subscription_abort"
        private const val KEY_AD_FREE_SUBSCRIPTION_TOS = "adfree_subscription_tos"
        private const val KEY_AD_FREE_SUBSCRIBE = "adfree_subscribe"
        internal const val KEY_AD_FREE_SUBSCRIPTION_TIER = "adfree_subscription_tier"
        /**
         * Sent as ucUserId whenever ConsentManager cannot supply an id.
         */
        private const val FALLBACK_CONSENT_USER_ID = "unavailable"

        /**
         * Contains every action string this class sends as an event, 18 in all. Screen names and
         * data keys are not in it, and a new action added to this class is not in the set unless
         * it is listed here.
         */
        val consentTrackingEventsWhitelist = setOf(
            KEY_AD_FREE_SUBSCRIPTION_SUBSCRIBE,
            KEY_AD_FREE_SUBSCRIPTION_PURCHASE,
            KEY_AD_FREE_SUBSCRIPTION_ABORT,
            KEY_AD_FREE_SUBSCRIPTION_TOS,
            KEY_AD_FREE_SUBSCRIBE,
            KEY_AD_FREE_SUBSCRIPTION_SELECT,
            TRACK_LAYER1_ACCEPT_ALL,
            TRACK_LAYER1_ACCEPT_ALL_BY_UC,
            TRACK_LAYER1_DENY_ALL,
            TRACK_LAYER1_SETTINGS,
            TRACK_LAYER1_PRIVACY_LINK_CLICK,
            TRACK_LAYER1_IMPRINT_LINK_CLICK,
            TRACK_LAYER2_ACCEPT_ALL,
            TRACK_LAYER2_DENY_ALL,
            TRACK_LAYER2_ACCEPT_SELECTED,
            TRACK_LAYER2_SETTINGS_LANGUAGE_CHANGE,
            TRACK_PUR_MORE_INFO_CLICK,
            TRACK_PRIVACY_CENTER_TAPPED,
        )
    }
}
