/*
 * Assembles the ordered list of items for the forecast screen: the current weather item, a
 * next-days header, a widget promotion or ad, deduplicated daily forecasts with an ad inserted
 * among them, a details button and an ad, then optional quick links, pollen and ski sections, and
 * finally a data issue report. It also holds the pollen button logic. That logic picks visibility
 * from the subscription and session count, and severity from the first daily pollen index of the
 * saved or highlighted types.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import androidx.annotation.StringRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper.toForecastDailyWeatherItemUiStateUws
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper.toSkiAreasUiStates
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastAdItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDataIssueReportUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDividerSpaceUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastNext7DaysItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastShowForecastDetailsButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastWidgetPromotionUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.WidgetPromotion
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenForecast
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.runCatchingWithNull
import com.sysato.shared.util.safeTake
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * The RECTANGLE_2 ad goes before the daily item at this index, which is the fourth day.
 */
private const val AD_RECTANGLE2_INDEX = 3
/**
 * The cap is applied after deduplication, so duplicate dates do not use up slots.
 */
private const val DAILY_FORECAST_COUNT = 8
/**
 * Public so the current-item builder uses the same highlight count for the pollen button.
 */
const val MAX_HIGHLIGHTS = 3

/**
 * Create list to update the screen
 */
@SuppressWarnings("LongParameterList")
fun buildForecastListNcastFcast(
    weatherDisplayManager: WeatherDisplayManager,
    currentWeatherItemState: ForecastCurrentWeatherItemUiState,
    favorite: Favorite?,
    fcast: Fcast,
    ncast: Ncast,
    pollen: Pollen?,
    skiAreas: List<SkiArea>?,
    savedPollenTypes: Set<String>,
    widgetPromotion: WidgetPromotion,
    appLocaleManager: AppLocaleManager,
    error: (Throwable) -> Unit,
): List<ForecastListItemUiState> = mutableListOf<ForecastListItemUiState>().apply {

    add(element = currentWeatherItemState)
    add(element = ForecastNext7DaysItemUiState)

    // The widget promotion takes the place of the RECTANGLE_1 ad; they are never both added.
    if (widgetPromotion.enabled) {
        add(element = ForecastWidgetPromotionUiState(imageUrl = widgetPromotion.url))
    } else {
        add(element = ForecastAdItemUiState(adSlot = AdSlotType.RECTANGLE_1, favorite = favorite))
    }

    // Ncast days come before Fcast days. A day whose mapping throws is passed to error and dropped
    // by mapNotNull, so one bad entry does not break the list.
    val dailyForecasts = (
        ncast.dailyForecasts.mapNotNull { data ->
            runCatchingWithNull(errorBlock = error) {
                data.toForecastDailyWeatherItemUiStateUws(weatherDisplayManager = weatherDisplayManager)
            }
        } + fcast.dailyForecasts.mapNotNull { data ->
            runCatchingWithNull(errorBlock = error) {
                data.toForecastDailyWeatherItemUiStateUws(weatherDisplayManager = weatherDisplayManager)
            }
        }
        ).run {
            // The grouping is only used to report duplicates, with their dates sorted in the
            // message. Its result is otherwise discarded.
            groupBy { it.datetime }
                .filter { it.value.size > 1 }
                .also {
                    if (it.isNotEmpty()) {
                        error(
                            Throwable(
                                message = "Duplicate dates in daily forecast: ${it.keys.sortedBy { key -> key }}",
                            )
                        )
                    }
                }
            // distinctBy keeps the first occurrence, so for a date present in both sources the
            // Ncast entry wins.
            distinctBy { it.datetime }
        }.safeTake(DAILY_FORECAST_COUNT)

    // With 8 days the order is days 0–2, the RECTANGLE_2 ad, then days 3–7. With 3 or fewer days
    // no RECTANGLE_2 ad is added.
    dailyForecasts.forEachIndexed { index, forecastDailyWeatherUiState ->

        if (index == AD_RECTANGLE2_INDEX) {
            add(
                element = ForecastAdItemUiState(
                    adSlot = AdSlotType.RECTANGLE_2,
                    favorite = favorite
                )
            )
        }
        add(element = forecastDailyWeatherUiState)
    }

    add(element = ForecastShowForecastDetailsButtonUiState)
    add(element = ForecastAdItemUiState(adSlot = AdSlotType.RECTANGLE_3, favorite = favorite))

    // Quick link buttons are added only when the app language is German.
    if (appLocaleManager.isLanguageGerman) {
        // add video-outlook and other quick link buttons
        add(element = ForecastQuickLinkButtonsUiState(outlookVideo = fcast.videoOutlook))
    }

    // The divider is added even if addPollenCardItem then skips an invisible card, leaving the
    // divider on its own.
    if (pollen != null) {
        add(element = ForecastDividerSpaceUiState(category = "pollen"))
        addPollenCardItem(
            pollen = pollen,
            savedPollenTypes = savedPollenTypes
        )
    }

    // A non-null but empty ski area list still adds the divider and the section.
    if (skiAreas != null) {
        add(element = ForecastDividerSpaceUiState(category = "ski_areas"))
        add(element = ForecastSkiAreaUiState(skiAreas = skiAreas.toSkiAreasUiStates()))
    }

    // The divider and data issue report are always the last two items.
    add(element = ForecastDividerSpaceUiState(category = "data_issue_report_divider"))
    add(element = ForecastDataIssueReportUiState)
}

