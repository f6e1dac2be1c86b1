package com.sysato.androidclient.context;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad state of the older screens kept across starts: the interstitial counter and when it resets,
 * and the cookies of the video ad server with their expiry times.
 */
public class AdPreferences {

    private static final String PREFS_NAME = "ad_preferences";
    private static final String VAST_INTERSTITIAL_COUNTER = "vast_interstitial_counter";
    private static final String VAST_INTERSTITIAL_COUNTER_EXPIRATION = "vast_interstitial_counter_expiration";
    private static final String VAST_DFP_TEST_COOKIES = "vast_dfp_test_cookies";
    private static final String VAST_DFP_TEST_COOKIES_EXPIRATION = "vast_dfp_test_cookies_expiration";
    private static final String VAST_DFP_FINAL_COOKIES = "vast_dfp_final_cookies";
    private static final String VAST_DFP_FINAL_COOKIES_EXPIRATION = "vast_dfp_final_cookies_expiration";

    private final SharedPreferences preferences;

    public AdPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** -1 (not initialized) until a counter was stored. */
    public int getVastInterstitialCounter() {
        return preferences.getInt(VAST_INTERSTITIAL_COUNTER, -1);
    }

    public void setVastInterstitialCounter(int counter) {
        preferences.edit().putInt(VAST_INTERSTITIAL_COUNTER, counter).apply();
    }

    /** 0 until an expiration was stored. */
    public long getVastInterstitialCounterExpiration() {
        return preferences.getLong(VAST_INTERSTITIAL_COUNTER_EXPIRATION, 0);
    }

    public void setVastInterstitialCounterExpiration(long expiration) {
        preferences.edit().putLong(VAST_INTERSTITIAL_COUNTER_EXPIRATION, expiration).apply();
    }

    public String getVastDfpTestCookies() {
        return preferences.getString(VAST_DFP_TEST_COOKIES, null);
    }

    public void setVastDfpTestCookies(String cookies) {
        preferences.edit().putString(VAST_DFP_TEST_COOKIES, cookies).apply();
    }

    public long getVastDfpTestCookiesExpiration() {
        return preferences.getLong(VAST_DFP_TEST_COOKIES_EXPIRATION, 0);
    }

    public void setVastDfpTestCookiesExpiration(long expiration) {
        preferences.edit().putLong(VAST_DFP_TEST_COOKIES_EXPIRATION, expiration).apply();
    }

    public String getVastDfpFinalCookies() {
        return preferences.getString(VAST_DFP_FINAL_COOKIES, null);
    }

    public void setVastDfpFinalCookies(String cookies) {
        preferences.edit().putString(VAST_DFP_FINAL_COOKIES, cookies).apply();
    }

    public long getVastDfpFinalCookiesExpiration() {
        return preferences.getLong(VAST_DFP_FINAL_COOKIES_EXPIRATION, 0);
    }

    public void setVastDfpFinalCookiesExpiration(long expiration) {
        preferences.edit().putLong(VAST_DFP_FINAL_COOKIES_EXPIRATION, expiration).apply();
    }
}
