/*
 * Wraps the Usercentrics SDK behind the ConsentManager interface. It starts the SDK with a
 * settings id chosen from premium state and country, then waits for Usercentrics.isReady to record
 * the CMP status, the user's location and the initial consents. Consent decisions come from the
 * SDK banner, from accept-all and reject-all, or from per-service updates. They are turned into
 * BaseConsent handler values through TcfDataConsentHandlerMapper and ServicesConsentHandlerMapper,
 * inside an asynchronous TCF data callback. Callers follow progress through consentUiStateFlow and
 * consentLoading. Several methods do nothing, or start initialization instead, until the ready
 * callback has set isInitialized.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.preference.PreferenceManager

import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.content.privacy.consentmanager.ConsentManager
import com.sysato.androidclient.content.privacy.consentmanager.UpdateServiceCallback
import com.sysato.androidclient.onboarding.legacy.optinboarding.OptInCmpTracking
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.privacy.consent.BaseConsent
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySource
import com.sysato.shared.privacy.consentmanager.CmpStatus
import com.sysato.shared.util.runAndReportTimeout
import com.sysato.shared.util.showToast
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.InstallCountry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Entry point for Usercentrics library.
 *
 * It saves and parse the consent service list from the Usercentrics solution into a specific
 * handler for each consent value map. Once the user makes consent decisions
 * these will be mapped to the individual consent classes.
 */
