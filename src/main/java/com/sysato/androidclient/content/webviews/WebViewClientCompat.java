/*
 * Web-view client that logs every load error and reports selected error codes as exceptions, and
 * that hands mailto links to the mail helper instead of loading them. Other URL loads go to the
 * library's default handling.
 */
package com.sysato.androidclient.content.webviews;

import android.net.MailTo;
import android.webkit.WebView;

import com.sysato.androidclient.content.webapp.WebAppViewClient;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import timber.log.Timber;

public class WebViewClientCompat extends androidx.webkit.WebViewClientCompat
{

    private final MailUtils mailUtils;

    public WebViewClientCompat(MailUtils mailUtils)
    {
        this.mailUtils = mailUtils;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        Timber.w("onReceivedError(%d, %s, %s)", errorCode, description, failingUrl);
        // Whether a code is reported is decided by WebAppViewClient, so this client and the
        // web-app client share one filter.
        if (WebAppViewClient.trackWithException(errorCode))
        {
            WeatherExceptionHandler.trackException("E: " + errorCode + " | " + description + " | " + failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning true stops the WebView from loading the mailto URL itself.
        if (MailTo.isMailTo(url))
        {
            mailUtils.launchEmailTo(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
