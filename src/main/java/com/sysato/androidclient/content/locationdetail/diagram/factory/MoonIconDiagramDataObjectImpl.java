/*
 * An icon diagram data point for the moon. The value, validity flag and drawable are handled by
 * the icon superclass. This class adds nullable moonrise and moonset strings, which it stores as
 * given and returns unchanged.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.MoonIconDiagramDataObject;

public class MoonIconDiagramDataObjectImpl extends IconDiagramDataObjectImpl implements MoonIconDiagramDataObject {
	private final String moonrise;
	private final String moonset;

	public MoonIconDiagramDataObjectImpl(
		final float value,
		@Nullable final Drawable drawable,
		final boolean isValid,
		@Nullable final String moonrise,
		@Nullable final String moonset
	) {
		super(value, drawable, isValid);
		this.moonrise = moonrise;
		this.moonset = moonset;
	}

	@Nullable
	@Override
	public String getMoonrise() {
		return moonrise;
	}

	@Nullable
	@Override
	public String getMoonset() {
		return moonset;
	}
}
