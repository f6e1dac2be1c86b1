package com.sysato.androidclient.content.webapp;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab;
import com.sysato.data.uimodel.Favorite;

/**
 * What a {@link WebAppFragment} shows: the page, its error and tracking handlers, and the location
 * tab and favourite it belongs to. Travels in the fragment arguments and in the saved state.
 */
class WebAppArguments {

    private static final String KEY_URL = "WebAppArguments.url";
    private static final String KEY_ERROR_HANDLER = "WebAppArguments.errorHandler";
    private static final String KEY_TRACKING_HANDLER = "WebAppArguments.trackingHandler";
    private static final String KEY_LOCATION_TAB = "WebAppArguments.locationTab";
    private static final String KEY_FAVORITE = "WebAppArguments.favorite";
    private static final String KEY_SHOW_TITLE = "WebAppArguments.showTitle";
    private static final String KEY_SCREEN_NAME = "WebAppArguments.screenName";

    /** Page loaded when neither the arguments nor the saved state name one. */
    private static final String FALLBACK_URL = "about:blank";

    @NonNull private final String url;
    @NonNull private final WebViewErrorHandler errorHandler;
    @NonNull private final WebViewTrackingDataProvider trackingHandler;
    @Nullable private final LocationTab locationTab;
    @Nullable private final Favorite favorite;
    private final boolean showTitle;
    @Nullable private final String screenName;

    WebAppArguments(@Nullable String url,
                    @NonNull WebViewErrorHandler errorHandler,
                    @NonNull WebViewTrackingDataProvider trackingHandler,
                    @Nullable LocationTab locationTab,
                    @Nullable Favorite favorite,
                    boolean showTitle,
                    @Nullable String screenName) {
        this.url = url != null ? url : FALLBACK_URL;
        this.errorHandler = errorHandler;
        this.trackingHandler = trackingHandler;
        this.locationTab = locationTab;
        this.favorite = favorite;
        this.showTitle = showTitle;
        this.screenName = screenName;
    }

    @NonNull
    static WebAppArguments createFallback() {
        return new WebAppArguments(FALLBACK_URL, new WebAppErrorHandler(), new WebAppTrackingDataProvider(),
                null, null, false, null);
    }

    /**
     * Null when the bundle is missing or holds no web app arguments.
     */
    @Nullable
    static WebAppArguments fromBundle(@Nullable Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_URL)) {
            return null;
        }
        WebViewErrorHandler errorHandler = (WebViewErrorHandler) bundle.getSerializable(KEY_ERROR_HANDLER);
        WebViewTrackingDataProvider trackingHandler = bundle.getParcelable(KEY_TRACKING_HANDLER);
        return new WebAppArguments(
                bundle.getString(KEY_URL),
                errorHandler != null ? errorHandler : new WebAppErrorHandler(),
                trackingHandler != null ? trackingHandler : new WebAppTrackingDataProvider(),
                bundle.getParcelable(KEY_LOCATION_TAB),
                bundle.getParcelable(KEY_FAVORITE),
                bundle.getBoolean(KEY_SHOW_TITLE),
                bundle.getString(KEY_SCREEN_NAME));
    }

    @NonNull
    Bundle asBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_URL, url);
        outState.putSerializable(KEY_ERROR_HANDLER, errorHandler);
        outState.putParcelable(KEY_TRACKING_HANDLER, trackingHandler);
        outState.putParcelable(KEY_LOCATION_TAB, locationTab);
        outState.putParcelable(KEY_FAVORITE, favorite);
        outState.putBoolean(KEY_SHOW_TITLE, showTitle);
        outState.putString(KEY_SCREEN_NAME, screenName);
    }

    /**
     * Pauses the page's scripts and media while the fragment is not in front.
     */
    void onPause(@Nullable WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    @NonNull
    String getUrl() {
        return url;
    }

    @NonNull
    WebViewErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Nullable
    LocationTab getLocationTab() {
        return locationTab;
    }

    @Nullable
    Favorite getFavorite() {
        return favorite;
    }

    boolean showTitle() {
        return showTitle;
    }

    @Nullable
    String getScreenName() {
        return screenName;
    }
}
