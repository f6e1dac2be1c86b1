/*
 * Drives the forecast screen's first-run onboarding for location and push permissions in two A/B
 * variants: a bottom-sheet flow and a native flow that asks for the system permission directly.
 * Screen callbacks (flow start, resume, permission results, sheet taps) read persisted progress
 * flags from appSessionPreferences. They then update sheet visibility in uiState and emit one-shot
 * requests on actions for the screen to carry out, or forecast refreshes on internalActions. The
 * variant is read again from the config service on every check, and each public entry point
 * branches on it. Permission results come back through onGeoLocationPermissionChanged, whose
 * granted path waits for the boarding location fix before it offers push.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.analytics.tracking.manager.NotificationTrackingManager
import com.sysato.analytics.tracking.manager.OnboardingLocationTrackingManager
import com.sysato.androidclient.onboarding.abtest.action.GeoMinimisedActionType
import com.sysato.androidclient.onboarding.abtest.action.GeoSheetActionType
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.androidclient.onboarding.abtest.action.PushSheetActionType
import com.sysato.androidclient.permission.LocationPermissionAction
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.push.PushManager
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.abtestnewonboarding.ABTestNewOnboardingConfig
import com.sysato.data.service.remoteconfig.abtestnewonboarding.ABTestNewOnboardingConfigService
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.privacy.manager.PURManager
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewOnboardingViewModel(

    // region Dependencies
    private val appSessionPreferences: AppSessionPreferences,
    private val featureToggleService: FeatureToggleService,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val purManager: PURManager,
    private val locationManager: LocationManager,
    private val pushManager: PushManager,
    private val notificationTrackingManager: NotificationTrackingManager,
    private val onboardingLocationTrackingManager: OnboardingLocationTrackingManager,
    private val abTestConfigService: ABTestNewOnboardingConfigService,
    // endregion

) : ViewModel() {

    /**
     * Sheet visibility for the screen. Every change goes through update with copy, so any field a
     * branch does not name keeps its previous value.
     */
    private val _uiState: MutableStateFlow<NewOnboardingUiState> = MutableStateFlow(NewOnboardingUiState())
    val uiState: StateFlow<NewOnboardingUiState> = _uiState.asStateFlow()

    /**
     * One-shot requests for the screen, such as permission prompts and opening search. The flow
     * has no replay or buffer, so a value emitted while nothing collects is lost, and emit
     * suspends until the collectors take the value.
     */
    private val _actions = MutableSharedFlow<NewOnboardingScreenAction>()
    val actions: SharedFlow<NewOnboardingScreenAction> = _actions.asSharedFlow()

    /**
     * This is a getter, not a stored value. Each read calls fetchConfig, so one flow may ask for
     * the variant many times, and nothing here caches the result.
     */
    private val variant: ABTestNewOnboardingConfig.Variant get() = abTestConfigService.fetchConfig()

    private val isNativeVariant: Boolean get() = variant == ABTestNewOnboardingConfig.Variant.NATIVE

    // The feature toggle is on and PUR is enabled; the resume handling needs only this.
    private val isNewOnboardingEnabled: Boolean
        get() = featureToggleService.getState(FeatureToggle.NEW_ONBOARDING) && purManager.isPUREnabled()

    /**
     * All four must hold. Once either onboarding was seen, this stays false, so the flow start
     * does not run again.
     */
    private val shouldShowNewOnboarding: Boolean
        get() = (isNewOnboardingEnabled
                && !locationPermissionChecker.hasGrantedLocationPermission()
                && !appSessionPreferences.hasSeenAnyNewOnboarding)

    // True once either the location sheet or the native fake location step was shown
    private var AppSessionPreferences.hasSeenAnyNewOnboarding: Boolean
        get() = isNewOnboardingLocationSheetDisplayed || hasSeenNativeOnboardingFakeLocation
        set(value) {}

    /**
     * Carries RefreshForecast with the favorite found after location is granted. It is kept apart
     * from the screen actions and has the same no-replay behaviour.
     */
    private val _internalActions = MutableSharedFlow<NewOnboardingInternalAction>()
    val internalActions: SharedFlow<NewOnboardingInternalAction> = _internalActions.asSharedFlow()

    fun showNewOnboardingFlow() {
        // Returns without tracking when the feature is off, when location is already granted, or
        // when either onboarding step was already recorded.
        if (!shouldShowNewOnboarding) return
        onboardingLocationTrackingManager.trackLocationOnboardingScreenView()

        // Both starts wait ONBOARDING_SHEET_DELAY_MS. The bottom-sheet start then shows the
        // location sheet. The native start asks the screen for the system prompt tagged
        // REQUEST_SHEET_LOCATION_FAVORITE, and onGeoLocationPermissionChanged later filters
        // results on that tag.
        if (isNativeVariant) {
            startNativeOnboarding()
        } else {
            startBottomSheetOnboarding()
        }
    }

    /** Bottom sheet variant: show location sheet after ONBOARDING_SHEET_DELAY_MS */
    private fun startBottomSheetOnboarding() {
        viewModelScope.launch {
            delay(ONBOARDING_SHEET_DELAY_MS)
            // shouldForegroundBackground is raised together with the sheet, and the later close
            // branches reset it.
            _uiState.update { it.copy(showLocationSheet = true, shouldForegroundBackground = true) }
        }
    }

    /** Native variant: request geo permission after delay */
    private fun startNativeOnboarding() {
        viewModelScope.launch {
            delay(ONBOARDING_SHEET_DELAY_MS)
            _actions.emit(
                NewOnboardingGeoRequestLocationPermission(
                    LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE
                )
            )
        }
    }

    fun onScreenResume() {
        // Resume does not check the permission or seen flags at the top, so it also runs after
        // onboarding has ended. Each branch filters by its own flags.
        if (!isNewOnboardingEnabled) return
        if (isNativeVariant) {
            // Only re-open search if user had seen setup before but denied permission
            val shouldReopenSearch = !locationPermissionChecker.hasGrantedLocationPermission()
                    && appSessionPreferences.hasSeenNativeOnboardingFakeLocation
                    && !appSessionPreferences.hasCompletedNativeOnboarding
            // Example: permission still denied, fake location step seen and
            // hasCompletedNativeOnboarding false gives true, so search opens 500 ms later.
            // hasCompletedNativeOnboarding is set only when a granted flow found a favorite.
            if (shouldReopenSearch) {
                viewModelScope.launch {
                    delay(500L)
                    _actions.emit(NewOnboardingOpenSearchLocation)
                }
            }
        } else {
            // Rebuilds sheet visibility from persisted flags. The location sheet stays or returns
            // only if it is showing or was displayed and permission is still missing. The push
            // sheet returns while the location sheet was displayed but the push sheet was not.
            val locationPermissionGranted = locationPermissionChecker.hasGrantedLocationPermission()
            // Example: permission denied, location sheet displayed and push sheet not yet
            // displayed gives showLocationSheet and showPushSheet both true, with the background
            // foregrounded. Once permission is granted, the location sheet is false whatever the
            // flags say.
            val shouldShowLocationSheet = !locationPermissionGranted &&
                    (appSessionPreferences.isNewOnboardingLocationSheetDisplayed || _uiState.value.showLocationSheet)
            val shouldShowPushSheet = appSessionPreferences.isNewOnboardingLocationSheetDisplayed
                    && !appSessionPreferences.isNewOnboardingPushSheetDisplayed
            // showMinimisedSheet follows the persisted shouldDisplayMinimisedSheet flag, but only
            // while permission is missing.
            _uiState.update {
                it.copy(
                    showLocationSheet = shouldShowLocationSheet,
                    showPushSheet = shouldShowPushSheet,
                    showMinimisedSheet = !locationPermissionGranted && appSessionPreferences.shouldDisplayMinimisedSheet,
                    shouldForegroundBackground = shouldShowLocationSheet || shouldShowPushSheet,
                )
            }
        }
    }

    /** Result from the Android permission callback */
    fun onGeoLocationPermissionChanged(state: LocationPermissionAction?) {
        // Other permission actions, and results of requests from other sources, are ignored, so
        // only prompts this class asked for drive the flow.
        val action = state as? LocationPermissionsChangedAction ?: return
        if (action.locationPermissionRequestSource != LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE) return

        // Recording the native step first makes hasSeenAnyNewOnboarding true. That stops
        // showNewOnboardingFlow from restarting and lets onScreenResume reopen search. The flag is
        // set on both outcomes.
        if (isNativeVariant) appSessionPreferences.hasSeenNativeOnboardingFakeLocation = true

        // Any value other than true takes the denied path.
        when (action.isLocationPermissionAllowed) {
            true -> handleGeoPermissionGranted()
            else -> handleGeoPermissionDenied()
        }
    }

    /**
     * When geo permission is granted we should:
     *  1. request the user location
     *  2. refresh the forecast for the resulting favorite
     *  3. close the geo sheet and continue with the push permission
     */
    private fun handleGeoPermissionGranted() {
        viewModelScope.launch {
            // These flags are written before the location request, so the minimised sheet will not
            // return on resume even if the fix never arrives.
            appSessionPreferences.hasGrantedLocationDuringNewOnboarding = true
            appSessionPreferences.shouldDisplayMinimisedSheet = false
            locationManager.setUserLocationActive()
            locationManager.setUserLocationVisible()
            // The request is tagged BOARDING so that the wait below can pick its own result out of
            // the shared location stream.
            locationManager.requestLocationUpdate(LocationQuerySource.BOARDING)
            // wait for the onboarding location update
            val favorite = locationManager.locationSharedFlow
                .first { it.source == LocationQuerySource.BOARDING }
                .favorite

            // A null favorite leaves uiState unchanged and hasCompletedNativeOnboarding false; the
            // only effect is that search is opened.
            if (favorite == null) {
                // no favorite from the location update, so open the search instead
                _actions.emit(NewOnboardingOpenSearchLocation)
            } else {
                if (isNativeVariant) {
                    appSessionPreferences.hasCompletedNativeOnboarding = true
                    _internalActions.emit(NewOnboardingInternalAction.RefreshForecast(favorite))

                    // shouldForegroundBackground stays true only when push still has to be asked,
                    // which the delayed request below does.
                    _uiState.update {
                        it.copy(
                            showMinimisedSheet = false,
                            showLocationSheet = false,
                            shouldForegroundBackground = !pushManager.isPushEnabled(),
                        )
                    }
                    // isPushEnabled is read again here, after the state update, to decide whether
                    // to prompt after ONBOARDING_NATIVE_DELAY_MS.
                    if (!pushManager.isPushEnabled()) {
                        delay(ONBOARDING_NATIVE_DELAY_MS)
                        _actions.emit(
                            NewOnboardingGeoRequestPushPermission(
                                LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE
                            )
                        )
                    }
                } else {
                    // The bottom-sheet variant hides the location and minimised sheets and opens
                    // the push sheet in one update, then counts the push sheet view.
                    _internalActions.emit(NewOnboardingInternalAction.RefreshForecast(favorite))
                    _uiState.update {
                        it.copy(
                            showMinimisedSheet = false,
                            showLocationSheet = false,
                            showPushSheet = true,
                            shouldForegroundBackground = true,
                        )
                    }
                    notificationTrackingManager.trackView()
                }
            }
        }
    }

    private fun handleGeoPermissionDenied() {
        if (isNativeVariant) {
            viewModelScope.launch {
                _actions.emit(NewOnboardingOpenSearchLocation)
            }
        } else {
            // A denied system prompt is handled like a user rejecting the location sheet: the
            // minimised sheet is shown and the push sheet is offered once.
            onGeoSheetUserAction(GeoSheetActionType.REJECTED)
        }
    }

    // region User actions from BottomSheet
    fun onUserSheetsAction(action: OnSheetUserAction) {
        // Sheets exist only in the bottom-sheet variant. Each handler below repeats this check
        // because the variant is fetched afresh on every read.
        if (isNativeVariant) return
        when (action) {
            is OnSheetUserAction.GeoSheetUserAction -> onGeoSheetUserAction(action.action)
            is OnSheetUserAction.PushSheetUserAction -> onPushUserAction(action.action)
            is OnSheetUserAction.GeoMinimisedUserAction -> onGeoMinimisedUserAction(action.action)
        }
    }

    private fun onGeoMinimisedUserAction(action: GeoMinimisedActionType) {
        if (isNativeVariant) return
        when (action) {
            // The only minimised action asks for the location prompt with the same source tag. Its
            // result is therefore handled by onGeoLocationPermissionChanged, like the sheet's own
            // request.
            GeoMinimisedActionType.MY_CURRENT_LOCATION_CLICKED -> {
                onboardingLocationTrackingManager.trackMinimisedStateMyCurrentLocationClicked()
                viewModelScope.launch {
                    _actions.emit(
                        NewOnboardingMinimisedStateLocationPermission(
                            LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE
                        )
                    )
                }
            }
        }
    }

    private fun onGeoSheetUserAction(action: GeoSheetActionType) {
        if (isNativeVariant) return
        // Every geo sheet action marks the location sheet as displayed. This ends
        // shouldShowNewOnboarding and lets onScreenResume rebuild the sheets.
        when (action) {
            GeoSheetActionType.FOR_MY_LOCATION_CLICKED -> {
                appSessionPreferences.isNewOnboardingLocationSheetDisplayed = true
                onboardingLocationTrackingManager.trackForMyLocationClicked()
                viewModelScope.launch {
                    // The permission result comes back through onGeoLocationPermissionChanged, and
                    // the sheet stays visible until then.
                    _actions.emit(
                        NewOnboardingGeoRequestLocationPermission(
                            LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE
                        )
                    )
                }
            }
            GeoSheetActionType.FOR_ANOTHER_LOCATION_CLICKED -> {
                onboardingLocationTrackingManager.trackForDifferentLocationClick()
                appSessionPreferences.isNewOnboardingLocationSheetDisplayed = true
                viewModelScope.launch {
                    // The writes below run only after this emit returns. The push sheet flag is
                    // cleared so that tryShowPushSheet or a resume can offer push again.
                    _actions.emit(NewOnboardingOpenSearchLocation)
                    if (!locationPermissionChecker.hasGrantedLocationPermission()) {
                        appSessionPreferences.shouldDisplayMinimisedSheet = true
                    }
                    appSessionPreferences.isNewOnboardingPushSheetDisplayed = false
                    _uiState.update {
                        it.copy(
                            showLocationSheet = false,
                        )
                    }
                }
            }
            // This sheet-level grant only updates flags and sheets. The location request and
            // forecast refresh are in handleGeoPermissionGranted.
            GeoSheetActionType.GRANTED -> {
                onboardingLocationTrackingManager.trackPermissionGranted()
                appSessionPreferences.isNewOnboardingLocationSheetDisplayed = true
                appSessionPreferences.shouldDisplayMinimisedSheet = false
                _uiState.update {
                    it.copy(
                        showMinimisedSheet = false,
                        showLocationSheet = false,
                        showPushSheet = true,
                        shouldForegroundBackground = true,
                    )
                }
                notificationTrackingManager.trackView()
            }
            GeoSheetActionType.REJECTED -> {
                onboardingLocationTrackingManager.trackPermissionRejected()
                appSessionPreferences.isNewOnboardingLocationSheetDisplayed = true
                // Persisting the minimised flag keeps the minimised sheet after a resume while
                // permission is missing.
                appSessionPreferences.shouldDisplayMinimisedSheet = true
                _uiState.update {
                    it.copy(
                        showMinimisedSheet = true,
                        showLocationSheet = false,
                        shouldForegroundBackground = true,
                    )
                }
                // Here the push sheet respects the displayed flag and leaves
                // shouldForegroundBackground as set above.
                tryShowPushSheet()
            }
            GeoSheetActionType.SHEET_DISMISS -> {
                appSessionPreferences.isNewOnboardingLocationSheetDisplayed = true
                // Permission may already be granted when the sheet is dismissed; in that case only
                // the location sheet closes.
                if (!locationPermissionChecker.hasGrantedLocationPermission()) {
                    appSessionPreferences.shouldDisplayMinimisedSheet = true
                    _uiState.update {
                        it.copy(
                            showMinimisedSheet = true,
                            showLocationSheet = false,
                        )
                    }
                } else {
                    _uiState.update { it.copy(showLocationSheet = false) }
                }
                tryShowPushSheet()
            }
        }
    }

    private fun onPushUserAction(action: PushSheetActionType) {
        if (isNativeVariant) return
        // This is set for every push action before branching, so neither tryShowPushSheet nor
        // onScreenResume offers the push sheet again.
        appSessionPreferences.isNewOnboardingPushSheetDisplayed = true
        when (action) {
            PushSheetActionType.ACTIVATE_NOW_CLICKED -> {
                notificationTrackingManager.trackActivateNow()
                notificationTrackingManager.trackPushPermissionPopup()
                viewModelScope.launch {
                    // Sheet visibility is left unchanged here.
                    _actions.emit(
                        NewOnboardingGeoRequestPushPermission(
                            LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE
                        )
                    )
                }
            }
            PushSheetActionType.REJECTED -> {
                // Here the push setting is written inside the coroutine, while GRANTED writes it
                // synchronously. Both close the sheet and drop the foreground right away.
                viewModelScope.launch {
                    setPushEnabled(false)
                    notificationTrackingManager.trackPopupDeny()
                }
                _uiState.update {
                    it.copy(
                        showPushSheet = false,
                        shouldForegroundBackground = false,
                    )
                }
            }
            // Maybe-later and dismiss behave the same: both track activate-later and close the
            // sheet without touching the push setting.
            PushSheetActionType.MAYBE_LATER_CLICKED -> {
                viewModelScope.launch {
                    notificationTrackingManager.trackActivateLater()
                }
                _uiState.update {
                    it.copy(
                        showPushSheet = false,
                        shouldForegroundBackground = false,
                    )
                }
            }
            PushSheetActionType.SHEET_DISMISS -> {
                viewModelScope.launch {
                    notificationTrackingManager.trackActivateLater()
                }
                _uiState.update {
                    it.copy(
                        showPushSheet = false,
                        shouldForegroundBackground = false,
                    )
                }
            }
            PushSheetActionType.GRANTED -> {
                setPushEnabled(true)
                viewModelScope.launch {
                    notificationTrackingManager.trackPopupAllow()
                }
                _uiState.update {
                    it.copy(
                        showPushSheet = false,
                        shouldForegroundBackground = false,
                    )
                }
            }
        }
    }
    // endregion

    private fun tryShowPushSheet() {
        if (isNativeVariant) return
        // Shows the push sheet at most once per persisted flag and leaves
        // shouldForegroundBackground to the caller.
        if (appSessionPreferences.isNewOnboardingPushSheetDisplayed) return
        _uiState.update {
            it.copy(
                showPushSheet = true,
            )
        }
        notificationTrackingManager.trackView()
    }

    private fun setPushEnabled(enabled: Boolean) {
        // This is the only writer of the push setting in this class. It is called with false on
        // rejection and true on grant.
        pushManager.setPushEnabled(enabled)
    }

    /**
     * ONBOARDING_SHEET_DELAY_MS is shared by both variant starts, while the 500 ms resume delay is
     * written as a literal.
     */
    companion object {
        // Delay so the forecast screen is visible before presenting the sheet
        private const val ONBOARDING_SHEET_DELAY_MS = 2_500L
        // Delay before requesting the push permission in the native flow
        private const val ONBOARDING_NATIVE_DELAY_MS = 500L
    }
}
