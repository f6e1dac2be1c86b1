package com.sysato.androidclient.content.favorites.newlist

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.sysato.ads.di.AdsCompose
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.RectangleFeatureTrackingHandler
import com.sysato.androidclient.content.favorites.newlist.screen.LocationList
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationServiceEnableAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsCheckPermission
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsCheckSettingsAndShowDialog
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsExpandSearch
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsLivecamOpen
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsOrderClicked
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsRefresh
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsRequestGeoLocationUpdate
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsShowPermissionRequestDialog
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsVideoOpen
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.di.AppComponent
import com.sysato.androidclient.permission.DeviceLocationEnabled
import com.sysato.androidclient.permission.DeviceLocationStateManager
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.LocationPermissionShowRationale
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.permission.showLocationPermissionRequestDialog
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.uimodel.Favorite
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.legacy.LocationSettingsCallback
import com.sysato.location.legacy.LocationToast
import com.sysato.shared.location.LocationAccuracyStatus
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.collectInScope
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.setToolbarClickListener
import com.sysato.shared.util.setToolbarLogo
import com.sysato.shared.util.showToast
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.performance.registerForPerformanceMetrics
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class LocationListActivityController : DeeplinkActivityController() {

    override val contentType: ContentConstants.Type
        get() = ContentConstants.Type.FAVORITES

    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }

    public override val title: String
        get() = activity.getString(R.string.ab_title_favs)

    @Inject
    lateinit var locationPreferences: LocationPreferences

    @Inject
    lateinit var locationPermissionManager: LocationPermissionManager

    @Inject
    lateinit var locationFacade: LocationFacade

    @Inject
    lateinit var appSessionPreferences: AppSessionPreferences

    @Inject
    lateinit var trackingInterface: TrackingInterface

    @Inject
    lateinit var deviceLocationStateManager: DeviceLocationStateManager

    @AdsCompose
    @Inject
    lateinit var rectangleAdManager: RectangleAdManager

    @Inject
    lateinit var viewModel: LocationListViewModel

    private var trackingHandler: RectangleFeatureTrackingHandler? = null

    private var searchExpandedOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstanceState, activity)
        // Observers are started before the Compose content is set.
        startObservers(activity)
        trackingHandler = RectangleFeatureTrackingHandler(trackingInterface)
        activity.findViewById<ComposeView>(R.id.location_list_compose_view).apply {
            setContent {
                WetterComTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        LocationList(viewModel, rectangleAdManager)
                    }
                }
            }
        }
    }

    private fun setLocationList(activity: AppCompatActivity) {
        viewModel.onScreenAction { action ->
            processScreenAction(action)
        }
        activity.lifecycleScope.launch {
            // Runs initialize() each time the activity reaches CREATED and cancels it when the
            // activity falls below that state. This method is called from onStartCustom, so every
            // start launches it again and registers the action handler again.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.initialize()
            }
        }
    }

    private fun startObservers(activity: AppCompatActivity) {
        locationFacade.locationSharedFlow.collectLatestInScope(this) {
            viewModel.processLocationUpdate(it)
        }
        // Only actions tagged with this screen's request source are handled, and the first value
        // the flow delivers is always discarded by drop(1).
        locationPermissionManager.locationPermissionSharedFlow
            .drop(1)
            .collectLatestInScope(this) { locationPermissionAction ->
                if (locationPermissionAction.locationPermissionRequestSource == requestSource) {
                    if (locationPermissionAction is LocationPermissionsChangedAction) {
                        viewModel.permissionStateChanged(locationPermissionAction)
                    } else if (locationPermissionAction is LocationPermissionShowRationale
                        && locationPermissionAction.isUserInteraction
                    ) {
                        // The rationale dialog is shown only when the request came from a user
                        // interaction.
                        showLocationPermissionRequestDialog(activity)
                    }
                }
            }

        // Collected only while the activity is at least CREATED.
        deviceLocationStateManager.deviceLocationSharedFlow.collectInScope(
            activity,
            Lifecycle.State.CREATED
        ) { deviceLocationAccessAction ->
            if (deviceLocationAccessAction is DeviceLocationEnabled) {
                // Once device location is switched on, the permission is re-checked for the source
                // that asked for it.
                locationPermissionManager.checkPermission(deviceLocationAccessAction.requestSource)
            }
        }
    }

    private fun processScreenAction(action: LocationsScreenAction) {
        when (action) {
            is LocationsOpenLocation -> navigateToForecastDetails(action.favorite)
            is LocationsRequestGeoLocationUpdate -> requestLocationUpdate(action.locationQuerySource)
            is LocationsCheckPermission -> locationPermissionManager.checkPermission(
                LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE,
                action.isUserInteraction
            )

            is LocationsCheckSettingsAndShowDialog -> checkLocationSettingsAndShowDialog(action.locationPermissionRequestSource)
            is LocationsVideoOpen -> VeeplayActivity.start(activity, action.video)
            is LocationsLivecamOpen -> VeeplayActivity.start(activity, action.livecam)
            // This action asks for a location update, through the precise-location check.
            LocationsShowPermissionRequestDialog -> requestLocationUpdateIfPreciseLocation()
            LocationsRefresh -> viewModel.updateLocations()
            LocationsExpandSearch -> activity?.expandSearch()
            LocationsOrderClicked -> showToast(activity, R.string.location_toast_order)
            is LocationServiceEnableAction -> {
                (action.exception as? ResolvableApiException)?.let { resolvableApiException ->
                    val resolution: PendingIntent = resolvableApiException.resolution
                    deviceLocationStateManager.requestDeviceLocationAccess(resolution)
                }
            }
        }
    }

    private fun requestLocationUpdateIfPreciseLocation() {
        // With only approximate accuracy granted, the update is requested from the dialog's
        // callback. With any other status it is requested at once.
        if (locationPermissionManager.locationAccuracyStatus == LocationAccuracyStatus.APPROXIMATE) {
            showLocationPermissionRequestDialog(activity) {
                requestLocationUpdate()
            }
        } else {
            requestLocationUpdate()
        }
    }

    private fun checkLocationSettingsAndShowDialog(requestSource: LocationPermissionRequestSource) {
        locationFacade.checkLocationSettingsAndShowDialog(
            requestSource,
            object : LocationSettingsCallback {
                override fun settingsCorrect() {
                    // ignore
                }

                override fun onLocationSettingsFailed(apiException: ApiException?, requestId: Int) {
                    // A null exception is ignored, and requestId is not used.
                    apiException?.let { exception ->
                        viewModel.onLocationServiceUnavailable(exception)
                    }
                }

                // Shows the enable-services toast instead of a dialog.
                override fun errorOccurred() {
                    locationFacade.showLocationInfoToast(
                        activity,
                        LocationToast.ENABLE_SERVICES
                    )
                }
            }
        )
    }

    /**
     * Defaults to ENABLE_AUTO_LOCATION on the dialog path. Geo-location update actions pass their
     * own source.
     */
    private fun requestLocationUpdate(
        querySource: LocationQuerySource = LocationQuerySource.ENABLE_AUTO_LOCATION
    ) {
        locationFacade.startQuery(activity.lifecycleScope, querySource)
    }

    override fun onCreateOptionsMenu() {
        super.onCreateOptionsMenu()
        // The search bar auto-expands once per controller in the first or second session while the
        // user location is inactive. An intent carrying EXTRA_CAN_SEARCH_EXPAND expands it on
        // every menu creation, whatever searchExpandedOnce holds.
        if ((!searchExpandedOnce &&
                    appSessionPreferences.isFirstOrSecondSession && !locationPreferences.isUserLocationActive)
            || activity.intent.hasExtra(LocationForecastActivityController.EXTRA_CAN_SEARCH_EXPAND)
        ) {
            lifecycleScope.launch {
                // The expansion runs 50 ms later on a coroutine, after onCreateOptionsMenu has
                // returned.
                delay(EXPAND_SEARCH_BAR_DELAY)
                activity.expandSearch()
            }
            // Set before the delayed expansion runs, so a second menu creation during the delay
            // does not schedule another one through the session branch.
            searchExpandedOnce = true
        }
    }

    private fun navigateToForecastDetails(favorite: Favorite) {
        // The city code may be null when the favorite has no city. The last argument is always
        // null from this screen.
        activity.startActivity(
            LocationForecastActivityController.buildLocationOverviewIntent(
                activity,
                favorite.city?.code,
                favorite.isUserLocation,
                null
            )
        )
    }

    override fun onStartCustom() {
        super.onStartCustom()
        // Both managers are registered with the same source that the observers filter on, so
        // results for other screens are ignored here.
        locationPermissionManager.register(activity, requestSource)
        deviceLocationStateManager.register(activity, requestSource)
        activity?.let {
            it.registerForPerformanceMetrics(SCREEN_PERFORMANCE_TAG)
            it.setToolbarLogo()
            it.setToolbarClickListener { _ ->
                it.expandSearch()
            }
            setLocationList(it)
        }
    }

    override fun onResumeCustom() {
        super.onResumeCustom()
        viewModel.screenResumed()
    }

    override fun getContentView(): Int {
        return R.layout.view_location_list
    }

    override fun hasChildren(): Boolean {
        return false
    }

    companion object {
        /**
         * Tag under which this screen's performance metrics are recorded.
         */
        private const val SCREEN_PERFORMANCE_TAG = "locations_new"
        private const val EXPAND_SEARCH_BAR_DELAY = 50L
        /**
         * Used both for registering the managers and for filtering their flows.
         */
        private val requestSource = LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE
    }
}
