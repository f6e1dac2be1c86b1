/*
 * Builds forecast fixtures from a bundled JSON asset. getForecastWeather parses the asset.
 * getInvalidDataForType takes that result and blanks chosen entries of either the hourly or the
 * daily list, depending on the detail type. It then wraps that list in a new ForecastWeather,
 * while the other list passes through unchanged.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.webservices.model.v2.DailyForecast
import com.sysato.androidclient.webservices.model.v2.Forecast
import com.sysato.androidclient.webservices.model.v2.ForecastCity
import com.sysato.androidclient.webservices.model.v2.ForecastWeather
import com.sysato.androidclient.webservices.model.v2.RWDSHourlyForecast
import com.sysato.data.api.corelegacy.WeatherGson
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ForecastTestdata {
    private const val TEST_DATA_FORECAST_WEATHER_V2 = "test_data/forecast_weather_v2.json"

    @JvmOverloads
    @JvmStatic
    fun getForecastWeather(context: Context, testDataFile: String = TEST_DATA_FORECAST_WEATHER_V2): ForecastWeather =
        try {
            // use closes the reader and the asset stream whether parsing succeeds or throws.
            InputStreamReader(context.assets.open(testDataFile)).use { reader ->
                WeatherGson.fromJson<ForecastWeather>(
                    reader,
                    object : TypeToken<ForecastWeather>() {}.type
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or unreadable asset yields a ForecastWeather with a null city rather than
            // an exception.
            ForecastWeather(null)
        }

    /**
     * Loads the test data and replaces every fifth entry (and, unless [singleColumnErrorsOnly],
     * entries 11 and 12) as well as the last entry with empty forecasts.
     */
    @JvmOverloads
    @JvmStatic
    fun getInvalidDataForType(
        context: Context,
        locationDetailType: LocationDetailType,
        singleColumnErrorsOnly: Boolean,
        testDataFile: String = TEST_DATA_FORECAST_WEATHER_V2
    ): ForecastWeather {
        val forecastWeather = getForecastWeather(context, testDataFile)

        if (locationDetailType == LocationDetailType.TYPE_48_HOURS) {
            val hourlyList = forecastWeather.hourlyForecasts.toMutableList()

            // Blanks indices 0, 5, 10 and so on; 48 hours give 10 gaps ending at 45, each keeping
            // its date so it stays in its slot.
            for (i in hourlyList.indices step 5) {
                hourlyList[i] = RWDSHourlyForecast.mockEmpty(hourlyList[i].date)
            }
            // Index 10 is already blank, so adding 11 and 12 forms a three-entry gap; this needs
            // at least 13 entries.
            if (!singleColumnErrorsOnly) {
                hourlyList[11] = RWDSHourlyForecast.mockEmpty(hourlyList[11].date)
                hourlyList[12] = RWDSHourlyForecast.mockEmpty(hourlyList[12].date)
            }

            // The last entry becomes a default forecast without its date, unlike the other gaps;
            // the list must not be empty.
            hourlyList[hourlyList.size - 1] = RWDSHourlyForecast()

            // Location uses safe calls, so a missing city gives a null location; daily data is
            // passed through.
            return ForecastWeather(
                ForecastCity(
                    "Test City", null, null,
                    Forecast(
                        forecastWeather.city?.forecast?.location,
                        forecastWeather.dailyForecasts,
                        hourlyList
                    )
                )
            )
        } else {
            val dailyList = forecastWeather.dailyForecasts.toMutableList()
            for (i in dailyList.indices step 5) {
                // Blanked days keep the start times of their summary and four day parts, so
                // columns stay aligned.
                dailyList[i] = dailyList[i].let {
                    DailyForecast.mockEmpty(
                        it.summary?.from,
                        it.morning?.from,
                        it.afternoon?.from,
                        it.evening?.from,
                        it.night?.from
                    )
                }
            }
            // This makes the same three-day gap at 10 to 12 as in the hourly branch, and needs at
            // least 13 days.
            if (!singleColumnErrorsOnly) {
                dailyList[11] = dailyList[11].let {
                    DailyForecast.mockEmpty(
                        it.summary?.from,
                        it.morning?.from,
                        it.afternoon?.from,
                        it.evening?.from,
                        it.night?.from
                    )
                }

                dailyList[12] = dailyList[12].let {
                    DailyForecast.mockEmpty(
                        it.summary?.from,
                        it.morning?.from,
                        it.afternoon?.from,
                        it.evening?.from,
                        it.night?.from
                    )
                }
            }

            dailyList[dailyList.size - 1] = DailyForecast()

            // Here the location is read with !!, so the loaded data must contain a city and its
            // forecast.
            return ForecastWeather(
                ForecastCity(
                    "Test City", null, null,
                    Forecast(
                        forecastWeather.city!!.forecast!!.location,
                        dailyList,
                        forecastWeather.hourlyForecasts
                    )
                )
            )
        }
    }
}
