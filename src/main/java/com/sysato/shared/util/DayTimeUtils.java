/*
 * Static helpers that turn millisecond timestamps and durations into log, tracking and display
 * strings. They also parse UTC and offset-bearing ISO-style text back into Date values, and pick
 * weekday or "tomorrow" labels for a sequence of times. Formatters shared across calls live in
 * static fields, and teaserDateFormatIn gets its UTC zone in the static block, which runs before
 * any method can use it. Parse failures go to WeatherExceptionHandler and get a fallback instead:
 * null, the current time or 0. toDateTimeStringIso, fromIsoToDate and formatDateForAdjust are
 * instance methods, so they need an object of this class.
 */
package com.sysato.shared.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.helper.SimpleDateFormatThreadSafe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@kotlin.Deprecated(message = "DayTimeUtils will be going to deprecated in the future, use com.sysato.shared.util.DateUtil instead")
public class DayTimeUtils {

	public static final long TEN_SECONDS = 10000;

	public static final long ONE_SECOND = 1000;
	/**
	 * Millisecond constants, each built from the one above; ONE_DAY works out to 86,400,000.
	 */
	public static final long ONE_MINUTE = 60 * ONE_SECOND;
	public static final long ONE_HOUR = 60 * ONE_MINUTE;
	public static final long ONE_DAY = 24 * ONE_HOUR;
	public static final long FIVE_WEEKS = 5 * 7 * ONE_DAY;

	public static final long TWELVE_HOURS = 12 * ONE_HOUR;

	public static final long THIRTY_MINUTES = 30 * ONE_MINUTE;
	public static final long TWO_MINUTES = 2 * ONE_MINUTE;

	private static final String VALUE_NOT_SET_WEEKDAY = "--";
	public static final long FIVE_MINUTES = 5 * ONE_MINUTE;
	public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;

	/**
	 * Unit ratios that formatDurationForLog uses to split totals into parts.
	 */
	private static final int SECONDS_PER_MINUTE = 60;
	private static final int MINUTES_PER_HOUR = 60;
	private static final int HOURS_PER_DAY = 24;
	private static final long ONE_WEEK = ONE_DAY * 7;

