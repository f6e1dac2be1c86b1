/*
 * Turns a single video page URL into a video deeplink carrying the video id, or into the bare
 * video deeplink when the id is empty.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.regex.Pattern;

public class VideoRewriteRule extends HostReplaceRule {

    public VideoRewriteRule(@NonNull Context context) {
        super(R.string.deeplink_host_video, context);
    }

    @Override
    public String getResult(String originalUrl) {
        // For example /videos/storm/clip/ab12 yields id ab12; the first segment may contain
        // umlauts and percent escapes, while the id allows only lowercase letters and digits.
        return convertUrlToDeeplink(
                originalUrl,
                Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com" + "/(?:wettertv|videos)/(?:[äöüÄÖÜa-zA-Z0-9%\\-]*)/(?:[0-9a-zA-Z\\-]*/(?=[0-9a-zA-Z]))?([a-z0-9]*)/?$"),
                true
        );
    }

    @Override
    public int getPosition() {
        return 1;
    }
}
