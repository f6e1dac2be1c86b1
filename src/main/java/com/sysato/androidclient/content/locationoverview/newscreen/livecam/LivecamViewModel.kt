/*
 * Loads the livecam screen for a favorite's coordinates by fetching nearby region cameras, the
 * current nowcast and the livecam categories concurrently in viewModelScope, then merging them
 * into one LivecamUiState item list. fetchData must run first, because it stores the location and
 * city code that refreshData reuses. Nearby cameras and the temperature are applied first, with
 * category placeholders appended, and categories are merged in afterwards through
 * updateCategories. Failures that are thrown end loading with the error message in the state.
 * Livecam taps are tracked and turned into one-off play actions on a shared flow.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamParams
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamUiState
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.util.updateNearbyCamera
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.util.updateCategories
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.util.updateNearbyCameraWithTemperature
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.repository.livecam.LivecamRepository
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.livecam.LivecamCategory
import com.sysato.data.uimodel.weather.ncast.Ncast
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LivecamViewModel(
    private val weatherRepository: WeatherRepository,
    private val weatherDisplayManager: WeatherDisplayManager,
    private val livecamRepository: LivecamRepository,
    private val trackingManager: TrackingManager,
    private val premiumRepository: PremiumRepository,
) : ViewModel() {

    companion object {
        /**
         * Number of placeholder category items appended before any category item exists; they are
         * keyed "0", "1" and "2".
         */
        private const val CATEGORY_PLACEHOLDER_COUNT = 3
    }

    /**
     * Kept so refreshData can request weather with the same city code; it stays null when the
     * favorite yields none.
     */
    private var cityCode: String? = null
    /**
     * Set only by fetchData. fetchLivecamData checks isInitialized, so a refresh before any
     * successful fetchData sets an error state instead of throwing.
     */
    private lateinit var location: Location
    private val _uiState = MutableStateFlow(LivecamUiState())
    val uiState: StateFlow<LivecamUiState> = _uiState.asStateFlow()

    /**
     * No replay is configured, so a play action emitted while nothing collects is not kept for
     * later collectors.
     */
    private val _actionSharedFlow = MutableSharedFlow<LivecamScreenAction>()
    val actionSharedFlow: SharedFlow<LivecamScreenAction> = _actionSharedFlow.asSharedFlow()

    fun fetchData(params: LivecamParams) {
        val location = params.favorite?.coordinates
        // A missing favorite or missing coordinates ends loading with an error, and any location
        // stored by an earlier call is left unchanged.
        if (location == null) {
            _uiState.update { it.copy(isLoading = false, error = "Location not provided") }
            return
        }
        this.location = location
        cityCode = params.favorite?.getCityCode()
        fetchLivecamData(cityCode)
    }

    private fun fetchLivecamData(cityCode: String?) {
        if (!::location.isInitialized) {
            _uiState.update { it.copy(isLoading = false, error = "Location not initialized") }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // Started outside runCatching, but it is awaited inside it, so a failed categories
            // result is still caught below.
            val livecamCategories = async {
                livecamRepository.getLivecamCategories()
            }

            // Anything thrown inside sets isLoading to false and stores the message, and any
            // nearby-camera update already written to items stays there.
            runCatching {
                val currentWeatherNcast = async {
                    weatherRepository.getNcastWeatherByCoordinates(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        cityCode = cityCode,
                        isPremium = premiumRepository.isPremium(),
                    )
                }
                val nearbyCameraWeatherNcast = async {
                    livecamRepository.getLivecamsNearbyLatitudeLongitude(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        type = LivecamSearchType.REGION,
                    )
                }
                // A failed nearby-camera result becomes an empty list, but a failed weather result
                // throws, so the nearby update is applied only when the weather succeeded.
                nearbyCameraWeatherNcast.await().getOrElse { emptyList() }.also { nearbyCameraWeatherNcast ->
                    processNearbyCameraWeatherNcast(
                        currentWeatherNcast = currentWeatherNcast.await().getOrThrow(),
                        nearbyCameraWeatherNcast = nearbyCameraWeatherNcast,
                    )
                }
                // Categories are awaited only after the nearby update, so they are merged second
                // even if they arrived first.
                processLivecamCategoriesDeferred(livecamCategories)
            }.onFailure { error ->
                _uiState.update { it.copy(isLoading = false, error = error.message) }
            }
        }
    }

    /**
     * getOrThrow passes a failed result up to the caller's runCatching, where it becomes the error
     * state.
     */
    private suspend fun processLivecamCategoriesDeferred(livecamCategories: Deferred<Result<List<LivecamCategory>>>) {
        /**
         * Get data and assemble categories
         */
        val livecamCategoryList = livecamCategories.await().getOrThrow()
        _uiState.update {
            it.copy(
                isLoading = false,
                error = null,
                items = it.items.updateCategories(livecamCategoryList),
            )
        }
    }

    private fun processNearbyCameraWeatherNcast(
        currentWeatherNcast: Ncast,
        nearbyCameraWeatherNcast: List<Livecam>,
    ) {
        /**
         * Get data and assemble nearby camera weather
         */

        _uiState.update {
            // On a first load of an empty list, this yields the nearby-camera items followed by
            // three placeholders. On a refresh where categories already exist, no placeholders are
            // added.
            val updatedItems = it.items
                .updateNearbyCamera(nearbyCameraWeatherNcast)
                .updateWithPlaceholders()

            it.copy(
                isLoading = false,
                error = null,
                items = updatedItems.updateNearbyCameraWithTemperature(
                    temperature = currentWeatherNcast.nowcast?.temperature,
                    weatherDisplayManager = weatherDisplayManager,
                ),
            )
        }
    }

    // Appends category placeholders when the list has no category items yet
    private fun List<LivecamScreenItem>.updateWithPlaceholders(): List<LivecamScreenItem> {
        // Existing real categories or earlier placeholders both count, so repeated loads never
        // stack placeholders.
        if (any { it is LivecamScreenItem.Category || it is LivecamScreenItem.CategoryPlaceholder }) {
            return this
        }
        return this + List(CATEGORY_PLACEHOLDER_COUNT) { LivecamScreenItem.CategoryPlaceholder(it.toString()) }
    }

    fun refreshData() {
        // Reuses the stored city code and location, so it only refetches what the last fetchData
        // set up.
        fetchLivecamData(cityCode = cityCode)
    }

    fun onUserAction(action: LivecamUserAction) {
        when (action) {
            is LivecamUserAction.LivecamOpen -> livecamOpen(action)
        }
    }

    private fun livecamOpen(action: LivecamUserAction.LivecamOpen) {
        val livecam = action.livecam
        // The event is tracked with the camera's city name before the play action is emitted.
        trackingManager.trackFunctionEvent(
            action = "function_play_livecam_location",
            label = livecam.location.city.name,
        )
        // A coroutine is needed because emit is a suspending call.
        viewModelScope.launch {
            _actionSharedFlow.emit(LivecamScreenAction.LivecamPlay(livecam = livecam))
        }
    }
}
