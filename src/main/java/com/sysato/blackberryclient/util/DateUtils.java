/*
 * Static helpers for times of day and for building date and time formatters. The time helpers read
 * fixed character positions or work in UTC, while the formatter builders follow the default
 * locale's short date pattern and return a new SimpleDateFormat on each call.
 */
package com.sysato.blackberryclient.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Methods to process datetimes
 */
public class DateUtils {
	
	/**
	 * Expects "HH:mm" at the start of the string: "12:34" gives 60 * 12 + 34 = 754.
	 */
	public static int getMinutesOfDay(String timeString) {
		String hoursString = timeString.substring(0, 2);
		int hours = Integer.parseInt(hoursString);
		// 12:34
		// 012345
		String minutesString = timeString.substring(3, 5);
		int minutes = Integer.parseInt(minutesString);
		return 60 * hours + minutes;
	}
	
	public static long getMilliSecondsOfDay(long time) {
		// Returns the UTC midnight that starts the day containing the given epoch milliseconds.
		LocalDate localDate = new LocalDate(time, DateTimeZone.UTC);
		return localDate.toDateMidnight(DateTimeZone.UTC).getMillis();
	}
	
	public static SimpleDateFormat getDateTimeFormat() {
		SimpleDateFormat defaultFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);
		
		String formatPattern = defaultFormat.toPattern();

		// The full weekday name, then the locale's short date, then a 24-hour time.
		SimpleDateFormat format = new SimpleDateFormat("EEEE, " + formatPattern + ", HH:mm");
		
		return format;
		
	}
	public static SimpleDateFormat getDateFormat() {
		SimpleDateFormat defaultFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT);
		
		String formatPattern = defaultFormat.toPattern();

		// The weekday name, then the locale's short date.
		SimpleDateFormat format = new SimpleDateFormat("EEEE, " + formatPattern);
		
		return format;
		
	}
	
	public static SimpleDateFormat getTimeFormat() {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		
		return format;
		
	}
	
}