/**
 * Computes the pollen card from all forecasts, up to MAX_HIGHLIGHTS highlights and the first
 * video, and appends it only if it is visible.
 */
private fun MutableList<ForecastListItemUiState>.addPollenCardItem(
    pollen: Pollen,
    savedPollenTypes: Set<String>,
) {
    val forecastPollenCardUiState = getForecastPollenCardUiState(
        allPollen = pollen.forecasts,
        pollenHighlights = getPollenHighlights(
            allPollen = pollen.forecasts,
            savedPollen = pollen.getSavedPollen(
                savedPollenTypes = savedPollenTypes
            ),
            activePollen = pollen.getActivePollen(),
            maxNumber = MAX_HIGHLIGHTS,
        ),
        video = pollen.videos.firstOrNull(),
    )
    if (forecastPollenCardUiState.visible) {
        add(element = forecastPollenCardUiState)
    }
}

/**
 * After the button has been seen, it stays visible only for session counts below this value,
 * unless the user is subscribed.
 */
private const val POLLEN_SESSION_THRESHOLD = 5

/**
 * Example: with highlights, no subscription and the button already seen, a count of 4 shows it and
 * a count of 5 hides it. No highlights always hides it. Animation and text show only on the first
 * session, an unseen button with count 1.
 */
fun getPollenButtonState(
    hasPollenSubscription: Boolean,
    hasSeenPollenButton: Boolean,
    pollenButtonSessionCount: Int,
    savedTypes: List<PollenForecast>,
    pollenHighlights: List<PollenForecast>,
): PollenButtonUiState {
    // Whether it's the first time we're showing the Pollen Button to the user,
    // in that case the visibility status should be updated
    val shouldVisibilityBeUpdated = !hasSeenPollenButton && pollenButtonSessionCount == 1

    // Without highlights the button is not shown
    val hasHighlights = pollenHighlights.isNotEmpty()

    // Show the button if the user is subscribed, hasn't seen the button yet
    // or the session count is still below the threshold
    val isVisible = hasHighlights && (
        hasPollenSubscription ||
            hasSeenPollenButton.not() ||
            pollenButtonSessionCount < POLLEN_SESSION_THRESHOLD
        )

    // Saved types take priority, so their severity is used even when the highlights contain a
    // higher index.
    val buttonMaxSeverity = getButtonMaxSeverity(savedTypes, pollenHighlights)

    // Get a content description for the max severity
    val buttonMaxSeverityDescription = getButtonMaxSeverityDescription(buttonMaxSeverity)

    return PollenButtonUiState(
        isButtonVisible = isVisible,
        shouldAnimate = shouldVisibilityBeUpdated,
        isTextVisible = shouldVisibilityBeUpdated,
        maxSeverity = buttonMaxSeverity,
        severityText = buttonMaxSeverityDescription,
    )
}

// Max severity of the saved types, or of the highlights if no types are saved
private fun getButtonMaxSeverity(
    savedTypes: List<PollenForecast>,
    pollenHighlights: List<PollenForecast>,
): Int = savedTypes.ifEmpty { pollenHighlights }.getMaxSeverity()

/**
 * These values are the pollen index levels that have a string description.
 */
private const val SEVERITY_NONE = 0
private const val SEVERITY_LOW = 1
private const val SEVERITY_MEDIUM = 2
private const val SEVERITY_HIGH = 3

/**
 * Each forecast is ranked by the pollenIndex of its first daily entry. A missing entry or index
 * counts as 0, and an empty list gives 0. Example: first-day indexes 2, none and 3 give 3.
 */
private fun List<PollenForecast>.getMaxSeverity() =
    this
        .maxByOrNull { pollenForecast ->
            pollenForecast.daily.firstOrNull()?.pollenIndex ?: 0
        }
        ?.daily
        ?.firstOrNull()
        ?.pollenIndex ?: 0

/**
 * Any index outside 0–3 has no description and yields null.
 */
@StringRes
private fun getButtonMaxSeverityDescription(maxSeverity: Int): Int? =
    when (maxSeverity) {
        SEVERITY_NONE -> R.string.pollen_level_0
        SEVERITY_LOW -> R.string.pollen_level_1
        SEVERITY_MEDIUM -> R.string.pollen_level_2
        SEVERITY_HIGH -> R.string.pollen_level_3
        else -> null
    }
