/*
 * Routes video gallery deep links. With no first path argument it opens the whole gallery;
 * otherwise it opens the category named by that argument. The second argument and the data URI are
 * ignored, and the host is forwarded in both cases.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.utils.IntentUtils;

import timber.log.Timber;

class VideosResolver extends DeepLinkResolverBase {

    protected VideosResolver(Context context) {
        super(context);
    }

    @Override
    public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {

        Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);

        Intent intent;
        if (TextUtils.isEmpty(argument1)) {
            // Both null and empty first arguments end up here, so a bare videos link never
            // resolves to null at this level.
            intent = IntentUtils.buildVideoGalleryIntentWithHost(getContext(), deepLinkHost);

        } else {
            // argument1 = category
            intent = IntentUtils.buildVideoCategoryIntent(getContext(), argument1, deepLinkHost);
        }
        return intent;
    }
}
