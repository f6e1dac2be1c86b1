package com.sysato.privacy.repository

import android.content.Context
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.manager.ConsentDisplayReason
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.PrivacySettingsOptions
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.UserInteraction

/**
 * The user's consent: the decisions given through the consent service and the state of the
 * consent flow kept on the device.
 */
interface ConsentRepository {
    var hasPURBeenDisplayedButUnprocessed: Boolean
    val hasUserMadeConsentDecision: Boolean
    val isPurTransitionComplete: Boolean
    val isUSUser: Boolean
    val settingsId: String
    val isConsentRequested: Boolean

    fun setPurTransitionComplete()

    fun requestConsentDisplay()

    fun getLastConsentDisplayReason(): ConsentDisplayReason

    fun setLastConsentDisplayReason(reason: ConsentDisplayReason)

    fun setConsentDisplayed()

    suspend fun initialize(): Boolean

    suspend fun getUserSessionData(): String?

    suspend fun getUserId(): Result<String>

    suspend fun checkForUpdatedParametersAndReinitialize()

    suspend fun getConsentStatus(): Result<ConsentStatus>

    suspend fun saveUserDecisions(userDecisions: Map<Consent, Boolean>): Result<Pair<ConsentData, TcfData>>

    suspend fun saveConsent(consent: Consent, given: Boolean)

    suspend fun loadConsent(consent: Consent): Boolean

    suspend fun acceptAll(ucAcceptAllCallback: () -> Unit = {}): Result<Pair<ConsentData, TcfData>>

    suspend fun denyAll(): Result<Pair<ConsentData, TcfData>>

    suspend fun track(eventType: ConsentFirstLayerEvent)

    suspend fun openPrivacySettings(
        context: Context,
        options: PrivacySettingsOptions,
        onUserInteraction: (UserInteraction) -> Unit,
    ): Result<Pair<UserInteraction, Pair<ConsentData, TcfData>>>

    suspend fun getTcfData(): TcfData
}
