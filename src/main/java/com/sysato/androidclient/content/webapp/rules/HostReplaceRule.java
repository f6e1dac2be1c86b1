/*
 * Base for rules that turn a matching web URL into an app deeplink. A subclass supplies a pattern
 * whose group 1 is an id, and the base appends that id to a scheme-plus-host prefix built once
 * from string resources, copying the original query parameters across.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.webapp.rules.UrlRewriteRule;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HostReplaceRule extends RuleBase implements UrlRewriteRule {
    private final String host;

    HostReplaceRule(@StringRes int hostStringResId, @NonNull Context context) {
        // Scheme and host strings are joined with a trailing slash, so an id can be appended
        // directly.
        host = context.getString(R.string.deeplink_wettercom_scheme) + context.getString(hostStringResId) + "/";
    }

    /**
     * The deeplink that maps to a relevant view in the app and replaces the web domain.
     *
     * @return scheme + host of the deeplink with a trailing slash, to be followed by the id/label.
     */
    @NonNull
    protected String getHost() {
        return host;
    }

    /**
     * An empty or absent group 1 gives the bare host when fallBackOnRoot is set and null
     * otherwise; a non-matching URL also gives null.
     */
    @Nullable
    protected String convertUrlToDeeplink(String originalUrl, Pattern hostMatcher, boolean fallBackOnRoot) {
        String result = null;

        try {
            final Uri originalUri = Uri.parse(originalUrl);
            final Matcher matcher = hostMatcher.matcher(originalUrl);

            String host = null;
            if (matcher.matches()) {
                final String cityCode = matcher.group(1);
                if (!TextUtils.isEmpty(cityCode)) {
                    host = getHost() + cityCode;
                } else {
                    if (fallBackOnRoot) {
                        host = getHost();
                    }
                }
            }

            if (host != null) {
                final Uri hostUri = Uri.parse(host);
                final Uri.Builder deepLinkBuilder = hostUri.buildUpon();
                // Each key appears once in the name set and getQueryParameter returns its first
                // value, so a repeated key is carried over only once.
                final Set<String> queryParams = originalUri.getQueryParameterNames();
                for (String key : queryParams) {
                    deepLinkBuilder.appendQueryParameter(key, originalUri.getQueryParameter(key));
                }

                result = deepLinkBuilder.build().toString();
            }
        } catch (Exception e) {
            // Any exception is reported and swallowed, leaving result null for the caller.
            WeatherExceptionHandler.trackException("Error parsing " + originalUrl + " with pattern: " + hostMatcher);
        }

        return result;
    }
}
