/*
 * Extension functions that turn OffsetDateTime values and epoch-millisecond Longs into display
 * strings and answer calendar questions about them. Nearly every formatter passes through the
 * private toFormattedString, which either formats the value in its own offset or first moves it to
 * the device zone through getZonedDateTime. The output format depends on caller flags (12- or
 * 24-hour, US or not) and on the default Locale read at each call. Checks such as isToday and
 * toRemainingDays compare against OffsetDateTime.now() on every call, so their results shift as
 * the clock moves.
 */
package com.sysato.shared.util

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

private const val NUMBER_OF_MILLISECONDS_IN_SECOND: Int = 1000
private const val DAY = "dd.MM."
private const val WEEKDAY = "EEEE"
private const val WEEKDAY_SHORT = "EEE"
private const val HOUR_24_FORMAT = "HH:mm"
private const val HOUR_AM_PM_FORMAT = "h a"
private const val US_DAY = "MM/dd"

/**
 * Keeps the same instant and changes only the zone; a null zoneId falls back to the device's
 * default zone at call time.
 */
fun OffsetDateTime.getZonedDateTime(
    zoneId: ZoneId? = null
): ZonedDateTime {
    val zonedTime = atZoneSameInstant(
        zoneId ?: ZoneId.systemDefault()
    )

    return zonedTime
}

/**
 * With the flag off the text keeps the value's own offset, so 10:00+02:00 prints 10:00 even on a
 * UTC device; with the flag on it prints 08:00.
 */
private fun OffsetDateTime.toFormattedString(
    formatter: DateTimeFormatter,
    displayInDeviceTimeZone: Boolean = false
): String = if (displayInDeviceTimeZone) {
    getZonedDateTime().format(formatter)
} else {
    format(formatter)
}

fun OffsetDateTime.toTimeString(
    isDevice24HoursFormat: Boolean = false,
    displayInDeviceTimeZone: Boolean = false
): String {
    toString().toLowerCase(Locale.ROOT)
    // The 12-hour path pins Locale.US so the SHORT style renders like 3:05 PM; the other path
    // takes the default locale's SHORT style.
    val timeFormat =  if (!isDevice24HoursFormat) {
        DateTimeFormatter.ofLocalizedTime(
            FormatStyle.SHORT
        ).withLocale(Locale.US)
    } else DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    return toFormattedString(timeFormat, displayInDeviceTimeZone)
}

fun OffsetDateTime.toDateString(
    isDeviceUS: Boolean = false,
    displayInDeviceTimeZone: Boolean = false
): String {
    // US gives month first (07/04); other locales get day first with a trailing dot (04.07.).
    val dayFormatter = DateTimeFormatter.ofPattern(
        if (isDeviceUS) US_DAY else DAY,
        if (isDeviceUS) Locale.US else Locale.getDefault()
    )
    return toCustomDateTimeString(
        dayFormatter,
        displayInDeviceTimeZone
    )
}

fun OffsetDateTime.toHourString(
    isDevice24HoursFormat: Boolean = false,
    displayInDeviceTimeZone: Boolean = false
): String {
    val temp = toTimeString(
        isDevice24HoursFormat,
        displayInDeviceTimeZone
    ).toLowerCase(Locale.ROOT)
    // At 15:05 the 12-hour pattern yields 3 PM and the 24-hour pattern yields 15:05, so only the
    // 24-hour form keeps the minutes.
    val hourFormat = if (!isDevice24HoursFormat) {
        DateTimeFormatter.ofPattern(HOUR_AM_PM_FORMAT, Locale.US)
    } else DateTimeFormatter.ofPattern(HOUR_24_FORMAT)

    return toCustomDateTimeString(
        hourFormat,
        displayInDeviceTimeZone
    )
}

/**
 * Uses the locale's SHORT date style with the year, unlike the overload above, which never shows a
 * year.
 */
fun OffsetDateTime.toDateString(
    displayInDeviceTimeZone: Boolean = false
) = toFormattedString(
    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT),
    displayInDeviceTimeZone
)

fun OffsetDateTime.toDayMonthDateString(
    displayInDeviceTimeZone: Boolean = false
): String {
    var pattern = ""
    val locale = Locale.getDefault()
    // Locale equality needs both language and country to match, so a bare German locale falls to
    // the else branch. There the regex strips the year and the separator before it, so M/d/yy
    // becomes M/d.
    pattern = when (locale) {
        Locale.GERMANY,
        Locale("de", "AT"),
        Locale("de", "CH") -> {
            DAY
        }

        else -> {
            // Find the pattern of *Locale.SHORT for locale* using IsoChronology.
            DateTimeFormatterBuilder
                .getLocalizedDateTimePattern(
                    FormatStyle.SHORT,
                    null,
                    IsoChronology.INSTANCE,
                    locale
                )
                .replace("((' de ')|[^dM]*)y[^dM]*".toRegex(), "") // Remove year
        }
    }

    val formatter = DateTimeFormatterBuilder().appendPattern(
        pattern
    ).toFormatter(locale)

    return toCustomDateTimeString(
        formatter,
        displayInDeviceTimeZone
    )
}

