/*
 * Opens a saved city through the favorite loader, but only for the warnings form of the location
 * link. Any other second segment, or an empty id, resolves to null.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;

import timber.log.Timber;

/**
 * location/{id}/{host} is used for warnings
 */
public class LocationResolver extends DeepLinkResolverBase {

	protected LocationResolver(Context context) {
		super(context);
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {

		Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);

		Intent intent = null;
		// Without a city id there is nothing to load, so the method returns early before the
		// second segment is compared.
		if (TextUtils.isEmpty(argument1)) {
			return null;
		}
		// The comparison is case-sensitive against the warnings resource string. For example,
		// location/123 with no second segment fails the check and returns null.
		if (getContext().getString(R.string.deeplink_host_location_warnings).equals(argument2)) {
			intent = FavoriteLoaderActivity.buildIntentForCity(getContext(), argument1, true, false);
		}
		return intent;
	}
}
