/*
 * Runs a location search screen that gets its results either from a text query in a search intent
 * or from the device position, then lists them and opens the forecast for a tapped result. init
 * picks the mode and subscribes to location updates. onCreate finds the views and calls
 * setupObservers, which binds the view model's result, progress and navigation flows to the list,
 * spinner and activity start, and runs the text search if a query is stored. Empty results and
 * fetch errors show a snackbar whose dismissal finishes the activity.
 */
package com.sysato.androidclient.content.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.di.AppComponent
import com.sysato.androidclient.tracking.ViewTrackingConstants
import com.sysato.androidclient.utils.SpinnerOnClickListener
import com.sysato.androidclient.utils.animateListIn
import com.sysato.androidclient.utils.gone
import com.sysato.data.api.corelegacy.DataFetchingException
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.LocationCollection
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.PermissionUtil
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData
import com.sysato.shared.util.DeviceManager
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Controller for the location search screen.
 */
@StabilityInferred(parameters = 0)
class SearchActivityController : SimpleContentActivityController() {
    @Inject
    lateinit var trackingInterface: TrackingInterface

    @Inject
    lateinit var locationFacade: LocationFacade

    @Inject
    lateinit var searchLocationViewModel: SearchLocationViewModel

    @Inject
    lateinit var deviceManager: DeviceManager

