/*
 * Shows a single nearby video for a favorite location: title, description, thumbnail, a
 * watch-progress bar, a tap-to-play teaser and a button that opens the video gallery. newInstance
 * stores the favorite and the first outlook video in the arguments, onCreateCustom reads them
 * back, and onViewCreated builds the screen only when a video came through. onResume attaches a
 * forecast view model with auto-fetch and refresh-on-resume, but this fragment's load, success and
 * error callbacks do nothing. Watch progress is requested from VideosLocationViewModel and read
 * back from its flow while the view lifecycle is at least started.
 */
package com.sysato.androidclient.content.locationoverview.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.AdRequestSource
import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingConstants
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel
import com.sysato.androidclient.content.media.MediaItemWrapper
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.databinding.FragmentVideosLocationBinding
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.visible
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.getName
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.fcast.FcastVideos
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.content.media.MediaTeaserSize
import com.sysato.shared.content.media.MediaTeaserSizeCalculator
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.tracking.GenericEventTrackingData
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideosLocationFragment : PageFragment<FragmentVideosLocationBinding>(), TrackingConstants,
    RemoteLifecycleView<Forecast> {

    /**
     * Services are resolved lazily from the fragment's Koin scope on first use, not at
     * construction.
     */
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ImageLoader>() }
    private val trackingManager: TrackingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<TrackingManager>()
    }
    private val mediaTeaserSizeCalculator: MediaTeaserSizeCalculator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MediaTeaserSizeCalculator>()
    }
    private val viewModel: VideosLocationViewModel by viewModel()
    /**
     * Both fields are filled only from the arguments in onCreateCustom, and stay null if the
     * bundle lacks them or the stored video is not a Video.
     */
    private var favorite: Favorite? = null
    private var videoNearby: Video? = null

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        arguments?.run {
            favorite = getParcelable(KEY_FAVORITE)
            videoNearby = getSerializable(KEY_VIDEO_ITEM) as? Video
        }
    }

    override fun onResume() {
        super.onResume()
        // A favorite is dropped only when name, city code and both coordinates are all missing
        val fav = favorite?.takeUnless { candidate ->
            listOf<(Favorite) -> Boolean>(
                { it.getName().isNullOrEmpty() },
                { it.city?.code.isNullOrEmpty() },
                { it.coordinates?.latitude == null },
                { it.coordinates?.longitude == null }
            ).all { check -> check(candidate) }
        }
        when {
            // fav is null when favorite was never set or all four checks failed, so a favorite
            // with only a latitude still gets through the filter above.
            fav == null -> {
                WeatherExceptionHandler.trackException("favorite without city code: $favorite")
            }
            else -> {
                val latitude = fav.coordinates?.latitude
                val longitude = fav.coordinates?.longitude
                // Attaching needs both coordinates, so a favorite that has a name or city code but
                // no coordinates lands in the else branch and is only logged.
                val attached = if (latitude != null && longitude != null) {
                    ForecastWeatherViewModel.create(
                        latitude = latitude,
                        longitude = longitude,
                        cityCode = fav.getCityCode(),
                        isUserLocation = fav.isUserLocation
                    ).attachView(this, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME)
                } else {
                    WeatherExceptionHandler.trackException("favorite without city code: $favorite")
                    // Yielding Unit keeps attached non-null here, so the check below reacts only
                    // to a null result from attachView and the error is not logged twice.
                    Unit
                }
                if (attached == null) {
                    WeatherExceptionHandler.trackException("favorite without city code: $favorite")
                }
            }
        }
    }

    /**
     * No view event is sent when no video was passed in.
     */
    override fun trackView() {
        videoNearby?.also {
            trackingManager.trackView(VideosLocationViewTrackingData(favorite, it))
        }
    }

    override fun getCurrentFragmentScreenName() = "videos-location"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideosLocationBinding =
        FragmentVideosLocationBinding::inflate

    /**
     * Without a video there is no ad request, although hasBannerAd still returns true.
     */
    override fun buildAdRequest(): AdRequestSource? = videoNearby?.run {
        AdRequestSource.build(appScreenContent = AppScreenContent.VIDEOS_DETAILS, favorite = favorite, videoNearby = this)
    }

    override fun hasBannerAd() = true

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setGroupTeaser reads the title text view, so setTitleAndDescription
        // must run first, and the progress request is made before its flow is collected in
        // setupObservers.
        videoNearby?.also { videoNearby ->
            setTitleAndDescription()
            setGroupTeaser()
            setVideoThumbnail()
            viewModel.getProgressPercentage(videoNearby)
            setGalleryButton()
            setupObservers()
        } ?: WeatherExceptionHandler.trackException("videoNearby should never be NULL at this point")
    }

    private fun setTitleAndDescription() {
        // When the fragment has no activity, the format string falls back to "" and the title ends
        // up empty whatever the video title is.
        binding.fragmentVideoTitleTextView.text =
            String.format(activity?.getString(R.string.video_for_location) ?: "", videoNearby?.title ?: "")

        binding.fragmentVideoDescriptionTextView.text = videoNearby?.description
    }

    private fun setGroupTeaser() {
        binding.fragmentVideoTeaserContainer.also { teaserContainer ->
            val titleText = binding.fragmentVideoTitleTextView.text
            val description = getString(R.string.tap_on_video_to_start)
            // The accessibility text is the title followed directly by the tap hint, with no
            // separator between them.
            teaserContainer.contentDescription = "$titleText$description"
            teaserContainer.setOnClickListener {
                // Taps on a video with a null or empty stream URL are ignored and not tracked.
                if (videoNearby?.streamUrl.isNullOrEmpty().not()) {
                    tapTracking()
                    VeeplayActivity.start(activity, videoNearby)
                }
            }
        }
    }

    private fun tapTracking() {
        // The play event is sent only when the video has a non-empty title, which becomes the
        // event's label.
        val tapTitle = videoNearby?.title.takeIf { title -> !title.isNullOrEmpty() }
        tapTitle?.let {
            trackingManager.trackEvent(GenericEventTrackingData("function", "function_play_videos_location",
                    it))
        }
    }

    private fun setVideoThumbnail() {
        // With no big thumbnail URL, no image is loaded and the teaser container keeps its layout
        // size.
        val imageBig = videoNearby?.thumbnail?.big.takeIf { thumbnail -> !thumbnail.isNullOrEmpty() }
        imageBig?.let { urlImage ->
            val imageSize = mediaTeaserSizeCalculator.getTeaserSize(MediaTeaserSize.DISPLAY_WIDTH)

            imageLoader.loadImage(
                urlImage,
                width = imageSize.x,
                height = imageSize.y,
                onError = { WeatherExceptionHandler.trackException("Error loading video image") },
                onResourceReady = {
                    binding.fragmentVideoTeaserImageView.setImageDrawable(it)
                }
            )

            // The container is resized right away, before the image has finished loading.
            MediaItemWrapper.adjustTeaserSize(activity, binding.fragmentVideoTeaserContainer, imageSize)
        }
    }

    private fun setupObservers() {
        viewModel.videoProgressPercentage
            .flowWithLifecycle(lifecycle)
            .filter { percent -> percent != null && percent > 0 }
            .onEach { percentage ->
                visible(binding.fragmentVideoProgressBar)
                // The filter above guarantees a non-null value here.
                binding.fragmentVideoProgressBar.progress = percentage!!
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setGalleryButton() {
        binding.fragmentVideoBtnGallery.setOnClickListener {
            trackingManager.trackEvent(NavigationEventTrackingData("navigation_tap_more_videos_location",
                    LocationTrackingData(favorite)))
            // When the fragment has no activity, the gallery is not opened, but the tap has
            // already been tracked.
            activity?.run {
                startActivity(IntentUtils.buildVideoGalleryIntent(activity))
            }
        }
    }

    /**
     * The forecast attached in onResume drives no UI here, so all three remote callbacks are
     * empty.
     */
    override fun showLoading() {
        // Nothing to do
    }

    override fun onSuccess(result: Forecast) {
        // Nothing to do
    }

    override fun onError(e: DataFetchingError) {
        // Nothing to do
    }

    companion object {
        private const val KEY_FAVORITE = "KEY_FAVORITE"
        private const val KEY_VIDEO_ITEM = "KEY_VIDEO_ITEM"

        fun newInstance(favorite: Favorite, currentVideos: FcastVideos): VideosLocationFragment {
            return VideosLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FAVORITE, favorite)
                    // Only the first outlook video is passed on; a null or empty outlook stores
                    // null, and onViewCreated then logs the error and builds nothing.
                    putSerializable(KEY_VIDEO_ITEM, currentVideos.outlook?.firstOrNull())
                }
            }
        }
    }
}