	private static final SimpleDateFormat privacyProtocolUploadFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
	/**
	 * The pattern prints and expects a literal Z. Its zone is fixed to UTC below, so printed times
	 * are UTC times.
	 */
	private static final SimpleDateFormat teaserDateFormatIn = new SimpleDateFormatThreadSafe("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

	static {
		teaserDateFormatIn.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private static final SimpleDateFormat logDateFormat = new SimpleDateFormatThreadSafe("dd.MM.yyyy HH:mm:sss", Locale.US);
	private static final SimpleDateFormatThreadSafe sortableDateWithHourAndMinute = new SimpleDateFormatThreadSafe("yyyy.MM.dd HH:mm", Locale.US);
	private static final SimpleDateFormat logTimeAndDate = new SimpleDateFormatThreadSafe("HH:mm:ss dd.MM.", Locale.US);
	private static final SimpleDateFormat expiresFormat = new SimpleDateFormatThreadSafe("dd.MM.yyyy", Locale.US);
	/**
	 * Year, month and week-of-year digits run together with no separators.
	 */
	private static final SimpleDateFormat adjustTrackingFormat = new SimpleDateFormatThreadSafe("yyyyMMww", Locale.US);
	private static final SimpleDateFormat notificationTrackingFormat = new SimpleDateFormatThreadSafe("yyyy.MM.dd", Locale.US);

	/**
	 * Uses the default-locale date-time instance, so the output depends on device settings.
	 */
	public static String formatWidgetUpdateDate(long widgetUpdateTime) {
		return java.text.DateFormat.getDateTimeInstance().format(new Date(widgetUpdateTime));
	}

	public static String formatLogDate(long timestampMs) {
		return logDateFormat.format(new Date(timestampMs));
	}

	public static String formatLogTimeAndDate(long timestampMs) {
		return logTimeAndDate.format(new Date(timestampMs));
	}

	/**
	 * Boxed overload: null gives "NULL_Long" instead of failing while unboxing.
	 */
	public static String formatLogDate(@Nullable Long timestampMs) {
		if (null == timestampMs) {
			return "NULL_Long";
		}
		return logDateFormat.format(new Date(timestampMs));
	}

	@NonNull
	public static String convertToIso8601(long dateMs) {
		//we need this format without the colon :
		//iso8601 standard:   2014-08-19T16:08:45+02:00
		//ours           :    2014-08-19T16:08:45+0200
		Date date = new Date(dateMs);
		// A new formatter is built on each call in the default time zone, so no formatter state is
		// shared.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
		return simpleDateFormat.format(date);
	}

	@NonNull
	public static String getWeekdayString(@Nullable ZonedDateTime dateTime) {
		if (null == dateTime) {
			return VALUE_NOT_SET_WEEKDAY;
		}
		// "EE" gives the short weekday name in the default locale. getDayLabel compares these
		// strings directly.
		return dateTime.format(DateTimeFormatter.ofPattern("EE"));
	}

	/**
	 * formats a millisecond duration value as string with
	 * milliseconds,  seconds, minutes or hours included
	 * must be positive
	 *
	 * @param durationMs
	 * @return prettyprinted duration string
	 */
	public static String formatDurationForLog(@Nullable Long durationMs) {
		if (null == durationMs) {
			return "NULL_duration";
		}
		return formatDurationForLog(durationMs.longValue());
	}

	/**
	 * formats a millisecond duration value as string with
	 * milliseconds,  seconds, minutes or hours included
	 * must be positive
	 *
	 * @param durationMs
	 * @return prettyprinted duration string
	 */
	public static String formatDurationForLog(long durationMs) {

		// millisecondPart will be the decimal part of the seconds
		final long millisecondPart = durationMs % ONE_SECOND;
		// Worked example: 3,725,500 ms gives millisecondPart 500, totalSeconds 3725, totalMinutes
		// 62 and totalHours 1. Then secondsPart is 3725 - 3720 = 5 and minutesPart is 62 - 60 = 2,
		// so the result is "1h 2m".
		final long totalSeconds = durationMs / ONE_SECOND;
		final long totalMinutes = durationMs / ONE_MINUTE;
		final long totalHours = durationMs / ONE_HOUR;

		// We seperate the seconds to cut off the amount that is already used by the minutes
		final long secondsPart = totalSeconds - totalMinutes * SECONDS_PER_MINUTE;
		final long minutesPart = totalMinutes - totalHours * MINUTES_PER_HOUR;

		// At most the two largest units are shown. From one hour up, seconds and milliseconds are
		// dropped, and in the minutes range milliseconds are dropped.
		if (totalHours > 0) {
			if (minutesPart > 0) {
				return totalHours + "h " + minutesPart + "m";
			} else {
				return totalHours + "h ";
			}
		}

		if (minutesPart > 0) {
			if (secondsPart > 0) {
				return minutesPart + "m " + secondsPart + "s";
			} else {
				return minutesPart + "m";
			}
		}

		if (secondsPart > 0) {
			if (millisecondPart > 0) {
				return secondsPart + "s " + millisecondPart + "ms";
			} else {
				return secondsPart + "s ";
			}
		}

		return millisecondPart + "ms";
	}


	/**
	 * Shows only the largest whole unit, truncated: 90,000 ms gives "1m" and 1,500 ms gives "1s".
	 */
	public static String getAsMinSecOrMs(Long durationMs) {
		if (null == durationMs) {
			return "NULL";
		}
		final long totalSeconds = durationMs / ONE_SECOND;
		final long totalMinutes = durationMs / ONE_MINUTE;

		if (totalMinutes > 0) {
			return totalMinutes + "m";
		}

		if (totalSeconds > 0) {
			return totalSeconds + "s";
		}

		return durationMs + "ms";
	}


	/**
	 * looks for obvious (<2000 or >2100) bullshittimestamps; values of 0 or below are accepted
	 *
	 * @param timestampS seconds
	 * @return true, if timestamp in reasonable range
	 */
	public static boolean isTimestampInReasonableRange(int timestampS) {
		if (0 >= timestampS){
			return true;
		}

		Calendar fromCal = Calendar.getInstance();
		Calendar toCal = Calendar.getInstance();
		// Hour and minute keep the current time of day.
		fromCal.set(2000, Calendar.FEBRUARY, 01);
		toCal.set(2100, Calendar.FEBRUARY, 01);

		// ONE_SECOND is a long, so values above 2147483 s don't overflow int.
		long timestampMs = timestampS * ONE_SECOND;

		// Both bounds are exclusive and use the default time zone. For example, 1,000,000,000 s
		// becomes 1,000,000,000,000 ms, which falls inside.
		return fromCal.getTimeInMillis() < timestampMs && toCal.getTimeInMillis() > timestampMs;
	}


	/**
	 * True when the current local minute is even, for example at minute 14 but not at 15.
	 */
	public static boolean isEvenMinute() {
		Calendar calendar = Calendar.getInstance();
		int minute = calendar.get(Calendar.MINUTE);
		return 0 == minute % 2;
	}


	@NonNull
	public static String getDayLabel(Context context, @Nullable ZonedDateTime time, @Nullable ZonedDateTime previousTime) {
		if (null == time) {
			return "";
		}

		String timeWeekdayString = getWeekdayString(time);
		if (null == previousTime) {
			return adjustDayLabel(context, time, timeWeekdayString);
		}

		//if weekday is same, no extra label.
		String previousDateWeekdayString = DayTimeUtils.getWeekdayString(previousTime);
		if (previousDateWeekdayString.equals(timeWeekdayString)) {
			return "";
		}

		return adjustDayLabel(context, time, timeWeekdayString);
	}

	/**
	 * Today gives "", the next calendar day gives the localized "tomorrow" string, and any other
	 * day gives the short weekday name. "Now" is taken in the system default zone, while time
	 * keeps its own zone.
	 */
	private static String adjustDayLabel(Context context, ZonedDateTime time, String timeWeekdayString) {
		// Compares calendar dates, with the year taken into account.
		LocalDate nowDay = ZonedDateTime.now().toLocalDate();
		LocalDate nowDayPlusOne = nowDay.plusDays(1);
		LocalDate timeDay = time.toLocalDate();
		String result;

		if (timeDay.equals(nowDay)) {
			result = "";
		} else if (timeDay.equals(nowDayPlusOne)) {
			result = context.getString(R.string.tomorrow);
		} else {
			result = timeWeekdayString;
		}

		return result;
	}
	
	/**
	 * Null gives "". Otherwise the date is printed in UTC with a literal Z.
	 */
	public String toDateTimeStringIso(@Nullable Date date) {
		if (null == date) {
			return "";
		}
		return teaserDateFormatIn.format(date);
	}
	
	/**
	 * Unparseable text is reported and replaced by the current time, so a parse failure never
	 * yields null.
	 */
	public Date fromIsoToDate(String date) {
		try {
			return teaserDateFormatIn.parse(date);
		} catch (ParseException e) {
			WeatherExceptionHandler.trackException(e);
			return getDefaultDate();
		}
	}

	/**
	 * Whole days from the install date to now, both read in the UTC pattern. Now is formatted and
	 * reparsed so it matches that pattern and loses its milliseconds. The difference is then
	 * divided by ONE_DAY and truncated, so 36 hours gives 1. A parse failure gives 0.
	 */
	public static int getInstallDateDifferenceInDays(String installDate) {
		try {
			final Date threadSafeInstallDate = teaserDateFormatIn.parse(installDate);

			final Date todayNoTime = teaserDateFormatIn.parse(teaserDateFormatIn.format(Calendar.getInstance(Locale.US).getTime()));
			final long diff = todayNoTime.getTime() - threadSafeInstallDate.getTime();

			return (int) (diff / ONE_DAY);
		} catch (ParseException e) {
			WeatherExceptionHandler.trackException(e);
		}

		return 0;
	}

	private Date getDefaultDate() {
		return Calendar.getInstance(Locale.US).getTime();
	}
	
	/**
	 * Null gives ""; otherwise the run-together year, month and week digits.
	 */
	public String formatDateForAdjust(Date date) {
		if (null == date) {
			return "";
		}
		return adjustTrackingFormat.format(date);
	}

	/**
	 * returns the current date formatted as yyyy.MM.dd
	 *
	 * @return current date as String
	 */
	public static String getSystemDefaultDate() {
		// Uses the default time zone, since this formatter's zone is never set.
		return notificationTrackingFormat.format(Calendar.getInstance(Locale.US).getTime());
	}


	/**
	 * Parses an ISO 8601 date and time ("+01:00" offsets included); null when empty or unreadable.
	 */
	@Nullable
	public static Date convertIso8601(@Nullable String iso8601DateTime) {
		if (iso8601DateTime == null || iso8601DateTime.isEmpty()) {
			return null;
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
			// The regex removes the colon from offsets, so "+01:00" becomes "+0100", which the Z
			// pattern letter can read.
			return sdf.parse(iso8601DateTime.replaceAll("([\\+-])([0-9]{2}):([0-9]{2})", "$1$2$3"));
		} catch (ParseException e) {
			WeatherExceptionHandler.trackException(e);
			return null;
		}
	}

	public static String getExpireDate(@NonNull Date expires) {
		// Day.month.year in the default time zone.
		return expiresFormat.format(expires);
	}
}
