/*
 * Builds ACTION_VIEW intents whose data URI is the deep link scheme string, then the constant's
 * host string and a slash, then an optional id and a slash, then an optional direct-navigation
 * query.
 */
package com.sysato.androidclient.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;

public enum DeepLink {
    HYBRID(-1),
    VIDEO(R.string.deeplink_host_video),
    WARNINGS(R.string.deeplink_host_warnings),
    MAPS(R.string.deeplink_host_maps),
    LIVE(R.string.deeplink_host_livecam);

    @StringRes
    private final int stringResIdHost;

    DeepLink(int stringResIdHost) {
        this.stringResIdHost = stringResIdHost;
    }

    public Intent createIntent(Context context, boolean directNavi) {
        return createIntent(context, null, directNavi);
    }

    public Intent createIntent(Context context, String sid, boolean directNavi) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // HYBRID's -1 is a marker rather than a resource id, so it adds no host and the URI starts
        // with the bare scheme.
        String deeplinkPath = (stringResIdHost == -1) ? "" : context.getString(stringResIdHost) + "/";

        String deeplinkUri = context.getString(R.string.deeplink_wettercom_scheme) + deeplinkPath;
        if (sid != null) {
            deeplinkUri += sid + "/";
        }

        Uri uri;
        if (directNavi) {
            // The query follows the trailing slash, so with sid "42" the URI ends in
            // host/42/?directNav=true.
            deeplinkUri += "?directNav=true";
            uri = Uri.parse(deeplinkUri);
        } else {
            uri = Uri.parse(deeplinkUri);
        }

        intent.setData(uri);
        return intent;
    }

}
