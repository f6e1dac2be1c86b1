/*
 * Recognises warning-page URLs on the weather portal, whatever optional credentials, language or
 * environment subdomains they carry, and returns them in their internal path form; other URLs
 * yield null. The rule reports a fixed position of 8.
 */
package com.sysato.androidclient.content.webapp.rules;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WarningsRule extends SimpleRegexpRule
{

    @Override
    public int getPosition()
    {
        return 8;
    }

    @Nullable
    @Override
    public String getResult(@Nullable final String url)
    {
        // Group 1 captures an optional "internal/" segment and group 2 the warnings path; any
        // query string after it is kept but not captured.
        return convertUrlToInternal(url, Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?" +
                "weatherportal.example/(internal/)?(wetterwarnungen/deutschland)/?(?:\\?.*)?$"));
    }

    @Nullable
    private String convertUrlToInternal(String url, Pattern pattern)
    {
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches())
        {
            // is it an internal pattern?
            if (matcher.groupCount() > 1 && matcher.group(1) == null)
            {
                // it's a non internal pattern, so we convert it to one
                return matcher.group().replaceFirst(matcher.group(2), "internal/" + matcher.group(2));
            }
            else
            {
                return matcher.group();
            }
        }
        // Any URL not matching the whole pattern returns null.
        return null;
    }

}
