package com.sysato.shared.helper;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A SimpleDateFormat that can be shared between threads: formatting and parsing, which use the
 * format's calendar, run one at a time.
 */
public class SimpleDateFormatThreadSafe extends SimpleDateFormat {

    public SimpleDateFormatThreadSafe(String pattern, Locale locale) {
        super(pattern, locale);
    }

    @Override
    public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        return super.format(date, toAppendTo, pos);
    }

    @Override
    public synchronized Date parse(String text, ParsePosition pos) {
        return super.parse(text, pos);
    }
}
