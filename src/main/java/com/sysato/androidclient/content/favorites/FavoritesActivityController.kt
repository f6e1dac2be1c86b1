/*
 * Drives the favorites screen: on each resume it may refresh the user's location, reloads the
 * sorted favorites and creates or refreshes the recycler adapter. Dependencies are filled in by
 * injectMembers through the app component. onCreate sets up the toolbar and the tracking handler,
 * which the adapter later receives. The adapter is built lazily on the first resume, and its
 * lifecycle callback then gets forwarded pause and resume events. onCreateOptionsMenu may
 * auto-expand the search bar once, after a short delay.
 */
package com.sysato.androidclient.content.favorites

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.ParentViewLifeCycleCallback
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.RectangleFeatureTrackingHandler
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.di.AppComponent
import com.sysato.androidclient.permission.LocationSettingsManager
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.repository.LocationFailure
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationRepository.RequestMode
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.setToolbarClickListener
import com.sysato.shared.util.setToolbarLogo
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.performance.registerForPerformanceMetrics
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoritesActivityController : DeeplinkActivityController(), ItemList.OnChangeCallback {

    private var adapter: FavoriteRecyclerViewAdapter? = null

    private var parentViewLifeCycleCallback: ParentViewLifeCycleCallback? = null

    /**
     * Ensures the search bar is auto-expanded at most once per controller instance.
     */
    private var searchExpandedOnce = false

    private var trackingHandler: RectangleFeatureTrackingHandler? = null

    @Inject
    lateinit var appSessionPreferences: AppSessionPreferences

    @Inject
    lateinit var favoriteDataSource: FavoriteDataSource

    @Inject
    lateinit var generalPreferences: GeneralPreferences

    @Inject
    lateinit var locationFacade: LocationFacade

    @Inject
    lateinit var locationPreferences: LocationPreferences

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var locationSettingsManager: LocationSettingsManager

    @Inject
    lateinit var trackingInterface: TrackingInterface

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }

    override fun getContentType(): ContentConstants.Type = ContentConstants.Type.FAVORITES

    override fun getTitle(): String = activity.getString(R.string.ab_title_favs)

    override fun onCreate(savedInstanceState: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstanceState, activity)

        this.activity?.apply {
            registerForPerformanceMetrics("locations")
            setToolbarLogo()
            setToolbarClickListener {
                expandSearch()
            }
        }

        // Created before any resume, so initListViewAdapter hands this handler to the adapter it
        // builds.
        trackingHandler = RectangleFeatureTrackingHandler(trackingInterface)
    }

    override fun onContentChanged() {
        // no-op
    }

    override fun onPauseCustom() {
        // Null until the adapter is first created, so a pause before that is ignored.
        parentViewLifeCycleCallback?.onParentViewPause()
    }

    override fun onResumeCustom() {
        super.onResumeCustom()

        // The lookup happens only while user location is active; takeIf yields null otherwise and
        // the safe calls skip the whole block.
        lifecycleScope.launch {
            locationRepository
                .takeIf { locationPreferences.isUserLocationActive() }
                ?.getLocation(
                    true,
                    RequestMode.LAST_LOCATION_FALLBACK_TO_CURRENT,
                )?.let {
                    when (it) {
                        is LocationSuccess -> {
                            // The adapter refresh and new auto-location query happen only when the
                            // location moved, while sendLocationToCharlie runs on every success.
                            if (it.locationChanged) {
                                updateAdapter()
                            }
                            locationFacade.sendLocationToCharlie(it, locationPreferences.isUserLocationActive())
                        }
                        is LocationFailure -> WeatherExceptionHandler.trackException(it.throwable)
                    }
                }
        }

        // Called right after launching the location coroutine, not after it finishes, so the list
        // loads without waiting for location.
        loadList()
    }

    private fun loadList() {
        lifecycleScope.launch {
            // The adapter is refreshed only once this call returns inside the coroutine.
            favoriteDataSource.getSortedLocationsUpdates(false)

            adapter?.updateData()
        }

        // Runs before initListViewAdapter below, so on the first resume the callback is still null
        // and only later resumes forward the event.
        parentViewLifeCycleCallback?.onParentViewResume()
        trackingInterface.trackView(FavoritesViewTracking())

        // The first call creates the adapter; later calls only refresh its data, so a resume can
        // refresh it both here and from the coroutine above.
        initListViewAdapter()
    }

    private fun updateAdapter() {
        adapter?.updateData()
        locationFacade.startQuery(lifecycleScope, LocationQuerySource.CLICK_AUTO_LOCATION)
    }

    override fun onCreateOptionsMenu() {
        super.onCreateOptionsMenu()

        // Since && binds tighter than ||, there are two alternatives. One is a first- or
        // second-session user with exactly one favorite and user location inactive. The other is
        // an intent carrying the search-expand extra. Either one also needs the search not yet
        // auto-expanded. Example: session 1, one favorite, location off → expands. If the adapter
        // is still null, locationsCount is null, not 1, so only the intent branch can match.
        if (!searchExpandedOnce &&
            appSessionPreferences.isFirstOrSecondSession() &&
            adapter?.locationsCount == 1 &&
            !locationPreferences.isUserLocationActive() ||
            activity.intent.hasExtra(LocationForecastActivityController.EXTRA_CAN_SEARCH_EXPAND) &&
            !searchExpandedOnce
        ) {
            // The flag is set at once while expansion waits EXPAND_SEARCH_BAR_DELAY, so a repeated
            // menu creation within that wait launches no second expansion.
            lifecycleScope.launch {
                delay(EXPAND_SEARCH_BAR_DELAY)

                activity.expandSearch()
            }
            searchExpandedOnce = true
        }
    }

    private fun initListViewAdapter() {
        if (adapter != null) {
            Timber.v("adapter.updateData()")
            adapter?.updateData()
        } else {
            Timber.d("initListViewAdapter()")
            val recyclerView = activity.findViewById<RecyclerView>(R.id.favorite_recycler_view)
            adapter = FavoriteRecyclerViewAdapter(
                this,
                activity,
                recyclerView,
                trackingHandler,
                locationSettingsManager,
                locationFacade,
            )
            // The !! holds because adapter was assigned on the line above.
            parentViewLifeCycleCallback = adapter!!.parentViewLifeCycleCallback
        }
    }

    override fun getContentView(): Int = R.layout.view_favorite

    override fun hasChildren(): Boolean = false

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        private const val EXPAND_SEARCH_BAR_DELAY = 50L
    }
}
