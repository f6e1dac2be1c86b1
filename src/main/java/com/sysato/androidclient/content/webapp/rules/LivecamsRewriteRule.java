/*
 * Matches the livecam overview paths with at most one extra segment and hands that segment to
 * HostReplaceRule as the id.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.regex.Pattern;

/**
 * Both livecam overview paths are rewritten to the same livecams deeplink.
 */
public class LivecamsRewriteRule extends HostReplaceRule {

    public LivecamsRewriteRule(@NonNull Context context) {
        super(R.string.deeplink_host_livecams, context);
    }

    @Override
    public String getResult(String originalUrl) {
        // /hd-live-webcams gives the bare livecams deeplink through fallBackOnRoot, while
        // /hd-live-webcams/bayern appends bayern; umlauts and percent escapes are allowed in the
        // segment.
        return convertUrlToDeeplink(
                originalUrl,
                Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com/(?:wettercom-live|hd-live-webcams)/?([äöüÄÖÜa-zA-Z0-9%\\-]*)/?$"),
                true
        );
    }

    @Override
    public int getPosition() {
        return 5;
    }
}
