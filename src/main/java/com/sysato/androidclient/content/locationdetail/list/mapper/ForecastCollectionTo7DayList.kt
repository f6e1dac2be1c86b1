/*
 * Builds the flat list of row states for a seven-day forecast view, either from an Ncast/Fcast
 * pair or from a single ForecastCollection. Each day gives a day header row, then an info header
 * row, then one LocationDetailItem7DaysState per time span that has a usable type. Every display
 * string comes from the passed WeatherDisplayManager, and the rain and snow indicators get
 * LocationDetailType.TYPE_7_DAYS. For the pair, Ncast days come first and Fcast days only fill the
 * count up to seven.
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem7DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.weather.toPrecipitation
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner

/**
 * Example: 3 Ncast days give take = 4, so the first 4 Fcast days follow them. The Ncast list
 * itself is not cut: with 9 Ncast days, take is -2, which is coerced to 0, so the result holds all
 * 9 Ncast days and no Fcast days.
 */
fun Pair<Ncast, Fcast>.to7DayList(weatherDisplayManager: WeatherDisplayManager): List<LocationDetailItemState> {
    val ncastItems = this.first.dailyForecasts
    // fcast days fill up the remaining days after the ncast days
    val take = 7 - ncastItems.size
    // The lower bound is needed because List.take throws IllegalArgumentException on a negative
    // count. The upper bound of 7 is never reached, since a list size is never negative.
    val fcastItems = this.second.dailyForecasts.take(take.coerceIn(0, 7))
    // Concatenation keeps all Ncast rows before all Fcast rows. Each helper already returns the
    // complete row sequence for its days.
    return ncastItems.toLocationDetailItemStateListNcast(weatherDisplayManager) + fcastItems.toLocationDetailItemStateListFcast(weatherDisplayManager)
}

/**
 * Maps Fcast days to rows. Each day always gets its two header rows, even when spaces is null or
 * empty. A span whose type is null, or whose type string ForecastSpacesType.fromString cannot
 * resolve, is dropped without an error. Rain probability is converted with toInt, which truncates
 * any fraction.
 */
private fun List<FcastForecastDailyForecastsInner>.toLocationDetailItemStateListFcast(weatherDisplayManager: WeatherDisplayManager) =
    mutableListOf<LocationDetailItemState>().apply {
        this@toLocationDetailItemStateListFcast.forEach { day ->
            add(day.toLocationDetailDayHeaderItemState())
            add(day.toLocationDetailInfoHeaderItemState(weatherDisplayManager))
            // The safe call makes a null spaces list add nothing after the headers. mapNotNull
            // keeps the surviving spans in their source order.
            day.spaces?.mapNotNull { spaces ->
                spaces.type?.let { spacesTypeStr ->

                    ForecastSpacesType.fromString(spacesTypeStr)?.let { type ->
                        LocationDetailItem7DaysState(
                            spaces.from,
                            weatherDisplayManager.getForecastSpacesTypeString(type),
                            spaces.weatherState,
                            weatherDisplayManager.getTemperatureString(spaces.temperature?.max),
                            weatherDisplayManager.getTemperatureString(spaces.temperature?.min),
                            spaces.weatherState?.description ?: "",
                            weatherDisplayManager.getRainVolumeIndicator(
                                spaces.prec?.probability?.toInt(),
                                spaces.prec?.sum,
                                LocationDetailType.TYPE_7_DAYS
                            ),
                            weatherDisplayManager.getSnowVolumeIndicator(
                                spaces.prec?.let { prec -> prec.toPrecipitation() },
                                spaces.temperature?.max,
                                LocationDetailType.TYPE_7_DAYS
                            ),
                            weatherDisplayManager.getWindIndicator(
                                spaces.wind?.avg,
                                spaces.wind?.degree,
                                spaces.wind?.text,
                                spaces.wind?.gusts?.value
                            ),
                            weatherDisplayManager.getFeelsLikeString(
                                spaces.windchill?.min,
                                spaces.windchill?.max
                            ),
                            weatherDisplayManager.getSunDurationString(spaces.sunHours),
                            weatherDisplayManager.getAirPressureString(spaces.pressure?.max),
                            weatherDisplayManager.getHumidityString(spaces.relativeHumidity?.avg)
                        )
                    }
                }
            }?.let {
                // Runs after both header rows, so each day's rows stay in the order day header,
                // info header, then spans.
                addAll(it)
            }
        }
    }

/**
 * Does the same mapping as the Fcast helper, but for Ncast days. The two bodies match line for
 * line, so any change to the row layout or to the indicator arguments has to be made in both to
 * keep Ncast and Fcast days looking alike.
 */
