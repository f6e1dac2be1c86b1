/*
 * Maps the video overview paths, with at most one extra segment, to the videos deeplink, using
 * that segment as the id.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.regex.Pattern;

public class VideosRewriteRule extends HostReplaceRule {

    public VideosRewriteRule(@NonNull Context context) {
        super(R.string.deeplink_host_videos, context);
    }

    @Override
    public String getResult(String originalUrl) {
        // The segment group is optional, so for /videos it is empty or absent and fallBackOnRoot
        // gives the bare videos deeplink.
        return convertUrlToDeeplink(
                originalUrl,
                Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com/(?:wettertv|videos)/?([äöüÄÖÜa-zA-Z0-9%\\-]*)?/?$"),
                true
        );
    }

    @Override
    public int getPosition() {
        return 4;
    }
}
