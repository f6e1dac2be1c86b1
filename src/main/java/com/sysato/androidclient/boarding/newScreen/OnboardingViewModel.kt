package com.sysato.androidclient.boarding.newScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.boarding.newScreen.action.GeoOnboardingUserAction
import com.sysato.androidclient.boarding.newScreen.action.OnboardingNavigationAction
import com.sysato.androidclient.boarding.newScreen.action.PushOnboardingUserAction
import com.sysato.androidclient.boarding.newScreen.location.OnboardingLocationManager
import com.sysato.androidclient.boarding.newScreen.push.OnboardingPushManager
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.uistate.ConsentState
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel zur Steuerung der Navigation im Onboarding.
 *
 * Dieses ViewModel verwaltet den Zustand der Aktionen, die auf dem Onboarding-Bildschirm
 * ausgeführt werden sollen, wie z.B. das Zeigen des Zustimmungsdialogs oder den Abschluss
 * des Onboardings. Es reagiert auf Benutzeraktionen, um den Onboarding-Flow voranzutreiben.
 *
 * Die Navigation erfolgt über [onboardingNavigationAction], ein [kotlinx.coroutines.flow.SharedFlow], das die
 * UI-Schicht über den nächsten erforderlichen Zustand informiert.
 *
 * @param premiumRepository Repository, um zu prüfen, ob der Nutzer Premium-Mitglied ist.
 * @param consentManager Manager, der den aktuellen Zustimmungsstatus des Nutzers verwaltet.
 */
