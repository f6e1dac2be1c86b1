/*
 * Connects the consent screens to a ConsentService and to the locally persisted consent and PUR
 * flags, and adds resurface and settings-change handling on top. initialize builds
 * ConsentParameters from premium state and locale and remembers a settings id.
 * checkForUpdatedParametersAndReinitialize compares a fresh id against that one and resets the
 * service session when they differ. Each decision path (saveUserDecisions, acceptAll, denyAll,
 * openPrivacySettings) first reads the current status and returns its failure early. It then
 * applies the decision through the service, rebuilds ConsentData with the returned consents, pairs
 * it with TCF data and records a consent action with the resurface manager. recordUserInteraction
 * updates the persisted flags shared by these paths.
 */
package com.sysato.privacy.repository

import android.content.Context
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.manager.ConsentDisplayReason
import com.sysato.privacy.manager.ConsentResurfaceManager
import com.sysato.privacy.manager.PURStateManager
import com.sysato.privacy.preferences.ConsentPersistence
import com.sysato.privacy.service.ConsentParameters
import com.sysato.privacy.service.ConsentService
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.ConsentLocation
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.PrivacySettingsOptions
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.UserInteraction
import com.sysato.privacy.util.getSettingsId
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConsentRepositoryImpl(
    private val context: Context,
    private val consentService: ConsentService,
    private val consentResurfaceManager: ConsentResurfaceManager,
    private val appLocaleManager: AppLocaleManager,
    private val consentPersistence: ConsentPersistence,
    private val premiumRepository: PremiumRepository,
    private val purStateManager: PURStateManager,
    private val ioDispatcher: CoroutineDispatcher,
) : ConsentRepository {

    /**
     * Stays null until initialize runs, and checkForUpdatedParametersAndReinitialize does nothing
     * while it is null.
     */
    private var lastSettingsId: String? = null

    /**
     * Copy of the persisted flag taken at construction and kept in step by the setter below; the
     * getter reads persistence, not this field.
     */
    private var purDisplayedUnprocessed = consentPersistence.hasPURBeenDisplayedButUnprocessed

    /**
     * recordUserInteraction clears this through the setter, so both the persisted value and the
     * cached field change together.
     */
    override var hasPURBeenDisplayedButUnprocessed: Boolean
        get() = consentPersistence.hasPURBeenDisplayedButUnprocessed
        set(value) {
            Timber.tag("CMP_NEW").d("hasPURBeenDisplayedButUnprocessed: $value")
            consentPersistence.hasPURBeenDisplayedButUnprocessed = value
            purDisplayedUnprocessed = value
        }

    override val hasUserMadeConsentDecision
        get() = consentPersistence.hasUserMadeConsentDecision

    override val isPurTransitionComplete
        get() = consentPersistence.isPurTransitionComplete

    override fun setPurTransitionComplete() {
        Timber.tag("CMP_NEW").d("isPurTransitionComplete")
        consentPersistence.isPurTransitionComplete = true
    }

    override val isUSUser
        get() = consentPersistence.isUSUser

    /**
     * Before initialize this yields the text "null" rather than a Kotlin null, because toString is
     * called on the nullable id.
     */
    override val settingsId
        get() = lastSettingsId.toString()

    override suspend fun getUserSessionData() = consentService.getUserSessionData()

    override val isConsentRequested
        get() = consentPersistence.isConsentRequested

    override fun requestConsentDisplay() {
        consentPersistence.isConsentRequested = true
    }

    /**
     * Maps the stored name back to an enum constant; a missing or unrecognised name falls back to
     * OTHER.
     */
    override fun getLastConsentDisplayReason(): ConsentDisplayReason =
        ConsentDisplayReason.entries.firstOrNull { it.name == consentPersistence.lastConsentDisplayReason }
            ?: ConsentDisplayReason.OTHER

    override fun setLastConsentDisplayReason(reason: ConsentDisplayReason) {
        consentPersistence.lastConsentDisplayReason = reason.name
    }

    override suspend fun getUserId(): Result<String> = consentService.getUserId()

    /**
     * Arguments are positional: premium flag, Germany flag, US flag, then language.
     */
    private fun getConsentParameters(isPremium: Boolean): ConsentParameters {
        return ConsentParameters(
            isPremium,
            appLocaleManager.isCountryGermany,
            appLocaleManager.isCountryUs,
            appLocaleManager.language,
        )
    }

    override suspend fun initialize(): Boolean {
        val isPremium = premiumRepository.isPremium()
        val consentParameters = getConsentParameters(isPremium)
        // The id is stored before the service initializes, so it is kept even when initialize
        // returns false.
        lastSettingsId = consentParameters.getSettingsId(context)

        val initialized = consentService.initialize(consentParameters)
        Timber.tag("CMP_NEW").v("initialize: $consentParameters")

        Timber.tag("CMP_NEW").w("ConsentManager initialized. premium: $isPremium")
        return initialized
    }

    override suspend fun checkForUpdatedParametersAndReinitialize() {
        Timber.tag("CMP_NEW").v("checkForUpdatedParametersAndReinitialize: $lastSettingsId")

        val oldSettingsId = lastSettingsId ?: return

        val consentParameters = getConsentParameters(premiumRepository.isPremium())
        val newSettingsId = consentParameters.getSettingsId(context)
        Timber.tag("CMP_NEW").v("newSettingsId: $newSettingsId, oldSettingsId: $oldSettingsId")

        // Identical ids mean premium state and locale produce the same settings, so the current
        // session is kept.
        if (oldSettingsId == newSettingsId) return

        // Stored before the reset, so a repeated call with unchanged parameters returns early at
        // the comparison above.
        lastSettingsId = newSettingsId

        // The status result is discarded; the call runs before the session is reset and
        // reinitialized with the new parameters.
        consentService.getStatus()
        consentService.resetSession()
        consentService.initialize(consentParameters)

        Timber.tag("CMP_NEW")
            .v("refresh session reset: new parameters: $consentParameters")
    }

    override suspend fun getConsentStatus(): Result<ConsentStatus> = withContext(ioDispatcher) {
        val statusResult = consentService.getStatus()

        // return@withContext leaves the whole block, so the getOrThrow below runs only on success
        // and does not throw.
        statusResult.onFailure { error ->
            Timber.tag("CMP_NEW").w(error, "Failed to get consent status")
            WeatherExceptionHandler.trackException("Failed to get consent status", error)
            return@withContext Result.failure(error)
        }

        val status = statusResult.getOrThrow()

        // Updated on every successful status read, so isUSUser reflects the location from the most
        // recent read.
        consentPersistence.isUSUser = status.consentLocation == ConsentLocation.US

        // The resurface manager is asked only when the service does not already want display. For
        // example, shouldDisplay=false plus a returned reason yields a copy with
        // shouldDisplay=true and that reason. With shouldDisplay=true, the status is returned
        // unchanged, including its own displayReason.
        val resurfaceReason = if (status.shouldDisplay) null else consentResurfaceManager.shouldForceConsentResurface()
        if (resurfaceReason != null) {
            Timber.tag("CMP_NEW").v("CMP status: resurfaceNeeded")
            return@withContext Result.success(status.copy(shouldDisplay = true, displayReason = resurfaceReason)) // Force display
        }

        Timber.tag("CMP_NEW").v("CMP status: shouldDisplay=${status.shouldDisplay}")

        return@withContext Result.success(status)
    }

    override suspend fun saveUserDecisions(
        userDecisions: Map<Consent, Boolean>,
    ): Result<Pair<ConsentData, TcfData>> = withContext(ioDispatcher) {
        // Runs before the status read, so the decision flags are set even when the status read
        // fails and a failure is returned.
        recordUserInteraction()

        val statusResult = consentService.getStatus()
        statusResult.onFailure { error ->
            WeatherExceptionHandler.trackException("Failed to save user decisions", error)
            return@withContext Result.failure(error)
        }
        val currentStatus = statusResult.getOrThrow()

        // The consents returned by the service replace those in the status snapshot taken before
        // the save.
        val updatedConsents = consentService.saveUserDecisions(userDecisions)
        // Returned as fetched, unlike acceptAll and denyAll, which overwrite every accepted flag.
        val tcfData = getTcfData()

        Timber.tag("CMP_NEW").d("tcfData: $tcfData")

        val consentData = currentStatus.consentData.copy(consents = updatedConsents)

        // Reached only on the success path; an early failure records no consent action.
        consentResurfaceManager.recordConsentAction()
        Result.success(Pair(consentData, tcfData))
    }

    override suspend fun saveConsent(consent: Consent, given: Boolean) {
        consentPersistence.saveConsent(consent, given)
    }

    override suspend fun loadConsent(consent: Consent): Boolean {
        return consentPersistence.loadConsent(consent)
    }

    override suspend fun acceptAll(
        ucAcceptAllCallback: () -> Unit,
    ): Result<Pair<ConsentData, TcfData>> = withContext(ioDispatcher) {
        recordUserInteraction()

        val statusResult = consentService.getStatus()
        statusResult.onFailure { error ->
            WeatherExceptionHandler.trackException("Failed to accept all", error)
            return@withContext Result.failure(error)
        }

        val status = statusResult.getOrThrow()

        val updatedConsents = consentService.acceptAll(onUcAcceptAll = ucAcceptAllCallback)

        val tcfData = getTcfData()
        // Every vendor, purpose and special feature is marked accepted, whatever getTcfData
        // returned.
        val updatedTcfData = tcfData.copy(
            vendors = tcfData.vendors.map { it.copy(accepted = true) },
            purposes = tcfData.purposes.map { it.copy(accepted = true) },
            specialFeatures = tcfData.specialFeatures.map { it.copy(accepted = true) },
        )

        Timber.tag("CMP_NEW").d("tcfData: $updatedTcfData")

        val consentData = status.consentData.copy(consents = updatedConsents)

        consentResurfaceManager.recordConsentAction()
        Result.success(Pair(consentData, updatedTcfData))
    }

    override suspend fun denyAll(): Result<Pair<ConsentData, TcfData>> =
        withContext(ioDispatcher) {
            recordUserInteraction()

            val statusResult = consentService.getStatus()
            statusResult.onFailure { error ->
                WeatherExceptionHandler.trackException("Failed to deny all", error)
                return@withContext Result.failure(error)
            }
            val status = statusResult.getOrThrow()

            val updatedConsents = consentService.denyAll()
            val tcfData = getTcfData()
            // Mirrors acceptAll, but every vendor, purpose and special feature is marked not
            // accepted.
            val updatedTcfData = tcfData.copy(
                vendors = tcfData.vendors.map { it.copy(accepted = false) },
                purposes = tcfData.purposes.map { it.copy(accepted = false) },
                specialFeatures = tcfData.specialFeatures.map { it.copy(accepted = false) },
            )

            Timber.tag("CMP_NEW").d("tcfData: $updatedTcfData")

            val consentData = status.consentData.copy(consents = updatedConsents)

            consentResurfaceManager.recordConsentAction()
            Result.success(Pair(consentData, updatedTcfData))
        }

    override suspend fun track(eventType: ConsentFirstLayerEvent) {
        consentService.track(eventType)
    }

    /**
     * Reports the display to the same resurface manager that getConsentStatus asks whether display
     * should be forced.
     */
    override fun setConsentDisplayed() {
        consentResurfaceManager.recordCmpDisplay()
    }

    /**
     * The context parameter shadows the class field; the caller's context is the one passed to the
     * service. This method does not switch to ioDispatcher itself; only getTcfData does.
     */
    override suspend fun openPrivacySettings(
        context: Context,
        options: PrivacySettingsOptions,
        onUserInteraction: (UserInteraction) -> Unit,
    ): Result<Pair<UserInteraction, Pair<ConsentData, TcfData>>> {
        val statusResult = consentService.getStatus()
        statusResult.onFailure { error ->
            WeatherExceptionHandler.trackException("Failed to get consent status", error)
            // A plain return works here because the method body is not wrapped in withContext.
            return Result.failure(error)
        }

        val status = statusResult.getOrThrow()

        val settingsResult = consentService.openPrivacySettings(
            context,
            options,
            onUserInteraction,
        )
        settingsResult.onFailure { error ->
            WeatherExceptionHandler.trackException("Failed to open privacy settings", error)
            return Result.failure(error)
        }

        val (userInteraction, updatedConsents) = settingsResult.getOrThrow()

        // With NO_INTERACTION the decision flags stay untouched, yet a consent action is still
        // recorded below and success is returned.
        if (userInteraction != UserInteraction.NO_INTERACTION) {
            recordUserInteraction()
        }

        val consentData = status.consentData.copy(consents = updatedConsents)

        val tcfData = getTcfData()
        // Nests the result as (interaction, (consentData, tcfData)) to match the declared return
        // type.
        val updatedTcfData = consentData to tcfData

        consentResurfaceManager.recordConsentAction()
        return Result.success(userInteraction to updatedTcfData)
    }

    override suspend fun getTcfData(): TcfData = withContext(ioDispatcher) {
        consentService.getTcfData()
    }

    /**
     * Marks that a decision was made, clears any pending display request and clears the
     * PUR-unprocessed flag through the property setter. The PUR transition is marked complete only
     * when the PUR state manager reports PUR as enabled.
     */
    private fun recordUserInteraction() {
        consentPersistence.hasUserMadeConsentDecision = true
        consentPersistence.isConsentRequested = false
        hasPURBeenDisplayedButUnprocessed = false

        if (purStateManager.isPUREnabled()) {
            setPurTransitionComplete()
        }
    }
}