private fun List<NcastForecastDailyForecastsInner>.toLocationDetailItemStateListNcast(weatherDisplayManager: WeatherDisplayManager) =
    mutableListOf<LocationDetailItemState>().apply {
        this@toLocationDetailItemStateListNcast.forEach { day ->
            add(day.toLocationDetailDayHeaderItemState())
            add(day.toLocationDetailInfoHeaderItemState(weatherDisplayManager))
            // As in the Fcast path, a null spaces list leaves the day with only its two header
            // rows. Spans with a missing or unresolved type are skipped.
            day.spaces?.mapNotNull { spaces ->
                spaces.type?.let { spacesTypeStr ->

                    ForecastSpacesType.fromString(spacesTypeStr)?.let { type ->
                        LocationDetailItem7DaysState(
                            spaces.from,
                            weatherDisplayManager.getForecastSpacesTypeString(type),
                            spaces.weatherState,
                            weatherDisplayManager.getTemperatureString(spaces.temperature?.max),
                            weatherDisplayManager.getTemperatureString(spaces.temperature?.min),
                            spaces.weatherState?.description ?: "",
                            weatherDisplayManager.getRainVolumeIndicator(
                                spaces.prec?.probability?.toInt(),
                                spaces.prec?.sum,
                                LocationDetailType.TYPE_7_DAYS
                            ),
                            weatherDisplayManager.getSnowVolumeIndicator(
                                spaces.prec?.let { prec -> prec.toPrecipitation() },
                                spaces.temperature?.max,
                                LocationDetailType.TYPE_7_DAYS
                            ),
                            weatherDisplayManager.getWindIndicator(
                                spaces.wind?.avg,
                                spaces.wind?.degree,
                                spaces.wind?.text,
                                spaces.wind?.gusts?.value
                            ),
                            weatherDisplayManager.getFeelsLikeString(
                                spaces.windchill?.min,
                                spaces.windchill?.max
                            ),
                            weatherDisplayManager.getSunDurationString(spaces.sunHours),
                            weatherDisplayManager.getAirPressureString(spaces.pressure?.max),
                            weatherDisplayManager.getHumidityString(spaces.relativeHumidity?.avg)
                        )
                    }
                }
            }?.let {
                // Appends the span rows after the headers, keeping source order.
                addAll(it)
            }
        }
    }

/**
 * Uses at most the first seven days. flatMap joins the per-day lists in day order. Here spaces is
 * not null-checked, and spans.type goes straight to getForecastSpacesTypeString without a
 * fromString lookup. Only a null type drops a span.
 */
fun ForecastCollection.to7DayList(weatherDisplayManager: WeatherDisplayManager): List<LocationDetailItemState> =
    this.dailyForecasts.take(7).flatMap { day ->
        mutableListOf<LocationDetailItemState>().apply {
            add(day.toLocationDetailDayHeaderItemState())
            add(day.toLocationDetailInfoHeaderItemState(weatherDisplayManager))
            // mapNotNull drops each span whose type is null. All other spans become one row each.
            day.spaces.mapNotNull { spaces ->
                spaces.type?.let { spacesType ->

                    LocationDetailItem7DaysState(
                        spaces.from,
                        weatherDisplayManager.getForecastSpacesTypeString(spacesType),
                        spaces.weatherState,
                        weatherDisplayManager.getTemperatureString(spaces.temperature?.max),
                        weatherDisplayManager.getTemperatureString(spaces.temperature?.min),
                        spaces.weatherState?.description ?: "",
                        weatherDisplayManager.getRainVolumeIndicator(
                            spaces.prec?.probability,
                            spaces.prec?.sum,
                            LocationDetailType.TYPE_7_DAYS
                        ),
                        weatherDisplayManager.getSnowVolumeIndicator(
                            spaces.prec?.let { prec -> prec.toPrecipitation() },
                            spaces.temperature?.max,
                            LocationDetailType.TYPE_7_DAYS
                        ),
                        weatherDisplayManager.getWindIndicator(
                            spaces.wind?.avg,
                            spaces.wind?.degree,
                            spaces.wind?.text,
                            spaces.wind?.gusts?.value
                        ),
                        weatherDisplayManager.getFeelsLikeString(
                            spaces.windchill?.min,
                            spaces.windchill?.max
                        ),
                        weatherDisplayManager.getSunDurationString(spaces.sunHours),
                        weatherDisplayManager.getAirPressureString(spaces.pressure?.max),
                        weatherDisplayManager.getHumidityString(spaces.relativeHumidity?.avg?.toInt())
                    )
                }
            }.let {
                // Adds the span rows after the two header rows of the same day.
                addAll(it)
            }
        }
    }