internal class OnboardingViewModel @Inject constructor(
    premiumRepository: PremiumRepository,
    private val consentManager: ConsentManager,
    private val appLocaleManager: AppLocaleManager,
    private val onboardingLocationManager: OnboardingLocationManager,
    private val onboardingPushManager: OnboardingPushManager,
) : ViewModel() {

    /**
     * Exposed as a SharedFlow, but a StateFlow underneath: it starts at null, replays the latest
     * action to new collectors, and drops an emit equal to the current value.
     */
    private val _onboardingNavigationAction = MutableStateFlow<OnboardingNavigationAction?>(null)
    val onboardingNavigationAction = _onboardingNavigationAction.asSharedFlow()

    /**
     * Null means the consent state has not loaded yet. shouldShowConsent suspends until it holds
     * true or false.
     */
    private val shouldShowConsentStateFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Premium is read once, when the ViewModel is created. This state never changes afterwards.
     */
    val onboardingPremiumState =
        MutableStateFlow(OnboardingPremiumState(premiumRepository.isPremium())).asStateFlow()

    init {
        viewModelScope.launch {
            val consentState = consentManager.getConsentState()
            // A failed lookup gives null from getOrNull, which counts as no consent screen.
            shouldShowConsentStateFlow.value =
                consentState.getOrNull() == ConsentState.SHOW_CONSENT
        }
    }

    fun onUserAction(action: GeoOnboardingUserAction) {
        when (action) {
            is GeoOnboardingUserAction.ForMyLocationClicked ->
                onboardingLocationManager.acceptHandling()

            is GeoOnboardingUserAction.ForAnotherLocationClicked ->
                onboardingLocationManager.denyHandling()

            is GeoOnboardingUserAction.Granted -> onboardingLocationManager.permissionGranted(
                viewModelScope
            )

            is GeoOnboardingUserAction.Rejected -> onboardingLocationManager.permissionRejected()
        }
        // ForMyLocationClicked does not navigate. The screen stays until a later Granted or
        // Rejected action calls updateScreenAction.
        if (action != GeoOnboardingUserAction.ForMyLocationClicked) {
            updateScreenAction()
        }
    }

    fun onUserAction(action: PushOnboardingUserAction) {
        when (action) {
            is PushOnboardingUserAction.ActivateNowClicked -> onboardingPushManager.acceptHandling()
            is PushOnboardingUserAction.MaybeLaterClicked -> onboardingPushManager.denyHandling()
            is PushOnboardingUserAction.Rejected -> onboardingPushManager.permissionHandling(false)
            is PushOnboardingUserAction.Granted -> onboardingPushManager.permissionHandling(true)
        }
        // The same applies to ActivateNowClicked, which waits for the Granted or Rejected result.
        if (action != PushOnboardingUserAction.ActivateNowClicked) {
            updateScreenAction()
        }
    }

    private fun updateScreenAction() {
        // Runs in a coroutine because the next-screen lookup may suspend until consent has loaded.
        viewModelScope.launch {
            val nextScreenAction = getNextScreenAction()
            // Bleibt der Screen gleich, wird geprüft, ob das Onboarding abgeschlossen ist.
            if (nextScreenAction == _onboardingNavigationAction.value) {
                emitIfOnboardingIsComplete()
            } else {
                _onboardingNavigationAction.emit(nextScreenAction)
            }
        }
    }

    private suspend fun emitIfOnboardingIsComplete() {
        // Onboarding ends on the last screen of the country's order: push in Germany, opt-in
        // elsewhere. It ends only once that screen has nothing left to show.
        val isOnboardingComplete =
            if (appLocaleManager.isCountryGermany()) {
                _onboardingNavigationAction.value == OnboardingNavigationAction.GoToPushOnboardingScreen
                        && !onboardingPushManager.shouldShowPushOnboarding()
            } else {
                _onboardingNavigationAction.value == OnboardingNavigationAction.GoToOptInOnboardingScreen
                        && !shouldShowConsent()
            }
        if (!isOnboardingComplete) {
            return
        }
        _onboardingNavigationAction.emit(OnboardingNavigationAction.OnboardingComplete)
    }

    private suspend fun getNextScreenAction(): OnboardingNavigationAction {
        return if (appLocaleManager.isCountryGermany()) {
            getNextScreenActionGermany()
        } else {
            getNextScreenActionNotGermany()
        }
    }

    private suspend fun getNextScreenActionGermany(): OnboardingNavigationAction {
        return when {
            // In Germany, consent comes first, then geo, then push. Changing this order changes
            // which screen is last.
            shouldShowConsent() -> OnboardingNavigationAction.GoToOptInOnboardingScreen
            onboardingLocationManager.shouldShowGeoOnboarding() -> OnboardingNavigationAction.GoToGeoOnboardingScreen
            else -> OnboardingNavigationAction.GoToPushOnboardingScreen
        }
    }

    /**
     * Not suspending: consent is never checked here, because opt-in is the fallback last screen.
     */
    private fun getNextScreenActionNotGermany(): OnboardingNavigationAction {
        return when {
            onboardingLocationManager.shouldShowGeoOnboarding() -> OnboardingNavigationAction.GoToGeoOnboardingScreen
            onboardingPushManager.shouldShowPushOnboarding() -> OnboardingNavigationAction.GoToPushOnboardingScreen
            else -> OnboardingNavigationAction.GoToOptInOnboardingScreen
        }
    }

    // Wartet, bis der Zustimmungsstatus geladen ist.
    private suspend fun shouldShowConsent(): Boolean =
        shouldShowConsentStateFlow.first { it != null } ?: false

    /** Wird nach Abschluss des Consent-Flows aufgerufen, um zum nächsten Schritt zu navigieren. */
    fun onConsentComplete() {
        // Setting false also releases any shouldShowConsent call still waiting for the initial
        // load.
        shouldShowConsentStateFlow.value = false
        updateScreenAction()
    }

    // Push
    /** Leitet das Fortsetzen des Push-Onboardings an den Push-Manager weiter. */
    fun onResumePushOnboarding() {
        onboardingPushManager.onResume()
    }

    // Geo
    /** Leitet das Erstellen des Standort-Onboardings an den Standort-Manager weiter. */
    fun onCreateLocationOnboarding() {
        onboardingLocationManager.onCreate()
    }

    /** Leitet das Fortsetzen des Standort-Onboardings an den Standort-Manager weiter. */
    fun onResumeLocationOnboarding() {
        onboardingLocationManager.onResume()
    }

    /** Leitet den Start des Standort-Onboardings an den Standort-Manager weiter. */
    fun onStartLocationOnboarding() {
        onboardingLocationManager.onStart()
    }
}
