/*
 * Provides time constants and static helpers that format, parse and compare dates and durations
 * for logs, list headings and stored values. Many helpers use a shared formatter field picked by
 * pattern, and some create a formatter per call. formatDateToTimestampInSec resets its shared
 * formatter's zone on each call. getDateZoned and getFullHourString use it to read a string as
 * Berlin wall time and then keep that clock time in a caller's zone. getDayLabel and
 * adjustDayLabel together give one heading per day. Where input is checked, null, empty or
 * unparseable values yield a placeholder, empty string, zero or null.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.helper.SimpleDateFormatThreadSafe;
import com.sysato.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DayTimeUtils {

    public static final long ONE_SECOND = 1000L;
    public static final long FIVE_SECONDS = 5000L;
    public static final long THREE_SECONDS = 3000L;
    public static final long ONE_MINUTE = 60000L;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long THREE_HOURS = 3 * ONE_HOUR;
    public static final long TWELVE_HOURS = 12 * ONE_HOUR;

    /**
     * ONE_WEEK is 604,800,000 ms. FIVE_WEEKS is 3,024,000,000 ms, which is beyond int range, so
     * these constants stay long.
     */
    private static final long ONE_WEEK = 1000L * 60 * 60 * 24 * 7;     // 1 week

    public static final long ONE_DAY = ONE_HOUR * 24;      // 24 hours
    public static final long FIVE_WEEKS = ONE_WEEK * 5;    // 5  weeks
    public static final double MILLIS_ONE_SECOND_DBL = 1000.0d;
    public static final long TEN_SECONDS = 10 * 1000L;
    public static final long TWELVE_SECONDS = 12 * 1000L;
    public static final long TWO_MINUTES = 2 * ONE_MINUTE;
    public static final long FIVE_MINUTES = 5 * ONE_MINUTE;
    public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;
    public static final long THIRTY_MINUTES = 30 * ONE_MINUTE;
    public static final long THIRTY_SECONDS = 30 * ONE_SECOND;
    public static final String TIMEZONE_UTC = "TIMEZONE_UTC";

    /**
     * These placeholders are returned in place of a formatted value when the input is null.
     */
    private static final String VALUE_NOT_SET_FULL_HOUR = "xx:xx";
    private static final String VALUE_NOT_SET_WEEKDAY = "--";
    /**
     * getDateZoned and getFullHourString(String, ZoneId) read source strings as wall time in this
     * zone, whatever zone the caller passes.
     */
    private static final ZoneId forcedTimeZone = ZoneId.of("Europe/Berlin");
    /**
     * Formats in the device's default zone, e.g. 14:05:09.
     */
    private static final SimpleDateFormat pushDiagnosticDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Z writes the zone offset without a colon, e.g. +0100, in the device's default zone.
     */
    private static final SimpleDateFormat privacyProtocolUploadFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * The quoted 'Z' is matched as literal text and no offset is read, so parsing and formatting
     * use the formatter's time zone, which is set to UTC below.
     */
    private static final SimpleDateFormat teaserDateFormatIn = new SimpleDateFormatThreadSafe("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        // Static initialisers run in textual order, so teaserDateFormatIn already exists here.
        // formatDate(String), the two diff methods and toDateTimeStringIso all read through it in
        // UTC.
        teaserDateFormatIn.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Both formatters use the default locale and zone, so output differs between devices.
     */
    private static final DateFormat dateFormat = DateFormat.getDateInstance();
    private static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance();
    /**
     * Uses a 24-hour clock, e.g. 09:05. The default locale is read once, when the class loads.
     */
    private static final DateFormat timeFormat = new SimpleDateFormatThreadSafe("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat logDateFormat = new SimpleDateFormatThreadSafe("dd.MM.yyyy HH:mm:sss", Locale.US);
    /**
     * Puts the year first with zero padding, so sorting the strings as text orders them by time
     * for four-digit years.
     */
    private static final SimpleDateFormatThreadSafe sortableDateWithHourAndMinute = new SimpleDateFormatThreadSafe("yyyy.MM.dd HH:mm", Locale.US);
    private static final SimpleDateFormat logTimeAndDate = new SimpleDateFormatThreadSafe("HH:mm:ss dd.MM.", Locale.US);
    /**
     * formatDateToTimestampInSec overwrites this formatter's zone before every parse, so it has no
     * fixed zone of its own.
     */
    private static final SimpleDateFormat weatherDayFormat = new SimpleDateFormatThreadSafe("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat expiresFormat = new SimpleDateFormatThreadSafe("dd.MM.yyyy", Locale.US);

    private static final int HOURS_PER_DAY = 24;
    private static final int MINUTES_PER_HOUR = 60;

    private static final int SECONDS_PER_MINUTE = 60;
    /**
     * getDiffInMonth uses this to turn a year difference into months.
     */
    private static final int MONTHS_PER_YEAR = 12;

    public static String formatWidgetUpdateDate(long widgetUpdateTime) {
        return dateTimeFormat.format(new Date(widgetUpdateTime));
    }

    public static String formatLogDate(long ms) {
        return logDateFormat.format(new Date(ms));
    }

    public static String formatLogTimeAndDate(long ms) {
        return logTimeAndDate.format(new Date(ms));
    }

    /**
     * The boxed overload returns the NULL_Long marker for null, because unboxing null for new Date
     * would throw.
     */
    public static String formatLogDate(Long ms) {
        if (ms == null) {
            return "NULL_Long";
        }
        return logDateFormat.format(new Date(ms));
    }

    public static String sortableDateWithHourAndMinute(Long ms) {
        if (ms == null) {
            return "NULL_Long";
        }
        return sortableDateWithHourAndMinute.format(new Date(ms));
    }

    public static String formatLogDate(@Nullable Date date) {
        if (date == null) {
            return "NULL_date";
        }
        return logDateFormat.format(date);
    }

    /**
     * Converts an ISO8601 date/time string to a date/time object
     *
     * @param iso8601DateTime the input date/time string in ISO8601 format
     *
     * @return The resulting date/time object, or null if input could not be parsed
     */
    @Nullable
    public static Date convertIso8601(@Nullable String iso8601DateTime) {
        if (TextUtils.isEmpty(iso8601DateTime)) {
            return null;
        }
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            // Get rid of possible colon in the offset
            iso8601DateTime = iso8601DateTime.replaceAll("([\\+-])([0-9]{2}):([0-9]{2})", "$1$2$3");
            // The pattern's Z accepts offsets like +0200, so the replace above first turns +02:00
            // into +0200. Text that still does not match is logged and tracked, and the method
            // returns null.
            return sdf.parse(iso8601DateTime);
        } catch (ParseException e) {
            Timber.e("Date parsing error while formatting", e);
            WeatherExceptionHandler.trackException(e);
            return null;
        }
    }

    /**
     * Converts given timestamp to iso 8601 formatted string
     *
     * @param msSinceEpoch to convert to time string
     *
     * @return corresponding date time string
     */
    @NonNull
    public static String convertToIso8601(long msSinceEpoch) {
        final Date date = new Date(msSinceEpoch);
        // A new formatter is created per call and uses the device's default zone, giving e.g.
        // 2000-01-01T09:00:00+0100. convertIso8601 reads this shape back.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        return sdf.format(date);
    }

    @NonNull
    public static String formatTime(@Nullable final Date date) {
        if (date == null) {
            Timber.i("formatTime(), date == null");
            return "";
        }

        return timeFormat.format(date);
    }

    public static String formatTimestampForPush(long ms) {
        return pushDiagnosticDateFormat.format(new Date(ms));
    }

    public static String formatTimestampForProtocolUpload(long ms) {
        return privacyProtocolUploadFormat.format(new Date(ms));
    }

    /**
     * Counts calendar days between the local dates of both calendars, so the 1st minus the 31st
     * of the previous month yields 1.
     */
    public static long getDiffInDays(Calendar c1, Calendar c2) {

        // Calendar months count from zero and LocalDate months from one, hence the +1. Each date
        // is read in its own calendar's zone, time of day is ignored, and the result is positive
        // when c1 is the later day.
        long dayC1 = LocalDate.of(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH) + 1, c1.get(Calendar.DAY_OF_MONTH)).toEpochDay();
        long dayC2 = LocalDate.of(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH) + 1, c2.get(Calendar.DAY_OF_MONTH)).toEpochDay();

        return dayC1 - dayC2;
    }

    @NonNull
    public static String getFullHourString(@Nullable ZonedDateTime zonedDateTime) {
        if (zonedDateTime == null) {
            return VALUE_NOT_SET_FULL_HOUR;
        }
        return zonedDateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    @NonNull
    public static String getWeekdayString(@Nullable ZonedDateTime input) {
        if (input == null) {
            return VALUE_NOT_SET_WEEKDAY;
        }
        // EE gives the short weekday name in the default locale, e.g. Mon. getDayLabel compares
        // these strings to detect a new day.
        return input.format(DateTimeFormatter.ofPattern("EE"));
    }

    public static String formatDurationForLog(Long l) {
        if (l == null) {
            return "NULL_duration";
        }
        return formatDurationForLog(l.longValue());
    }

    /**
     * Each displayed unit is its total count minus what the next larger unit already covers, and
     * at most two units are shown. For 3,725,000 ms: sec is 3725, min 62 and h 1, so seconds is 5,
     * minutes 2, and the result is 1h 2m. 61,500 gives 1m 1s, and 1,500 gives 1s 500ms.
     */
    public static String formatDurationForLog(long durationMS) {
        long milliSeconds = durationMS % ONE_SECOND;
        long sec = durationMS / ONE_SECOND;
        long min = durationMS / ONE_MINUTE;
        long h = durationMS / ONE_HOUR;

        // Calculate the seconds to display:
        long seconds = sec - (min * 60);

        // Calculate the minutes to display:
        long minutes = min - (h * 60);

        // When the smaller unit is zero, only the larger one is printed. For example, exactly two
        // hours gives 2h followed by a trailing space.
        if (h > 0) {
            if (minutes > 0) {
                return h + "h " + minutes + "m";
            }
            return h + "h ";
        }
        if (minutes > 0) {
            if (seconds > 0) {
                return minutes + "m " + seconds + "s";
            }
            return minutes + "m";
        }
        if (seconds > 0) {
            if (milliSeconds > 0) {
                return seconds + "s " + milliSeconds + "ms";
            }
            return seconds + "s ";
        }

        // Reached for durations under one second, so zero prints 0ms.
        return milliSeconds + "ms";
    }

    /**
     * Keeps only the largest whole unit, truncated: 125,000 gives 2m, 1,999 gives 1s and 999 gives
     * 999ms.
     */
    public static String getAsMinSecOrMs(Long durationMS) {
        if (durationMS == null) {
            return "NULL";
        }
        long sec = durationMS / ONE_SECOND;
        long min = durationMS / ONE_MINUTE;

        if (min > 0) {
            return min + "m";
        }
        if (sec > 0) {
            return sec + "s";
        }
        return durationMS + "ms";
    }

    /**
     * Takes epoch seconds as an int. A positive value passes only if it lies strictly between the
     * two bounds built below, which use the device zone and keep the current time of day.
     */
    public static boolean isTimestampInReasonableRange(int timestamp) {
        if (timestamp <= 0) {
            // Allowed use case for defining, that data has not been received almost anyhow
            return true;
        }
        Calendar lowCal = Calendar.getInstance();
        Calendar highCal = Calendar.getInstance();
        int low = 2000; // lower bound year
        int high = 2100; // upper bound year

        lowCal.set(low, 1, 1);
        highCal.set(high, 1, 1);

        // ONE_SECOND is long, so the int is widened before multiplying and the product cannot
        // overflow.
        long checkTime = timestamp * DayTimeUtils.ONE_SECOND;

        return !(lowCal.getTimeInMillis() >= checkTime || highCal.getTimeInMillis() <= checkTime);
    }

    public static boolean isEvenMinute() {
        final Calendar calendar = Calendar.getInstance();
        int minutes = calendar.get(Calendar.MINUTE);
        // Reads the device's current local minute, so it is true at :00, :02 and so on up to :58.
        return 0 == minutes % 2;
    }

    public static int getCurrentMinuteSixtel() {
        final Calendar calendar = Calendar.getInstance();
        int seconds = calendar.get(Calendar.SECOND);
        // Splits the minute into six ten-second slots numbered 0 to 5; for example, second 47
        // gives slot 4.
        return seconds / 10;
    }

    public static int getCurrentSecond() {
        final Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Returns date as timestamp in seconds
     *
     * @param source a string representing the day in format {@link DayTimeUtils#weatherDayFormat}
     *
     * @return seconds
     */
    @SuppressWarnings("SameParameterValue")
    public static long formatDateToTimestampInSec(@Nullable String source, ZoneId timeZone) {
        if (source == null) {
            return 0;
        }
        try {
            // Sets the shared formatter's zone before each parse so the text is read as wall time
            // in timeZone. The result is truncated to whole seconds, and a null source or a parse
            // failure both give 0.
            weatherDayFormat.setTimeZone(TimeZone.getTimeZone(timeZone.getId()));
            Date parsedDateTime = weatherDayFormat.parse(source);
            return parsedDateTime.getTime() / ONE_SECOND;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Nullable
    public static ZonedDateTime getDateZoned(@Nullable String date, @NonNull ZoneId timeZone) {
        if (date == null) {
            return null;
        }
        ZonedDateTime result = null;
        // The timeZone argument is not used for parsing. The text is read as Berlin wall time, and
        // converting back in the same zone restores that clock time.
        long seconds = formatDateToTimestampInSec(date, forcedTimeZone);

        // withZoneSameLocal keeps the wall clock and swaps the zone, so 14:00:00 in the source
        // becomes 14:00 in timeZone, a different instant unless the zones match. Unparseable text
        // arrives as 0 seconds, which is 01:00 Berlin time, and is then relabelled the same way.
        result = ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), forcedTimeZone).withZoneSameLocal(timeZone);

        return result;
    }

    @NonNull
    public static String getFullHourString(@Nullable String date, @NonNull ZoneId timeZone) {
        if (date == null) {
            return VALUE_NOT_SET_FULL_HOUR;
        }

        // parse the date in the forced time zone, then keep its local time in the target time zone
        long seconds = formatDateToTimestampInSec(date, forcedTimeZone);

        ZonedDateTime zonedTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), forcedTimeZone)
                .withZoneSameLocal(timeZone);

        // Reads the source the same way as getDateZoned, so for clock times that exist in Berlin
        // the result is the HH:mm written in the source.
        return zonedTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /**
     * A heading appears for the first cell and wherever the weekday name differs from the previous
     * cell; cells on a repeated weekday get an empty string.
     */
    @NonNull
    public static String getDayLabel(Context context, @Nullable ZonedDateTime current, @Nullable ZonedDateTime lastCurrent) {
        if (current == null) {
            //no match found, no day label at all
            return "";
        }

        String currentLabel = getWeekdayString(current);

        //we need at least a day heading in the first column of every day
        if (lastCurrent == null) {
            return adjustDayLabel(context, current, currentLabel);
        }

        // check if the current and last weekday are the same. If yes, return an empty string as there should not be a
        // day header for this cell, else return the day header as the date is different
        if (getWeekdayString(lastCurrent).equals(currentLabel)) {
            return "";
        } else {
            return adjustDayLabel(context, current, currentLabel);
        }
    }

    private static String adjustDayLabel(Context context, ZonedDateTime current, String currentLabel) {
        // today is the date in the device's default zone, while currentDay is the local date in
        // current's own zone.
        LocalDate today = ZonedDateTime.now().toLocalDate();
        LocalDate currentDay = current.toLocalDate();
        if (currentDay.equals(today)) {
            return context.getString(R.string.today);
        } else if (currentDay.equals(today.plusDays(1))) {
            return context.getString(R.string.tomorrow);
        }
        return currentLabel;
    }

    public static String getExpireDate(@NonNull Date expires) {
        return expiresFormat.format(expires);
    }

    /**
     * Creates a legacy format date string one month from now, for debugging.
     *
     * @return A formatted string in the legacy date format
     */
    @NonNull
    public static String getLegacyEndDateForDebug() {
        final Locale locale = Locale.US;
        // Calendar.add clamps to the last valid day, so a 31st moved into a 30-day month lands on
        // the 30th.
        final Calendar calendar = Calendar.getInstance(locale);
        // One month from now
        calendar.add(Calendar.MONTH, 1);
        // Uses the same pattern and locale as getLegacyEndDate, so that method can parse this
        // string; it is also the shape Date.toString() prints.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", locale);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Parse the Date string in legacy format (e. g. "Sat Jan 01 00:00:00 GMT 2000")
     *
     * @param legacyDate the string to parse
     *
     * @return the parsed Date
     */
    @Nullable
    public static Date getLegacyEndDate(@NonNull String legacyDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        try {
            return dateFormat.parse(legacyDate);
        } catch (ParseException e) {
            WeatherExceptionHandler.trackException(e);
            return null;
        }
    }

    /**
     * Parse the Date string in format yyyyMMddhhmmss
     *
     * @param dateString the string to parse
     *
     * @return the parsed Date
     */
    @Nullable
    public Date convertyyyyMMddhhmmss(@Nullable String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            // This is an instance method, unlike most helpers here, so callers need a DayTimeUtils
            // object. HH reads a 24-hour clock, and the default locale applies since none is
            // passed.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, as with this
            // constant's value, so the digits are read at offset zero.
            format.setTimeZone(TimeZone.getTimeZone(TIMEZONE_UTC));
            return format.parse(dateString);
        } catch (ParseException e) {
            Timber.e("Exception occurred while parsing warning date time", e);
            WeatherExceptionHandler.trackException(e);
        }
        return null;

    }

    @NonNull
    public String formatDate(@Nullable final String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d;
        try {
            // Expects the UTC teaser format, e.g. 2000-01-01T08:00:00Z. A parse failure returns an
            // empty string without tracking. The output is a date in the device's zone and locale,
            // so a late UTC time can show the following day.
            d = teaserDateFormatIn.parse(date);
        } catch (ParseException e) {
            return "";
        }
        if (d == null) {
            return "";
        }

        return dateFormat.format(d);
    }

    @NonNull
    public String formatDate(@Nullable final Date date) {
        if (date == null) {
            Timber.i("formatDate(), date == null");
            return "";
        }

        return dateFormat.format(date);
    }

    public long getDiffInMillis(@Nullable final String date, @Nullable final String cDate) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(cDate)) {
            return 0;
        }

        final long diffMillis;
        try {
            final Calendar calendarC = Calendar.getInstance();
            calendarC.setTime(teaserDateFormatIn.parse(cDate));
            final Calendar calendarD = Calendar.getInstance();
            calendarD.setTime(teaserDateFormatIn.parse(date));
            // The result is date minus cDate: 10:00:00Z against 09:30:00Z gives 1,800,000. Empty
            // input or a parse failure gives 0, the same value as equal times.
            diffMillis = calendarD.getTimeInMillis() - calendarC.getTimeInMillis();
        } catch (ParseException e) {
            Timber.e("Parsing issue!", e);
            WeatherExceptionHandler.trackException(e);
            return 0;
        }

        return diffMillis;
    }

    public long getDiffInMonth(@Nullable final String date, @Nullable final String Cuurentdate) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(Cuurentdate)) {
            return 0;
        }

        final long diffInMonth;
        try {
            final Calendar calendarC = Calendar.getInstance();
            calendarC.setTime(teaserDateFormatIn.parse(Cuurentdate));
            final Calendar calendarD = Calendar.getInstance();
            calendarD.setTime(teaserDateFormatIn.parse(date));
            // Counts calendar months and ignores days: December to the next January is 12 * 1 + (0
            // - 11) = 1. Both calendars use the device zone, so a UTC time near a month boundary
            // counts in that zone's month.
            diffInMonth = MONTHS_PER_YEAR * (calendarD.get(Calendar.YEAR) - calendarC.get(Calendar.YEAR)) //
                + (calendarD.get(Calendar.MONTH) - calendarC.get(Calendar.MONTH));
        } catch (ParseException e) {
            Timber.e("Parsing issue!", e);
            WeatherExceptionHandler.trackException(e);
            return 0;
        }

        return diffInMonth;
    }

    /**
     * Time as string in format "yyyy-MM-dd'T'HH:mm:ss'Z'" (HH is the 24 hour field), in UTC
     */
    public String toDateTimeStringIso(@Nullable final Date date) {
        if (date == null) {
            return "";
        }
        // Uses the same UTC formatter that formatDate(String) and the diff methods parse with, so
        // its output can be passed back into them.
        return teaserDateFormatIn.format(date);
    }
}
