/*
 * Gives map rules a shared converter that maps any matching URL to the maps deeplink host, with no
 * id, followed by the original query.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class MapRewriteRule extends HostReplaceRule {

    private static final int MAPS = R.string.deeplink_host_maps;

    MapRewriteRule(@NonNull Context context) {
        super(MAPS, context);
    }

    String convertUrlToMapsDeeplink(String originalUrl, Pattern hostMatcher) {
        final Matcher matcher = hostMatcher.matcher(originalUrl);

        if (matcher.matches()) {
            final Uri originalUri = Uri.parse(originalUrl);

            final StringBuilder deepLinkBuilder = new StringBuilder(getHost());

            // Uri.getQuery() yields the decoded query as one string; a query of zoom=5 gives the
            // host followed by ?zoom=5, and a URL without a query gives the bare host.
            if (originalUri.getQuery() != null) {
                deepLinkBuilder.append("?");
                deepLinkBuilder.append(originalUri.getQuery());
            }
            return deepLinkBuilder.toString();
        }

        return null;
    }
}
