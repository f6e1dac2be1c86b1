/*
 * Drives the Usercentrics consent SDK and turns its results into consent flags on the app's
 * consent handlers. Initialization picks a settings key from premium and locale state and resets
 * the SDK when that key changed before any consent was given. It then waits for readiness, either
 * recording that the first layer still has to be seen or applying the stored consents. Accept,
 * reject, per-service and second-layer banner actions all end in checkAndUpdateAllConsents, which
 * merges TCF-derived and service-derived handler maps and applies them in two passes. Outcomes
 * reach callers through two state flows, and a failed accept or reject can reinitialize once and
 * retry before falling back to deny-all.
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
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.boarding.optinboarding.OptInCmpTracking
import com.sysato.androidclient.content.privacy.consentmanager.CmpStatus
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager
import com.sysato.androidclient.content.privacy.consentmanager.UpdateServiceCallback
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySource
import com.sysato.shared.privacy.consentmanager.CompliantConsentUtils
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler
import com.sysato.shared.util.runAndReportTimeout
import com.sysato.shared.util.safeResume
import com.sysato.shared.util.showToast
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Scoped as a singleton, so the flags and both flows below are shared by every caller that gets
 * this instance from the same injection component.
 */
@Singleton
@Suppress("TooManyFunctions", "LongParameterList")
class UsercentricsWrapper @Inject constructor(
    private val context: Context,
    internal val usercentricsPreference: UsercentricsPreference,
    internal val videoAdManager: VideoAdManager,
    private val premiumRepository: PremiumRepository,
    private val wcomlocate: Wcomlocate,
    private val appLocaleManager: AppLocaleManager,
    private val generalPreferences: GeneralPreferences,
    private val optimizelyCore: OptimizelyCoreImpl,
    private val cmpAnonymousTracking: CMPAnonymousTracking,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) : CompliantConsentManager {

    /**
     * True from the start of checkAndUpdateAllConsents until the end of its TCF data callback, so
     * collectors can tell when handler updates are still pending.
     */
    private val _consentLoading = MutableStateFlow(false)
    val consentLoading: StateFlow<Boolean> = _consentLoading.asStateFlow()

    /**
     * Starts in LOADING; every later change goes through emit, which replaces the action, message
     * and shouldContinue together.
     */
    private val _consentUiStateFlow = MutableStateFlow(
        ConsentUiState(ConsentActionState.LOADING)
    )
    val consentUiStateFlow: StateFlow<ConsentUiState> = _consentUiStateFlow.asStateFlow()

    /**
     * Set to true only in the readiness success callback and to false on failure;
     * displayPrivacySettings, updateServices and reInitialize branch on it.
     */
    private var isInitialized: Boolean = false

    /**
     * Together with acceptedServices, set in acceptAllServices and cleared in rejectAll;
     * acceptSource reads both before applying consents.
     */
    private var acceptedTCF: Boolean = false
    private var acceptedServices: Boolean = false

    /**
     * Built on first use in track(), so nothing is created when the user never answers the second
     * layer.
     */
    private val tracking: OptInCmpTracking by lazy {
        OptInCmpTracking(
            optimizelyCore,
            cmpAnonymousTracking
        )
    }

    /**
     * Read from default shared preferences on every access, false when the key is absent; when
     * true, each consent update shows the TCF vendor count as a toast.
     */
    private val shouldShowCompleteToast: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_key_toggle_vendor_list_size_toast),
                false
        )

    /**
     * Lets the TC string be read without an instance of the wrapper.
     */
    companion object : CompliantConsentUtils {
        @JvmStatic
        override fun getTcString(context: Context, callback: (String) -> Unit) {
            // When the SDK is ready, its TC string is passed on even if empty (the empty case is
            // only reported); when not ready, the string stored by the data layer is used instead.
            Usercentrics.isReady(
                onSuccess = {
                    Usercentrics.instance.getTCFData { tcfData ->
                        if (tcfData.tcString.isEmpty()) {
                            WeatherExceptionHandler.trackException("UC delivering empty TC string")
                        }
                        callback(tcfData.tcString)
                    }
                },
                onFailure = {
                    WeatherExceptionHandler.trackException("UC not ready to get TC string - UC error: ${it.message}")
                    callback(com.sysato.data.util.getTcString(context))
                }
            )
        }
    }

    /**
     * createUsercentrics must configure, and possibly reset, the SDK before initializeUsercentrics
     * asks whether it is ready.
     */
    override fun initialize() {
        createUsercentrics()
        initializeUsercentrics()
    }

    private fun initializeUsercentrics() {
        // NOT_SEEN only when the SDK wants consent and the user never consented; for example
        // shouldCollectConsent true with hasGivenConsentOnce true still gives SEEN. When consent
        // is needed, only location and settings data are saved; otherwise the stored consents are
        // applied to the handlers at once. isInitialized is set before INIT_COMPLETE so collectors
        // reacting to it see true.
        Usercentrics.isReady(
            onSuccess = { status ->
                usercentricsPreference.cmpStatus = if (status.shouldCollectConsent &&
                    !usercentricsPreference.hasGivenConsentOnce
                ) {
                    CmpStatus.NOT_SEEN
                } else {
                    CmpStatus.SEEN
                }

                if (status.shouldCollectConsent) {
                    UCTracking.trackFirstLayer(usercentricsPreference.cmpStatus)

                    saveCMPData()
                } else {
                    checkAndUpdateAllConsents(status.consents)
                }
                isInitialized = true
                emit(ConsentActionState.INIT_COMPLETE)
            },
            onFailure = { error ->
                WeatherExceptionHandler.trackException("Usercentrics is not ready", error)
                if (!usercentricsPreference.handleFallback()) {
                    emit(ConsentActionState.FAILED, error.message)
                } else {
                    emit(ConsentActionState.INIT_FAILED)
                }
                isInitialized = false
            }
        )
    }

    /**
     * The saved settings id is what createUsercentrics later compares against the chosen key, and
     * isUSUser drives the modified-consent flag in displayPrivacySettings.
     */
    private fun saveCMPData() {
        val tcfData = Usercentrics.instance.cmpData
        usercentricsPreference.lastSettingId = tcfData.settings.settingsId
        usercentricsPreference.isUSUser = tcfData.userLocation.isInUS
        generalPreferences.setUserInstallCountry(tcfData.userLocation.countryCode)
    }

    /**
     * Suspends on the IO dispatcher until the readiness callback resumes it, bounded by 2000 ms
     * through runAndReportTimeout, which also produces the Result. On readiness failure isUSUser
     * is left unchanged, so its previous value stays.
     */
    suspend fun waitForUserLocationUC(): Result<Unit> =
        withContext(dispatcherIO) {
            runAndReportTimeout(
                2000L,
                "Failed to fetch userLocation from Usercentrics in 2000ms"
            ) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    Usercentrics.isReady(
                        onSuccess = {
                            usercentricsPreference.isUSUser =
                                Usercentrics.instance.cmpData.userLocation.isInUS
                            continuation.safeResume(Unit)
                        },
                        onFailure = {
                            continuation.safeResume(Unit)
                        }
                    )
                }
            }
        }

    private fun createUsercentrics() {
        val settingsKey = context.getString(settingsId)
        // Resets only when the key differs from the last recorded id and no consent was ever
        // given; for example moving from the non-premium key to the premium key before first
        // consent drops the old SDK state, while the same change after consent keeps it.
        if (usercentricsPreference.lastSettingId != settingsKey && !usercentricsPreference.hasGivenConsentOnce) {
            Usercentrics.reset()
        }
        Usercentrics.initialize(
            context = context,
            options = createUserOptions(settingsKey)
        )
    }

    /**
     * The returned flag is current only if the readiness callbacks have already run when
     * initializeUsercentrics returns; otherwise it still holds the value from the previous
     * attempt.
     */
    private fun reInitialize(): Boolean {
        createUsercentrics()
        initializeUsercentrics()
        return isInitialized
    }

    /**
     * Premium takes precedence over locale: a premium user always gets the premium key, and a
     * non-premium user gets the German or the non-German key depending on locale.
     */
    val settingsId: Int
        get() = if (premiumRepository.isPremium) {
            R.string.uc_premium_build_key
        } else {
            if (appLocaleManager.isCountryGermany()) {
                R.string.uc_build_key
            } else {
                R.string.uc_non_german_build_key
            }
        }

    /**
     * Before initialization this only starts initialize and shows nothing, so the caller has to
     * call again after INIT_COMPLETE. SUCCESS is emitted before the second layer is built.
     */
    override fun displayPrivacySettings(context: Context, container: ViewGroup, source: PrivacySource) {
        if (isInitialized) {
            emit(ConsentActionState.SUCCESS)
            val generalStyleSettings = GeneralStyleSettings(customLogo = getCustomIcon())
            val secondLayerStyleSettings = SecondLayerStyleSettings(showPolicyByCategory = false)
            val bannerSettings =
                BannerSettings(styleSettings = generalStyleSettings, secondLayerSettings = secondLayerStyleSettings)
            // A null response is ignored. Otherwise the interaction is tracked, and anything but
            // NO_INTERACTION applies the returned consents and emits SERVICES_ACCEPTED without
            // waiting for the handler update callback to finish.
            UsercentricsBanner(context, bannerSettings).showSecondLayer { response ->
                response?.let {
                    track(it)
                }
                response?.let {
                    if (it.userInteraction == UsercentricsUserInteraction.NO_INTERACTION) {
                        emit(ConsentActionState.NO_INTERACTION)
                    } else {
                        if (usercentricsPreference.isUSUser) {
                            usercentricsPreference.setUSUserModifiedConsent(true)
                        }
                        checkAndUpdateAllConsents(it.consents)
                        updatePreferences(source)
                        emit(ConsentActionState.SERVICES_ACCEPTED)
                    }
                }
            }
        } else {
            initialize()
        }
    }

    /**
     * Only accept-all, deny-all and granular answers produce a tracking event; every other
     * interaction is dropped.
     */
    private fun track(response: UsercentricsConsentUserResponse) {
        when (response.userInteraction) {
            UsercentricsUserInteraction.ACCEPT_ALL -> {
                tracking.trackAccept2()
            }
            UsercentricsUserInteraction.DENY_ALL -> {
                tracking.trackReject2()
            }
            UsercentricsUserInteraction.GRANULAR -> {
                tracking.trackSettings2()
            }
            else -> {
                // no tracking
            }
        }
    }

    /**
     * Stored language is read by createUserOptions, so a change only takes effect on the next SDK
     * initialization.
     */
    override fun setDefaultLanguage(defaultLanguage: String) {
        usercentricsPreference.defaultLanguage = defaultLanguage
    }

    override fun allowPredefinedUI(enabled: Boolean) {
        usercentricsPreference.setPredefinedUI(enabled)
    }

    override fun version(version: String?) {
        usercentricsPreference.setVersion(version)
    }

    /**
     * Does nothing until initialization succeeded, so handlers keep their previous flags.
     */
    override fun updateServices() {
        if (isInitialized) {
            checkAndUpdateAllConsents(Usercentrics.instance.consents)
        }
    }

    /**
     * Explicit consent is given for all services and for TCF as a first-layer decision before the
     * flags are set and acceptSource runs. On failure the retry is passed shouldRetry false, so at
     * most one extra attempt happens.
     */
    override fun acceptAllServices(source: PrivacySource, shouldRetry: Boolean) {
        Usercentrics.isReady(
            onSuccess = {
                Usercentrics.instance.acceptAll(type = UsercentricsConsentType.EXPLICIT)
                Usercentrics.instance.acceptAllForTCF(
                    decisionUILayer = TCFDecisionUILayer.FIRST_LAYER,
                    consentType = UsercentricsConsentType.EXPLICIT
                )
                acceptedTCF = true
                acceptedServices = true
                acceptSource(source)
            },
            onFailure = { error ->
                retryOnError(
                    error = error,
                    retryAction = ::acceptAllServices,
                    source = source,
                    shouldRetry = shouldRetry
                )
            }
        )
    }

    /**
     * Mirrors acceptAllServices with explicit denials, clearing both flags so a later acceptSource
     * needs a new accept.
     */
    override fun rejectAll(source: PrivacySource, shouldRetry: Boolean) {
        Usercentrics.isReady(
            onSuccess = {
                Usercentrics.instance.denyAll(type = UsercentricsConsentType.EXPLICIT)
                Usercentrics.instance.denyAllForTCF(
                    decisionUILayer = TCFDecisionUILayer.FIRST_LAYER,
                    consentType = UsercentricsConsentType.EXPLICIT
                )
                acceptedTCF = false
                acceptedServices = false
                rejectSource(source)
            },
            onFailure = { error ->
                retryOnError(
                    error = error,
                    retryAction = ::rejectAll,
                    source = source,
                    shouldRetry = shouldRetry
                )
            }
        )
    }

    /**
     * Example: acceptAllServices(source, true) fails, reInitialize returns true, and
     * acceptAllServices(source, false) runs; if that also fails it lands here with shouldRetry
     * false and goes straight to continueWithError.
     */
    private fun retryOnError(
        error: UsercentricsError,
        retryAction: (PrivacySource, Boolean) -> Unit,
        source: PrivacySource,
        shouldRetry: Boolean
    ) {
        if (shouldRetry) {
            if (reInitialize()) {
                retryAction(source, false)
            } else {
                continueWithError(error)
            }
        } else {
            continueWithError(error)
        }
    }

    /**
     * Every known handler is set to false through the same two-pass update, then preferences are
     * told to deny temporarily and FAILED is emitted with shouldContinue true, so the flow can
     * move on despite the error.
     */
    private fun continueWithError(error: UsercentricsError) {
        val allServices: List<ConsentHandler> = usercentricsPreference.getConsentHandlers()

        val consentMap = allServices.associateWith { false }

        updateConsents(consentMap)

        usercentricsPreference.temporaryDenyAll()
        emit(ConsentActionState.FAILED, error.message, true)
    }

    /**
     * Saves one explicit decision, then reapplies all consents; the callback fires only after the
     * handlers have been updated inside the TCF data callback.
     */
    override fun updateServiceStatus(serviceId: String, status: Boolean, callback: UpdateServiceCallback) {
        Usercentrics.instance.saveDecisions(
            decisions = mutableListOf(UserDecision(id = serviceId, status = status)),
            type = UsercentricsConsentType.EXPLICIT
        )
        checkAndUpdateAllConsents(Usercentrics.instance.consents) {
            callback.updatedSuccessful()
        }
    }

    /**
     * Null when the drawable can't be loaded; it is passed as is to GeneralStyleSettings as the
     * custom logo.
     */
    private fun getCustomIcon(): UsercentricsImage? {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_wetter_com)
        return drawable?.let { UsercentricsImage.ImageDrawable(it) }
    }

    /**
     * Synchronized on this instance; consents are applied only when services are accepted and
     * either TCF is accepted or the user is premium, so a premium user does not need the TCF flag.
     */
    @Synchronized
    private fun acceptSource(source: PrivacySource) {
        if (acceptedServices && (acceptedTCF || premiumRepository.isPremium)) {
            checkAndUpdateAllConsents(Usercentrics.instance.consents)
            updatePreferences(source)
            emit(ConsentActionState.ALL_ACCEPTED)
        }
    }

    /**
     * Unlike acceptSource, no flags are checked before applying consents.
     */
    private fun rejectSource(source: PrivacySource) {
        checkAndUpdateAllConsents(Usercentrics.instance.consents)
        updatePreferences(source)
        emit(ConsentActionState.ALL_REJECTED)
    }

    /**
     * update applies the copy atomically, so concurrent emits never mix fields from two states.
     */
    private fun emit(state: ConsentActionState, message: String? = null, shouldContinue: Boolean = false) {
        _consentUiStateFlow.update { currentState ->
            currentState.copy(state, message, shouldContinue)
        }
    }

    /**
     * Logging is turned off and the language comes from the preference set by setDefaultLanguage.
     */
    private fun createUserOptions(id: String): UsercentricsOptions {
        return UsercentricsOptions(
            id = id,
            language = usercentricsPreference.defaultLanguage,
            defaultLoggerLevel = UsercentricsLoggerLevel.NONE
        )
    }

    /**
     * Only onboarding marks consent as given and the layer as seen, and records the current
     * settings id, which stops createUsercentrics from resetting the SDK later.
     */
    private fun updatePreferences(
        source: PrivacySource
    ) {
        if (source == PrivacySource.ONBOARDING) {
            usercentricsPreference.hasGivenConsentOnce = true
            usercentricsPreference.cmpStatus = CmpStatus.SEEN
            usercentricsPreference.lastSettingId = Usercentrics.instance.cmpData.settings.settingsId
        }
    }

    /**
     * Categories and services are read before the TCF callback while consents come from the
     * caller, so all three inputs are fixed when the maps are built.
     */
    private fun checkAndUpdateAllConsents(
        consents: List<UsercentricsServiceConsent>,
        onUpdateFinish: () -> Unit = {}
    ) {
        _consentLoading.tryEmit(true)
        val categories = Usercentrics.instance.cmpData.categories
        val services = Usercentrics.instance.cmpData.services
        Usercentrics.instance.getTCFData { tcfData ->
            UCTracking.trackVendorList(tcfData)
            val mapper = TcfDataConsentHandlerMapper(context, tcfData)
            val wetterIabVendorConsentHandlerMap: Map<ConsentHandler, Boolean> =
                mapper.getWetterIABVendorConsentHandlerMap(wcomlocate)
            val proSiebenSat1ConsentHandlerMap: Map<ConsentHandler, Boolean> =
                mapper.getProSiebenSat1ConsentHandlerMap()
            val purpose1InformationConsentHandlerMap =
                mapper.getPurpose1InformationConsentHandlerMap()
            val purpose9MarketResearchConsentHandlerMap =
                mapper.getPurpose9MarketResearchConsentHandlerMap()
            val limitedConsentHandlerMap = mapper.getLimitedConsentHandlerMap()
            val theAdexConsentHandlerMap = mapper.getTheAdexConsentHandlerMap()
            // Map plus keeps the right-hand value for a repeated key, so the order here decides
            // which mapper wins for a handler that appears twice.
            val tcfHandlerMap: Map<ConsentHandler, Boolean> = wetterIabVendorConsentHandlerMap +
                proSiebenSat1ConsentHandlerMap +
                purpose1InformationConsentHandlerMap +
                purpose9MarketResearchConsentHandlerMap +
                limitedConsentHandlerMap +
                theAdexConsentHandlerMap

            val servicesConsentHandlerMapper = ServicesConsentHandlerMapper(services, consents, usercentricsPreference)
            val servicesConsentHandlerMap: Map<ConsentHandler, Boolean> = servicesConsentHandlerMapper.servicesConsentHandlerMap
            // The lambda hands the marketing consent result to the video ad manager as a side
            // effect of building this map.
            val marketingServiceConsentHandlerMap =
                servicesConsentHandlerMapper.getMarketingServiceConsentHandlerMap(categories) {
                    videoAdManager.setHasVideoAdConsent(it)
                }
            val serviceHandlerMap: Map<ConsentHandler, Boolean> = servicesConsentHandlerMap + marketingServiceConsentHandlerMap

            // Service maps come last, so for a handler mapped true from TCF and false from
            // services the final value is false.
            val full = tcfHandlerMap + serviceHandlerMap

            updateConsents(full)

            if (shouldShowCompleteToast) {
                showToast(context, "TCF Vendors ${tcfData.vendors.size}")
            }
            // Loading is cleared before onUpdateFinish, so callbacks already see the finished
            // state.
            _consentLoading.tryEmit(false)
            onUpdateFinish.invoke()
        }
    }

    private fun updateConsents(full: Map<ConsentHandler, Boolean>) {
        // first set consents in all ConsentHandlers
        full.forEach { it.key.setConsent(it.value) }
        // then handle consent once every consent has been set, so dependencies between handlers are resolved
        full.keys.forEach { it.handleConsent() }
    }

    /**
     * When the SDK isn't ready the event is dropped and only an exception is reported.
     */
    override fun trackEvent(event: UsercentricsAnalyticsEventType) {
        Usercentrics.isReady(
            onSuccess = {
                Usercentrics.instance.track(event)
            },
            onFailure = { error ->
                WeatherExceptionHandler.trackException("$event was not tracked because Usercentrics is not " +
                    "ready, error : $error")
            }
        )
    }

    /**
     * Reports the TCF vendor count only when the SDK still wants consent; when consent is not
     * needed or the SDK isn't ready it reports null.
     */
    override fun getVendorsCount(counts: (Int?) -> Unit) {
        Usercentrics.isReady(
            onSuccess = { status ->
                if (status.shouldCollectConsent) {
                    Usercentrics.instance.getTCFData { tcfData ->
                        counts(tcfData.vendors.size)
                    }
                } else {
                    counts(null)
                }
            },
            onFailure = { error ->
                WeatherExceptionHandler.trackException("Usercentrics is not ready to get vendors count, error : $error")
                counts(null)
            }
        )
    }
}
