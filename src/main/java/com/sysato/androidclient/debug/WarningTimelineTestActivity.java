/*
 * Builds a debug screen that feeds mock warnings into five WarningTimelineView instances, each
 * paired with a TextView label showing the same time window. Every window is computed from one
 * captured current time, so the five ranges stay consistent with each other. Each window is
 * formatted twice: once as a compact GMT timestamp for Warning.mockWarning, and once in the
 * device's local time zone for the label.
 */
package com.sysato.androidclient.debug;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.androidclient.webservices.model.Warning;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class WarningTimelineTestActivity extends AppCompatActivity {

    /**
     * TimeZone.getTimeZone returns GMT for an ID it does not recognise, so this constant yields
     * GMT-based timestamps.
     */
    public static final String TIMEZONE_UTC = "TIMEZONE_UTC";

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_warning);

        // Compact pattern for the strings handed to mockWarning; for example, 14:05:09 on 3 March
        // of a given year becomes that year followed by 0303140509.
        SimpleDateFormat simpleDateFormatUTC = new SimpleDateFormat("yyyyMMddHHmmss");
        simpleDateFormatUTC.setTimeZone(TimeZone.getTimeZone(TIMEZONE_UTC));
        // Label pattern with no zone set, so it uses the device default zone; labels and mock
        // strings describe the same instants in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM. HH:mm");

        // Captured once so that every window is measured from the same instant, even if onCreate
        // runs across a clock tick.
        long time = System.currentTimeMillis();
        // Window lying wholly in the past: it starts 24 hours ago and lasts one hour. With time at
        // 12:00, it runs from 12:00 to 13:00 the previous day.
        Date twentyFourHoursInPastStart = new Date(time - DateUtils.DAY_IN_MILLIS);
        Date twentyFourHoursInPastEnd = new Date(time - DateUtils.DAY_IN_MILLIS + DateUtils.HOUR_IN_MILLIS);
        ((TextView)findViewById(R.id.warning_timeline_test_text_2)).setText(String.format("%s - %s", simpleDateFormat.format(twentyFourHoursInPastStart), simpleDateFormat.format(twentyFourHoursInPastEnd)));
        ((WarningTimelineView) findViewById(R.id.warning_timeline_test_2)).setWarning(Warning.mockWarning(simpleDateFormatUTC.format(twentyFourHoursInPastStart), simpleDateFormatUTC.format(twentyFourHoursInPastEnd), 1));

        // This window spans now: it starts 3 hours before time and ends 1 hour after. With time at
        // 12:00, that is 09:00 to 13:00.
        Date twoHoursInPastStart = new Date(time - 3 * DateUtils.HOUR_IN_MILLIS);
        Date twoHoursInPastEnd = new Date(time + DateUtils.HOUR_IN_MILLIS);

        ((TextView)findViewById(R.id.warning_timeline_test_text_3)).setText(String.format("%s - %s", simpleDateFormat.format(twoHoursInPastStart), simpleDateFormat.format(twoHoursInPastEnd)));
        ((WarningTimelineView) findViewById(R.id.warning_timeline_test_3)).setWarning(Warning.mockWarning(simpleDateFormatUTC.format(twoHoursInPastStart), simpleDateFormatUTC.format(twoHoursInPastEnd), 1));

        // Window wholly in the future: 1 to 3 hours ahead, so 13:00 to 15:00 when time is 12:00.
        Date oneHourInFutureStart = new Date(time + DateUtils.HOUR_IN_MILLIS);
        Date twoHoursInFutureEnd = new Date(time + 3 * DateUtils.HOUR_IN_MILLIS);

        ((TextView)findViewById(R.id.warning_timeline_test_text_4)).setText(String.format("%s - %s", simpleDateFormat.format(oneHourInFutureStart), simpleDateFormat.format(twoHoursInFutureEnd)));
        ((WarningTimelineView) findViewById(R.id.warning_timeline_test_4)).setWarning(Warning.mockWarning(simpleDateFormatUTC.format(oneHourInFutureStart), simpleDateFormatUTC.format(twoHoursInFutureEnd), 1));

        // Starts where the previous window ends, 3 hours ahead, and reaches 24 hours ahead.
        Date dayInFutureStart = new Date(time + 3 * DateUtils.HOUR_IN_MILLIS);
        Date dayInFutureEnd = new Date(time + DateUtils.DAY_IN_MILLIS);
        ((TextView)findViewById(R.id.warning_timeline_test_text_5)).setText(String.format("%s - %s", simpleDateFormat.format(dayInFutureStart), simpleDateFormat.format(dayInFutureEnd)));
        ((WarningTimelineView) findViewById(R.id.warning_timeline_test_5)).setWarning(Warning.mockWarning(simpleDateFormatUTC.format(dayInFutureStart), simpleDateFormatUTC.format(dayInFutureEnd), 1));


        // Starts at the previous window's end, 24 hours ahead, and lasts 3 hours. All five mock
        // warnings pass the same third argument, 1.
        Date inFutureStart = new Date(time + DateUtils.DAY_IN_MILLIS);
        Date inFutureEnd = new Date(time + (DateUtils.DAY_IN_MILLIS + (DateUtils.HOUR_IN_MILLIS * 3)));
        ((TextView)findViewById(R.id.warning_timeline_test_text_6)).setText(String.format("%s - %s", simpleDateFormat.format(inFutureStart), simpleDateFormat.format(inFutureEnd)));
        ((WarningTimelineView) findViewById(R.id.warning_timeline_test_6)).setWarning(Warning.mockWarning(simpleDateFormatUTC.format(inFutureStart), simpleDateFormatUTC.format(inFutureEnd), 1));
    }
}
