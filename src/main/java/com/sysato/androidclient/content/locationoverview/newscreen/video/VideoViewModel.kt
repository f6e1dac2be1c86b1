/*
 * Loads the location video screen. fetchData takes the coordinates from the favorite and then
 * calls fetchVideoData. fetchVideoData requests forecast videos and video categories at the same
 * time and publishes either the combined items or an error message through uiState. When the
 * videos field is set, that value is used instead of a weather request, and refreshData clears it
 * before loading again. User taps arrive through onUserAction, which sends a tracking event and
 * then emits a play action on actionSharedFlow.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video

import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoParams
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoUiState
import com.sysato.androidclient.content.locationoverview.newscreen.video.util.toFeaturedVideo
import com.sysato.androidclient.content.locationoverview.newscreen.video.util.toVideoScreenItems
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.repository.video.VideoRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.weather.fcast.FcastVideos

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoViewModel(
    private val videoRepository: VideoRepository,
    private val weatherRepository: WeatherRepository,
    private val trackingManager: TrackingManager,
    private val premiumRepository: PremiumRepository,
) : ViewModel() {

    /**
     * Only fetchData sets this. fetchVideoData checks isInitialized, so a refresh before any
     * fetchData reports an error instead of throwing.
     */
    private lateinit var location: Location
    /**
     * Supplies the city code for the weather request and the location data for tracking events. It
     * is null when the params carried no favorite.
     */
    private var favorite: Favorite? = null

    private val _uiState = MutableStateFlow(VideoUiState())
    val uiState: StateFlow<VideoUiState> = _uiState.asStateFlow()

    /**
     * While this is non-null, the weather branch returns it directly and skips the repository
     * call. refreshData resets it to null.
     */
    private var videos: FcastVideos? = null

    /**
     * The flow has no replay, so an action emitted while nothing is collecting is not delivered
     * later.
     */
    private val _actionSharedFlow = MutableSharedFlow<VideoScreenAction>()
    val actionSharedFlow: SharedFlow<VideoScreenAction> = _actionSharedFlow.asSharedFlow()

    fun fetchData(params: VideoParams) {
        favorite = params.favorite
        val safeLocation = params.favorite?.coordinates
        // Both a missing favorite and a favorite without coordinates end here. Location stays
        // unset and any earlier items stay in the state.
        if (safeLocation == null) {
            _uiState.update { it.copy(isLoading = false, error = "Location not provided") }
            return
        }
        location = safeLocation
        fetchVideoData()
    }

    private fun fetchVideoData() {
        if (!::location.isInitialized) {
            _uiState.update { it.copy(isLoading = false, error = "Location not initialized") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                // Both async blocks start before either is awaited, so the two requests overlap. A
                // failed Result only turns into an exception at getOrThrow, where the catch block
                // below handles it.
                val currentWeatherDeferred = async {
                    val videos = videos
                    if (videos != null) {
                        Result.success(videos)
                    } else {
                        weatherRepository.getMixCastByCoordinates(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            cityCode = favorite?.getCityCode(),
                            isPremium = premiumRepository.isPremium(),
                        ).map { it.fcast?.videos }
                    }
                }
                val videoCategoriesDeferred = async {
                    videoRepository.getVideoCategories()
                }

                val weatherResult = currentWeatherDeferred.await()
                // Only the first outlook entry becomes the featured video. If videos or outlook is
                // null, or outlook is empty, this yields null, and listOfNotNull then drops it, so
                // the items start with the categories.
                val featuredVideo = weatherResult.getOrThrow()?.outlook?.firstOrNull()?.toFeaturedVideo()
                // VideoScreenItem.Category
                val videoCategoriesResult = videoCategoriesDeferred.await()
                val videoCategories = videoCategoriesResult.getOrThrow()
                val videoCategoryList = videoCategories.toVideoScreenItems()

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        items = listOfNotNull(featuredVideo) + videoCategoryList
                    )
                }
            } catch (error: Throwable) {
                // The previous items stay in place. The error field takes the exception message,
                // which can itself be null.
                _uiState.update {
                    it.copy(isLoading = false, error = error.message)
                }
            }
        }
    }

    fun refreshData() {
        videos = null
        fetchVideoData()
    }

    fun onUserAction(action: VideoUserAction) {
        when (action) {
            is VideoUserAction.VideoOpen -> videoOpen(action)
        }
    }

    private fun videoOpen(action: VideoUserAction.VideoOpen) {
        val video = action.video
        // The tracking event is sent synchronously, before the play action is emitted.
        trackingManager.trackEvent(
            NavigationEventTrackingData(
                sourceScreenViewName = TRACK_TAP_MORE_VIDEOS,
                locationInfo = LocationTrackingData(favorite = favorite),
            )
        )
        // emit is a suspending call, so it runs in viewModelScope. The action is therefore emitted
        // after videoOpen has already returned.
        viewModelScope.launch {
            _actionSharedFlow.emit(VideoScreenAction.VideoPlay(video))
        }
    }

    companion object {

        private const val TRACK_TAP_MORE_VIDEOS = "navigation_tap_more_videos_location"
    }
}
