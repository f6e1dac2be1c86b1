/*
 * Shows a pollen details page as a RecyclerView list filled by PollenDetailsAdapter from the
 * health data and place passed to newInstance. onCreateCustom reads those arguments, asks the view
 * model for the playlist data, and builds the adapter. For the user's own position it builds the
 * adapter only after a location lookup finishes; otherwise it builds it at once. onViewCreated
 * attaches whichever adapter exists and feeds the playlist and swipe-refresh flows into the
 * adapter and refresh layout. As a RemoteLifecycleView, showLoading, onSuccess and onError drive
 * the shared refresh indicator and push reloaded forecast data into the adapter.
 */
package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.content.pollen.data.PollenForecastList
import com.sysato.androidclient.databinding.FragmentPollenDetailsBinding
import com.sysato.androidclient.dataservices.Status
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.androidclient.webservices.model.Health
import com.sysato.base.viewmodel.ViewModelFactory
import com.sysato.data.interfaces.PollenHintPreferences
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.health.HealthCollectionPollen
import com.sysato.data.util.DataFetchingError
import com.sysato.location.legacy.LocationFacade
import com.sysato.shared.util.collectInScope
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.db.ViewTrackingDataBase
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PollenDetailsFragment :
    PageFragment<FragmentPollenDetailsBinding>(),
    RemoteLifecycleView<Forecast> {

    @Inject
    lateinit var pollenHintPreferences: PollenHintPreferences

    @Inject
    lateinit var forecastManager: ForecastManager

    @Inject
    lateinit var trackingInterface: TrackingInterface

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PollenDetailsViewModel>

    @Inject
    lateinit var locationFacade: LocationFacade

    /**
     * Created lazily through the injected factory, so injection must be complete before
     * onCreateCustom first reads viewModel.
     */
    private val viewModel by viewModels<PollenDetailsViewModel> {
        viewModelFactory
    }
    /**
     * Stays null when the arguments carry no pollen collection, when there is no activity, or
     * while the location lookup is still running. Every use goes through ?., so in those cases the
     * call does nothing.
     */
    private var pollenDetailsAdapter: PollenDetailsAdapter? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPollenDetailsBinding = FragmentPollenDetailsBinding::inflate

    /**
     * A pull-to-refresh before the adapter exists does nothing.
     */
    override fun getRefreshRunnable(context: Context) = Runnable {
        pollenDetailsAdapter?.fetch()
    }

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        Timber.v("onCreateCustom()")
        // The saved-state bundle is only consulted when the fragment arguments yield null.
        val pollenFragmentArguments = PollenFragmentArguments.fromBundle(arguments)
            ?: PollenFragmentArguments.fromBundle(savedInstanceState)
        val healthCollection = pollenFragmentArguments?.health
        val nullablePollenHealthCollection: HealthCollectionPollen? = healthCollection?.healthCollectionPollen
        val latitude = pollenFragmentArguments?.latitude
        val longitude = pollenFragmentArguments?.longitude
        val cityName = pollenFragmentArguments?.cityName
        val isUserLocation = pollenFragmentArguments?.isUserLocation

        // If either check fails, no playlists are requested and no adapter is built, so
        // onViewCreated falls into its error log.
        if (nullablePollenHealthCollection != null && activity != null) {
            viewModel.requestVideoTipsHealth()

            viewModel.requestPollenTeaser()

            if (isUserLocation == true) {
                // Wait for a finished location lookup before building the adapter for the user's position
                locationFacade.locationSharedFlow
                    .onEach { result ->
                        if (!result.isRunning) {
                            // Prefers the facade's current location over the one in the emitted
                            // result. The collector keeps running in lifecycleScope, so each later
                            // finished result builds a new adapter, which replaces the attached
                            // one if the view exists.
                            val location = locationFacade.location ?: result.location
                            if (location != null) {
                                loadAdapter(
                                    cityName,
                                    location.latitude.toFloat(),
                                    location.longitude.toFloat(),
                                    isUserLocation,
                                    healthCollection,
                                )
                            }
                        }
                    }.launchIn(lifecycleScope)
            } else {
                // Uses the coordinates stored in the arguments unchanged, with no location lookup.
                loadAdapter(
                    cityName,
                    latitude,
                    longitude,
                    isUserLocation,
                    healthCollection,
                )
            }
        }
    }

    private fun loadAdapter(
        cityName: String?,
        latitude: Float?,
        longitude: Float?,
        isUserLocation: Boolean?,
        healthCollection: Health?
    ) {
        // Passes the fragment itself, which implements RemoteLifecycleView<Forecast>, along with
        // the pollen forecast and pollen collection taken from the same Health object.
        pollenDetailsAdapter = PollenDetailsAdapter(
            requireActivity(),
            cityName,
            latitude,
            longitude,
            isUserLocation,
            this@PollenDetailsFragment,
            healthCollection?.pollenForecast,
            healthCollection?.healthCollectionPollen
        )
        // When the view already exists, onViewCreated has passed, so the adapter is attached here.
        if (view != null) {
            binding.recyclerView.adapter = pollenDetailsAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set on every new view, because the RecyclerView is recreated with
        // each view.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            if (pollenDetailsAdapter != null) {
                adapter = pollenDetailsAdapter
            } else {
                // Reached when no adapter has been built yet, for example while the user's
                // location lookup is still running. In that case loadAdapter attaches the adapter
                // later.
                Timber.e("no adapter, invalid data, have to define behaviour")
            }
        }

        setupObservers()
    }

    override fun onDestroyView() {
        // The adapter lives in a fragment field beyond the view, so detaching it keeps it from
        // holding the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, marking the details page as seen each time it becomes visible.
        pollenHintPreferences.setHasSeenPollenDetailsFragment(true)
    }

    private fun setupObservers() {
        // Collection is gated by the fragment lifecycle but launched in the view lifecycle scope,
        // so it stops with the view. Only SUCCESS emissions reach the adapter; loading and error
        // states are dropped.
        viewModel.healthPlaylists
            .flowWithLifecycle(lifecycle)
            .filter { it.status == Status.SUCCESS }
            .onEach {
                pollenDetailsAdapter?.updateVideoGroups(it.data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.teaserPlaylists
            .flowWithLifecycle(lifecycle)
            .filter { it.status == Status.SUCCESS }
            .onEach {
                pollenDetailsAdapter?.updateTeaserGroups(it.data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        forecastManager.swipeRefreshControlSharedFlow.collectInScope(this) { swipeRefreshControl ->
            binding.weatherSwipeRefresh.updateSwipeToRefreshMode(swipeRefreshControl)
        }

        forecastManager.isRefreshingSharedFlow.collectInScope(this) { isRefreshing ->
            binding.weatherSwipeRefresh.updateIsRefreshing(isRefreshing)
        }
    }

    /**
     * Uses the same "pollen" string that trackView sends as the page view property.
     */
    override fun getCurrentFragmentScreenName() = "pollen"

    override fun trackView() {
        trackingInterface.trackView(
            ViewTrackingDataBase(
                pageViewTrackingProperty = "pollen"
            )
        )
    }

    override fun hasBannerAd() = true

    override fun buildAdRequest(): AdRequestSource {
        return AdRequestSource.build()
    }

    override fun showLoading() {
        Timber.d("showLoading()")
        // viewLifecycleOwner throws when the fragment has no view, so these callbacks must only
        // arrive while the view exists.
        forecastManager.setRefreshingEvent(true, viewLifecycleOwner)
    }

    override fun onSuccess(data: Forecast) {
        Timber.d("onSuccess()")
        // The indicator is cleared before the early return below, so a forecast without pollen
        // data still ends the refresh.
        forecastManager.setRefreshingEvent(false, viewLifecycleOwner)

        val healthCollection = data.healthCollection?.pollen ?: return
        // The adapter receives both the pollen collection and its forecast converted into a
        // PollenForecastList.
        pollenDetailsAdapter?.update(
            healthCollection,
            PollenForecastList.from(healthCollection.forecast)
        )
    }

    override fun onError(e: DataFetchingError) {
        Timber.d("onError")
        forecastManager.setRefreshingEvent(false, viewLifecycleOwner)
    }

    companion object {
        /**
         * Kept static for Java callers; it wraps the plain values into PollenFragmentArguments.
         */
        @JvmStatic
        fun newInstance(
            health: Health,
            latitude: Float,
            longitude: Float,
            cityName: String,
            isUserLocation: Boolean
        ): PollenDetailsFragment {
            return newInstance(
                PollenFragmentArguments(
                    health = health,
                    latitude = latitude,
                    longitude = longitude,
                    cityName = cityName,
                    isUserLocation = isUserLocation
                )
            )
        }

        fun newInstance(arguments: PollenFragmentArguments): PollenDetailsFragment {
            return PollenDetailsFragment().apply {
                // Stored as the fragment arguments bundle, so a fragment recreated by the system
                // reads them back in onCreateCustom.
                this.arguments = arguments.asBundle()
            }
        }
    }
}
