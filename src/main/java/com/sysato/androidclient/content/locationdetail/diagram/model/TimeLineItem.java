/*
 * Holds one time-axis label of a diagram, made of an optional day line and a time line, and turns
 * each into a centered single-line BoringLayout on demand. Each layout is built on the first call
 * that succeeds and is then cached, so later calls reuse it even if they pass another paint or
 * width. The time text is the given string if there is one. Otherwise it is formatted from the
 * zoned date, and a placeholder is used when neither exists.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model;

import android.content.Context;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import com.sysato.androidclient.webservices.model.WeatherDateFormat;
import com.sysato.shared.util.DateUtilKt;
import com.sysato.shared.util.DeviceManager;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

public class TimeLineItem {
    private BoringLayout dayLayout;
    private BoringLayout timeLayout;

    @Nullable
    private final String day;
    @Nullable
    private final String time;
    private final ZonedDateTime zonedDateTime;
    //indicates how the String time should be formated
    private final WeatherDateFormat dateFormat;


    public TimeLineItem(@Nullable String day, @Nullable String time, final ZonedDateTime zonedDateTime,
                        @Nullable final WeatherDateFormat dateFormat) {
        this.day = day;
        this.time = time;
        this.zonedDateTime = zonedDateTime;
        this.dateFormat = dateFormat;
    }

    /**
     * Returns null when there is no day text or when BoringLayout.isBoring rejects the text as
     * needing full layout; in that case nothing is cached and the check runs again on the next
     * call.
     */
    public @Nullable BoringLayout getDayLayout(TextPaint textPaint, int width) {
        if (day != null) {
            if (dayLayout == null) {
                BoringLayout.Metrics dayMetrics = BoringLayout.isBoring(day, textPaint);
                if (dayMetrics != null) {
                    dayLayout = BoringLayout.make(
                        day,
                        textPaint,
                        width,
                        Layout.Alignment.ALIGN_CENTER,
                        1f, 0, dayMetrics,
                        true
                    );
                }
            }
            return dayLayout;
        }
        return null;
    }

    public @Nullable BoringLayout getTimeLayout(Context context, TextPaint textPaint, int width) {
        String timeText = time;
        // As with the day layout, a text rejected by isBoring leaves timeLayout null, so the text
        // is resolved and measured again on the next call.
        if (timeLayout == null) {
            if (timeText == null) {
                if (zonedDateTime != null) {
                    final OffsetDateTime offsetDateTime = zonedDateTime.toOffsetDateTime();
                    // Only null versus non-null matters here. Without a format the text is an hour
                    // string that follows the device 24-hour setting. With any format it is a date
                    // string shaped by whether the device country is the US.
                    if (dateFormat == null) {
                        timeText = DateUtilKt.toHourString(offsetDateTime, DateFormat.is24HourFormat(context), false);
                    } else {
                        timeText = DateUtilKt.toDateString(offsetDateTime, new DeviceManager(context).isDeviceCountryUS(), false);
                    }
                } else {
                    // Placeholder shown when neither a time string nor a date was supplied.
                    timeText = "-:-";
                }
            }
            BoringLayout.Metrics timeMetrics = BoringLayout.isBoring(timeText, textPaint);
            if (timeMetrics != null) {
                timeLayout = BoringLayout.make(
                    timeText,
                    textPaint,
                    width,
                    Layout.Alignment.ALIGN_CENTER,
                    1f, 0, timeMetrics,
                    true
                );
            }
        }
        return timeLayout;
    }
}
