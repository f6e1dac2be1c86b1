/*
 * Marks article pages under news, blog or magazin as internal by putting internal/ in front of
 * that section in the URL; any other URL yields null.
 */
package com.sysato.androidclient.content.webapp.rules;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleRule extends SimpleRegexpRule {

    @Nullable
    @Override
    public String getResult(@Nullable String originalUrl) {
        // The optional internal/ prefix is group 1 and the section name is group 2, and the page
        // name must end in .htm or .html.
        return convertUrlToInternal(originalUrl, Pattern.compile(
                "^https?://(?:[a-zA-Z0-9_-]+:[a-zA-Z0-9_-]+@)?(?:at\\.|ch\\.|wd-\\d+\\.|syr-\\d+\\.|de\\.|www\\.|winter\\.|netzwerk\\.|dev.qa\\.)?(?:staging\\.|snowflake\\.|stage\\.)?wetter.com" + "/(internal/)?(news|blog|magazin)/([äöüÄÖÜa-zA-Z0-9%\\-_]+)\\.(html?)(.*)$"));
    }

    /**
     * Inserts "internal/" in front of the section of a matching URL that does not carry it yet.
     */
    @Nullable
    private String convertUrlToInternal(String webUrl, Pattern pattern) {
        final Matcher matcher = pattern.matcher(webUrl);

        if (!matcher.matches()) {
            return null;
        }

        if (matcher.groupCount() > 1) {
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            if ((group1) == null) {
                // For example …/news/storm-warning.html becomes
                // …/internal/news/storm-warning.html, while a URL already carrying internal/ is
                // returned as matched.
                return matcher.group().replaceFirst(group2, "internal/" + group2);
            }
        }
        return matcher.group();
    }

    @Override
    public int getPosition() {
        return 0;
    }
}
