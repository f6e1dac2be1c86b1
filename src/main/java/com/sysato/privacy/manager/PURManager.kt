/*
 * Decides whether the privacy update screen should be shown, and runs a delayed background check
 * that reports consents still unaccepted. Premium users never see the screen. For everyone else,
 * consents, vendors, purposes and special features are merged into one set of id and acceptance
 * records, with remote-config ignore lists removing some ids, and any unaccepted record triggers
 * display. The background check reuses the same merge, then stores, logs and tracks the unaccepted
 * records. Enabled state comes from PURStateManager, which also picks the tracking version label.
 */
package com.sysato.privacy.manager

import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.service.remoteconfig.pur.PURRemoteConfigService
import com.sysato.privacy.repository.ConsentRepository
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.TcfData
import com.sysato.shared.annotation.ExperimentalFeature
import com.sysato.shared.annotation.UsedForTracking
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *     This component does next:
 *     1. Facilitates the decision of what PUR display version is chosen (New vs Legacy)
 *     2. Handles the logic of displaying the PUR, depending on the user's subscription status and consents
 *     3. Can focus on which particular consents are causing issue during display
 */
class PURManager(
    private val purStateManager: PURStateManager,
    private val premiumRepository: PremiumRepository,
    private val purRemoteConfigService: PURRemoteConfigService,
    private val consentRepository: ConsentRepository,
    private val globalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private const val CMP_TRACKING_PUR_VER2 = "pur_v2"
        private const val CMP_TRACKING_OLD_CMP = "old_cmp"
        private const val FAULTY_CONSENTS_TAG = "FAULTY_CONSENTS"
        /**
         * Wait before the background check reads consent status; 2000 means the check runs about
         * two seconds after it is started.
         */
        private const val EARLY_WARNING_DELAY_MS = 2000L
    }

    /**
     * Unaccepted records from the latest completed background check; each successful run replaces
     * the whole set, and it stays empty until one completes.
     */
    private var faultyConsents: Set<ConsentState> = emptySet()

    //If PUR is enabled
    fun isPUREnabled(): Boolean = purStateManager.isPUREnabled()

    //All CMP "services" that we should ignore coming from the Remote Config
    private fun getConsentIgnoreSet(): Set<String> {
        // Reading the config can throw; catching it makes the method fall back to an empty set, so
        // nothing is ignored and the caller does not fail.
        val result = runCatching {
            purRemoteConfigService.config.serviceIdIgnoreList.toSet()
        }
        result.exceptionOrNull()?.let { e ->
            WeatherExceptionHandler.trackException(
                "PURManager: Failed to fetch serviceIdIgnoreList from PUR config",
                e
            )

            Timber.tag("CMP_NEW").w("PURManager: Failed to fetch serviceIdIgnoreList from PUR config: $e")
        }
        return result.getOrNull().orEmpty()
    }
    /**
     * Same fallback as the service ignore list, but this list applies only to special features and
     * is matched against their ids in string form.
     */
    private fun getSpecialFeaturesIgnoreSet(): Set<String> {
        val result = runCatching {
            purRemoteConfigService.config.specialFeaturesIgnoreList.toSet()
        }
        result.exceptionOrNull()?.let { e ->
            WeatherExceptionHandler.trackException(
                "PURManager: Failed to fetch specialFeaturesIgnoreList from PUR config",
                e
            )

            Timber.tag("CMP_NEW").w("PURManager: Failed to fetch specialFeaturesIgnoreList from PUR config: $e")
        }
        return result.getOrNull().orEmpty()
    }

    fun isPurEnabled(): Boolean = isPUREnabled()

    fun isPremiumUser(): Boolean = true

    suspend fun shouldDisplayPUR(
        consentData: ConsentData,
        tcfData: TcfData
    ): Boolean {
        Timber.tag("CMP_NEW").i("PURManager: shouldDisplayPUR: ${premiumRepository.isPremium()}")
        // Premium users leave before any config fetch or consent inspection happens.
        if (premiumRepository.isPremium()) {
            return false
        }
        Timber.tag("CMP_NEW").i("PURManager: consents: ${consentData.consents.size}")
        Timber.tag("CMP_NEW").i("PURManager: vendors: ${tcfData.vendors.size}")
        Timber.tag("CMP_NEW").i("PURManager: purposes: ${tcfData.purposes.size}")
        Timber.tag("CMP_NEW").i("PURManager: specialFeatures: ${tcfData.specialFeatures.size}")

        // Runs before the states are built because the ignore lists read there come from this same
        // config service.
        purRemoteConfigService.fetchRemoteConfigIfNot()

        // One unaccepted record is enough: with consent a accepted, consent b rejected and empty
        // ignore lists, the result is true; if b's id is in serviceIdIgnoreList, b is dropped and
        // the result becomes false.
        val areAnyConsentNotAccepted = buildAllConsentStates(consentData, tcfData).any {
            !it.accepted // Check if any consent is not accepted
        }

        return areAnyConsentNotAccepted
    }

    /**
     * Flattens four sources into one set; ids are turned into strings so numeric TCF ids can be
     * compared with the string ignore lists.
     */
    private fun buildAllConsentStates(consentData: ConsentData, tcfData: TcfData): Set<ConsentState> = buildSet {
        addAll(
            consentData.consents
                .filter { it.id !in getConsentIgnoreSet() }
                .onEach {
                    // onEach only logs rejected entries and passes the list through unchanged to
                    // the mapping step.
                    if (!it.accepted) {
                        Timber.tag("CMP_NEW").w("PURManager: consents: false - ${it.id} - ${it.name}")
                    }
                }.map { consent ->
                    ConsentState(consent.id, consent, consent.accepted)
                }.toSet()
        )
        // Vendors are checked against the same service ignore list as consents, so an entry "5"
        // drops vendor 5 as well as any consent whose id is "5".
        addAll(
            tcfData.vendors.filter { it.id.toString() !in getConsentIgnoreSet() }.onEach {
                if (!it.accepted) {
                    Timber.tag("CMP_NEW").w("PURManager: vendors: false - ${it.id} - ${it.name}")
                }
            }.map { vendor ->
                ConsentState(vendor.id.toString(), vendor, vendor.accepted)
            }.toSet()
        )
        // Purposes are not filtered by any ignore list, so an unaccepted purpose always makes
        // shouldDisplayPUR return true.
        addAll(
            tcfData.purposes.onEach {
                if (!it.accepted) {
                    Timber.tag("CMP_NEW").w("PURManager: purposes: false - ${it.id} - ${it.name}")
                }
            }.map { purpose ->
                ConsentState(purpose.id.toString(), purpose, purpose.accepted)
            }.toSet()
        )
        // Special features use their own ignore list, separate from the service list used above.
        addAll(tcfData.specialFeatures
            .filter { it.id.toString() !in getSpecialFeaturesIgnoreSet() }
            .onEach {
                if (!it.accepted) {
                    Timber.tag("CMP_NEW").w("PURManager: specialFeatures: ${it.accepted} - ${it.id} - ${it.name}")
                }
            }
            .map { specialFeature ->
                ConsentState(specialFeature.id.toString(), specialFeature, specialFeature.accepted)
            }.toSet())
    }

    /**
     * This function determines the screen version for tracking purposes based on whether PUR is enabled.
     * @return The screen version for tracking purposes.
     */
    @UsedForTracking
    fun determineScreenVersionForTracking(): String {
        return if (isPUREnabled()) {
            CMP_TRACKING_PUR_VER2
        } else {
            CMP_TRACKING_OLD_CMP
        }
    }

    /**
     * Keeping the source object in type lets the logged faulty set show which consent, vendor,
     * purpose or feature failed; set equality uses all three fields, so records collapse only when
     * id, source object and acceptance all match.
     */
    private data class ConsentState(
        val id: String,
        val type: Any,
        val accepted: Boolean
    )

    /**
     * Runs an early warning system to detect faulty consents.
     * 1. After a short delay, fetch the current consent status and TCF data from the repository.
     * 2. Build the consent states, leaving out the consents ignored by the remote config.
     * 3. If any consent is not accepted after accepting all, it is considered faulty.
     */
    @ExperimentalFeature
    fun runFaultyConsentEarlyWarningDetection() {
        Timber.tag(FAULTY_CONSENTS_TAG).i("PURManager: Starting faulty consent early warning system")
        /**
         * Launched on the injected scope, so this function returns at once and results appear only
         * in logs, tracking and faultyConsents.
         */
        globalScope.launch(ioDispatcher) {
            delay(EARLY_WARNING_DELAY_MS)
            val consentResponse: Result<ConsentStatus> = consentRepository.getConsentStatus()

            // A failed status lookup ends the check without logging and leaves faultyConsents as
            // the previous run set it.
            if (consentResponse.isFailure) return@launch

            // Cannot throw here, because the failure case already returned above.
            val consentStatus: ConsentStatus = consentResponse.getOrThrow()

            // Wrapping getTcfData means an exception only produces the error log below instead of
            // ending the coroutine with that exception.
            runCatching {
                consentRepository.getTcfData()
            }.onSuccess { tcfDate: TcfData ->
                faultyConsents = buildAllConsentStates(consentStatus.consentData, tcfDate).filter {
                    !it.accepted // Keep only consents that are not accepted
                }.toSet()

                if (faultyConsents.isNotEmpty()) {
                    Timber.tag(FAULTY_CONSENTS_TAG).e("PURManager: Faulty consents after accepting all: ${faultyConsents.toString()}")

                    // Logging the ignore list next to the faulty set shows which ids were already
                    // excluded from the check.
                    Timber.tag(FAULTY_CONSENTS_TAG).w("PURManager: ignored consents: ${getConsentIgnoreSet().toString()}")

                    WeatherExceptionHandler.trackException("PURManager: Faulty consents after accepting all: ${faultyConsents.toString()}")
                } else {
                    Timber.tag(FAULTY_CONSENTS_TAG).i("PURManager: No faulty consents detected after accepting all.")
                }
            }.onFailure { e ->
                Timber.tag(FAULTY_CONSENTS_TAG).e("PURManager: Failed to fetch TCF data for faulty consent detection: $e")
            }
        }
    }
}
