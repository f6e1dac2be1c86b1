/*
 * Generic screen that shows one web page in a WebView, choosing the page's adapter from the
 * content type given at construction. onCreate must run first: it builds the adapter, configures
 * the WebView and starts the load, and every lifecycle hook, the title and back handling read the
 * fields it sets. The page's URL depends on connectivity and the app language, and the view stays
 * hidden behind a loading indicator until the first page finishes.
 */
package com.sysato.androidclient.content.webviews;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.NetworkManagerKt;
import com.sysato.shared.util.locale.AppLocaleManager;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WebViewController extends SimpleContentActivityController
{

    /**
     * Null until onCreate; the pause, resume and destroy hooks dereference it without a check.
     */
    private WebView webView;
    private final ContentConstants.Type type;
    /**
     * Set in onCreate, so getTitle and tracking return nothing useful before that and would fail
     * on null.
     */
    private WebContentAdapter webContentAdapter;
    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);
    Lazy<MetaUrlConfigService> metaUrlConfigService = KoinJavaComponent.inject(MetaUrlConfigService.class);
    Lazy<AppLocaleManager> appLocaleManager = KoinJavaComponent.inject(AppLocaleManager.class);
    Lazy<WetterUrlBuilder> wetterUrlBuilder = KoinJavaComponent.inject(WetterUrlBuilder.class);

    /**
     * Package-private: screens are created through subclasses such as FAQController and
     * ImprintController.
     */
    WebViewController(final ContentConstants.Type type)
    {
        this.type = type;
    }

    @Override
    public ContentConstants.Type getContentType()
    {
        return this.type;
    }

    @Override
    public int getContentView()
    {
        return R.layout.view_webview;
    }

    @Override
    public boolean hasChildren()
    {
        return false;
    }

    @Override
    public String getTitle()
    {
        return webContentAdapter.getTitle(activity);
    }

    @Override
    public boolean onBackPressed()
    {
        // Before onCreate there is no view, so the press is left to the caller.
        if (webView == null)
        {
            return false;
        }
        // Back first walks the WebView's own history; only at its start is the press passed on.
        if (webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, @NonNull MainActivity mainActivity)
    {
        super.onCreate(savedInstanceState, mainActivity);
        // Shown at once and hidden again by onPageFinished below.
        View loadingIndicator = activity.findViewById(R.id.loading_webview);
        loadingIndicator.setVisibility(View.VISIBLE);

        //set type

        if (type == ContentConstants.Type.IMPRINT)
        {
            webContentAdapter = new ImprintAdapter(metaUrlConfigService.getValue());
        }
        else if (type == ContentConstants.Type.COOKIES)
        {
            webContentAdapter = new CookiesAdapter(metaUrlConfigService.getValue());
        }
        else if (type == ContentConstants.Type.LICENCES)
        {
            webContentAdapter = new LicencesAdapter();
        }
        else
        {
            // FAQ and any type not listed above all get the FAQ adapter.
            webContentAdapter = new FAQAdapter();
        }

        //hide ad views
        mainActivity.getBannerAdView().hide();

        //load the content
        webView = activity.findViewById(R.id.webview);
        // Hidden until the page has loaded so a partly rendered page is not shown.
        webView.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClientCompat(mainActivity.getMailUtils())
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Runs for every finished page, including later navigations, which just repeat
                // these visibility changes.
                super.onPageFinished(view, url);
                //set visible
                loadingIndicator.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });
        setWebSettings(webView.getSettings());

        webView.setBackgroundColor(ResourcesCompat.getColor(mainActivity.getResources(),
                R.color.webview_loading_background, mainActivity.getTheme()));
        // Must follow setWebSettings so the user agent and JavaScript setting apply to the first
        // request.
        webView.loadUrl(getURL());
    }

    private String getURL()
    {
        // Falls back to a default when the app language is unsupported, so the adapter only sees
        // supported codes.
        final String lang = appLocaleManager.getValue().getSupportedLanguageOrDefault();
        final String adaptUrl = NetworkManagerKt.hasDataConnection(activity) ? webContentAdapter.getURL(lang) : webContentAdapter.getLocalURL(lang);
        return wetterUrlBuilder.getValue().appendStyleParams(adaptUrl);
    }

    @Override
    protected void onResumeCustom()
    {
        super.onResumeCustom();
        // Tracks the page view on each resume, not once per creation.
        webView.onResume();
        trackingManager.getValue().trackView(webContentAdapter.getTrackingPageView());
    }

    @Override
    protected void onPauseCustom()
    {
        // The WebView is paused before the base class handles the pause, mirroring resume, where
        // the base class runs first.
        webView.onPause();
        super.onPauseCustom();
    }

    @Override
    protected void onDestroyCustom()
    {
        // Releases the WebView before the base teardown; the field is not cleared, so it must not
        // be used afterwards.
        webView.destroy();
        super.onDestroyCustom();
    }

    private void setWebSettings(final WebSettings settings)
    {
        // A fixed user-agent string replaces the WebView default for every request from this view.
        settings.setUserAgentString("weatherportal.example app (A, 1515275905)");
        settings.setJavaScriptEnabled(true);
    }
}
