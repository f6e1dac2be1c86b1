/*
 * Drives a two-page feedback flow: the user corrects the current weather condition, then gives a
 * temperature answer, and the answers are sent as an analytics event. loadData must run first,
 * because it stores the params and emits the initial state with the option lists and default
 * selections. The UI reads the page index, options and selections from feedbackStateFlow, and gets
 * one-off close and submit events from feedbackEventFlow. The selection and navigation methods
 * copy-update that state. On the second page, nextButtonClicked builds the event from the stored
 * params and both choices, tracks it, then signals submission.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.androidclient.content.locationoverview.userfeedback.tracking.CurrentWeatherFeedbackEventData
import com.sysato.androidclient.content.locationoverview.userfeedback.tracking.CurrentWeatherFeedbackTracking
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackEvent
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackInfo
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackState
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.FeedbackEventCloseButtonClicked
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.FeedbackEventSubmitted
import com.sysato.androidclient.content.locationoverview.userfeedback.util.toCurrentWeatherFeedbackInfo
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CurrentWeatherFeedbackViewModel(
    private val trackingManager: TrackingManager,
    private val weatherDisplayManager: WeatherDisplayManager,
) : ViewModel() {

    /**
     * Set by loadData and read only when dispatching. If a report were sent before loadData, every
     * params-derived field in the event would be null.
     */
    private var feedbackParams: CurrentWeatherFeedbackParams? = null

    // State Flows
    private val _feedbackStateFlow: MutableStateFlow<CurrentWeatherFeedbackState> =
        MutableStateFlow(CurrentWeatherFeedbackState())
    /**
     * Starts as a default CurrentWeatherFeedbackState and is replaced with real options once the
     * coroutine in loadData emits.
     */
    val feedbackStateFlow: StateFlow<CurrentWeatherFeedbackState> =
        _feedbackStateFlow.asStateFlow()

    // Event Flows
    private val _feedbackEventFlow: MutableSharedFlow<CurrentWeatherFeedbackEvent> =
        MutableSharedFlow()
    /**
     * Created with no replay buffer, so a close or submit event emitted while nothing collects is
     * dropped rather than delivered later.
     */
    val feedbackEventFlow: SharedFlow<CurrentWeatherFeedbackEvent> =
        _feedbackEventFlow.asSharedFlow()

    /**
     * Emits a whole new state rather than a copy, so calling it again resets the page index and
     * both selections. DATA_CORRECT and CORRECT are preselected, so Next is enabled on both pages
     * right away.
     */
    fun loadData(params: CurrentWeatherFeedbackParams) {
        feedbackParams = params
        val info = params.toCurrentWeatherFeedbackInfo(weatherDisplayManager)

        viewModelScope.launch {
            _feedbackStateFlow.emit(
                CurrentWeatherFeedbackState(
                    currentWeatherInfo = info,
                    // Hide the option that matches the originally reported weather state
                    page1Options = getPage1Options(info).filter {
                        // A null original code keeps every option. Otherwise, any option whose
                        // trackingValue equals that code is dropped; for example, an original code
                        // of 1105 removes an option whose trackingValue is 1105.
                        val codeAggregated = info.stateOriginal?.codeAggregated
                        codeAggregated == null || codeAggregated != it.trackingValue
                    },
                    page1SelectedOption = CurrentWeatherFeedbackPage1Option.DATA_CORRECT,
                    page2Options = CurrentWeatherFeedbackPage2Option.entries,
                    page2SelectedOption = CurrentWeatherFeedbackPage2Option.CORRECT,
                )
            )
        }
    }

    /**
     * Returns page 1 choices in display order. First comes DATA_CORRECT, then three intensity
     * options if the code is in a cloudy, rain or snow range. Next comes SUNNY by day or CLEAR at
     * night, then the remaining broad categories, then FOG and THUNDERSTORM.
     */
    private fun getPage1Options(info: CurrentWeatherFeedbackInfo): List<CurrentWeatherFeedbackPage1Option> {
        val options = mutableListOf(CurrentWeatherFeedbackPage1Option.DATA_CORRECT)

        // A missing code becomes -1, which matches no range and so adds no intensity options.
        val code = info.weatherState.codeAggregated ?: -1
        // The ranges are inclusive and don't overlap. For example, 1320 lies in 1311..1334, so the
        // three rain intensities are added and RAIN is returned as the current category.
        val currentCategory = when (code) {
            in CLOUDY_RANGE_MIN..CLOUDY_RANGE_MAX -> {
                options.add(CurrentWeatherFeedbackPage1Option.CLOUDY_SLIGHTLY)
                options.add(CurrentWeatherFeedbackPage1Option.CLOUDY_CLOUDY)
                options.add(CurrentWeatherFeedbackPage1Option.CLOUDY_VERY)
                CurrentWeatherFeedbackPage1Option.CLOUDY
            }
            in RAIN_RANGE_MIN..RAIN_RANGE_MAX -> {
                options.add(CurrentWeatherFeedbackPage1Option.RAIN_LIGHT)
                options.add(CurrentWeatherFeedbackPage1Option.RAIN_MODERATE)
                options.add(CurrentWeatherFeedbackPage1Option.RAIN_HEAVY)
                CurrentWeatherFeedbackPage1Option.RAIN
            }
            in SNOW_RANGE_MIN..SNOW_RANGE_MAX -> {
                options.add(CurrentWeatherFeedbackPage1Option.SNOW_LIGHT)
                options.add(CurrentWeatherFeedbackPage1Option.SNOW_MODERATE)
                options.add(CurrentWeatherFeedbackPage1Option.SNOW_HEAVY)
                CurrentWeatherFeedbackPage1Option.SNOW
            }
            else -> null
        }

        if (info.weatherState.isNight) {
            options.add(CurrentWeatherFeedbackPage1Option.CLEAR)
        } else {
            options.add(CurrentWeatherFeedbackPage1Option.SUNNY)
        }
        // The current broad category is left out because its intensity options are already listed.
        // When no range matched, all three categories are added.
        if (currentCategory != CurrentWeatherFeedbackPage1Option.CLOUDY) {
            options.add(CurrentWeatherFeedbackPage1Option.CLOUDY)
        }
        if (currentCategory != CurrentWeatherFeedbackPage1Option.RAIN) {
            options.add(CurrentWeatherFeedbackPage1Option.RAIN)
        }
        if (currentCategory != CurrentWeatherFeedbackPage1Option.SNOW) {
            options.add(CurrentWeatherFeedbackPage1Option.SNOW)
        }
        options.add(CurrentWeatherFeedbackPage1Option.FOG)
        options.add(CurrentWeatherFeedbackPage1Option.THUNDERSTORM)
        return options
    }

    fun closeButtonClicked() {
        send(FeedbackEventCloseButtonClicked)
    }

    /**
     * Does nothing while the current page has no selection. On page 0 it moves to page 1; on any
     * other page it sends the report.
     */
    fun nextButtonClicked() {
        val currentState = _feedbackStateFlow.value

        if (currentState.selectedPageIndex == 0 && currentState.page1SelectedOption == null) {
            return
        }

        if (currentState.selectedPageIndex == 1 && currentState.page2SelectedOption == null) {
            return
        }

        if (_feedbackStateFlow.value.selectedPageIndex == 0) {
            _feedbackStateFlow.update { it.copy(selectedPageIndex = 1) }
        } else {
            dispatchFeedbackReport()
        }
    }

    /**
     * Merges the stored params with the two page selections. The event is tracked before
     * FeedbackEventSubmitted is emitted.
     */
    private fun dispatchFeedbackReport() {
        val currentState = _feedbackStateFlow.value

        // Any null along a params chain leaves that field null, and coordinates are converted to
        // Float.
        val trackingData = CurrentWeatherFeedbackEventData(
            temperature = feedbackParams?.temperature,
            condition = feedbackParams?.weatherState?.codeAggregated,
            suggestedCondition = currentState.page1SelectedOption?.trackingValue,
            suggestedTemperature = currentState.page2SelectedOption?.trackingValue,
            latitude = feedbackParams?.favorite?.coordinates?.latitude?.toFloat(),
            longitude = feedbackParams?.favorite?.coordinates?.longitude?.toFloat(),
            updateTimeString = feedbackParams?.updateTimeString,
            fingerprint = feedbackParams?.fingerprint,
            location = feedbackParams?.favorite?.city?.code
        )

        trackingManager.trackEvent(CurrentWeatherFeedbackTracking(trackingData))
        send(FeedbackEventSubmitted)
    }

    /**
     * Changes only the page index, so the selections on both pages are kept.
     */
    fun backButtonClicked() {
        _feedbackStateFlow.update { it.copy(selectedPageIndex = 0) }
    }

    /**
     * Replaces the previous page 1 choice without changing the page.
     */
    fun page1OptionSelected(option: CurrentWeatherFeedbackPage1Option) {
        _feedbackStateFlow.update { it.copy(page1SelectedOption = option) }
    }

    fun page2OptionSelected(option: CurrentWeatherFeedbackPage2Option) {
        _feedbackStateFlow.update { it.copy(page2SelectedOption = option) }
    }

    /**
     * Launches in viewModelScope so the click handlers can emit without suspending.
     */
    private fun send(event: CurrentWeatherFeedbackEvent) {
        viewModelScope.launch {
            _feedbackEventFlow.emit(event)
        }
    }

    /**
     * Inclusive bounds of aggregated weather codes, used by getPage1Options to choose intensity
     * options.
     */
    companion object {
        private const val CLOUDY_RANGE_MIN = 1103
        private const val CLOUDY_RANGE_MAX = 1107

        private const val RAIN_RANGE_MIN = 1311
        private const val RAIN_RANGE_MAX = 1334

        private const val SNOW_RANGE_MIN = 1511
        private const val SNOW_RANGE_MAX = 1534
    }
}