@Deprecated(message = "Use ConsentManager instead")
public class UsercentricsManager(
    private val context: Context,
    private val usercentricsPreference: UsercentricsPreference,
    private val videoAdManager: VideoAdManager,
    private val premiumRepository: PremiumRepository,
    private val appLocaleManager: AppLocaleManager,
    private val generalPreferences: GeneralPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val cmpAnonymousTracking: CMPAnonymousTracking,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val wcomlocate: Wcomlocate,
    private val dispatcherIO: CoroutineDispatcher
) : ConsentManager {

    /**
     * Set only inside the ready callbacks of acceptAllServices and rejectAll; acceptSource
     * requires acceptedServices and either acceptedTCF or a premium user before it applies
     * consents.
     */
    private var acceptedServices = false
    private var acceptedTCF = false
    /**
     * Becomes true only in the success branch of initializeUsercentrics and false in its error
     * branch; getUserSessionData, displayPrivacySettings, updateServices and retryOnError all
     * branch on it.
     */
    private var isInitialized = false

    /**
     * Stays null until the SDK ready callback publishes a location; isUsUser suspends on it until
     * it becomes non-null or its timeout expires.
     */
    internal val userLocationFlow: MutableStateFlow<UsercentricsLocation?> = MutableStateFlow(null)

    /**
     * True from the start of checkAndUpdateAllConsents until its TCF data callback has applied
     * every handler map, so observers can tell when consent mapping has finished.
     */
    private val _consentLoading = MutableStateFlow(false)
    public val consentLoading: StateFlow<Boolean> = _consentLoading.asStateFlow()

    /**
     * Starts as LOADING; emit replaces actionState, message and shouldContinue together, so an
     * earlier message is cleared unless it is passed again.
     */
    private val _consentUiStateFlow = MutableStateFlow(ConsentUiState(ConsentActionState.LOADING))
    public val consentUiStateFlow: StateFlow<ConsentUiState> = _consentUiStateFlow.asStateFlow()

    /**
     * Backed by the persisted CmpStatus; any stored status other than SEEN reads as false.
     */
    private var consentSeen: Boolean
        get() {
            return usercentricsPreference.getCmpStatus() == CmpStatus.SEEN
        }
        set(value) {
            usercentricsPreference.setCmpStatus(if (value) CmpStatus.SEEN else CmpStatus.NOT_SEEN)
        }

    private val tracking: OptInCmpTracking by lazy {
        OptInCmpTracking(cmpAnonymousTracking)
    }

    /**
     * Recomputed on every read, and the first matching branch wins: a premium user in the US gets
     * the premium key, not the US key. A user outside both the US and Germany falls through to the
     * last key. Because the value can change between launches, comparing it with the stored last
     * setting id detects a switch.
     */
    private val settingsId: String
        get() = when {
            premiumRepository.isPremium() -> context.getString(R.string.uc_premium_build_key)
            appLocaleManager.isCountryUs() -> context.getString(R.string.uc_us_build_key)
            appLocaleManager.isCountryGermany() -> context.getString(R.string.uc_build_key)
            else -> context.getString(R.string.uc_non_german_build_key)
        }

    fun getSettingId(): String = settingsId

    /**
     * Changes only actionState, keeping any message and shouldContinue from the previous state,
     * unlike emit.
     */
    fun setLoading() {
        _consentUiStateFlow.update {
            it.copy(actionState = ConsentActionState.LOADING)
        }
    }

    /**
     * Read from default shared preferences with false when the key is absent;
     * checkAndUpdateAllConsents uses it to decide whether to show the vendor count toast.
     */
    private fun getShouldShowCompleteToast(): Boolean = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
        context.getString(R.string.prefs_key_toggle_vendor_list_size_toast),
        false
    )

    /**
     * createUsercentrics may first clear the user session and only then call
     * Usercentrics.initialize from a callback. The readiness listener is registered right after,
     * without waiting for that callback.
     */
    override fun initialize() {
        createUsercentrics()
        initializeUsercentrics()
    }

    /**
     * The checks run in order: a US user is never shown the CMP, even during onboarding. A
     * temporary disable blocks only calls where appLaunch is false. Otherwise any one of four
     * conditions makes the result true.
     */
    override suspend fun shouldShowConsent(appLaunch: Boolean): Boolean {
        return when {
            isUsUser() -> {
                Timber.tag(CMP_TAG).w("shouldShowConsent: US User")
                false
            }

            usercentricsPreference.getTemporaryDisableCmp() && !appLaunch -> {
                Timber.tag(CMP_TAG).w("shouldShowConsent: temporarilyDisabled")
                false
            }

            else -> {
                Timber.tag(CMP_TAG).d(
                    "shouldShowConsent: settingsId different %s",
                    usercentricsPreference.getLastSettingId() != settingsId
                )
                // Example: appLaunch true, stored last id "A", current settingsId "B" gives true
                // and the CMP is shown. With appLaunch false the same ids give false, and the CMP
                // is shown only if another condition holds.
                val showCMPAgainWhenSettingIdDiff =
                    appLaunch && usercentricsPreference.getLastSettingId() != settingsId
                val eligibleForCmpDisplay =
                    PreferenceUtils.shouldShowOptInOnboarding(context) ||
                        !consentSeen ||
                        showCMPAgainWhenSettingIdDiff ||
                        resurfaceCMPNeeded()

                Timber.tag(CMP_TAG).i(
                    "shouldShowConsent: settingsId %s, lastSettingId %s",
                    settingsId,
                    usercentricsPreference.getLastSettingId()
                )
                Timber.tag(CMP_TAG).d(
                    "shouldShowConsent: showCMPAgainWhenSettingIdDiff %s, eligibleForCmpDisplay %s, tempDisableCmp %s",
                    showCMPAgainWhenSettingIdDiff,
                    eligibleForCmpDisplay,
                    usercentricsPreference.getTemporaryDisableCmp()
                )

                eligibleForCmpDisplay.also { Timber.tag(CMP_TAG).w("shouldShowConsent: $it") }
            }
        }
    }

    /**
     * Returns null until the SDK ready callback has run, so callers get no session data before
     * initialization completes.
     */
    override fun getUserSessionData(): String? = if (isInitialized) {
        Usercentrics.getInstance().userSessionData
    } else {
        null
    }

    override fun displayPrivacySettings(
        context: Context,
        container: ViewGroup,
        source: PrivacySource
    ) {
        // When not yet initialized, nothing is shown and initialization is started instead; the
        // caller has to call again after INIT_COMPLETE is emitted.
        if (isInitialized) {
            // SUCCESS is emitted before the banner appears, so observers learn that the SDK was
            // usable even if the user later dismisses the layer.
            emit(ConsentActionState.SUCCESS)

            val usercentricsBannerSettings = BannerSettings(
                generalStyleSettings = GeneralStyleSettings(
                    customIcon = getCustomIcon()
                ),
                secondLayerStyleSettings = SecondLayerStyleSettings(
                    allowDismissByOverlayClick = false
                )
            )

            // Opens the second layer directly, and dismissal by tapping the overlay is disabled in
            // the settings built above.
            UsercentricsBanner(
                context = context,
                settings = usercentricsBannerSettings
            ).showSecondLayer { response ->
                track(response)
                when {
                    // A null response emits nothing, so the UI state stays at SUCCESS.
                    response == null -> Unit
                    response.userInteraction == UsercentricsUserInteraction.NO_INTERACTION ->
                        emit(ConsentActionState.NO_INTERACTION)
                    else -> {
                        // Flags that a US user has changed consent here, since shouldShowConsent
                        // never shows the CMP to US users on its own.
                        if (usercentricsPreference.isUSUser()) {
                            usercentricsPreference.setUSUserModifiedConsent(true)
                        }
                        // Mapping finishes later in the TCF data callback, while SERVICES_ACCEPTED
                        // is emitted at once; consentLoading is what reports the end of the
                        // mapping.
                        checkAndUpdateAllConsents(response.consents)
                        updatePreferences(source)
                        emit(ConsentActionState.SERVICES_ACCEPTED)
                    }
                }
            }
        } else {
            initialize()
        }
    }

    override fun setDefaultLanguage(defaultLanguage: String) {
        usercentricsPreference.setDefaultLanguage(defaultLanguage)
    }

    override fun allowPredefinedUI(enabled: Boolean) {
        usercentricsPreference.setPredefinedUI(enabled)
    }

    override fun version(version: String?) {
        usercentricsPreference.setVersion(version)
    }

    /**
     * A silent no-op before initialization; afterwards it reapplies the SDK's current consents to
     * every handler.
     */
    override fun updateServices() {
        if (isInitialized) {
            val usercentricsConsents = Usercentrics.getInstance().consents
            checkAndUpdateAllConsents(usercentricsConsents)
        }
    }

    /**
     * Accepts both the non-TCF services and the TCF first layer as explicit consent. If the SDK is
     * not ready, retryOnError re-runs this same method once with shouldRetry false, which prevents
     * an endless retry loop.
     */
    override fun acceptAllServices(source: PrivacySource, shouldRetry: Boolean) {
        Usercentrics.isReady({
            with(Usercentrics.getInstance()) {
                acceptAll(UsercentricsConsentType.EXPLICIT)
                acceptAllForTCF(
                    layer = TCFDecisionUILayer.FIRST_LAYER,
                    consentType = UsercentricsConsentType.EXPLICIT
                )
            }
            // Both flags must be set before acceptSource, which checks them to decide whether to
            // apply consents.
            acceptedTCF = true
            acceptedServices = true
            acceptSource(source)
        }, { error ->
            Timber.tag(CMP_TAG).i("acceptAllServices temporaryDenyAll from acceptAllServices")
            retryOnError(error, ::acceptAllServices, source, shouldRetry)
        })
    }

    /**
     * Mirrors acceptAllServices with deny calls, but rejectSource applies consents without any
     * flag check.
     */
    override fun rejectAll(source: PrivacySource, shouldRetry: Boolean) {
        Usercentrics.isReady({
            with(Usercentrics.getInstance()) {
                denyAll(UsercentricsConsentType.EXPLICIT)
                denyAllForTCF(
                    layer = TCFDecisionUILayer.FIRST_LAYER,
                    consentType = UsercentricsConsentType.EXPLICIT
                )
            }
            acceptedTCF = false
            acceptedServices = false
            rejectSource(source)
        }, { error ->
            retryOnError(error, ::rejectAll, source, shouldRetry)
        })
    }

    /**
     * If the SDK is not ready, the event is dropped and only reported as an exception.
     */
    override fun trackEvent(event: UsercentricsAnalyticsEventType) {
        Usercentrics.isReady({
            Usercentrics.getInstance().track(event)
        }, { error ->
            WeatherExceptionHandler.trackException(
                "$event was not tracked because Usercentrics is not ready, error : $error"
            )
        })
    }

    /**
     * counts receives the TCF vendor list size, or null when the SDK is not ready. In that case
     * continueWithError also sets every handler to false and emits FAILED.
     */
    override fun getVendorsCount(counts: (Int?) -> Unit) {
        Usercentrics.isReady({
            Usercentrics.getInstance().getTCFData { tcfData ->
                counts(tcfData.vendors.size)
            }
        }, { error ->
            WeatherExceptionHandler.trackException(
                "Usercentrics is not ready to get vendors count, error : $error"
            )
            continueWithError(error)
            counts(null)
        })
    }

    /**
     * Each id gets its own readiness check, a single explicit decision and a full remap of all
     * consents. With three ids that all succeed, updatedSuccessful is called three times; with an
     * empty list the callback is never called.
     */
    override fun updateServiceStatus(
        serviceIds: List<String>,
        status: Boolean,
        callback: UpdateServiceCallback
    ) {
        serviceIds.forEach { serviceId ->
            Usercentrics.isReady({
                Usercentrics.getInstance().saveDecisions(
                    mutableListOf(
                        UserDecision(serviceId, status)
                    ),
                    UsercentricsConsentType.EXPLICIT
                )
                checkAndUpdateAllConsents(
                    Usercentrics.getInstance().consents,
                    onUpdateFinish = { callback.updatedSuccessful() }
                )
            }, { error ->
                WeatherExceptionHandler.trackException(
                    "Usercentrics is not ready to update service status, error : $error"
                )
                callback.updateFailed()
            })
        }
    }

    /**
     * All three conditions must hold. Example: forced CMP flag true, stored previous version code
     * below CMP_RESURFACE_UNTIL_VERSION, and not the first session gives true. If any one fails,
     * the result is false.
     */
    private fun resurfaceCMPNeeded() =
        usercentricsPreference.getRequiredForceCMP() &&
            generalPreferences.getPreviousVersionCode() < CMP_RESURFACE_UNTIL_VERSION &&
            !appSessionPreferences.isFirstSession()

    /**
     * Maps the banner interaction to a tracking call; NO_INTERACTION, other values and a null
     * response are ignored.
     */
    private fun track(response: UsercentricsConsentUserResponse?) {
        when (response?.userInteraction) {
            UsercentricsUserInteraction.ACCEPT_ALL -> tracking.trackAccept2()
            UsercentricsUserInteraction.DENY_ALL -> tracking.trackReject2()
            UsercentricsUserInteraction.GRANULAR -> tracking.trackSettings2()
            else -> Unit // no-op
        }
    }

    /**
     * With shouldRetry true, it initializes again and reads isInitialized straight after
     * initialize() returns. That value reflects whatever ready callback has run by then. The retry
     * passes false, so an action is attempted at most twice.
     */
    private fun retryOnError(
        error: UsercentricsError,
        retryAction: (PrivacySource, Boolean) -> Unit,
        source: PrivacySource,
        shouldRetry: Boolean
    ) {
        if (shouldRetry) {
            initialize()
            if (isInitialized) {
                retryAction(source, false)
            } else {
                continueWithError(error)
            }
        } else {
            continueWithError(error)
        }
    }

    /**
     * Every handler known to the preference store is set to false first, then temporaryDenyAll is
     * stored. FAILED is emitted with shouldContinue true so the flow can move on despite the
     * error.
     */
    private fun continueWithError(error: UsercentricsError) {

        updateConsents(usercentricsPreference.getConsentHandlers().associateWith { false })
        Timber.tag(CMP_TAG).e("temporaryDenyAll from continueWithError")
        usercentricsPreference.temporaryDenyAll()
        emit(
            actionState = ConsentActionState.FAILED,
            message = error.message,
            shouldContinue = true
        )
    }

    /**
     * Returns null if the drawable cannot be loaded, and the banner is then built without a custom
     * icon.
     */
    private fun getCustomIcon(): UsercentricsImage? {
        return AppCompatResources.getDrawable(context, R.drawable.ic_wetter_com)?.let {
            UsercentricsImage.ImageDrawable(drawable = it)
        }
    }

    /**
     * Synchronized on this instance so concurrent ready callbacks cannot apply consents twice at
     * the same moment. Premium users need only the services flag, not the TCF flag.
     */
    @Synchronized
    private fun acceptSource(source: PrivacySource) {
        if (acceptedServices && (acceptedTCF || premiumRepository.isPremium())) {
            checkAndUpdateAllConsents(Usercentrics.getInstance().consents)
            updatePreferences(source)
            emit(ConsentActionState.ALL_ACCEPTED)
        }
    }

    /**
     * Runs unconditionally after a reject, unlike acceptSource, which waits for both flags.
     */
    private fun rejectSource(source: PrivacySource) {
        checkAndUpdateAllConsents(Usercentrics.getInstance().consents)
        updatePreferences(source)
        emit(ConsentActionState.ALL_REJECTED)
    }

    private fun emit(
        actionState: ConsentActionState,
        message: String? = null,
        shouldContinue: Boolean = false
    ) {
        _consentUiStateFlow.update {
            it.copy(actionState = actionState, message = message, shouldContinue = shouldContinue)
        }
    }

    /**
     * The default language comes from the stored preference, and SDK logging is turned off.
     */
    private fun createUserOptions(id: String): UsercentricsOptions {
        return UsercentricsOptions(
            id = id,
            defaultLanguage = usercentricsPreference.getDefaultLanguage(),
            loggerLevel = UsercentricsLoggerLevel.NONE
        )
    }

    /**
     * Only onboarding changes state. It marks consent as given once, clears the forced CMP flag,
     * sets the status to SEEN and stores the current settingsId, so on the next launch
     * shouldShowConsent finds no id difference.
     */
    private fun updatePreferences(source: PrivacySource) {
        if (source == PrivacySource.ONBOARDING) {
            Timber.tag(CMP_TAG).v("updatePreferences: settingsId %s", settingsId)
            usercentricsPreference.setHasGivenConsentOnce(true)
            usercentricsPreference.setRequiredForceCMP(false)
            consentSeen = true
            usercentricsPreference.setLastSettingId(settingsId)
        }
    }

    /**
     * Check if all the consent services/vendors are allowed/denied.
     */
    private fun checkAndUpdateAllConsents(
        consents: List<UsercentricsServiceConsent>,
        onUpdateFinish: () -> Unit = {}
    ) {
        // Set before the asynchronous TCF request and cleared only inside its callback.
        _consentLoading.tryEmit(true)
        // Categories and services are read synchronously now, while the TCF data arrives later in
        // the callback together with the consents passed in.
        val templates = Usercentrics.getInstance().cmpData.categories
        val services = Usercentrics.getInstance().cmpData.services

        Usercentrics.getInstance().getTCFData { tcfData: TCFData ->
            UCTracking.trackVendorList(tcfData)
            val tcfDataConsentHandlerMapper = TcfDataConsentHandlerMapper(context, tcfData)
            val iabVendorConsentHandlerMap = tcfDataConsentHandlerMapper
                .getWetterIABVendorConsentHandlerMap(wcomlocate)
            val proSiebenSat1ConsentHandlerMap = tcfDataConsentHandlerMapper
                .getProSiebenSat1ConsentHandlerMap()
            val purpose1InformationConsentHandlerMap = tcfDataConsentHandlerMapper
                .getPurpose1InformationConsentHandlerMap()
            val purpose9MarketResearchConsentHandlerMap = tcfDataConsentHandlerMapper
                .getPurpose9MarketResearchConsentHandlerMap()
            val limitedConsentHandlerMap = tcfDataConsentHandlerMapper
                .getLimitedConsentHandlerMap()
            val theAdexConsentHandlerMap = tcfDataConsentHandlerMapper
                .getTheAdexConsentHandlerMap()

            val servicesConsentHandlerMapper = ServicesConsentHandlerMapper(
                services,
                consents,
                usercentricsPreference
            )
            val servicesConsentHandlerMap = servicesConsentHandlerMapper
                .getServicesConsentHandlerMap()

            // Besides returning its handler map, this mapper pushes the marketing consent result
            // to videoAdManager through the lambda.
            val servicesConsentHandlerMapCombined = servicesConsentHandlerMapper
                .getMarketingServiceConsentHandlerMap(templates) { hasConsent ->
                    videoAdManager.setHasVideoAdConsent(hasConsent)
                }

            // Maps are joined with +, so when a handler appears in more than one map, the value
            // from the map further right wins.
            updateConsents(
                iabVendorConsentHandlerMap +
                    proSiebenSat1ConsentHandlerMap +
                    purpose1InformationConsentHandlerMap +
                    purpose9MarketResearchConsentHandlerMap +
                    limitedConsentHandlerMap +
                    theAdexConsentHandlerMap +
                    servicesConsentHandlerMap +
                    servicesConsentHandlerMapCombined
            )

            // Shown only when the preference read by getShouldShowCompleteToast is enabled.
            if (getShouldShowCompleteToast()) {
                context.showToast(message = "TCF Vendors ${tcfData.vendors.size}")
            }

            // onUpdateFinish runs only after loading is cleared, so callers such as
            // updateServiceStatus report success after all handlers have been updated.
            _consentLoading.tryEmit(false)
            onUpdateFinish()
        }
    }

    /**
     * Applies each consent value to its handler, then lets every handler process its consent.
     */
    private fun updateConsents(consentMap: Map<BaseConsent, Boolean>) {
        // Two passes: every handler receives its new value before any handler's handleConsent
        // runs.
        consentMap.forEach { (key, value) ->
            key.setConsent(consent = value)
        }
        consentMap.keys.forEach {
            it.handleConsent()
        }
    }

    /**
     * Get usercentrics Initialization values.
     */
    private fun initializeUsercentrics() {
        // Status example: shouldCollectConsent true with no consent given before gives NOT_SEEN.
        // shouldCollectConsent true with consent given before gives SEEN. When consent must be
        // collected, only CMP data is saved and no consents are applied; otherwise the SDK's
        // stored consents are applied directly.
        Usercentrics.isReady({ status ->
            usercentricsPreference.setCmpStatus(
                if (status.shouldCollectConsent && !usercentricsPreference.getHasGivenConsentOnce()) {
                    CmpStatus.NOT_SEEN
                } else {
                    CmpStatus.SEEN
                }
            )

            if (status.shouldCollectConsent) {
                UCTracking.trackFirstLayer(usercentricsPreference.getCmpStatus())
                saveCMPData()
            } else {
                checkAndUpdateAllConsents(status.consents)
            }
            // Publishing the location releases any isUsUser call waiting on this flow.
            userLocationFlow.update {
                status.location
            }
            // Set only after the branch above has started, so INIT_COMPLETE follows both the
            // status update and the location update.
            isInitialized = true
            emit(actionState = ConsentActionState.INIT_COMPLETE)
        }, { error ->
            WeatherExceptionHandler.trackException(
                message = "Usercentrics is not ready",
                cause = error
            )
            // The result of handleFallback picks the outcome: false emits FAILED with the error
            // message, true emits INIT_FAILED without one.
            if (!usercentricsPreference.handleFallback()) {
                emit(
                    actionState = ConsentActionState.FAILED,
                    message = error.message
                )
            } else {
                emit(actionState = ConsentActionState.INIT_FAILED)
            }
            isInitialized = false
        })
    }

    /**
     * Stores the settings id reported by the SDK, not the locally computed one. The US flag and
     * install country are also stored, and the country is sent to Firebase as a user property.
     */
    private fun saveCMPData() {
        val cmpData = Usercentrics.getInstance().cmpData

        Timber.tag(CMP_TAG).v("saveCMPData: settingsId %s", settingsId)
        usercentricsPreference.setLastSettingId(cmpData.settings.settingsId)
        usercentricsPreference.setUSUser(cmpData.userLocation.isInUS)
        generalPreferences.setUserInstallCountry(cmpData.userLocation.countryCode)
        firebaseAnalyticsManager.setUserProperty(InstallCountry(cmpData.userLocation.countryCode))
    }

    /**
     * Clears the user session only when the settings id changed and the user has never given
     * consent. The clear callback, the failure callback and a thrown exception all end in
     * initUsercentrics.
     */
    private fun createUsercentrics() {
        if (usercentricsPreference.getLastSettingId() != settingsId &&
            !usercentricsPreference.getHasGivenConsentOnce()
        ) {
            runCatching {
                Usercentrics.getInstance().clearUserSession(
                    callback = {
                        initUsercentrics()
                    },
                    onFailure = {
                        // If clearing fails, initialization proceeds without clearing.
                        initUsercentrics()
                    }
                )
            }.onFailure {
                initUsercentrics()
            }
        } else {
            initUsercentrics()
        }
    }

    /**
     * Exceptions from Usercentrics.initialize are caught and reported; no caller reads the
     * returned Result.
     */
    private fun initUsercentrics(): Result<Unit> = runCatching {
        Usercentrics.initialize(context, createUserOptions(id = settingsId))
    }.onFailure {
        WeatherExceptionHandler.trackException(it)
    }

    /**
     * Runs on the IO dispatcher and waits for the first non-null location. A timeout after 2000 ms
     * or a missing US flag yields false, so shouldShowConsent moves on to its other checks.
     */
    private suspend fun isUsUser(): Boolean {
        return withContext(dispatcherIO) {
            runAndReportTimeout(
                timeout = WAIT_FOR_USER_LOCATION_UC_TIMEOUT_MS,
                timeoutExMessage = "Failed to fetch userLocation from Usercentrics in " +
                    "${WAIT_FOR_USER_LOCATION_UC_TIMEOUT_MS}ms"
            ) {
                userLocationFlow.first { it != null }
                userLocationFlow.value?.isInUS
            }.getOrNull() ?: false
        }
    }

    public companion object {
        /**
         * Public so other classes can log under the same CMP tag.
         */
        const val CMP_TAG = "CMP_SHOW"
        private const val WAIT_FOR_USER_LOCATION_UC_TIMEOUT_MS = 2_000L

        // trigger forced CMP for users whose previous version code is below this one
        private const val CMP_RESURFACE_UNTIL_VERSION = 1515262302
    }
}
