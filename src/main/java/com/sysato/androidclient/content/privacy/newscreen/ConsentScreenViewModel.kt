package com.sysato.androidclient.content.privacy.newscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentScreenAction
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.manager.PURManager
import com.sysato.privacy.repository.ConsentRepository
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.UserInteraction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The consent screens: the consent service's first layer (CMP), or, with consent or pay on for an unpaid user, the
 * PUR screen; a decision closes them, a denial under consent or pay leads to the PUR screen.
 */
class ConsentScreenViewModel(
    private val consentManager: ConsentManager,
    private val purManager: PURManager,
    private val premiumRepository: PremiumRepository,
    private val consentTracking: ConsentTrackingManager,
    private val consentRepository: ConsentRepository,
) : ViewModel() {

    private val _screenStateFlow = MutableStateFlow(ConsentScreenUiState(loading = true))
    val screenStateFlow: StateFlow<ConsentScreenUiState> = _screenStateFlow.asStateFlow()

    private val _screenActionSharedFlow = MutableSharedFlow<ConsentScreenAction>(replay = 1)
    val screenActionSharedFlow: SharedFlow<ConsentScreenAction> = _screenActionSharedFlow.asSharedFlow()

    /** The user's actions, for a host (onboarding) that takes part in them. */
    private val _userActionSharedFlow = MutableSharedFlow<ConsentUserAction>(extraBufferCapacity = 1)
    val userActionSharedFlow: SharedFlow<ConsentUserAction> = _userActionSharedFlow.asSharedFlow()

    private var initialized = false

    /**
     * Loads the first screen once. [restoreState]: the screens come back after a configuration
     * change and keep where they are.
     */
    @Suppress("UNUSED_PARAMETER")
    fun initialize(standalone: Boolean, restoreState: Boolean) {
        if (initialized || restoreState) return
        initialized = true
        loadFirstScreen()
    }

    fun onScreenResumed() {
        viewModelScope.launch { consentManager.trackFirstLayerEvent(ConsentFirstLayerEvent.CONSENT_DISPLAYED) }
    }

    fun onUserAction(action: ConsentUserAction) {
        _userActionSharedFlow.tryEmit(action)
        when (action) {
            ConsentUserAction.AcceptAllClicked -> acceptAll()
            is ConsentUserAction.OpenPrivacySettingsClicked -> {
                consentTracking.trackLayer1Settings()
                openPrivacySettings(action.context)
            }
            is ConsentUserAction.PrivacyCenterClicked -> {
                consentTracking.trackPrivacyCenterTapped()
                openPrivacySettings(action.context)
            }
            ConsentUserAction.PrivacyPolicyLinkClicked -> {
                consentTracking.trackLayer1PrivacyLinkClick()
                trackAndOpen(ConsentFirstLayerEvent.PRIVACY_POLICY_LINK_CLICKED, ConsentScreenAction.OpenPrivacyPolicyScreen)
            }
            ConsentUserAction.ImprintLinkClicked -> {
                consentTracking.trackLayer1ImprintLinkClick()
                trackAndOpen(ConsentFirstLayerEvent.IMPRINT_LINK_CLICKED, ConsentScreenAction.OpenImprintScreen)
            }
            ConsentUserAction.TermsOfUseClicked -> emit(ConsentScreenAction.OpenEulaScreen)
            ConsentUserAction.SubscribeToPremiumClicked -> {
                consentTracking.trackLayer1AddFreeSubscribe()
                emit(ConsentScreenAction.OpenShopScreen)
            }
            // A purchase answers consent or pay and ends the consent screens; without one the user is back on the PUR screen.
            ConsentUserAction.ShopCompleted -> {
                val paid = premiumRepository.isPremium()
                if (paid) consentRepository.hasPURBeenDisplayedButUnprocessed = false
                emit(if (paid) ConsentScreenAction.CloseScreen else ConsentScreenAction.NavigateBack)
            }
            ConsentUserAction.OnBackPressed -> emit(ConsentScreenAction.NavigateBack)
            ConsentUserAction.LogoClicked -> viewModelScope.launch {
                _screenActionSharedFlow.emit(ConsentScreenAction.LogoClicked(consentManager.getUserSessionData()))
            }
            ConsentUserAction.ErrorScreenRefreshClicked -> loadFirstScreen()
            ConsentUserAction.ContinueToAppClicked -> emit(ConsentScreenAction.CloseScreen)
        }
    }

    private fun loadFirstScreen() {
        _screenStateFlow.value = ConsentScreenUiState(loading = true)
        emit(ConsentScreenAction.OpenLoadingScreen)
        viewModelScope.launch {
            consentManager.getVendorCount().fold(
                onSuccess = { vendorCount ->
                    val premium = premiumRepository.isPremium()
                    _screenStateFlow.value = ConsentScreenUiState(vendorCount = vendorCount, isPremium = premium)
                    consentManager.setConsentDisplayed()
                    // Premium users never get consent or pay: a purchase also ends one left unanswered.
                    if (premium) consentRepository.hasPURBeenDisplayedButUnprocessed = false
                    if (purManager.isPurEnabled() && !premium) openPurScreen() else _screenActionSharedFlow.emit(ConsentScreenAction.OpenCmpScreen)
                },
                onFailure = { showError(it) },
            )
        }
    }

    private fun acceptAll() {
        consentTracking.trackLayer1AcceptAll()
        _screenStateFlow.value = _screenStateFlow.value.copy(loading = true, acceptButtonEnabled = false)
        viewModelScope.launch {
            consentManager.trackFirstLayerEvent(ConsentFirstLayerEvent.ACCEPT_ALL)
            consentManager.acceptAll().fold(
                onSuccess = { showConsentAgain -> onDecision(showConsentAgain) },
                onFailure = { showError(it) },
            )
        }
    }

    private fun openPrivacySettings(context: Context) {
        viewModelScope.launch {
            consentManager.openPrivacySettings(context).fold(
                onSuccess = { (showConsentAgain, interaction) ->
                    // Closing the settings without a decision keeps the first layer.
                    if (interaction != UserInteraction.NO_INTERACTION) onDecision(showConsentAgain == true)
                },
                onFailure = { showError(it) },
            )
        }
    }

    /** Under consent or pay, a decision that leaves consents denied leads to the PUR screen. */
    private suspend fun onDecision(showConsentAgain: Boolean) {
        _screenStateFlow.value = _screenStateFlow.value.copy(loading = false, acceptButtonEnabled = true)
        if (showConsentAgain && purManager.isPurEnabled()) openPurScreen() else _screenActionSharedFlow.emit(ConsentScreenAction.CloseScreen)
    }

    /**
     * Consent or pay is recorded as shown and not yet answered until a decision or a purchase, so that a return to the
     * app or a new start brings it back (ConsentManager's unfinished-PUR check).
     */
    private suspend fun openPurScreen() {
        consentRepository.hasPURBeenDisplayedButUnprocessed = true
        _screenActionSharedFlow.emit(ConsentScreenAction.OpenPurScreen)
    }

    private suspend fun showError(error: Throwable) {
        consentTracking.trackError(error, SCREEN_NAME)
        _screenStateFlow.value = ConsentScreenUiState.ConsentErrorState()
        _screenActionSharedFlow.emit(ConsentScreenAction.OpenErrorScreen)
    }

    private fun trackAndOpen(event: ConsentFirstLayerEvent, action: ConsentScreenAction) {
        viewModelScope.launch {
            consentManager.trackFirstLayerEvent(event)
            _screenActionSharedFlow.emit(action)
        }
    }

    private fun emit(action: ConsentScreenAction) {
        viewModelScope.launch { _screenActionSharedFlow.emit(action) }
    }

    private companion object {
        const val SCREEN_NAME = "consent"
    }
}
