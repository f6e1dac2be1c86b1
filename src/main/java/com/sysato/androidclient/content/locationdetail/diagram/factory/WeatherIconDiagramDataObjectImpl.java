/*
 * An icon diagram data point for the weather. The value, validity flag and drawable are handled by
 * the icon superclass. This class adds nullable sunrise and sunset strings, which it stores as
 * given and returns unchanged.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.WeatherIconDiagramDataObject;

public class WeatherIconDiagramDataObjectImpl extends IconDiagramDataObjectImpl implements WeatherIconDiagramDataObject {
	private final String sunrise;
	private final String sunset;

	public WeatherIconDiagramDataObjectImpl(
		final float value,
		@Nullable final Drawable drawable,
		final boolean isValid,
		@Nullable final String sunrise,
		@Nullable final String sunset) {
		super(value, drawable, isValid);
		this.sunrise = sunrise;
		this.sunset = sunset;
	}

	@Nullable
	@Override
	public String getSunrise() {
		return sunrise;
	}

	@Nullable
	@Override
	public String getSunset() {
		return sunset;
	}
}
