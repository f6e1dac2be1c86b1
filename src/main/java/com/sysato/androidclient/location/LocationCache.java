/*
 * Supplies a stored Location through a single getter that may return null.
 */
package com.sysato.androidclient.location;

import android.location.Location;

import androidx.annotation.Nullable;

public interface LocationCache
{
	@Nullable
	Location getLocation();
}
