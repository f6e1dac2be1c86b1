package com.sysato.privacy.service

import android.content.Context
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.PrivacySettingsOptions
import com.sysato.privacy.uistate.Service
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.UserInteraction

/**
 * The consent management platform: it holds the consent settings and the user's decisions. The
 * decision calls return the services with their new state.
 */
interface ConsentService {
    suspend fun initialize(parameters: ConsentParameters): Boolean

    suspend fun resetSession()

    suspend fun getStatus(): Result<ConsentStatus>

    suspend fun getUserSessionData(): String?

    suspend fun getUserId(): Result<String>

    suspend fun saveUserDecisions(userDecisions: Map<Consent, Boolean>): List<Service>

    suspend fun acceptAll(onUcAcceptAll: () -> Unit): List<Service>

    suspend fun denyAll(): List<Service>

    suspend fun track(event: ConsentFirstLayerEvent)

    suspend fun openPrivacySettings(
        context: Context,
        options: PrivacySettingsOptions,
        onUserInteraction: (UserInteraction) -> Unit,
    ): Result<Pair<UserInteraction, List<Service>>>

    suspend fun getTcfData(): TcfData
}
