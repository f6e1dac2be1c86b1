/*
 * Describes one web page for the web-view screen: its online and offline URLs per language, title
 * and tracking view.
 */
package com.sysato.androidclient.content.webviews;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.analytics.data.ViewTrackingData;

interface WebContentAdapter
{

    String getURL(String lang);

    String getLocalURL(String lang);

    String getTitle(Context context);

    @NonNull
    ViewTrackingData getTrackingPageView();
}
