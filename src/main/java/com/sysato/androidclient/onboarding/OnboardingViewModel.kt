/*
 * Drives the onboarding sequence, deciding which screen comes next and telling the UI through two
 * flows: one-off navigation and side-effect actions on screenActionSharedFlow, and a UI state
 * seeded once with the premium flag. Entry points such as initialize, onUserAction,
 * onGeoPermissionChanged and onLocationSelected forward each event to the location, push or
 * consent managers and then usually call updateScreenAction. That method picks the next screen
 * from a feature toggle, either the full location, push and consent chain or consent alone. When
 * it lands on CLOSE with no consent left to show, it marks onboarding complete and clears the
 * active flag set by initialize.
 */
package com.sysato.androidclient.onboarding

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.analytics.manager.AnonymousSessionManager
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.data.FunctionEventTrackingData
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.onboarding.action.GeoOnboardingActionType
import com.sysato.androidclient.onboarding.action.OnboardingCopyAnonymousSessionIdToClipboard
import com.sysato.androidclient.onboarding.action.OnboardingGeoRequestPermission
import com.sysato.androidclient.onboarding.action.OnboardingNavigate
import com.sysato.androidclient.onboarding.action.OnboardingOpenSearchLocation
import com.sysato.androidclient.onboarding.action.OnboardingScreenAction
import com.sysato.androidclient.onboarding.action.OnboardingUserAction
import com.sysato.androidclient.onboarding.action.PushOnboardingActionType
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.onboarding.location.OnboardingLocationManager
import com.sysato.androidclient.onboarding.push.OnboardingPushManager
import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem
import com.sysato.androidclient.onboarding.state.OnboardingUiState
import com.sysato.androidclient.permission.LocationPermissionAction
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.utils.onboarding.ForecastNavigation
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Location
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    premiumRepository: PremiumRepository,
    private val consentManager: ConsentManager,
    private val onboardingLocationManager: OnboardingLocationManager,
    private val anonymousSessionManager: AnonymousSessionManager,
    private val onboardingPushManager: OnboardingPushManager,
    private val trackingManager: TrackingManager,
    private val consentTrackingManager: ConsentTrackingManager,
    private val flowManager: OnboardingFlowManager,
    private val favoriteRepository: FavoriteRepository,
    private val onboardingPreferences: OnboardingPreferences,
    private val featureToggleService: FeatureToggleService,
    private val appLocaleManager: AppLocaleManager,
) : ViewModel() {

    /**
     * Set by the consent-complete user action; once true, shouldShowConsent returns false without
     * asking consentManager, so the flow can move past CONSENT.
     */
    private var consentComplete = false

    /**
     * Only read by getSelectedLocation on the old-onboarding path, where it takes priority over
     * the stored user location.
     */
    private var selectedLocation: Location? = null

    /**
     * Last screen emitted by updateScreenAction; used only to label consent errors.
     */
    private var currentScreen: OnboardingNavigationItem? = OnboardingNavigationItem.LOADING

    /**
     * With no replay and one extra slot, emit does not suspend: if a collector falls behind, the
     * oldest pending action is dropped, and with no collector an emission is lost.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<OnboardingScreenAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val screenActionSharedFlow: SharedFlow<OnboardingScreenAction> = _screenActionSharedFlow.asSharedFlow()

    /**
     * The premium flag is read once at construction and is not refreshed by this class.
     */
    private val _uiStateFlow = MutableStateFlow(
        OnboardingUiState(
            isPremiumEnabled = premiumRepository.isPremium(),
        ),
    )
    val uiStateFlow: StateFlow<OnboardingUiState> = _uiStateFlow.asStateFlow()

    /**
     * Tap timestamps for the hidden session-id gesture; handleLogoClick keeps it at three entries
     * or fewer.
     */
    private val logoClickTimes = mutableListOf<Long>()

    /**
     * Marks onboarding active before the start event is tracked, then emits the first screen once
     * tracking returns.
     */
    fun initialize() {
        flowManager.isOnboardingActive = true
        viewModelScope.launch {
            trackingManager.trackEventSuspend(FunctionEventTrackingData("onboarding_start"))
            updateScreenAction()
        }
    }

    private fun isNewOnboardingEnabled(): Boolean =
        featureToggleService.getState(FeatureToggle.NEW_ONBOARDING)

    /**
     * Ignores null actions, other request sources and other action types; a null
     * isLocationPermissionAllowed counts as REJECTED.
     */
    fun onGeoPermissionChanged(locationPermissionAction: LocationPermissionAction?) {
        if (locationPermissionAction?.locationPermissionRequestSource ==
            LocationPermissionRequestSource.ONBOARDING &&
            locationPermissionAction is LocationPermissionsChangedAction
        ) {
            onGeoUserAction(
                if (locationPermissionAction.isLocationPermissionAllowed == true) {
                    GeoOnboardingActionType.GRANTED
                } else {
                    GeoOnboardingActionType.REJECTED
                },
            )
        }
    }

    /**
     * Returns the launched Job; geo and push actions each launch a further coroutine of their own.
     */
    fun onUserAction(action: OnboardingUserAction) = viewModelScope.launch {
        when (action) {
            is OnboardingUserAction.GeoOnboardingUserAction -> onGeoUserAction(action.action)
            is OnboardingUserAction.PushOnboardingUserAction -> onPushUserAction(action.action)

            OnboardingUserAction.ConsentCompleteOnboardingUserAction -> {
                consentComplete = true
                updateScreenAction()
            }
        }
    }

    private fun onPushUserAction(action: PushOnboardingActionType) = viewModelScope.launch {
        when (action) {
            PushOnboardingActionType.ACTIVATE_NOW_CLICKED -> onboardingPushManager.onActivateNowClicked()

            PushOnboardingActionType.MAYBE_LATER_CLICKED -> {
                onboardingPushManager.onMaybeLaterClicked()
                updateScreenAction()
            }

            PushOnboardingActionType.GRANTED -> {
                onboardingPushManager.onPermissionGranted()
                updateScreenAction()
            }

            PushOnboardingActionType.REJECTED -> {
                onboardingPushManager.onPermissionRejected()
                updateScreenAction()
            }

            PushOnboardingActionType.LOGO_CLICKED -> {
                handleLogoClick()
            }
        }
    }

    /**
     * The two click branches first emit a permission request or search action and do not advance
     * the screen here; the flow moves on later through GRANTED or REJECTED from
     * onGeoPermissionChanged, or through onLocationSelected.
     */
    private fun onGeoUserAction(action: GeoOnboardingActionType) = viewModelScope.launch {
        when (action) {
            GeoOnboardingActionType.FOR_MY_LOCATION_CLICKED -> {
                onboardingLocationManager.processForMyLocationClicked()
                _screenActionSharedFlow.emit(OnboardingGeoRequestPermission(LocationPermissionRequestSource.ONBOARDING))
            }

            GeoOnboardingActionType.FOR_ANOTHER_LOCATION_CLICKED -> {
                onboardingLocationManager.processForDifferentLocationClicked()
                _screenActionSharedFlow.emit(OnboardingOpenSearchLocation)
            }

            GeoOnboardingActionType.GRANTED -> {
                onboardingLocationManager.permissionGranted(viewModelScope)
            }

            GeoOnboardingActionType.REJECTED -> {
                onboardingLocationManager.permissionRejected()
            }

            GeoOnboardingActionType.LOGO_CLICKED -> {
                handleLogoClick()
            }
        }
        // Every other geo action, LOGO_CLICKED included, re-evaluates and re-emits the current
        // screen.
        if (action != GeoOnboardingActionType.FOR_MY_LOCATION_CLICKED &&
            action != GeoOnboardingActionType.FOR_ANOTHER_LOCATION_CLICKED
        ) {
            updateScreenAction()
        }
    }

    /**
     * Only the logo tap is handled here; other consent actions are ignored by this method.
     */
    fun onConsentUserAction(action: ConsentUserAction) {
        when (action) {
            ConsentUserAction.LogoClicked -> handleLogoClick()
            else -> Unit
        }
    }

    /**
     * Each call emits a navigation action, even when the next screen equals the current one.
     */
    private suspend fun updateScreenAction() {
        val nextItem = getNextScreenAction()
        // Calls shouldShowConsent a second time, so unless consent is already complete this emits
        // LOADING again and repeats the consent check before completion is persisted.
        if (nextItem == OnboardingNavigationItem.CLOSE && !shouldShowConsent()) {
            onboardingPreferences.setOnboardingComplete()
            flowManager.isOnboardingActive = false
        }
        currentScreen = nextItem
        _screenActionSharedFlow.emit(OnboardingNavigate(nextItem))
    }

    /**
     * The favorite is persisted before the screen is advanced, so a failure in
     * persistOrUpdateFavorite leaves selectedLocation unset and the screen unchanged.
     */
    fun onLocationSelected(location: Location) {
        viewModelScope.launch {
            favoriteRepository.persistOrUpdateFavorite(location)

            selectedLocation = location
            updateScreenAction()
        }
    }

    /**
     * Under the new onboarding this always yields the locale's capital coordinates; otherwise it
     * uses the chosen city code, falling back to the stored user location. Any exception thrown
     * inside becomes null.
     */
    suspend fun getSelectedLocation(): ForecastNavigation? {
        return runCatching {
            if (isNewOnboardingEnabled()) {
                appLocaleManager.capitalCoordinates.let {
                    ForecastNavigation.Coordinates(
                        lat = it.first,
                        lon = it.second,
                    )
                }
            } else {
                (selectedLocation?.city?.code ?: favoriteRepository.getUserLocation()?.city?.code)
                    ?.let { ForecastNavigation.CityCode(it) }
            }
        }.getOrNull()
    }

    private suspend fun getNextScreenAction(): OnboardingNavigationItem {
        return if (isNewOnboardingEnabled()) {
            getNewOnboardingNextScreen()
        } else {
            getNextScreen()
        }
    }

    /**
     * The order sets priority: location, then push, then consent, so push is only asked once the
     * location manager reports nothing to show.
     */
    private suspend fun getNextScreen(): OnboardingNavigationItem = when {
        onboardingLocationManager.shouldShowGeoOnboarding() -> OnboardingNavigationItem.LOCATION
        onboardingPushManager.shouldShowPushOnboarding() -> OnboardingNavigationItem.PUSH_NOTIFICATION
        shouldShowConsent() -> OnboardingNavigationItem.CONSENT
        else -> completeOnboarding()
    }

    /**
     * TIRAMISU is API 33; below it the push manager's older-Android activation runs as onboarding
     * closes, with no push permission screen.
     */
    private fun completeOnboarding(): OnboardingNavigationItem {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onboardingPushManager.onActivateNowClickedForOlderAndroid()
        }
        return OnboardingNavigationItem.CLOSE
    }

    /**
     * The new onboarding skips the location and push screens and asks only for consent.
     */
    private suspend fun getNewOnboardingNextScreen(): OnboardingNavigationItem = when {
        shouldShowConsent() -> OnboardingNavigationItem.CONSENT
        else -> OnboardingNavigationItem.CLOSE
    }

    /**
     * A failed consent result is tracked and treated as "no consent needed", so the flow continues
     * to CLOSE instead of stopping.
     */
    private suspend fun shouldShowConsent(): Boolean {
        if (consentComplete) {
            return false
        }
        // Tells the UI to show loading while consentManager is queried; currentScreen is not
        // changed, so error tracking still names the screen shown before.
        _screenActionSharedFlow.emit(OnboardingNavigate(OnboardingNavigationItem.LOADING))
        return consentManager.shouldShowConsent().getOrElse { throwable ->
            consentTrackingManager.trackError(
                error = throwable,
                screenName = getScreenNameForUcErrorTracking(currentScreen),
            )
            false
        }
    }

    /**
     * CLOSE and null map to null, so errors raised while closing are tracked with no screen name.
     */
    private fun getScreenNameForUcErrorTracking(item: OnboardingNavigationItem?): String? {
        return when (item) {
            OnboardingNavigationItem.LOADING -> TRACK_ONBOARDING_LOADING
            OnboardingNavigationItem.CONSENT -> "consent_management"
            OnboardingNavigationItem.LOCATION -> "geo_permission"
            OnboardingNavigationItem.PUSH_NOTIFICATION -> "push_permission"
            else -> null
        }
    }

    /**
     * Only the location and push screens forward lifecycle events; ON_CREATE and ON_START are the
     * only events passed on.
     */
    fun onScreenLifecycleEvent(navigationItem: OnboardingNavigationItem, lifecycleEvent: Lifecycle.Event) {
        when (navigationItem) {
            OnboardingNavigationItem.LOCATION -> onLocationScreenEvent(lifecycleEvent)
            OnboardingNavigationItem.PUSH_NOTIFICATION -> onPushScreenEvent(lifecycleEvent)
            else -> Unit
        }
    }

    private fun onLocationScreenEvent(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_CREATE -> onboardingLocationManager.onScreenCreate()
            Lifecycle.Event.ON_START -> onboardingLocationManager.onScreenActive()
            else -> Unit
        }
    }

    private fun onPushScreenEvent(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_CREATE -> onboardingPushManager.onScreenCreate()
            Lifecycle.Event.ON_START -> onboardingPushManager.onScreenActive()
            else -> Unit
        }
    }

    // Enough logo taps within the time window copy the anonymous session id to the clipboard.
    private fun handleLogoClick() {
        val now = System.currentTimeMillis()
        logoClickTimes.add(now)

        // Example: taps at 0, 1500 and 2500 ms span 2500 ms, above the window, so the oldest is
        // dropped, leaving [1500, 2500]; a tap at 3000 ms then spans 1500 ms and triggers the
        // copy.
        if (logoClickTimes.size >= LOGO_CLICK_SESSION_COPY_COUNT) {
            val last3Clicks = logoClickTimes.takeLast(LOGO_CLICK_SESSION_COPY_COUNT)
            val timeSpan = last3Clicks.last() - last3Clicks.first()
            if (timeSpan <= LOGO_CLICK_TIME_WINDOW_MILLIS) {
                viewModelScope.launch {
                    val anonymousSessionId = anonymousSessionManager.anonymousSessionParams?.sessionId
                    _screenActionSharedFlow.emit(OnboardingCopyAnonymousSessionIdToClipboard(anonymousSessionId.toString()))
                }
                // Clearing right away means a fourth quick tap starts a new count instead of
                // triggering a second copy.
                logoClickTimes.clear()
            } else {
                // Dropping only the oldest entry keeps the list at two, so the next tap is
                // compared against the newest two taps.
                logoClickTimes.removeAt(0)
            }
        }
    }

    /**
     * Three taps within 2000 ms, measured from first to last, trigger the session-id copy.
     */
    companion object {
        private const val LOGO_CLICK_SESSION_COPY_COUNT = 3
        private const val LOGO_CLICK_TIME_WINDOW_MILLIS = 2000L

        private const val TRACK_ONBOARDING_LOADING = "onboarding_loading"
    }
}
