/*
 * Shows a page for a saved location's nearby livecam: its title, an expandable description, a
 * thumbnail teaser sized to the display width, and a temperature that later fills from current
 * weather. onCreateCustom reads the favorite and livecam from the arguments. onViewCreated binds
 * the views, wires the teaser and gallery clicks, and ends by calling getLocationInfo. That method
 * sets latitude and longitude, then attaches a CurrentWeatherViewModel to this fragment as a
 * RemoteLifecycleView of MixCast. Fetched data arrives in onSuccess, and the tracking and ad
 * methods read the same favorite and livecam fields.
 */
package com.sysato.androidclient.content.locationoverview.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.AdRequestSource
import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingConstants
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.media.MediaItemWrapper
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.databinding.FragmentLivecamBinding
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.views.utils.ExpandableText
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.util.DataFetchingError
import com.sysato.location.manager.LocationManager
import com.sysato.shared.content.media.MediaTeaserSize
import com.sysato.shared.content.media.MediaTeaserSizeCalculator
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.tracking.GenericEventTrackingData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class LivecamLocationFragment : PageFragment<FragmentLivecamBinding>(), TrackingConstants,
    RemoteLifecycleView<MixCast> {
    private val imageLoader: ImageLoader by inject()
    private val trackingManager: TrackingManager by inject()
    private val weatherDataUtils: WeatherDataUtils by inject()
    private val mediaTeaserSizeCalculator: MediaTeaserSizeCalculator by inject()
    private val locationManager: LocationManager by inject()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivecamBinding =
        FragmentLivecamBinding::inflate

    /**
     * Latitude and longitude are filled only by getLocationInfo and read by
     * createCurrentWeatherViewModel, so a weather fetch needs both to be set first.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Set once in onCreateCustom from the arguments; onViewCreated, trackView and buildAdRequest
     * all read these two fields.
     */
    private var livecamNearby: Livecam? = null
    private var favorite: Favorite? = null

    companion object {
        /**
         * The arguments travel as a Bundle and are read back by
         * LivecamLocationFragmentArguments.fromBundle in onCreateCustom.
         */
        internal fun newInstance(arguments: LivecamLocationFragmentArguments) =
            LivecamLocationFragment().apply {
                this.arguments = arguments.asBundle()
            }
    }

    /**
     * Either branch ends in createCurrentWeatherViewModel, which does nothing unless both
     * coordinates were found.
     */
    private fun getLocationInfo(favorite: Favorite) {
        if (favorite.isUserLocation) {
            // For the user's own location, coordinates are only read once the location state
            // reports it is no longer running. The manager's current location wins over the one
            // carried in the state. Every such emission creates and attaches a new view model, and
            // collection follows the view's lifecycleScope.
            locationManager.locationSharedFlow
                .onEach { locationState ->
                    if (locationState.isRunning.not()) {
                        (locationManager.location ?: locationState.location)?.let {
                            latitude = it.latitude
                            longitude = it.longitude
                        }
                        createCurrentWeatherViewModel()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            // A favorite without coordinates leaves both values null, so no view model is created
            // and the temperature keeps its placeholder text.
            latitude = favorite.coordinates?.latitude
            longitude = favorite.coordinates?.longitude
            createCurrentWeatherViewModel()
        }
    }

    /**
     * Each guard returns quietly, with no error tracked. The local vals take non-null snapshots of
     * the mutable fields before they are passed on. For example, a fragment detached from its
     * context never creates a view model.
     */
    private fun createCurrentWeatherViewModel() {
        val latitude = latitude ?: return
        val longitude = longitude ?: return
        val context = context ?: return
        val favorite = favorite ?: return
        CurrentWeatherViewModel.create(
            latitude = latitude,
            longitude = longitude,
            cityCode = getCityCode(favorite)
        )
            .attachView(
                this,
                AttachFlag.AUTO_FETCH,
                LifecycleFlag.REFRESH_ON_RESUME
            )
    }

    /**
     * If neither bundle yields arguments, favorite and livecamNearby stay null, and onViewCreated
     * then tracks an exception and leaves the view unbound.
     */
    override fun onCreateCustom(savedInstanceState: Bundle?) {
        // Arguments can be retrieved from bundle (if activity is recreated) or a new instance (normal flow)
        (LivecamLocationFragmentArguments.fromBundle(arguments)
            ?: LivecamLocationFragmentArguments.fromBundle(savedInstanceState))?.let {
            favorite = it.favorite
            livecamNearby = it.livecamNearby
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy lets the null check smart-cast, and the click listener below captures
        // this snapshot.
        val livecamNearby = livecamNearby
        if (livecamNearby == null) {
            WeatherExceptionHandler.trackException("started with NULL livecamNearby, should not be possible")
            return
        }

        // All binding, the image load and the weather lookup run only with a favorite. Without
        // one, the view stays empty and only an exception is tracked.
        favorite?.let { favorite ->
            with(binding) {
                fragmentLiveTeaserContainer.contentDescription =
                    getString(R.string.tap_on_livecam_to_start)
                // The order of checks matters. An empty stream URL is tracked as an error, an
                // empty name returns with nothing tracked, and a missing city skips only the
                // analytics event, so playback still starts.
                fragmentLiveTeaserContainer.setOnClickListener {
                    if (livecamNearby.streamUrl.isNullOrEmpty()) {
                        WeatherExceptionHandler.trackException("empty URL for $livecamNearby")
                        return@setOnClickListener
                    }
                    // Check if livecamNearby name is null or empty, then return
                    if (livecamNearby.name.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    livecamNearby.location?.city?.name?.let { city ->
                        trackingManager.trackEvent(
                            GenericEventTrackingData(
                                category = "function",
                                action = "function_play_livecam_location",
                                label = city
                            )
                        )
                    }
                    VeeplayActivity.start(context, this@LivecamLocationFragment.livecamNearby)
                }
                fragmentLiveTitleTextView.text = livecamNearby.name
                // The temperature is formatted from null until onSuccess replaces it with the
                // nowcast value.
                fragmentLiveTemperatureTextView.text =
                    weatherDataUtils.getFormattedTemperature(
                        temperature = null,
                        format = TemperatureFormat.TEMPERATURE_FULL
                    )
                // With no description, the whole expandable layout is hidden instead of showing an
                // empty text view.
                with(livecamNearby.description) {
                    if (this != null) {
                        layoutExpandableMediaDescription.mediaDescriptionExpandableTextView.text = this
                        ExpandableText.addExpandable(
                            layoutExpandableMediaDescription.mediaDescriptionExpandableTextView,
                            layoutExpandableMediaDescription.mediaExpandableOverlayViewGroupLayout
                        )
                    } else {
                        gone(layoutExpandable)
                    }
                }
            }

            // One size, derived from the display width, drives both the requested image size and
            // the container size set by adjustTeaserSize, so the two match.
            val mediaTeaserSize =
                mediaTeaserSizeCalculator.getTeaserSize(MediaTeaserSize.DISPLAY_WIDTH)
            // A missing big thumbnail falls back to an empty URL; a failed load is only tracked
            // and the teaser image stays unset.
            imageLoader.loadImage(
                url = livecamNearby.thumbnails?.big ?: "",
                width = mediaTeaserSize.x,
                height = mediaTeaserSize.y,
                errorHandler = {
                    WeatherExceptionHandler.trackException("Error loading livecam image")
                },
                drawableConsumer = { drawable ->
                    binding.fragmentLiveTeaserImage.setImageDrawable(drawable)
                },
            )
            MediaItemWrapper.adjustTeaserSize(
                requireActivity(),
                binding.fragmentLiveTeaserContainer,
                mediaTeaserSize
            )
            // The navigation event is tracked before the gallery activity starts, and it carries
            // the captured favorite.
            binding.fragmentLiveGalleryButton.setOnClickListener {
                trackingManager.trackEvent(
                    NavigationEventTrackingData(
                        "navigation_tab_more_livecam_location",
                        LocationTrackingData(favorite)
                    )
                )
                requireActivity().startActivity(IntentUtils.buildLiveGalleryIntent(requireActivity()))
            }
            // This is called last because getLocationInfo may collect on viewLifecycleOwner's
            // scope, which exists only once the view has been created.
            getLocationInfo(favorite)
        } ?: WeatherExceptionHandler.trackException("started with NULL favorite, should not be possible")
    }

    /**
     * Any missing link in the ncast, nowcast or temperature chain passes null, which gives the
     * same formatted text as the initial placeholder.
     */
    override fun onSuccess(data: MixCast) {
        binding.fragmentLiveTemperatureTextView.text = weatherDataUtils.getFormattedTemperature(
            temperature = data.ncast?.nowcast?.temperature?.toFloat(),
            format = TemperatureFormat.TEMPERATURE_FULL
        )
    }

    override fun showLoading() {
    }

    override fun onError(e: DataFetchingError) {
    }

    /**
     * A view is tracked only when a livecam is present; the favorite may still be null here.
     */
    override fun trackView() {
        livecamNearby?.let { nearby ->
            trackingManager.trackView(
                LivecamLocationViewTrackingData(
                    favorite,
                    nearby
                )
            )
        }
    }

    /**
     * The ad request describes a livecam detail screen and passes the favorite and livecam as they
     * currently stand, null or not.
     */
    override fun buildAdRequest(): AdRequestSource {
        return AdRequestSource.build(
            appScreenContent = AppScreenContent.LIVECAM_DETAIL,
            favorite = favorite,
            livecamNearby = livecamNearby
        )
    }

    override fun getCurrentFragmentScreenName() = "livecam-location"
    /**
     * Returning null means this page supplies no refresh action of its own; weather updates come
     * from the view model attached with REFRESH_ON_RESUME.
     */
    override fun getRefreshRunnable(context: Context): Runnable? = null
    override fun hasBannerAd(): Boolean = true
}
