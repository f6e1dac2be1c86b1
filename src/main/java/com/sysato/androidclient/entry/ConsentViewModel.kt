/*
 * Exposes consent state for the entry screen as a StateFlow and forwards user actions to
 * ConsentManager. A remote feature toggle, read once at construction, decides whether manager
 * status updates are collected into that state and whether status checks run.
 */
package com.sysato.androidclient.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.uistate.Loading
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ConsentViewModel
@Inject
constructor(
    internal val consentManager: ConsentManager,
    internal val premiumRepository: PremiumRepository,
    featureToggleService: FeatureToggleService,
) : ViewModel() {
    // Fixed for the lifetime of this view model, so a toggle change only takes effect in a new
    // instance.
    private val newConsentActive: Boolean =
        featureToggleService.getState(FeatureToggle.NEW_CONSENT_MANAGER)

    private val _consentStateFlow: MutableStateFlow<EntryConsentUiState> =
        MutableStateFlow(
            EntryConsentUiState(
                newConsentActive,
                Loading,
            ),
        )
    val consentStateFlow: StateFlow<EntryConsentUiState> = _consentStateFlow.asStateFlow()

    init {
        // With the toggle off, nothing updates the flow and newConsentState stays Loading. The
        // collection is cancelled together with viewModelScope.
        if (newConsentActive) {
            consentManager
                .getConsentStatusSharedFlow()
                .onEach { newConsentState ->
                    _consentStateFlow.update {
                        it.copy(newConsentState = newConsentState)
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun checkConsentStatus(updateParams: Boolean = false) {
        Timber.tag("CMP_SHOW").d("checkConsentStatus: updateParams=$updateParams")
        if (newConsentActive) {
            viewModelScope.launch {
                // When updateParams is true, the current premium status is passed to the manager
                // before the check; when false, the status is only rechecked.
                if (updateParams) {
                    consentManager.updateAndCheckStatus(premiumRepository.isPremium())
                } else {
                    consentManager.checkStatus()
                }
            }
        }
    }

    // Unlike checkConsentStatus, acceptAll and denyAll call the manager regardless of the toggle.
    fun acceptAll() {
        viewModelScope.launch {
            consentManager.acceptAll()
        }
    }

    fun denyAll() {
        viewModelScope.launch {
            consentManager.denyAll()
        }
    }
}
