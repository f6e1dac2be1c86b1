package com.elrilor.sdk.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date of a calendar event, parsed from W3C date text such as "2011-03-24T09:00-08:00",
 * "2011-03-24T09:00:00Z" or "2011-03-24".
 */
public class CalendarDate {

    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mmXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd"
    };

    private final Date date;

    public CalendarDate(String text) throws ParseException {
        if (text == null || text.isEmpty()) {
            throw new ParseException("Empty calendar date", 0);
        }
        date = parse(text);
    }

    private static Date parse(String text) throws ParseException {
        for (String format : FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
                parser.setLenient(false);
                return parser.parse(text);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new ParseException("Unparseable calendar date: " + text, 0);
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return String.valueOf(date);
    }
}
