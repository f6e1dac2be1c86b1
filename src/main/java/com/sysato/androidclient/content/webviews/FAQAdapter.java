/*
 * Supplies the help/FAQ page for the web-view screen: a remote URL when online and a bundled asset
 * when offline, each in a German or English variant, plus the help title and the FAQ tracking
 * view.
 */
package com.sysato.androidclient.content.webviews;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.analytics.data.ViewTrackingData;
import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.ViewTrackingConstants;

import java.util.Locale;

class FAQAdapter implements WebContentAdapter
{

    private static final String FAQ_URL = "https://gadgets.weatherportal.example/android/help/faq.html";
    private static final String FAQ_URL_DE = "https://gadgets.weatherportal.example/android/hilfe/faq.html";

    private static final String LOCAL_FAQ_URL = "file:///android_asset/faq/faq_en.html";
    private static final String LOCAL_FAQ_URL_DE = "file:///android_asset/faq/faq_de.html";

    /**
     * Only the language code "de" selects German; any other code, including null, falls back to
     * the English page.
     */
    @Override
    public String getURL(final String lang)
    {
        return Locale.GERMAN.getLanguage().equals(lang) ? FAQ_URL_DE : FAQ_URL;
    }

    @Override
    public String getLocalURL(final String lang)
    {
        return Locale.GERMAN.getLanguage().equals(lang) ? LOCAL_FAQ_URL_DE : LOCAL_FAQ_URL;
    }

    @Override
    public String getTitle(final Context context)
    {
        return context.getString(R.string.ab_title_help);
    }

    @NonNull
    @Override
    public ViewTrackingData getTrackingPageView()
    {
        return ViewTrackingConstants.VIEW_FAQ;
    }
}
