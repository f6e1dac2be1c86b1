package com.sysato.androidclient.content.webapp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.webapp.rules.ArticleRule;
import com.sysato.androidclient.content.webapp.rules.ForecastRule;
import com.sysato.androidclient.content.webapp.rules.LivecamRewriteRule;
import com.sysato.androidclient.content.webapp.rules.LivecamsRewriteRule;
import com.sysato.androidclient.content.webapp.rules.NewsRule;
import com.sysato.androidclient.content.webapp.rules.PrecipitationRule;
import com.sysato.androidclient.content.webapp.rules.UrlRewriteRule;
import com.sysato.androidclient.content.webapp.rules.VideoRewriteRule;
import com.sysato.androidclient.content.webapp.rules.VideosRewriteRule;
import com.sysato.androidclient.content.webapp.rules.WarningsRule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Turns a link followed in a web page into the app's form: a deep link of a native screen
 * (forecast, radar, videos, livecams) or the internal variant of a portal page.
 */
public class UrlConversionRules {

    private final List<UrlRewriteRule> rules = new ArrayList<>();

    public UrlConversionRules(@NonNull Context context) {
        rules.add(new ArticleRule());
        rules.add(new VideoRewriteRule(context));
        rules.add(new LivecamRewriteRule(context));
        rules.add(new NewsRule());
        rules.add(new VideosRewriteRule(context));
        rules.add(new LivecamsRewriteRule(context));
        rules.add(new PrecipitationRule(context));
        rules.add(new WarningsRule());
        rules.add(new ForecastRule(context));
        rules.sort(Comparator.comparingInt(UrlRewriteRule::getPosition));
    }

    /**
     * @return the URL as the first rule (by position) rewrites it, or null when no rule handles it
     */
    @Nullable
    public String convert(@Nullable String url) {
        if (url == null) {
            return null;
        }
        for (UrlRewriteRule rule : rules) {
            final String result = rule.getResult(url);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
