package com.sysato.androidclient.webservices.model

import android.content.Context
import android.text.format.DateFormat
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Display formats for forecast dates and times; the US variants put the month before the day.
 * Times follow the device's 24-hour setting. The date is shown in the zone it carries.
 */
enum class WeatherDateFormat(private val pattern: String) {
    Day("dd.MM."),
    US_Day("MM/dd"),
    Weekday("EE"),
    WeekdayLong("EEEE"),
    WeekdayAndDay("EE dd.MM."),
    US_WeekdayAndDay("EE MM/dd"),
    WeekdayLongAndDay("EEEE, dd.MM."),
    US_WeekdayLongAndDay("EEEE, MM/dd"),
    HourAndMinute("HH:mm");

    /**
     * A missing date gives "-:-" for the time format and an empty text for the date formats.
     */
    fun format(context: Context, dateTime: ZonedDateTime?): String {
        if (dateTime == null) {
            return if (this == HourAndMinute) "-:-" else ""
        }
        val usedPattern = if (this == HourAndMinute && !DateFormat.is24HourFormat(context)) "h:mm a" else pattern
        return dateTime.format(DateTimeFormatter.ofPattern(usedPattern, Locale.getDefault()))
    }
}
