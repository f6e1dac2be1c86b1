/*
 * Turns a single livecam page URL into a livecam deeplink carrying the camera id, or into the bare
 * livecam deeplink when the id is empty.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.regex.Pattern;

public class LivecamRewriteRule extends HostReplaceRule {

    public LivecamRewriteRule(@NonNull Context context) {
        super(R.string.deeplink_host_livecam, context);
    }

    @Override
    public String getResult(String originalUrl) {
        // For example the path /hd-live-webcams/alps/summit/cam42 yields id cam42; the optional
        // second segment is taken only when an alphanumeric character follows it.
        return convertUrlToDeeplink(
                originalUrl,
                Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com" + "/(?:wettercom-live|hd-live-webcams)/(?:[0-9a-zA-Z\\-]*)/(?:[0-9a-zA-Z\\-]*/(?=[0-9a-zA-Z]))?([a-z0-9]*)/?$"),
                true
        );
    }

    @Override
    public int getPosition() {
        return 2;
    }
}
