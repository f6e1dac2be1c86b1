/*
 * Turns a favorites deep link into the favorites overview screen. Both path arguments and the data
 * URI are logged or ignored; only the deep link host is handed on to the intent builder.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysato.androidclient.utils.IntentUtils;

import timber.log.Timber;

class FavoritesResolver extends DeepLinkResolverBase {

	protected FavoritesResolver(Context context) {
		super(context);
	}

	@Override
	protected Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
		Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);
		return IntentUtils.buildFavoritesOverviewIntent(getContext(), deepLinkHost);
	}
}
