package com.sysato.tracking.talsano

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.data.service.remoteconfig.abtesturvicate.ABTestTalsanoConfigService
import com.sysato.data.service.remoteconfig.services.talsano.TalsanoWorkspaceConfigService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.userproperties.TalsanoUserProperty
import com.talsano.surveys.SurveyClosedEvent
import com.talsano.surveys.SurveyCompletedEvent
import com.talsano.surveys.SurveyDisplayedEvent
import com.talsano.surveys.Talsano
import com.talsano.surveys.TalsanoEventListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * In-app surveys: the screens the user is on and the user's traits are reported to the survey
 * SDK, and shown surveys are logged to analytics. Nothing reaches the SDK without the user's
 * consent.
 */
class TalsanoCore(
    private val consent: TalsanoConsent,
    private val context: Context,
    private val appLocaleManager: AppLocaleManager,
    private val abTestTalsanoConfigService: ABTestTalsanoConfigService,
    private val analytics: AnalyticsTracking,
    private val privacySettings: PrivacySettings,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val talsanoWorkspaceConfigService: TalsanoWorkspaceConfigService,
) {
    var isConsentGiven: Boolean = consent.accepted
        private set

    private var isInitialized = false
    private var currentScreen: String? = null

    fun setConsentGiven(given: Boolean) {
        isConsentGiven = given
        if (!given && isInitialized) {
            coroutineScope.launch(coroutineDispatcher) {
                runCatching { Talsano.reset() }
                    .onFailure { WeatherExceptionHandler.trackException("Talsano call failed: $it") }
            }
            isInitialized = false
        }
    }

    fun enterScreen(viewTrackingData: ViewTrackingData) = safeCall {
        currentScreen?.let(Talsano::leaveScreen)
        currentScreen = viewTrackingData.screenName
        Talsano.enterScreen(viewTrackingData.screenName)
    }

    fun leaveScreen() = safeCall {
        currentScreen?.let(Talsano::leaveScreen)
        currentScreen = null
    }

    fun updateUserTrait(property: TalsanoUserProperty) = safeCall {
        Talsano.setUserTraits(listOf(property.asUserTrait()))
    }

    private fun initialize() {
        Talsano.init(context, false)
        Talsano.setEventListener(eventListener)
        Talsano.setUserTraits(
            listOf(
                TalsanoUserProperty.InstallId(privacySettings.getUserInstallId()),
                TalsanoUserProperty.OsVersion(Build.VERSION.SDK_INT.toString()),
                TalsanoUserProperty.Language(appLocaleManager.supportedLanguageOrDefault),
                TalsanoUserProperty.Country(appLocaleManager.supportedCountryOrDefault),
                TalsanoUserProperty.ABTest(abTestTalsanoConfigService.config.variant),
            ).map { it.asUserTrait() } + com.talsano.surveys.traits.UserTrait(
                TRAIT_KEY_WORKSPACE,
                talsanoWorkspaceConfigService.config.workspace,
            ),
        )
        isInitialized = true
    }

    /**
     * The SDK is called on [coroutineDispatcher] in the app's scope, only with consent, and
     * started on first use; a failure is reported, not thrown.
     */
    private fun safeCall(action: () -> Unit) {
        coroutineScope.launch(coroutineDispatcher) {
            runCatching {
                if (isConsentGiven) {
                    if (!isInitialized) initialize()
                    action()
                }
            }.onFailure { WeatherExceptionHandler.trackException("Talsano call failed: $it") }
        }
    }

    private val eventListener = object : TalsanoEventListener() {
        override fun onSurveyDisplayed(event: SurveyDisplayedEvent) = log(EVENT_SURVEY_DISPLAYED, event.surveyId)
        override fun onSurveyClosed(event: SurveyClosedEvent) = log(EVENT_SURVEY_CLOSED, event.surveyId)
        override fun onSurveyCompleted(event: SurveyCompletedEvent) = log(EVENT_SURVEY_COMPLETED, event.surveyId)
    }

    private fun log(eventName: String, surveyId: String) {
        analytics.logEvent(eventName, Bundle().apply { putString(KEY_SURVEY_ID, surveyId) })
    }

    private companion object {
        const val TRAIT_KEY_WORKSPACE = "workspace"
        const val KEY_SURVEY_ID = "survey_id"
        const val EVENT_SURVEY_DISPLAYED = "survey_displayed"
        const val EVENT_SURVEY_CLOSED = "survey_closed"
        const val EVENT_SURVEY_COMPLETED = "survey_completed"
    }
}
