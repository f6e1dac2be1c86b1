/*
 * Builds the VAST option map for a video's preroll ad. It picks a preroll URL from the
 * AdController's AdConfig, preferring the alternative config when that is enabled. It then fills
 * the URL's placeholders from shared preferences, the video's id, the current time and the stored
 * ad identifier. The injected fields are filled in the constructor, so every method can rely on
 * them afterwards.
 */
package com.sysato.androidclient.content.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minevel.media.events.APSVastAdBreak;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.model.ads.AdConfig;

import java.util.HashMap;

import javax.inject.Inject;

public class VideoAdsController {

    @Inject
    AdController adController;

    @Inject
    SharedPreferences sharedPreferences;

    private Context context;

    /**
     * The injected fields are set before context, and both are in place by the time the
     * constructor returns.
     */
    public VideoAdsController(Context context) {
        Injector.inject(this);
        this.context = context;
    }

    /**
     * Site, zone and key-value are replaced only when all three placeholders are present: a URL
     * with %VIDEOAD_SITE% and %VIDEOAD_ZONE% but no %VIDEOAD_KEY_VALUE% keeps both placeholders
     * literally. Unset preferences are substituted as empty strings.
     */
    protected String buildAdUrl(VideoDescriptor video, String adUrl) {
        if (adUrl.contains("%VIDEOAD_SITE%") && adUrl.contains("%VIDEOAD_ZONE%") && adUrl.contains("%VIDEOAD_KEY_VALUE%")) {
            String site = sharedPreferences.getString(context.getString(R.string.pref_showroom_videoad_site), "");
            String zone = sharedPreferences.getString(context.getString(R.string.pref_showroom_videoad_zone), "");
            String keyValue = sharedPreferences.getString(context.getString(R.string.pref_showroom_videoad_key_value), "");
            adUrl = adUrl
                    .replace("%VIDEOAD_SITE%", site)
                    .replace("%VIDEOAD_ZONE%", zone)
                    .replace("%VIDEOAD_KEY_VALUE%", keyValue);
        }

        if (adUrl.contains("%VIDEONAME_VIDEOID%")) {
            adUrl = adUrl.replace("%VIDEONAME_VIDEOID%", video.getUpcId());
        }

        if (adUrl.contains("%RANDOM%")) {
            // Inserts the current epoch milliseconds, so each call yields a different value.
            adUrl = adUrl.replace("%RANDOM%", String.valueOf(System.currentTimeMillis()));
        }

        if (adUrl.contains("%PPID%")) {
            // Falls back to the default string resource when no ad identifier has been stored.
            adUrl = adUrl.replace("%PPID%", sharedPreferences.getString(context.getString(R.string.prefs_key_google_adidentifier), context.getString(R.string.google_adidentifier_default)));
        }

        DebugLog.d(this, "ready with preparing URL for preroll: " + adUrl);

        return adUrl;
    }

    /**
     * Returns the alternative preroll URL only when the alternative config is enabled and both it
     * and its preroll exist; otherwise it returns the main preroll URL, or null when there is no
     * AdConfig or no preroll.
     */
    protected String getPrerollUrl() {
        AdConfig adConfig = getAdConfig();

        if (adConfig != null) {

            if (adController.isAlternativeAdConfigEnabled()
                    && adConfig.getAlternativeConfig() != null
                    && adConfig.getAlternativeConfig().getPreroll() != null) {

                return adConfig.getAlternativeConfig().getPreroll().getUrl();
            } else if (adConfig.getPreroll() != null) {
                return adConfig.getPreroll().getUrl();
            }
        }
        return null;
    }

    protected AdConfig getAdConfig() {
        return adController.getAdConfig();
    }

    protected boolean hasAdConfig() {
        // Checks adController first, because getAdConfig dereferences it.
        return adController != null && getAdConfig() != null;
    }

    /**
     * @return Returns an ad configuration based on the video and ad configuration data.
     */
    public HashMap<APSVastAdBreak.APSVASTConfigurationOptions, String> buildAdOptions(VideoDescriptor videoItem) {

        // The returned map is never null; it stays empty without a config, without a video, or
        // when no usable URL results.
        HashMap<APSVastAdBreak.APSVASTConfigurationOptions, String> config = new HashMap<>();

        if (hasAdConfig() && videoItem != null) {

            String prerollUrl = getPrerollUrl();
            // buildAdUrl is skipped for a null or empty URL, because it calls contains on its
            // argument.
            String adUrl = TextUtils.isEmpty(prerollUrl) ? null : buildAdUrl(videoItem, prerollUrl);

            if (!TextUtils.isEmpty(adUrl)) {
                config.put(APSVastAdBreak.APSVASTConfigurationOptions.APSVASTPreContent, adUrl);
            }
        }

        return config;
    }
}
