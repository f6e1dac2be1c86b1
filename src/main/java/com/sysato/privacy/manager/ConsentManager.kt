/*
 * Coordinates the app's consent state between a consent repository, a PUR manager and a list of
 * consent handlers. initialize must run first: it stores the consent set and handlers, loads each
 * consent's stored value into an in-memory map, and on repository success sets a state flow that
 * other calls wait on under a timeout. User actions such as accept all, deny all, privacy settings
 * and granular decisions go to the repository. The consent and TCF data it returns become a
 * consent map that is cached, passed to updateConsents and followed by every handler.
 * shouldShowConsentWithReason decides whether a dialog is due and records why, and failures travel
 * back to callers inside Result.
 */
package com.sysato.privacy.manager

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.sysato.privacy.ConsentHandler
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.consent.ConsentSet
import com.sysato.privacy.repository.ConsentRepository
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.ConsentState
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.PrivacySettingsOptions
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.UserInteraction
import com.sysato.privacy.util.getConsentMap
import com.sysato.privacy.util.updateConsents
import com.sysato.shared.annotation.ExperimentalFeature
import com.sysato.shared.annotation.UsedForTracking
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.runAndReportTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass
import timber.log.Timber

@Suppress("LongParameterList", "TooManyFunctions")
class ConsentManager(
    private val context: Context,
    private val consentRepository: ConsentRepository,
    private val purManager: PURManager,
) {

    companion object {
        private const val CONSENT_SETTINGS_LANGUAGE = "consent_settings_language"
        /**
         * Bounds both the initialization wait in waitForInitialization and the consent set wait in
         * getConsentSet.
         */
        private const val INIT_TIMEOUT = 10_000L
        /**
         * Public Timber tag shared by every log line in this class.
         */
        const val CMP_TAG = "CMP_NEW"
    }

    val consentSettingsId: String
        get() = consentRepository.settingsId

    @Deprecated("Scheduled for removal. isUSUser is still used by ForecastItemAdapter.")
    val isUSUser: Boolean
        get() = consentRepository.isUSUser

    @UsedForTracking
    val lastConsentDisplayReason: ConsentDisplayReason
        get() = consentRepository.getLastConsentDisplayReason()

    /**
     * Stored in the default shared preferences; assigning null goes through putString with null,
     * which Android treats like removing the key.
     */
    var consentSettingsLanguage: String?
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString(CONSENT_SETTINGS_LANGUAGE, null)
        set(value) = PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(CONSENT_SETTINGS_LANGUAGE, value)
        }

    val userMadeConsentDecision: Boolean
        get() = consentRepository.hasUserMadeConsentDecision

    suspend fun getUserSessionData(): String? = consentRepository.getUserSessionData()

    /**
     * Sets MANUAL_SETTINGS as both the in-memory current reason and the persisted last reason.
     */
    @UsedForTracking
    fun setManualConsentDisplayReason() {
        setDisplayReason(ConsentDisplayReason.MANUAL_SETTINGS)
        Timber.tag(CMP_TAG).d("setManualConsentDisplayReason")
    }

    /**
     * Returns at once when the flag is already true; otherwise suspends until the flow emits true,
     * with the wait bounded by INIT_TIMEOUT through runAndReportTimeout, whose Result getUserId
     * forwards.
     */
    private suspend fun waitForInitialization(): Result<Unit> =
        runAndReportTimeout(
            timeout = INIT_TIMEOUT,
            timeoutMessage = "ConsentManager initialization timeout while getting user ID"
        ) {
            if (!_initializedStateFlow.value) {
                Timber.tag(CMP_TAG).d("Waiting for ConsentManager initialization")
                _initializedStateFlow
                    .first { it }
            }
        }

    /**
     * Becomes true only at the end of a successful initialize, after consentSet and
     * consentHandlers are assigned; nothing shown here resets it.
     */
    private val _initializedStateFlow = MutableStateFlow(false)

    /**
     * Reading these before initialize throws UninitializedPropertyAccessException; hasConsent
     * reads consentSet directly, without waiting.
     */
    private lateinit var consentSet: ConsentSet
    private lateinit var consentHandlers: List<ConsentHandler>

    @ExperimentalFeature(message = "This is an experimental feature to hold the consent state in memory instead of loading it from SharedPreferences.")
    private val consentMap = mutableMapOf<Consent, Boolean>()

    /**
     * Consents are loaded into the cache even when repository initialization fails, so hasConsent
     * still works, but the flag stays false and every waiting call runs into its timeout.
     */
    suspend fun initialize(consentSet: ConsentSet, consentHandlers: List<ConsentHandler>) {
        this.consentSet = consentSet
        this.consentHandlers = consentHandlers

        val isInitializeSuccess = consentRepository.initialize()
        // One loadConsent call per consent in the set, keyed by the consent instance itself.
        val map = consentSet.consentList.associateWith { consentRepository.loadConsent(it) }
        consentMap.putAll(map)

        if (!isInitializeSuccess) {
            Timber.tag(CMP_TAG).w("ConsentManager not initialized: repository timed out")
            return
        }

        _initializedStateFlow.value = true
    }

    private suspend fun getConsentSet(): ConsentSet? {
        val result = runAndReportTimeout(
            timeout = INIT_TIMEOUT, timeoutMessage = "ConsentManager initialization timeout"
        ) {
            // Only logs and reports a call made before initialize assigned the set; the wait below
            // still decides the outcome.
            if (!::consentSet.isInitialized) {
                Timber.tag(CMP_TAG).w("ConsentSet is not initialized")
                WeatherExceptionHandler.trackException("ConsentSet is not initialized")
            }
            _initializedStateFlow.first { it }
        }
        // On success the lateinit is safe to read, because the flag is set only after initialize
        // assigns consentSet.
        return if (result.isSuccess) consentSet else null
    }

    /**
     * Check whether any CMP dialog should be displayed.
     * If [checkPURTransition] is true, will also check for transition to PUR.
     * @param checkPURTransition whether to check for transition to PUR.
     * @return the [ConsentDisplayReason] if the dialog should be shown, null otherwise.
     */
    suspend fun shouldShowConsentWithReason(checkPURTransition: Boolean = false): Result<ConsentDisplayReason?> {
        Timber.tag(CMP_TAG).v("shouldShowConsentWithReason(checkPURTransition=$checkPURTransition)")

        // A user with no decision yet always gets APP_INSTALL, without asking the repository for
        // status.
        if (!userMadeConsentDecision) {
            Timber.tag(CMP_TAG).d("shouldShowConsentWithReason: No user decision made yet")
            val displayReason = ConsentDisplayReason.APP_INSTALL
            setDisplayReason(displayReason)
            return Result.success(displayReason)
        }

        // The PUR transition check runs only when the caller asks for it; the && keeps
        // shouldDisplayPURForTransition from being called otherwise.
        if (checkPURTransition && shouldDisplayPURForTransition()) {
            Timber.tag(CMP_TAG).d("shouldShowConsentWithReason: PUR transition detected")
            val displayReason = ConsentDisplayReason.PUR_TRANSITION
            setDisplayReason(displayReason)
            return Result.success(displayReason)
        }

        // mapCatching turns anything thrown in this block into a failure; a non-SHOW_CONSENT state
        // maps to a successful null.
        return getConsentState().mapCatching { (consentState, reason) ->
            if (consentState == ConsentState.SHOW_CONSENT) {
                // Re-reads the decision flag from the repository, so APP_INSTALL wins over
                // whatever reason getConsentState gave.
                val finalReason = if (!userMadeConsentDecision) ConsentDisplayReason.APP_INSTALL else reason
                Timber.tag(CMP_TAG).d("shouldShowConsentWithReason: Setting display reason to ${finalReason.name}")
                setDisplayReason(finalReason)
                finalReason
            } else null
        }
    }

    @Suppress("unused")
    suspend fun shouldShowConsent(checkPURTransition: Boolean = false) = shouldShowConsentWithReason(checkPURTransition).fold(
        onSuccess = { Result.success(it != null) }, onFailure = { Result.failure(it) }
    )

    fun requestConsentDisplay() {
        Timber.tag(CMP_TAG).d("scheduleConsentDisplay")
        consentRepository.requestConsentDisplay()
    }

    fun isConsentDisplayRequested(): Boolean {
        Timber.tag(CMP_TAG).d("isConsentScheduled")
        // && binds tighter than ||, so this is requested, or PUR enabled and a PUR shown but not
        // yet processed.
        return consentRepository.isConsentRequested || purManager.isPUREnabled() && consentRepository.hasPURBeenDisplayedButUnprocessed
    }

    /**
     * With PUR enabled, parameters are refreshed first and an unprocessed PUR takes priority over
     * the repository status. fold is inline, so each return inside its lambdas leaves this
     * function.
     */
    private suspend fun getConsentState(): Result<Pair<ConsentState, ConsentDisplayReason>> {
        if (purManager.isPurEnabled()) {
            Timber.tag(CMP_TAG).d("getConsentState PUR: checkForUpdatedParameters")
            checkForUpdatedParameters()
            if (consentRepository.hasPURBeenDisplayedButUnprocessed) {
                Timber.tag(CMP_TAG).d("getConsentState PUR: unfinished PUR detected")
                return Result.success(ConsentState.SHOW_CONSENT to ConsentDisplayReason.UNFINISHED_PUR)
            }
        }

        consentRepository.getConsentStatus().fold(onSuccess = {
            if (it.shouldDisplay) {
                Timber.tag(CMP_TAG).d("getConsentState: Display consent dialog")
                return Result.success(ConsentState.SHOW_CONSENT to it.displayReason)
            }

            return if (consentsUpdated) {
                Timber.tag(CMP_TAG).d("getConsentState: Consents already updated")
                Result.success(ConsentState.UPDATED to ConsentDisplayReason.NO_DISPLAY_NEEDED)
            } else {
                Timber.tag(CMP_TAG).d("getConsentState: Ready to update consents")
                fetchTcfDataAndUpdateConsents(it)
                Result.success(ConsentState.UPDATED to ConsentDisplayReason.NO_DISPLAY_NEEDED)
            }
        }, onFailure = {
            Timber.tag(CMP_TAG).w("getConsentState: Check status: $it")
            WeatherExceptionHandler.trackException("Failed to get consent status", it)
            return Result.failure(it)
        })
    }

    suspend fun checkForUpdatedParameters() {
        consentRepository.checkForUpdatedParametersAndReinitialize()
    }

    private suspend fun fetchTcfDataAndUpdateConsents(consentStatus: ConsentStatus) {
        val tcfData = consentRepository.getTcfData()
        val consentData = consentStatus.consentData
        updateConsentsWithFetchedData(consentData, tcfData)
        Timber.tag(CMP_TAG).w("Consents updated")
    }

    /**
     * An empty vendor list is only logged and reported; processing continues. If the consent set
     * wait times out, nothing is applied and consentsUpdated stays false, so a later
     * getConsentState tries again.
     */
    private suspend fun updateConsentsWithFetchedData(consentData: ConsentData, tcfData: TcfData) {
        if (tcfData.vendors.isEmpty()) {
            Timber.tag(CMP_TAG).w("Empty Vendor List")
            WeatherExceptionHandler.logErrorToCrashlytics("Warn | CMP | first_layer | Empty Vendor List")
        }
        Timber.tag(CMP_TAG).i("updateConsentsWithFetchedData")
        val consentSet = getConsentSet()
        if (consentSet == null) {
            Timber.tag(CMP_TAG).w("ConsentSet is null")
            return
        }
        val consentMap = getConsentMap(consentData, tcfData, consentSet)
        this.consentMap.putAll(consentMap)
        consentMap.forEach { (consent, isConsentGranted) ->
            Timber.tag(CMP_TAG).i("Consent: ${consent.consentId} - $isConsentGranted")
        }
        // Handlers run only after updateConsents has been given the new map, and the once-only
        // flag is set last.
        consentMap.updateConsents()
        consentHandlers.forEach(ConsentHandler::handle)
        consentsUpdated = true
    }

    private var consentsUpdated = false

    suspend fun acceptAll(): Result<Boolean> {
        consentRepository.acceptAll().fold({
            Timber.tag(CMP_TAG).w("All accepted")
            val (consentData, tcfData) = it
            // Early-warning detection runs before the new consents are applied. The flag for
            // ACCEPT_ALL is always false, so the elvis fallback is not reached here.
            purManager.runFaultyConsentEarlyWarningDetection()
            updateConsentsWithFetchedData(consentData, tcfData)
            return Result.success(toDisplayConsentFlag(UserInteraction.ACCEPT_ALL, consentData, tcfData) ?: false)
        }, onFailure = {
            Timber.tag(CMP_TAG).w("Failed to accept all: $it")
            return Result.failure(it)
        })
    }

    /**
     * Success carries true only when PUR is enabled and the PUR manager says the PUR should be
     * displayed for the returned data.
     */
    suspend fun denyAll(): Result<Boolean> {
        consentRepository.denyAll().fold({
            Timber.tag(CMP_TAG).w("All denied")
            val (consentData, tcfData) = it
            updateConsentsWithFetchedData(consentData, tcfData)
            return Result.success(toDisplayConsentFlag(UserInteraction.DENY_ALL, consentData, tcfData) ?: false)
        }, onFailure = {
            Timber.tag(CMP_TAG).w("Failed to deny all: $it")
            return Result.failure(it)
        })
    }

    @Suppress("ReturnCount")
    suspend fun openPrivacySettings(
        context: Context,
        onUserInteraction: (UserInteraction) -> Unit = {},
    ): Result<Pair<Boolean?, UserInteraction>> {
        val privacySettingsOptions = PrivacySettingsOptions(
            logoId = com.sysato.privacy.R.drawable.ic_wetter_com
        )

        consentRepository.openPrivacySettings(
            context,
            privacySettingsOptions,
            onUserInteraction
        ).fold({ (interaction, data) ->
            val (consentData, tcfData) = data
            if (interaction != UserInteraction.NO_INTERACTION) {
                updateConsentsWithFetchedData(consentData, tcfData)
            }
            if (interaction == UserInteraction.ACCEPT_ALL) purManager.runFaultyConsentEarlyWarningDetection()

            // A second-layer deny with PUR enabled schedules the consent display and reports true
            // without asking shouldDisplayPUR.
            if (interaction == UserInteraction.DENY_ALL && purManager.isPurEnabled()) {
                consentRepository.requestConsentDisplay()
                Timber.tag(CMP_TAG).w("2nd-layer Deny All: scheduling PUR display")
                return Result.success(true to interaction)
            }

            Timber.tag(CMP_TAG).w("Privacy settings opened")
            return Result.success(toDisplayConsentFlag(interaction, consentData, tcfData) to interaction)
        }, {
            Timber.tag(CMP_TAG).w("Failed to open privacy settings: $it")
            return Result.failure(it)
        })
    }

    @Suppress("ReturnCount")
    suspend fun setConsentStates(userDecisions: Map<KClass<out Consent>, Boolean>): Result<Boolean> {
        val consentSet = getConsentSet()
        val consents = consentSet?.consentList

        if (consentSet == null || consents == null) {
            return Result.failure(Exception("ConsentSet is not initialized"))
        }

        val consentMap = userDecisions.map { (kClass, boolean) ->
            val consent = consents.firstOrNull { it::class == kClass }
            if (consent == null) {
                return Result.failure(Exception("Consent not found"))
            }
            consent to boolean
        }.toMap()

        consentRepository.saveUserDecisions(consentMap).fold({
            Timber.tag(CMP_TAG).w("All accepted")
            val (consentData, tcfData) = it
            updateConsentsWithFetchedData(consentData, tcfData)
            return Result.success(toDisplayConsentFlag(UserInteraction.GRANULAR, consentData, tcfData) ?: false)
        }, onFailure = {
            Timber.tag(CMP_TAG).w("Failed to accept all: $it")
            return Result.failure(it)
        })
    }

    /**
     * Maps an interaction to whether a PUR should follow: null for no interaction, false for
     * accept all, and for granular or deny the PUR manager's verdict, or false when PUR is
     * disabled.
     */
    private suspend fun toDisplayConsentFlag(
        interaction: UserInteraction,
        consentData: ConsentData,
        tcfData: TcfData,
    ) = when (interaction) {
        UserInteraction.NO_INTERACTION -> null
        UserInteraction.ACCEPT_ALL -> false
        UserInteraction.GRANULAR,
        UserInteraction.DENY_ALL,
            -> if (purManager.isPurEnabled()) {
                purManager.shouldDisplayPUR(consentData, tcfData)
            } else {
                false
            }
    }

    /**
     * The status call only gates the count: its failure is returned as is, while an exception from
     * getTcfData is caught by mapCatching and becomes a failure.
     */
    suspend fun getVendorCount(): Result<Int> = consentRepository.getConsentStatus().mapCatching {
        val tcfData = consentRepository.getTcfData()
        val vendorCount = tcfData.vendors.size
        Timber.tag(CMP_TAG).d("Vendor count: $vendorCount")
        vendorCount
    }.onFailure {
        Timber.tag(CMP_TAG).w("Failed to get vendor count: $it")
    }

    suspend fun trackFirstLayerEvent(event: ConsentFirstLayerEvent) {
        Timber.tag(CMP_TAG).d("Tracking first layer event: $event")
        consentRepository.track(event)
    }

    suspend fun setConsentDisplayed() {
        Timber.tag(CMP_TAG).d("Consent displayed")
        consentRepository.setConsentDisplayed()
    }

    @ExperimentalFeature
    @Throws(InterruptedException::class)
    fun <T : Consent> hasConsent(consentClass: KClass<T>) =
        consentSet.consentList.find { it::class == consentClass }.let {
            if (it == null) {
                // consent not found
                return@let false
            }
            consentMap[it]?.let { isConsentGranted -> isConsentGranted } ?: runBlocking { consentRepository.loadConsent(it) }
        }

    /**
     * The transition is marked complete as soon as the status loads, before the display decision,
     * so it is offered at most once. A status failure returns false without marking it, so a later
     * call tries again.
     */
    internal suspend fun shouldDisplayPURForTransition(): Boolean {
        if (!purManager.isPurEnabled() || consentRepository.isPurTransitionComplete) {
            Timber.tag(CMP_TAG).d("shouldDisplayPURForTransition: PUR is not enabled or transition is already complete")
            return false
        }
        consentRepository.getConsentStatus().fold(onSuccess = {
            consentRepository.setPurTransitionComplete()
            return purManager.shouldDisplayPUR(it.consentData, consentRepository.getTcfData())
        }, onFailure = {
            return false
        })
    }

    /**
     * Starts at OTHER and is kept only in memory; the persisted copy is written by
     * setDisplayReason.
     */
    var currentDisplayReason: ConsentDisplayReason = ConsentDisplayReason.OTHER
        private set

    private fun setDisplayReason(displayReason: ConsentDisplayReason) {
        currentDisplayReason = displayReason
        // UNFINISHED_PUR is not persisted, so the stored last reason keeps its previous value for
        // tracking.
        if (displayReason != ConsentDisplayReason.UNFINISHED_PUR) {
            consentRepository.setLastConsentDisplayReason(displayReason)
        }
        Timber.tag(CMP_TAG).d("setDisplayReason: $displayReason")
    }

    /**
     * Waits for initialization first, then returns the repository's user ID result, or the wait's
     * failure on timeout.
     */
    suspend fun getUserId(): Result<String> = waitForInitialization().fold(
        onSuccess = { consentRepository.getUserId() },
        onFailure = { Result.failure(it) }
    )

    /**
     * Reflects only whether the repository can return a consent status, not the initialization
     * flag.
     */
    suspend fun isConsentInitialized() = consentRepository.getConsentStatus().isSuccess
}
