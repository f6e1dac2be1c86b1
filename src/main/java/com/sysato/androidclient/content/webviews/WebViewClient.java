/*
 * WebView client that logs each error reported through this callback, reports the errors that
 * WebAppViewClient.trackWithException accepts, and sends mailto links to MailUtils instead of
 * loading them.
 */
package com.sysato.androidclient.content.webviews;

import android.net.MailTo;
import android.webkit.WebView;

import com.sysato.androidclient.content.webapp.WebAppViewClient;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import timber.log.Timber;

public class WebViewClient extends android.webkit.WebViewClient {

    private final MailUtils mailUtils;

    public WebViewClient(final MailUtils mailUtils) {
        this.mailUtils = mailUtils;
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        Timber.e("onReceivedError(%d, %s, %s)", errorCode, description, failingUrl);
        if (WebAppViewClient.trackWithException(errorCode)) {
            WeatherExceptionHandler.trackException("E: " + errorCode + " | " + description + " | " + failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (MailTo.isMailTo(url)) {
            mailUtils.launchEmailTo(url);
            // Returning true tells the WebView that the URL is handled here, so it does not try to
            // navigate to the mailto address.
            return true;
        }
        // Other URLs get the platform's default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }

}
