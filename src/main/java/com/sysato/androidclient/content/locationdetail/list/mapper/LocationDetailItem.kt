/*
 * Converts the detail list's UI state objects into the item objects the list renders, with one
 * extension per state type, each copying fields positionally into its item constructor. The three
 * forecast kinds share LocationDetailForecastItem, tagged with their LocationDetailType, and fill
 * the slots a kind lacks with null, an empty string or "-".
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailAdItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem16DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem48HoursState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem7DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemAdState
import org.threeten.bp.OffsetDateTime

/**
 * A missing timestamp is replaced by the time of conversion, so the item always gets a non-null
 * timestamp.
 */
fun LocationDetailDayHeaderItemState.toLocationDetailDayHeaderItem() =
    LocationDetailDayHeaderItem(
        this.id,
        this.weekday,
        this.date,
        this.timestamp ?: OffsetDateTime.now(),
    )

fun LocationDetailInfoHeaderItemState.toLocationDetailInfoHeaderItem() =
    LocationDetailInfoHeaderItem(
        this.id,
        this.time,
        this.sunrise,
        this.sunset,
        this.moonrise,
        this.moonset,
        this.moonphase,
    )

/**
 * Hourly rows put timeString where the day kinds put their date or spacing value. They leave the
 * weekday, minimum temperature and sun and moon slots null, pass an empty string for sunshine, and
 * are the only kind that carries a UV index.
 */
fun LocationDetailItem48HoursState.toLocationDetailForecastItem() =
    LocationDetailForecastItem(
        this.id,
        LocationDetailType.TYPE_48_HOURS,
        null,
        this.timeString,
        this.weatherState,
        this.temperature,
        null,
        this.feelsLike,
        "",
        this.weatherDescription,
        this.rainIndicator,
        this.snowIndicator,
        this.airPressure,
        this.humidity,
        this.wind,
        this.uvIndex,
        this.clouds,
        null,
        null,
        null,
        null,
        null
    )

/**
 * Seven-day rows pass spacesType in the slot where the sixteen-day kind passes its date. They have
 * no weekday, UV index or sun and moon values, and show "-" for clouds.
 */
fun LocationDetailItem7DaysState.toLocationDetailForecastItem() =
    LocationDetailForecastItem(
        this.id,
        LocationDetailType.TYPE_7_DAYS,
        null,
        this.spacesType,
        this.weatherState,
        this.maxTemperature,
        this.minTemperature,
        this.feelsLike,
        this.sunshine,
        this.weatherDescription,
        this.rainIndicator,
        this.snowIndicator,
        this.airPressure,
        this.humidity,
        this.windIndicator,
        null,
        "-",
        null,
        null,
        null,
        null,
        null
    )

/**
 * Sixteen-day rows are the only forecast kind that fill the weekday slot and the sunrise, sunset,
 * moonrise, moonset and moon phase slots; like seven-day rows they show "-" for clouds.
 */
fun LocationDetailItem16DaysState.toLocationDetailForecastItem() =
    LocationDetailForecastItem(
        this.id,
        LocationDetailType.TYPE_16_DAYS,
        this.weekday,
        this.date,
        this.weatherState,
        this.maxTemperature,
        this.minTemperature,
        this.feelsLike,
        this.sunshine,
        this.weatherDescription,
        this.rainIndicator,
        this.snowIndicator,
        this.airPressure,
        this.humidity,
        this.windIndicator,
        null,
        "-",
        this.sunrise,
        this.sunset,
        this.moonrise,
        this.moonset,
        this.moonphase
    )

fun LocationDetailItemAdState.toLocationDetailAdItem() =
    LocationDetailAdItem(
        this.id,
        this.adSlotType,
        this.screenName,
        this.favorite,
    )
