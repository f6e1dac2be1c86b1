/*
 * Turns Ncast and Fcast data into a list of WindDataObject entries plus the largest entry value,
 * for the diagram chosen by LocationDetailType. createFromNcastFcast picks one builder, and that
 * builder fills one shared mutable list in slot order. Every builder passes each WindObject to
 * addItem, which appends either an invalid placeholder or a converted speed, gust text and a
 * rotated copy of the direction arrow. The 7-day and 16-day builders put all Ncast days first,
 * then fill the rest from Fcast. The private constructor leaves createFromNcastFcast as the only
 * way to get an instance.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.WindDataObjectImpl
import com.sysato.androidclient.content.locationdetail.diagram.factory.WindObject
import com.sysato.androidclient.utils.NumberFormatter
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.WindDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.safeTake

@StabilityInferred(parameters = 0)
class WindListFactoryNcastFcast private constructor(
    val barDataObjects: List<WindDataObject>,
    val maxWindSpeed: Float
) {
    companion object {
        /**
         * Same value as the -1f that maxWindSpeed falls back to when no entries exist.
         */
        const val INVALID = -1f

        @JvmStatic
        fun createFromNcastFcast(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType,
            bitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ): WindListFactoryNcastFcast {
            // Filled in place by whichever builder runs, so entry order is slot order.
            val data = arrayListOf<WindDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> createHourlyList(
                    ncast, data, bitmap, weatherDataUtils, resources
                )

                LocationDetailType.TYPE_7_DAYS -> create7DaysList(
                    ncast, fcast,
                    data, bitmap, weatherDataUtils, resources
                )

                LocationDetailType.TYPE_16_DAYS -> create16DaysList(
                    ncast, fcast,
                    data, bitmap, weatherDataUtils, resources
                )
            }

            // Taken over all entries, including any from createInvalidObject; -1f only when
            // nothing was added, e.g. an hourly diagram with no hourly forecasts.
            val maxWindSpeed = data.maxByOrNull { it.value }?.value ?: -1f

            return WindListFactoryNcastFcast(data, maxWindSpeed)
        }

        @Suppress("ReturnCount")
        private fun create7DaysList(
            ncast: Ncast,
            fcast: Fcast,
            data: MutableList<WindDataObject>,
            windDirectionBitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            val windFromFirstNcastDays = mutableListOf<WindObject>()
            // Each Ncast day adds four entries in the order morning, afternoon, evening, night.
            ncast.dailyForecasts.forEach {
                windFromFirstNcastDays.addAll(listOf(
                    it.morning, it.afternoon, it.evening, it.night
                ).map { space -> WindObject.fromDayWeatherItem(space) })
            }

            // With 3 Ncast days, 4 days are taken from the start of fcast.dailyForecasts, giving 7
            // days and 28 entries.
            val countToTakeFromFCAST = 7 - ncast.dailyForecasts.size
            val windFromSecondFcastDays = mutableListOf<WindObject>()
            fcast.dailyForecasts.safeTake(countToTakeFromFCAST).forEach {
                windFromSecondFcastDays.addAll(listOf(
                    it.morning, it.afternoon, it.evening, it.night
                ).map { space -> WindObject.fromDayWeatherItem(space) })
            }

            (windFromFirstNcastDays + windFromSecondFcastDays).forEach { windObject ->
                addItem(windObject, data, windDirectionBitmap, weatherDataUtils, resources)
            }
        }

        @Suppress("ReturnCount")
        private fun create16DaysList(
            ncast: Ncast,
            fcast: Fcast,
            data: MutableList<WindDataObject>,
            windDirectionBitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            val windFromFirstNcastDays = mutableListOf<WindObject>()
            // One summary entry per day, unlike the four day parts used for 7 days.
            ncast.dailyForecasts.forEach {
                windFromFirstNcastDays.add(WindObject.fromDayWeatherItem(it.summary))
            }

            // With 2 Ncast days, the first 14 Fcast days are taken, giving 16 entries.
            val countToTakeFromFCAST = 16 - ncast.dailyForecasts.size
            val windFromSecondFcastDays = mutableListOf<WindObject>()
            fcast.dailyForecasts.safeTake(countToTakeFromFCAST).forEach {
                windFromSecondFcastDays.add(WindObject.fromDayWeatherItem(it.summary))
            }

            (windFromFirstNcastDays + windFromSecondFcastDays).forEach { windObject ->
                addItem(windObject, data, windDirectionBitmap, weatherDataUtils, resources)
            }
        }

        @Suppress("ReturnCount")
        private fun createHourlyList(
            ncast: Ncast,
            data: MutableList<WindDataObject>,
            windDirectionBitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            // One entry per hourly forecast; Fcast is not used for this diagram.
            ncast.hourlyForecasts.forEach {
                addItem(WindObject.fromHourly(it), data, windDirectionBitmap, weatherDataUtils, resources)
            }
        }

        @Suppress("ReturnCount")
        private fun addItem(
            windObject: WindObject,
            data: MutableList<WindDataObject>,
            windDirectionBitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            // An invalid slot still adds one entry, so the slots after it keep their positions.
            if (windObject.isInvalid()) {
                data.add(WindDataObjectImpl.createInvalidObject())
                return
            }

            // Valid objects must give a non-null result here, because speed is unwrapped with !!
            // below.
            val speed = weatherDataUtils.getWindSpeed(windObject.speed?.toFloat())
            val gustSpeed = NumberFormatter.getFormattedValue(
                weatherDataUtils.getWindSpeed(
                    windObject.gusts?.toFloat()
                ),
                true
            )

            // A fresh bitmap of the same size leaves the shared source arrow untouched and gives
            // each entry its own rotated copy.
            val tempDirBitmap = Bitmap.createBitmap(
                windDirectionBitmap.width,
                windDirectionBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(tempDirBitmap)
            canvas.run {
                // Turn the arrow around its centre to point along the wind direction
                rotate(
                    windObject.direction!! - 180f,
                    (windDirectionBitmap.width / 2).toFloat(),
                    (windDirectionBitmap.height / 2).toFloat()
                )
                // Drawn after rotate so the transform applies; direction 270 turns the arrow by 90
                // degrees, and direction must be non-null for valid objects.
                drawBitmap(windDirectionBitmap, 0f, 0f, null)
            }

            // A null hasSignificantWind counts as false, and a missing directionText becomes an
            // empty string.
            data.add(
                WindDataObjectImpl(
                    speed!!,
                    true,
                    windObject.hasSignificantWind == true,
                    gustSpeed,
                    windObject.directionText.orEmpty(),
                    BitmapDrawable(resources, tempDirBitmap)
                )
            )
        }
    }
}
