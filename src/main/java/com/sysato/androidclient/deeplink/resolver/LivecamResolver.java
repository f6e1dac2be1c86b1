/*
 * Opens the live player for one livecam. The first path argument identifies the stream. When that
 * argument is null or empty, the method returns null.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.content.media.player.VeeplayActivity;

import timber.log.Timber;

class LivecamResolver extends DeepLinkResolverBase {

	protected LivecamResolver(Context context) {
		super(context);
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {

		Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);

		Intent intent = null;
		if (!TextUtils.isEmpty(argument1)) {
			intent = VeeplayActivity.createLoadAndStartLiveIntent(getContext(), argument1);
		}
		return intent;
	}
}
