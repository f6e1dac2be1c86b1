/*
 * Marks news and blog URLs as internal by inserting internal/ before the section, whatever path
 * follows; non-matching URLs yield null.
 */
package com.sysato.androidclient.content.webapp.rules;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsRule extends SimpleRegexpRule {

    @Nullable
    @Override
    public String getResult(@Nullable String originalUrl) {

        // Unlike the article rule, no page name or .html suffix is required, so the section root
        // alone matches.
        return convertUrlToInternal(originalUrl, Pattern.compile("^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com/(internal/)?" + "(news|blog)(/.*)?$"));
    }

    @Nullable
    private String convertUrlToInternal(String originalUrl, Pattern pattern) {
        final Matcher matcher = pattern.matcher(originalUrl);

        if (!matcher.matches()) {
            return null;
        }

        if (matcher.groupCount() > 1) {
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            if ((group1) == null) {
                // For example …/blog becomes …/internal/blog; a URL already containing internal/
                // is returned unchanged.
                return matcher.group().replaceFirst(group2, "internal/" + group2);
            }
        }
        return matcher.group();
    }

    @Override
    public int getPosition() {
        return 3;
    }
}
