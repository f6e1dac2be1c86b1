/*
 * Accepts a Marker and returns a MarkerAttached handle that can later remove it.
 */
package com.sysato.androidclient.content.maply.marker;

import androidx.annotation.NonNull;

public interface MaplyMarkable {
	@NonNull
	MarkerAttached addMarker(@NonNull final Marker marker);
}
