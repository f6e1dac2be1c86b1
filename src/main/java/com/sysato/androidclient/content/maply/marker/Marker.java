/*
 * A map marker is a drawable resource plus a point; forDrawable builds the stock implementation,
 * MarkerImpl.
 */
package com.sysato.androidclient.content.maply.marker;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.helper.JavaPoint2d;

public interface Marker {
	@DrawableRes
	int getDrawableResId();

	@NonNull
	JavaPoint2d getPoint();


	static Marker forDrawable(@DrawableRes final int drawResId, JavaPoint2d point) {
		return new MarkerImpl(drawResId, point);
	}
}
