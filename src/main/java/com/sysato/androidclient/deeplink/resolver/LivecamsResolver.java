/*
 * Routes livecam gallery deep links by how many path arguments are present. With both arguments it
 * opens a category item, with only the first it opens a category, and with neither it opens the
 * whole gallery. The host is passed to every builder.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.utils.IntentUtils;

import timber.log.Timber;

class LivecamsResolver extends DeepLinkResolverBase {

	protected LivecamsResolver(Context context) {
		super(context);
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {

		Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);

		Intent intent;
		// The second argument is checked first. A link with an empty first argument but a
		// non-empty second one still takes the two-argument path, and the empty category is passed
		// through.
		if (!TextUtils.isEmpty(argument2)) {
			// argument1 = category, argument2 = category_item
			intent = IntentUtils.buildLiveCategoryIntent(getContext(), argument1, argument2, deepLinkHost);

		} else if (!TextUtils.isEmpty(argument1)) {
			// argument1 = category (if not empty load category-item)
			intent = IntentUtils.buildLiveCategoryIntent(getContext(), argument1, deepLinkHost);
		} else {
			// This is reached when both arguments are null or empty, so a bare livecams link
			// always produces a gallery intent.
			intent = IntentUtils.buildLiveGalleryIntentWithHost(getContext(), deepLinkHost);
		}
		return intent;
	}
}
