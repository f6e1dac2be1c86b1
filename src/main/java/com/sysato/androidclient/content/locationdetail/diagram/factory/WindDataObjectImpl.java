/*
 * Carries what a wind diagram cell shows: the base speed value and validity flag, a gust flag with
 * an optional gust label, and a direction label with a direction icon. All fields are final and
 * set once in the constructor. The static factory gives callers a ready-made invalid entry instead
 * of building one by hand.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.WindDataObject;

/*
 * data object for the wind view
 */
public class WindDataObjectImpl extends DiagramBaseDataObjectImpl implements WindDataObject {
	/**
	 * Stored separately from windgustLabel, so the flag and the label must be kept consistent by
	 * whoever builds the object.
	 */
	private final boolean hasWindgust;
	@Nullable
	private final String windgustLabel;
	@NonNull
	private final String windDirectionLabel;
	@NonNull
	private final Drawable windDirectionIcon;

	public WindDataObjectImpl(final float value,
							  final boolean isValid,
							  final boolean hasWindgust,
							  @Nullable final String windgustLabel,
							  @NonNull final String windDirectionLabel,
							  @NonNull final Drawable windDirectionIcon) {
		super(value, isValid);
		this.hasWindgust = hasWindgust;
		this.windgustLabel = windgustLabel;
		this.windDirectionLabel = windDirectionLabel;
		this.windDirectionIcon = windDirectionIcon;
	}

	/**
	 * Builds a placeholder with value -1, validity and gust flag both false, and empty label
	 * strings.
	 */
	public static WindDataObjectImpl createInvalidObject() {
		return new WindDataObjectImpl(-1f, false, false, "", "", null);
	}

	@Override
	public boolean hasWindgust() {
		return hasWindgust;
	}

	@Nullable
	@Override
	public String getWindgustLabel() {
		return windgustLabel;
	}

	@NonNull
	@Override
	public String getWindDirectionLabel() {
		return windDirectionLabel;
	}

	@NonNull
	@Override
	public Drawable getWindDirectionIcon() {
		return windDirectionIcon;
	}
}
