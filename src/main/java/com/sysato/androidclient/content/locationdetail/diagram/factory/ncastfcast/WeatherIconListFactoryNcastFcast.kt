/*
 * Builds the weather icon entries for a location detail diagram from nowcast and forecast data, in
 * an hourly, 7-day or 16-day layout chosen by the detail type. The public function creates one
 * shared list and passes it to one of three builders. Each builder turns forecast entries into a
 * weather state plus optional sunrise and sunset strings, and hands them one at a time to addItem.
 * addItem asks the image loader for the icon and appends an entry only from inside the loader's
 * callbacks, so the list holds only those entries whose callbacks have run.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.WeatherIconDiagramDataObjectImpl
import com.sysato.androidclient.content.locationdetail.diagram.factory.WeatherIconListFactory
import com.sysato.androidclient.views.diagram.data.WeatherIconDiagramDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.views.getWeatherDrawable
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.util.safeTake
import com.sysato.shared.util.toTimeString

@StabilityInferred(parameters = 1)
class WeatherIconListFactoryNcastFcast private constructor() {

    companion object {
        @JvmStatic
        fun createFromNcastFcast(
            context: Context,
            imageLoader: ImageLoader,
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType
        ): List<WeatherIconDiagramDataObject> {
            // The builders do not add to this list directly; only the image loader callbacks in
            // addItem append to it, and it is returned as is.
            val resultList = mutableListOf<WeatherIconDiagramDataObject>()

            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    // The hourly layout uses only nowcast data, so fcast is ignored for this type.
                    createHourlyList(context, ncast, imageLoader, resultList)
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(context, ncast, fcast, imageLoader, resultList)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(context, ncast, fcast, imageLoader, resultList)
                }
            }

            return resultList
        }

        /**
         * Builds one icon per day from each day's summary state, with no sunrise or sunset text. A
         * missing summary still yields an entry with a null state.
         */
        private fun create16DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            imageLoader: ImageLoader,
            resultList: MutableList<WeatherIconDiagramDataObject>
        ) {
            val ncastList = ncast.dailyForecasts.map { iconDays -> iconDays.summary?.weatherState }
            // Forecast days fill up to 16 days in total: with 10 nowcast days, 6 forecast days are
            // taken.
            val ncastMaxRemainingItems = 16 - ncast.dailyForecasts.size
            val fcastList = fcast.dailyForecasts.safeTake(ncastMaxRemainingItems).map { iconDays ->
                iconDays.summary?.weatherState
            }
            (ncastList + fcastList).forEach { weatherState ->
                addItem(context, weatherState, imageLoader = imageLoader, items = resultList)
            }
        }

        private fun create7DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            imageLoader: ImageLoader,
            resultList: MutableList<WeatherIconDiagramDataObject>
        ) {
            // Each day becomes four slots: morning, afternoon, evening and night. Sunrise is
            // attached only to the morning slot and sunset only to the evening slot. For example,
            // 3 nowcast days give 12 slots.
            val ncastDailyForecasts = ncast.dailyForecasts.flatMap { iconDays ->
                listOf(
                    Triple(iconDays.morning?.weatherState, iconDays.astronomy?.sunriseZoned, null),
                    Triple(iconDays.afternoon?.weatherState, null, null),
                    Triple(iconDays.evening?.weatherState, null, iconDays.astronomy?.sunsetZoned),
                    Triple(iconDays.night?.weatherState, null, null)
                )
            }
            // Forecast days fill the span up to 7 days: with 3 nowcast days, 4 forecast days are
            // taken, giving 16 more slots and 28 in total.
            val ncastMaxRemainingItems = 7 - ncast.dailyForecasts.size
            val fcastDailyForecasts =
                fcast.dailyForecasts.safeTake(ncastMaxRemainingItems).flatMap { iconDays ->
                    listOf(
                        Triple(iconDays.morning?.weatherState, iconDays.astronomy?.sunriseZoned, null),
                        Triple(iconDays.afternoon?.weatherState, null, null),
                        Triple(iconDays.evening?.weatherState, null, iconDays.astronomy?.sunsetZoned),
                        Triple(iconDays.night?.weatherState, null, null)
                    )
                }

            (ncastDailyForecasts + fcastDailyForecasts).forEach { (weatherState, sunrise, sunset) ->
                addItem(
                    context = context,
                    weatherState = weatherState,
                    sunrise = WeatherIconListFactory.getFormattedDate(context, sunrise),
                    sunset = WeatherIconListFactory.getFormattedDate(context, sunset),
                    imageLoader = imageLoader,
                    items = resultList
                )
            }
        }

        private fun createHourlyList(
            context: Context,
            ncast: Ncast,
            imageLoader: ImageLoader,
            resultList: MutableList<WeatherIconDiagramDataObject>
        ) {
            // Reads the device's 12/24-hour setting once and uses it for every hour's time text.
            val is24HourFormat = DateFormat.is24HourFormat(context)

            // Each hour finds its daily entry by matching only the day of the month, and the first
            // match wins. For example, an hour on the 5th uses the daily entry dated the 5th.
            ncast.hourlyForecasts.forEach { iconHours ->
                val astronomyForOneDay = ncast
                    .dailyForecasts
                    .firstOrNull { it.date?.dayOfMonth == iconHours.from?.dayOfMonth }
                    ?.astronomy

                // Sunrise text goes only to the slot whose hour matches the sunrise hour, and it
                // shows the exact sunrise time. For example, a 06:42 sunrise labels the 06:00 slot
                // with 06:42. With no matching astronomy, the hour is compared with null, so the
                // text stays null.
                val sunriseTime = iconHours
                    .dateZoned
                    ?.takeIf { it.hour == astronomyForOneDay?.sunrise?.hour }
                    ?.let { astronomyForOneDay?.sunrise?.let { it.toTimeString(is24HourFormat) } }

                val sunsetTime = iconHours
                    .dateZoned
                    ?.takeIf { it.hour == astronomyForOneDay?.sunset?.hour }
                    ?.let { astronomyForOneDay?.sunset?.let { it.toTimeString(is24HourFormat) } }

                addItem(
                    context = context,
                    weatherState = iconHours.weatherState,
                    sunrise = sunriseTime,
                    sunset = sunsetTime,
                    imageLoader = imageLoader,
                    items = resultList
                )
            }
        }

        /**
         * Loads the icon for one slot and appends exactly one entry from whichever callback the
         * loader runs. On failure, it falls back to a local drawable chosen by the state code and
         * night flag, and records the error.
         */
        private fun addItem(
            context: Context,
            weatherState: WeatherState?,
            sunrise: String? = null,
            sunset: String? = null,
            imageLoader: ImageLoader,
            items: MutableList<WeatherIconDiagramDataObject>
        ) {
            imageLoader.loadImage(
                url = weatherState?.iconUrl.toString(),
                placeholder = false,
                centerCrop = true,
                loadFailedCallback = {
                    items.add(WeatherIconDiagramDataObjectImpl(0f, context.getWeatherDrawable(weatherState?.code, weatherState?.isNight == true), true, sunrise, sunset))
                    WeatherExceptionHandler.trackException("Error while loading animation: ${it.message}")
                },
                loadSuccessCallback = {
                    if (it is Drawable) {
                        // A load result that is not a Drawable adds nothing, so that slot gets no
                        // entry.
                        items.add(
                            WeatherIconDiagramDataObjectImpl(
                                0f,
                                it,
                                true,
                                sunrise,
                                sunset
                            )
                        )
                    }
                }
            )
        }
    }
}
