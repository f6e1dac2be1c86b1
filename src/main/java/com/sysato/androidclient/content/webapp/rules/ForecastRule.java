/*
 * Reads the nine-character code from the last path segment, which must follow a section path from
 * a fixed list, and appends it to the deeplink host from HostReplaceRule; anything else yields
 * null.
 */
package com.sysato.androidclient.content.webapp.rules;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites a forecast page URL ending in a nine character city code to the forecast deeplink for that code.
 */
public class ForecastRule extends HostReplaceRule {

    /**
     * Exactly nine uppercase letters or digits; lowercase codes do not match.
     */
    private static final String CITY_CODE_GROUP = "([A-Z0-9]{9})";

    public ForecastRule(@NonNull Context context) {
        super(R.string.deeplink_host_forecast, context);
    }

    @Nullable
    @Override
    public String getResult(@Nullable String originalUrl) {
        // The pattern is anchored at .html, so a trailing query or fragment makes the URL fail to
        // match and yields null.
        return convertUrlToInternalLocation(
                originalUrl,
                Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com" + "/(?:internal|wetter_aktuell|deutschland|oesterreich|schweiz|italien|spanien|niederlande|frankreich|kroatien|vereinigte_staaten_von_amerika|griechenland|tuerkei|portugal|grossbritannien|daenemark|tschechische_republik|polen)/.+/" + CITY_CODE_GROUP + ".html$")
        );
    }

    @Nullable
    private String convertUrlToInternalLocation(String originalUrl, Pattern pattern) {
        final Matcher matcher = pattern.matcher(originalUrl);

        if (!matcher.matches()) {
            return null;
        }

        final String cityCode = matcher.group(1);
        if (!TextUtils.isEmpty(cityCode)) {
            // For example …/deutschland/berlin/ABC123XYZ.html gives the host followed by
            // ABC123XYZ, with no query parameters carried over.
            return getHost() + cityCode;
        }

        return null;
    }

    @Override
    public int getPosition() {
        return 9;
    }
}
