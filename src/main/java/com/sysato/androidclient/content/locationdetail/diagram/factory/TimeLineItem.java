/*
 * Supplies the two text rows of a timeline column: an optional day label and a time label. Each
 * row is turned into a centred single-line BoringLayout on first request and cached in a field.
 * Later calls therefore return the same layout, and the paint and width passed on those calls are
 * ignored. The time text comes from an explicit string if one is given; otherwise it is formatted
 * from the stored date-time using the device's 24-hour and country settings.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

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
	@Nullable
	private final String day;
	@Nullable
	private final String time;
	private final ZonedDateTime zonedDateTime;
	private final WeatherDateFormat dateFormat;
	/**
	 * Both layouts are created lazily and stay null while the text cannot be laid out as boring
	 * text.
	 */
	private BoringLayout dayLayout;
	private BoringLayout timeLayout;

	/**
	 * create
	 *
	 * @param day    null for no day
	 * @param time   null for actual time by date
	 * @param zonedDateTime actual date
	 * @param dateFormat null to show the hour, otherwise the date is shown
	 */
	public TimeLineItem(
		@Nullable final String day, @Nullable final String time, final ZonedDateTime zonedDateTime, @Nullable final WeatherDateFormat dateFormat) {
		this.day = day;
		this.time = time;
		this.zonedDateTime = zonedDateTime;
		this.dateFormat = dateFormat;
	}

	@Nullable
	public BoringLayout getDayLayout(final TextPaint textPaint, final int maxWidth) {
		// No day label means no layout, so the caller skips that row.
		if (day == null) {
			return null;
		}
		if (dayLayout == null) {
			// isBoring returns null for text that needs a full layout, such as multi-line text. In
			// that case nothing is cached, and each later call tries again.
			BoringLayout.Metrics textMetrics = BoringLayout.isBoring(day, textPaint);
			if (textMetrics != null) {
				dayLayout = BoringLayout.make(day, textPaint, maxWidth,
					Layout.Alignment.ALIGN_CENTER, 1.0f, 0, textMetrics, true);
			}
		}
		return dayLayout;
	}

	@Nullable
	public BoringLayout getTimeLayout(final Context context, final TextPaint textPaint, final int maxWidth) {
		if (timeLayout == null) {
			// Text priority: the explicit time string, then a string formatted from zonedDateTime,
			// then the "-:-" placeholder when neither exists.
			final String time;
			if (this.time != null) {
				time = this.time;
			} else if (zonedDateTime != null) {
				OffsetDateTime offsetDateTime = zonedDateTime.toOffsetDateTime();
				// Only whether dateFormat is null matters here: null gives an hour string, any
				// value gives a date string.
				if (dateFormat == null) {
					// The hour string follows the device's 12/24-hour setting, read from the
					// context at first call.
					time = DateUtilKt.toHourString(offsetDateTime, DateFormat.is24HourFormat(context), false);
				} else {
					// The date string's format depends on whether the device country is the US.
					time = DateUtilKt.toDateString(offsetDateTime, new DeviceManager(context).isDeviceCountryUS(), false);
				}
			} else {
				time = "-:-";
			}
			BoringLayout.Metrics textMetrics = BoringLayout.isBoring(time, textPaint);
			if (textMetrics != null) {
				timeLayout = BoringLayout.make(time, textPaint, maxWidth,
					Layout.Alignment.ALIGN_CENTER, 1.0f, 0, textMetrics, true);
			}
		}
		return timeLayout;
	}
}
