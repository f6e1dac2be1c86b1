/*
 * Sends precipitation forecast map pages under either of two sections to the maps deeplink,
 * keeping their query.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class PrecipitationRule extends MapRewriteRule {

    public PrecipitationRule(@NonNull Context context) {
        super(context);
    }

    @Nullable
    @Override
    public String getResult(@Nullable String originalUrl) {
        // The trailing .* lets any suffix, including a query string, follow niederschlagsprognose.
        return convertUrlToMapsDeeplink(originalUrl, Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com" + "/(wetter_aktuell|wetterkarten)/niederschlagsprognose.*$"));
    }

    @Override
    public int getPosition() {
        return 6;
    }
}