fun OffsetDateTime.toMonthNameFromLocale(
    style: TextStyle = TextStyle.FULL
): String {
    // The month comes from the value's own offset, not from the device zone.
    return month.getDisplayName(
        style,
        Locale.getDefault()
    )
}

fun OffsetDateTime.toDayOfWeekString(
    isShort: Boolean = false,
    displayInDeviceTimeZone: Boolean = false
): String = toCustomDateTimeString(
    DateTimeFormatter.ofPattern(
        if (isShort) WEEKDAY_SHORT else WEEKDAY
    ),
    displayInDeviceTimeZone
)

fun OffsetDateTime.toDateTimeString(
    displayInDeviceTimeZone: Boolean = false,
    formatStyle: FormatStyle = FormatStyle.SHORT,
):String {
    return toFormattedString(
        DateTimeFormatter.ofLocalizedDateTime(formatStyle),
        displayInDeviceTimeZone
    )
}

fun Long.toDateTimeString(
    displayInDeviceTimeZone: Boolean = false,
    formatStyle: FormatStyle = FormatStyle.SHORT,
): String {
    return toOffsetDateTime().toDateTimeString(
        displayInDeviceTimeZone,
        formatStyle
    )
}

/**
 * Reads the Long as milliseconds since the epoch and attaches the offset the system zone has at
 * that instant.
 */
fun Long.toOffsetDateTime(): OffsetDateTime {
    return OffsetDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.systemDefault(),
    )
}

fun OffsetDateTime.toCustomDateTimeString(
    formatter: DateTimeFormatter,
    displayInDeviceTimeZone: Boolean = false
): String {
    return toFormattedString(formatter, displayInDeviceTimeZone)
}

/**
 * Builds a new formatter on every call using the default locale; an invalid pattern makes
 * ofPattern throw.
 */
fun OffsetDateTime.toCustomDateTimeString(
    patternString: String,
    displayInDeviceTimeZone: Boolean = false
): String {
    return toFormattedString(
        DateTimeFormatter.ofPattern(patternString),
        displayInDeviceTimeZone
    )
}

fun OffsetDateTime.isWeekend(): Boolean =
    dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY

/**
 * Year and day of year are read in this value's own offset and compared with now in the system
 * offset.
 */
fun OffsetDateTime.isToday(): Boolean = OffsetDateTime.now().run {
    this@isToday.dayOfYear == dayOfYear && this@isToday.year == year
}

fun OffsetDateTime.isTomorrow(): Boolean = OffsetDateTime.now().plusDays(1).run {
    this@isTomorrow.dayOfYear == dayOfYear && this@isTomorrow.year == year
}

fun OffsetDateTime?.isTodayOrTomorrow(): Boolean {
    if (this == null) return false
    return isToday() || isTomorrow()
}

/**
 * Null gives false, and so does a value equal to now.
 */
fun OffsetDateTime?.isFuture(): Boolean = this != null && this.compareTo(OffsetDateTime.now()) > 0

/**
 * Counts calendar days, so tomorrow gives 1 and yesterday gives -1, regardless of the time of day.
 */
fun OffsetDateTime.toRemainingDays(): Int =
    toLocalDate().toEpochDay().toInt() -
        OffsetDateTime.now().toLocalDate().toEpochDay().toInt()

/**
 * Entry 0 is now itself, and each later entry adds one day at the same time of day; a zero or
 * negative count gives an empty list.
 */
fun getNextDays(days: Int): List<OffsetDateTime> =
    OffsetDateTime.now().run {
        (0 until days).map { i ->
            plusDays(i.toLong())
        }
    }

/**
 * Sub-second parts are dropped, so 12:00:00.750 maps to the same value as 12:00:00.
 */
fun OffsetDateTime.toMilliseconds(): Long = this.toEpochSecond() * NUMBER_OF_MILLISECONDS_IN_SECOND

/**
 * Argument order does not matter because of abs, and the division truncates, so timestamps 36
 * hours apart give 1; any exception is reported to WeatherExceptionHandler and yields 0.
 */
fun getDiffInDays(
    oldTimestamp: Long,
    newTimestamp: Long
): Long = try {
    val differenceSinceLastSync = abs(newTimestamp - oldTimestamp)
    val millisPerDay: Long = TimeUnit.DAYS.toMillis(1)
    differenceSinceLastSync / millisPerDay
} catch (e: Exception) {
    WeatherExceptionHandler.trackException(e)
    0
}
