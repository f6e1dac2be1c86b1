package com.sysato.androidclient.util;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.Locale;

/**
 * Configuration of the older screens: ad ids, ad server and backend addresses. No file of the tree
 * gives the real values, so the ids are empty, and every address is the placeholder host
 * {@link #BACKEND_HOST} with the name of its task as path.
 */
public final class Cfg {

    /** Placeholder host: the older backend's address is in no file. */
    public static final String BACKEND_HOST = "https://backend.example/";

    /** Ad space ids per ad server (index 1 is the one requests use); no file gives any id. */
    public static final int[][] AD_IDS = new int[][]{{}, {}};

    /** Ad server addresses, indexed like {@link #AD_IDS}. */
    public static final String[] AD_SERVER_HTTP = new String[]{BACKEND_HOST, BACKEND_HOST};

    private Cfg() {
    }

    /**
     * The ad formats of the screens. {@link #type()} is the key of the format in the ad feed
     * (JsonFeedModel.getAdFormat); the feed's own keys are in no file, so the constant's name
     * stands for it.
     */
    public enum SmartAdType {
        WEATHER, WEATHER_DETAILS, WARNINGS, TEXT, FAVORITES, VIDEOS, VIDEO_VAST, SPLASH_SCREEN;

        public String type() {
            return name();
        }
    }

    /**
     * The backend calls of the older screens. The URL is {@link #BACKEND_HOST}, the task's name and
     * each parameter as a path segment.
     */
    public enum BackendTask {
        VIDEOS, VIDEO, RAIN_RADAR;

        public String url() {
            return url(null, new String[0]);
        }

        /**
         * @param key the item the call is for (a location, a video category); it is also the first
         *            of the parameters wherever the callers pass it, so it adds nothing to the URL
         * @param parameters the path segments after the task's name
         */
        public String url(String key, String[] parameters) {
            Uri.Builder builder = Uri.parse(BACKEND_HOST).buildUpon()
                    .appendPath(name().toLowerCase(Locale.ROOT));
            for (String parameter : parameters) {
                builder.appendPath(parameter);
            }
            return builder.build().toString();
        }
    }

    /**
     * The ad request of the development build: the same targeting extras as the live request. No
     * file names a test device, so none is added.
     */
    public static PublisherAdRequest getTestPublisherAdRequest(Bundle bundle) {
        return new PublisherAdRequest.Builder()
                .addNetworkExtras(new AdMobExtras(bundle))
                .build();
    }
}
