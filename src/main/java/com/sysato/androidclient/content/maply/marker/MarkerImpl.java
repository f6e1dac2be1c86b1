/*
 * Value holder returned by Marker.forDrawable that stores the drawable resource id and the point
 * as given.
 */
package com.sysato.androidclient.content.maply.marker;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.helper.JavaPoint2d;

public class MarkerImpl implements Marker {
	private final int drawResId;
	private final JavaPoint2d point2d;

	/**
	 * The constructor is package-private, so code outside this package creates markers through
	 * Marker.forDrawable.
	 */
	MarkerImpl(int drawResId, JavaPoint2d point2d) {
		this.drawResId = drawResId;
		this.point2d = point2d;
	}

	@Override
	public int getDrawableResId() {
		return this.drawResId;
	}

	@NonNull
	@Override
	public JavaPoint2d getPoint() {
		return point2d;
	}
}
