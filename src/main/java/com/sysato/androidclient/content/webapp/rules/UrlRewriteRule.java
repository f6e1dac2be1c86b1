package com.sysato.androidclient.content.webapp.rules;

import androidx.annotation.Nullable;

/**
 * Rewrites a web URL of the portal into the app's own form (a deep link or an internal page).
 */
public interface UrlRewriteRule {

    /**
     * Rules are tried in ascending position; the first result wins.
     */
    int getPosition();

    /**
     * @return the rewritten URL, or null when this rule does not handle the URL
     */
    @Nullable
    String getResult(@Nullable String url);
}