    private var listView: ListView? = null
    private var loadingSpinner: View? = null
    /**
     * Set only from a search intent in init and cleared in onPauseCustom; while it is non-empty,
     * finished location updates are ignored, so a nearby search never replaces a text search.
     */
    private var querySearch: String? = null
    /**
     * Chosen in init or onPermissionGranted and reported again on every onResumeCustom, so the
     * same screen is tracked as the search, locate or permissions view.
     */
    private var trackPageViewName: ViewTrackingData? = null

    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }

    override fun getContentType() = ContentConstants.Type.SEARCH

    override fun getTitle() = getString(R.string.ab_title_search_results)

    override fun getContentView(): Int = R.layout.view_search_list

    override fun hasChildren(): Boolean = false

    /**
     * Chooses one of three cases: an ACTION_SEARCH intent stores its query text, a granted
     * location permission starts a location query, and otherwise permission is requested with a
     * callback that closes the screen with the aborted message.
     */
    override fun init(activity: MainActivity) {
        super.init(activity)

        val intent = activity.intent

        if (Intent.ACTION_SEARCH == intent.action) {
            querySearch = intent.getStringExtra(SearchManager.QUERY)
            trackPageViewName = ViewTrackingConstants.VIEW_SEARCH
        } else if (PermissionUtil.hasGrantedLocationPermission(activity)) {
            locationFacade.startQuery(activity.lifecycleScope, LocationQuerySource.SEARCH)
            trackPageViewName = ViewTrackingConstants.VIEW_SEARCH_LOCATE
        } else {
            trackPageViewName = ViewTrackingConstants.VIEW_SEARCH_PERMISSIONS

            locationFacade.requestPermissionLocation(
                activity,
                { closeAndShowMessage(R.string.search_aborted) },
                LocationPermissionRequestSource.REQUEST_LOCATION_SEARCH,
            )
        }

        // Acts only on updates that report the query is no longer running; the facade's stored
        // location takes priority over the one in the update, and if both are null no search is
        // made.
        locationFacade.locationSharedFlow.onEach { locationData ->
            if (!locationData.isRunning) {
                if (querySearch.isNullOrEmpty().not()) {
                    return@onEach
                }

                val location = locationFacade.location ?: locationData.location
                location?.let {
                    // Coordinates are narrowed to Float for the nearby search.
                    searchLocationViewModel.locationsSearchNearByLatitudeLongitudeGet(
                        location.latitude.toFloat(),
                        location.longitude.toFloat(),
                    )
                }
            }
        }.launchIn(activity.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstanceState, activity)

        // The spinner starts hidden and is shown only by the view model's progress flow.
        loadingSpinner = this.activity.findViewById<View>(R.id.loading)?.also {
            it.setOnClickListener(SpinnerOnClickListener())
            it.gone()
        }

        listView = this.activity.findViewById(R.id.listview)

        setupObservers()
        displayBannerAd()
    }

    private fun displayBannerAd() {
        bannerAdManager.launch(
            adContainer = activity.bannerAdView,
            adRequestSource = buildAdRequest(),
            locationType = "search",
            forActivityController = this,
        )
    }

    /**
     * Starts the location query and switches tracking to the locate view; if a query text is still
     * stored, the text search is run again, and a fetch error closes the screen with that error's
     * message.
     */
    fun onPermissionGranted() {
        val activity = activity

        locationFacade.startQuery(activity.lifecycleScope, LocationQuerySource.SEARCH)

        trackPageViewName = ViewTrackingConstants.VIEW_SEARCH_LOCATE

        try {
            if (querySearch != null) {
                searchLocationViewModel.locationsSearchByQueryString(query = querySearch!!)
            }
        } catch (e: DataFetchingException) {
            closeAndShowMessage(e.dataFetchingError.stringResId)
        }
    }

    override fun onResumeCustom() {
        super.onResumeCustom()
        trackPageViewName?.let(trackingInterface::trackView)
    }

    override fun onPauseCustom() {
        super.onPauseCustom()
        // After this, location updates that finish are no longer blocked by the old query text.
        querySearch = null
    }

    override fun onDestroyCustom() {
        super.onDestroyCustom()
        searchLocationViewModel.clearViewStates()
    }

    private fun setupObservers() {
        // Null collections are skipped, so only a real result rebuilds the list.
        searchLocationViewModel.locationCollection
            .onEach { if (it != null) dataLoaded(it) }
            .launchIn(lifecycleScope)

        searchLocationViewModel.progress.onEach { showLoadingProgress ->
            loadingSpinner?.visibility = if (showLoadingProgress) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)

        // Collected only while the lifecycle is at least STARTED, so navigation events are not
        // handled while the screen is stopped.
        searchLocationViewModel.navigate.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { navigateToLocationOverview(it) }
            .launchIn(lifecycleScope)

        // Catches a DataFetchingException thrown by the search call and turns it into a closing
        // snackbar that uses the error's string resource.
        try {
            if (querySearch != null) {
                searchLocationViewModel.locationsSearchByQueryString(query = querySearch!!)
            }
        } catch (e: DataFetchingException) {
            closeAndShowMessage(e.dataFetchingError.stringResId)
        }
    }

    private fun dataLoaded(searchResult: LocationCollection?) {
        val locations = searchResult?.locations

        // A missing or empty list shows the empty-result message, which finishes the activity once
        // the snackbar is dismissed.
        if (locations.isNullOrEmpty()) {
            closeAndShowMessage(R.string.search_empty_result)
        }

        val adapter = SearchResultItemAdapter(activity, locations).apply {
            searchResultItemCallback = SearchResultItemCallback()
        }

        listView?.let {
            it.adapter = adapter
            animateListIn(deviceManager, it, loadingSpinner, null)
        }
    }

    /**
     * Shows a long snackbar anchored to the list, and the activity finishes however the snackbar
     * is dismissed. If the list view was not found, no message appears and the activity stays
     * open.
     */
    private fun closeAndShowMessage(@StringRes resId: Int) {
        loadingSpinner?.gone()

        listView?.let {
            val snack = Snackbar.make(it, resId, Snackbar.LENGTH_LONG)

            snack.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    activity.finish()
                }
            })

            snack.show()
        }
    }

    private fun navigateToLocationOverview(searchResult: Location) {
        // Opens the forecast with the city code as the location id, without triggering an update,
        // and passes on whether the result came from a nearby search.
        activity.startActivity(
            LocationForecastActivityController.buildLocationOverviewIntent(
                context = activity.applicationContext,
                locationId = searchResult.city.code,
                triggerUpdate = false,
                locationIsNearBy = searchResult.isNearByLocation,
                extras = null,
            ),
        )
    }

    /**
     * Only forwards taps to the view model and does not start navigation itself; the forecast is
     * opened when the navigate flow emits.
     */
    private inner class SearchResultItemCallback : SearchResultItemAdapter.SearchResultItemCallback {
        override fun onItemClicked(searchResult: Location) {
            searchLocationViewModel.onSearchResultClicked(searchResult)
        }
    }
}
