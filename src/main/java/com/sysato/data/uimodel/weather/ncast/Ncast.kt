package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Parcelize
data class Ncast(
  val location: NcastLocation? = null,
  val nowcast: NcastNowcast? = null,
  val nearcast: NcastNearcast? = null,
  val forecast: NcastForecast? = null,
  val infoItems: List<NcastInfoItemsCollection>? = null,
  val originalResponse: String? = null,
) : Parcelable {

  /**
   * A missing timezone is reported and falls back to UTC; an unknown id makes ZoneId.of throw.
   */
  private val zoneId: ZoneId
    get() {
      val timeZone = location?.timezone
      if (timeZone == null) {
        WeatherExceptionHandler.trackException("timezone == null")
        return ZoneId.of("UTC")
      }

      return ZoneId.of(timeZone)
    }

  val dailyForecasts: List<NcastForecastDailyForecastsInner>
    get() = forecast?.dailyForecasts ?: mutableListOf()

  val hourlyForecasts: List<NcastForecastDetailsInner>
    get() {
      // A missing forecast or missing details gives an empty list.
      val api = forecast ?: return emptyList()
      api.details ?: return emptyList()
      val list: MutableList<NcastForecastDetailsInner> = mutableListOf()
      // Read once so every period is compared against the same instant.
      val zonedDateTimeNow = ZonedDateTime.now(zoneId)
      api.details.forEach { period ->
        val forecastZonedDateTime = period.dateZoned

        // if forecast zoned date time is missing or in the past skip processing
        if (forecastZonedDateTime == null || zonedDateTimeNow.isAfter(forecastZonedDateTime)) {
          Timber.v("Skipping period in past: %s", period)
          return@forEach
        }

        // if forecast is longer in the future than 48 hours, skip it
        if (forecastZonedDateTime.minusHours(MAX_HOURS_FUTURE)?.isAfter(zonedDateTimeNow) == true) {
          Timber.v("Skipping period in far future (more than +48 hours): %s", period)
          return@forEach
        }

        // The size check runs before adding, so with sizes 0 through 47 still passing, up to 48
        // periods are kept.
        if (list.size >= MAX_ENTRY_COUNT) {
          Timber.v(
            "Skipping period, already got maximum number of allowed periods: %s",
            period,
          )
          return@forEach
        }
        list.add(period)
      }

      return list
    }

  companion object {
    // max. entry count limit in list
    private const val MAX_ENTRY_COUNT = 48L

    // max. hours in future for each period
    private const val MAX_HOURS_FUTURE = 48L
  }
}
