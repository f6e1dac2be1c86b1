/*
 * Turns a date-time string such as an HTTP date header into a Joda DateTime by parsing the tokens
 * from one shared Tokenizer. parseDateTime runs parseDay, parseDate and parseTime in that order,
 * and parseTime ends in parseTimeZone. Each step leaves the current token where the next step
 * expects it, so the order cannot change. Date and time fields are added onto the UTC epoch, and a
 * malformed part throws a RuntimeException.
 */
package com.sysato.blackberryclient.networking.httpdateparser;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Hacky Parser for parsing a datetime string.
 * Examples:
 * 
 * Should work fine with HTTP header date times:
 * 
 * 	Parser.parseDateTime("Tue, 03 Jan 2012 10:25:22 GMT").getMillis();
 *
 * Grammar:
 * Datetime --> [Day, ][Date] Time
 * Day --> Non-Case-Sensitive Keyword
 * Date --> Number Month Number[00-99]|Number[1900-2099]
 * Month --> Non-Case-Sensitive Keyword
 * Time --> Number[00-23] : Number[00-59] [: Number[00-59] ] [TimeZone]
 * TimeZone --> PlusMinusOperator Number | TimeZoneName
 * PlusMinusOperator --> ( + | - )
 *
 */
public class Parser {

	/**
	 * Example: "Tue, 03 Jan 2012 10:25:22 GMT" gives 2012-01-03T00:00 UTC, then plus 10 h 25 m 22
	 * s, then the GMT zone.
	 */
	public static synchronized DateTime parseDateTime(String dateTimeString) {
		Tokenizer tokenizer = new Tokenizer(dateTimeString);

		parseDay(tokenizer);
		DateTime cal = parseDate(tokenizer);
		cal = parseTime(tokenizer, cal);

		return cal;
	}

	/*
	 * DateTime --> [Day, ] [Date] Time
	 */
	private static void parseDay(Tokenizer tokenizer) {
		// Loads the first token; the weekday and its comma are both optional, and the token after
		// them is left as current for parseDate.
		tokenizer.moveNext();
		if (tokenizer.current.kind == Token.DAY) {
			tokenizer.moveNext();
			if (tokenizer.current.kind == Token.COMMA) {
				tokenizer.moveNext();
			}
		}
	}

	/*
	 * Date --> Number Month Number
	 */
	private static DateTime parseDate(Tokenizer tokenizer) {
		if (tokenizer.current.kind != Token.NUMBER)
			throw new RuntimeException("Cannot find day in datetime string");
		int day = tokenizer.current.intVal;
		tokenizer.moveNext();

		if (tokenizer.current.kind != Token.MONTH)
			throw new RuntimeException("Cannot find month in datetime string");
		int month = tokenizer.current.intVal;
		tokenizer.moveNext();

		if (tokenizer.current.kind != Token.NUMBER)
			throw new RuntimeException("Cannot find year in datetime string");
		int year = tokenizer.current.intVal;
		// Example: 95 becomes 1995 and 12 becomes 2012; years of 100 or more are used as given.
		if (year < 100) {
			// two-digit year: 70-99 -> 19xx, 00-69 -> 20xx
			if (year > 69)
				year = 1900 + year;
			else
				year = 2000 + year;
		}

		// Month is the keyword's zero-based index, so adding it to the epoch's January lands on
		// the right month; the day is 1-based, hence day - 1. The year token is still current
		// here.
		return new DateTime(0L, DateTimeZone.UTC).plusYears(year - 1970).plusMonths(month).plusDays((day - 1));
	}

	/*
	 * Time --> Number[00-23] : Number[00-59] [: Number[00-59]] [TimeZone]
	 */
	private static DateTime parseTime(Tokenizer tokenizer, DateTime cal) {
		// Steps past the year token that parseDate left as current.
		tokenizer.moveNext();
		if (tokenizer.current.kind != Token.NUMBER)
			throw new RuntimeException("Cannot find hour in datetime string");
		cal = cal.plusHours(tokenizer.current.intVal);

		tokenizer.moveNext();
		if (tokenizer.current.kind != Token.COLON)
			throw new RuntimeException("Colon expected between hour and minute in datetime string");

		// Minute Digits
		tokenizer.moveNext();
		if (tokenizer.current.kind != Token.NUMBER)
			throw new RuntimeException("Cannot find hour in datetime string");
		cal = cal.plusMinutes(tokenizer.current.intVal);
		tokenizer.moveNext();

		// optional: seconds
		if (tokenizer.current.kind == Token.COLON) {
			tokenizer.moveNext();

			if (tokenizer.current.kind != Token.NUMBER)
				throw new RuntimeException("Cannot find second in datetime string");
			cal = cal.plusSeconds(tokenizer.current.intVal);
			tokenizer.moveNext();
		}

		// Current is now the token after the minutes or seconds, which parseTimeZone inspects
		// without advancing first.
		cal = parseTimeZone(tokenizer, cal);

		return cal;
	}

	/*
	 * TimeZone --> + Number | - Number | TimeZoneName
	 */
	private static DateTime parseTimeZone(Tokenizer tokenizer, DateTime cal) {
		switch (tokenizer.current.kind) {
		case Token.PLUS: {
			tokenizer.moveNext();
			if (tokenizer.current.kind != Token.NUMBER)
				throw new RuntimeException("Cannot find hours timezone offset in datetime string");
			// The number needs at least two digits: "0130" gives 1 hour and 30 minutes, while a
			// single digit makes substring throw.
			int hours = Integer.parseInt(tokenizer.current.stringVal.substring(0, 2));

			int minutes = tokenizer.current.stringVal.length() >= 4
					? Integer.parseInt(tokenizer.current.stringVal.substring(2, 4)) : 0;
			// Keeps the same millisecond instant and only attaches the offset zone.
			cal = new DateTime(cal.getMillis(), DateTimeZone.forOffsetHoursMinutes(hours, minutes));
			break;
		}
		case Token.MINUS: {
			tokenizer.moveNext();
			if (tokenizer.current.kind != Token.NUMBER)
				throw new RuntimeException("Cannot find hours timezone offset in datetime string");
			int hours = Integer.parseInt(tokenizer.current.stringVal.substring(0, 2));

			int minutes = tokenizer.current.stringVal.length() >= 4
					? Integer.parseInt(tokenizer.current.stringVal.substring(2, 4)) : 0;
			cal = new DateTime(cal.getMillis(), DateTimeZone.forOffsetHoursMinutes(-hours, minutes));
			break;
		}
		case Token.TIMEZONE_NAME: {
			// Name tokens are stored lowercase, so they are uppercased for DateTimeZone.forID,
			// which throws for an ID it does not recognise.
			cal = new DateTime(cal.getMillis(), DateTimeZone.forID(tokenizer.current.stringVal.toUpperCase()));
			break;
		}
		// With no zone token, such as at EOF, the result stays in UTC.
		default:
			break;
		}
		return cal;
	}
}
