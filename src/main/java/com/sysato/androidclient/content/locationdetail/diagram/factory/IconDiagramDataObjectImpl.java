/*
 * A diagram data point that pairs the base value and validity flag with an optional drawable. The
 * moon and weather icon objects extend it to add their rise and set labels.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.IconDiagramDataObject;

public class IconDiagramDataObjectImpl extends DiagramBaseDataObjectImpl implements IconDiagramDataObject {
	@Nullable
	private final Drawable drawable;

	public IconDiagramDataObjectImpl(final float value,
									 @Nullable final Drawable drawable,
									 final boolean isValid) {
		super(value, isValid);
		this.drawable = drawable;
	}

	@Nullable
	@Override
	public Drawable getDrawable() {
		return drawable;
	}
}
