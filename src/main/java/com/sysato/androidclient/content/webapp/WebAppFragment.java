/*
 * Shows one web page through a WebView that onStart builds and onStop destroys, so each restart
 * after a stop reloads the page. newInstance packs the URL, error handler, tracking provider,
 * optional location tab and favorite, title flag and screen name into the argument bundle.
 * onCreateCustom restores them into one object that every later step reads. The WebView gets a
 * WebAppViewClient built from those arguments and injected services, plus a chrome client that
 * hides the loading spinner and folds popup windows into the same view. While the fragment is
 * resumed, a back-press listener keyed by the URL lets the back button walk the page history.
 */
package com.sysato.androidclient.content.webapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.sysato.ads.AdRequestSource;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab;
import com.sysato.androidclient.content.webviews.WebViewTracking;
import com.sysato.androidclient.databinding.FragmentWebappBinding;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.utils.SpinnerOnClickListener;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
import com.sysato.data.uimodel.Favorite;
import com.sysato.tracking.db.ViewTrackingDataBase;

import java.util.Objects;

import javax.annotation.Nonnull;

import kotlin.Lazy;
import kotlin.jvm.functions.Function3;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class WebAppFragment extends PageFragment<FragmentWebappBinding> {

    /**
     * Non-null only from initWebView in onStart until destroyWebview in onStop; the lifecycle
     * methods null-check it for the stretches outside that window.
     */
    @Nullable
    private WebView webView;
    /**
     * Koin's inject returns a lazy holder, so each service is looked up only at its first
     * getValue(), here in initWebView or trackView.
     */
    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);
    Lazy<TouristRegionFavoriteRepository> touristRegionFavoriteRepository = KoinJavaComponent.inject(TouristRegionFavoriteRepository.class);
    Lazy<DeepLinkResolverFactory> deepLinkResolverFactory = KoinJavaComponent.inject(DeepLinkResolverFactory.class);
    Lazy<MailUtils> mailUtils = KoinJavaComponent.inject(MailUtils.class);
    Lazy<ForecastManager> forecastManager = KoinJavaComponent.inject(ForecastManager.class);
    /**
     * Assigned in onCreateCustom and then read without null checks by tracking, lifecycle and
     * WebView setup.
     */
    private WebAppArguments arguments;
    /**
     * Created in onViewCreated and handed each new WebView by initWebView, so it follows the
     * WebView built on the latest start.
     */
    private BackPressListener backPressListener;

    public static WebAppFragment newInstance(String url,
                                             @NonNull WebViewErrorHandler errorHandler,
                                             @NonNull WebViewTrackingDataProvider trackingHandler) {
        return newInstance(url, errorHandler, trackingHandler, null);
    }

    public static WebAppFragment newInstance(String webUrl, @NonNull WebViewErrorHandler errorHandler,
                                             @NonNull WebViewTrackingDataProvider trackingHandler,
                                             @Nullable String screenName) {
        // Opens a plain page with no location tab, no favorite and the title flag off, so
        // trackView reports it as not belonging to a location tab.
        return newInstance(webUrl, errorHandler, null, null, trackingHandler, false, screenName);
    }

    public static WebAppFragment newInstance(String webUrl,
                                             @NonNull WebViewErrorHandler errorHandler,
                                             @Nullable LocationTab locationTab,
                                             @Nullable Favorite favorite,
                                             @NonNull WebViewTrackingDataProvider trackingHandler,
                                             boolean showTitle,
                                             @Nullable String screenName) {

        Timber.i("newInstance(%s)", webUrl);

        // Everything travels through the argument bundle rather than fields, so onCreateCustom can
        // rebuild it with fromBundle after the fragment is recreated.
        WebAppArguments arguments = new WebAppArguments(webUrl, errorHandler, trackingHandler, locationTab, favorite, showTitle, screenName);

        WebAppFragment fragment = new WebAppFragment();
        fragment.setArguments(arguments.asBundle());
        return fragment;
    }

    @Override
    protected @NonNull String getCurrentFragmentScreenName() {
        return WebViewTracking.Companion.getWebViewTrackingScreenName(arguments.getUrl(), arguments.getScreenName());
    }

    @Override
    @NonNull
    public Function3<LayoutInflater, ViewGroup, Boolean, FragmentWebappBinding> getBindingInflater() {
        return FragmentWebappBinding::inflate;
    }

    @Override
    public void onCreateCustom(@Nullable final Bundle savedInstanceState) {
        // Prefers the fragment arguments, then the state written by onSaveInstanceState, and
        // finally createFallback, so arguments is never null afterwards.
        final WebAppArguments arguments = WebAppArguments.fromBundle(getArguments());
        this.arguments = Objects.requireNonNullElseGet(
                arguments == null ? WebAppArguments.fromBundle(savedInstanceState) : arguments,
                WebAppArguments::createFallback
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().loadingWebview.loading.setOnClickListener(new SpinnerOnClickListener());
        // Must exist before onStart, because initWebView hands it the new WebView without a null
        // check.
        backPressListener = new BackPressListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop destroys the WebView, so each start builds a fresh one and loads the URL again
        // from the beginning.
        initWebView();
    }

    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        Timber.d("initWebView() | webUrl %s", arguments.getUrl());

        webView = new WebView(requireActivity());
        // Inserted at index 0 so that, under default drawing order, the container's other children
        // are drawn on top of it.
        getBinding().containerWebview.addView(webView, 0);
        backPressListener.setWebView(webView);

        setWebviewBackground();

        final WebSettings webSettings = webView.getSettings();
        setWebSettings(webSettings);

        // Each start gets a new view client with a fresh UrlConversionRules built from the current
        // context, alongside the spinner, start URL, error handler, title flag and injected
        // services.
        webView.setWebViewClient(new WebAppViewClient(
                requireActivity(),
                getBinding().loadingWebview.loading,
                new UrlConversionRules(requireContext()),
                trackingManager.getValue(),
                arguments.getErrorHandler(),
                touristRegionFavoriteRepository.getValue(),
                arguments.getUrl(),
                deepLinkResolverFactory.getValue(),
                arguments.showTitle(),
                mailUtils.getValue(),
                forecastManager.getValue()
        ));

        webView.setWebChromeClient(new WebAppChromeClient(getBinding().loadingWebview.loading));

        // should be enabled if we want to debug by inspecting the webviews elements in the developers console of chrome
        WebView.setWebContentsDebuggingEnabled(false);

        getBinding().loadingWebview.loading.setVisibility(View.VISIBLE);

        webView.loadUrl(arguments.getUrl());
    }

    /**
     * Copies the theme's windowBackground onto the WebView, either as a color or as a drawable
     * depending on how the attribute resolves.
     */
    private void setWebviewBackground() {
        Context activity = getActivity();
        if (activity != null && webView != null) {

            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
            // A type outside the color-int range is treated as a resource and loaded as a
            // drawable; a windowBackground given as a color resolves to a color-int type and goes
            // to setBackgroundColor, while one pointing at a drawable file goes to getDrawable.
            if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                Drawable mWindowBackground = AppCompatResources.getDrawable(requireContext(), typedValue.resourceId);
                webView.setBackground(mWindowBackground);
            } else {
                webView.setBackgroundColor(typedValue.data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the pause of onPause when the fragment returns without having been stopped.
        if (webView != null) {
            webView.onResume();
        }

        // Registered on every resume and removed on every pause, so this page's listener is
        // present only while it is resumed.
        registerBackPressListener();
    }

    private void registerBackPressListener() {
        final FragmentActivity activity = getActivity();
        // Any host other than MainActivity gets no listener, so back presses never reach the
        // WebView history from here.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addOnBackPressListener(arguments.getUrl(), backPressListener);
        }
    }

    @Override
    public void onSaveInstanceState(@Nonnull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so onCreateCustom can read the arguments back from savedInstanceState when
        // getArguments yields nothing.
        arguments.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause always precedes onStop, so the WebView passed here has not been destroyed yet.
        arguments.onPause(webView);

        unregisterBackPressListener();
    }

    private void unregisterBackPressListener() {
        final FragmentActivity activity = getActivity();
        // Removal uses the same URL key as registration, so both calls must see the same
        // arguments.getUrl().
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).removeOnBackPressListener(arguments.getUrl());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        destroyWebview();
    }

    private void destroyWebview() {
        if (webView != null) {
            // Detached from the container before destroy() so the layout no longer holds a
            // destroyed view.
            getBinding().containerWebview.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull Context context) {
        return null;
    }

    /**
     * Pages run with JavaScript and DOM storage and a fixed app user agent in place of WebView's
     * default; multiple-window support makes WebView route window.open and targeted links to
     * WebAppChromeClient.onCreateWindow.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebSettings(final WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUserAgentString("sysato.com app (A, 1515275905)");

        webSettings.setSupportMultipleWindows(true);

        webSettings.setDomStorageEnabled(true);
    }

    @Override
    protected void trackView() {
        final String screenName = arguments.getScreenName();
        // The UV index screen is tracked with only its screen name; every other page gets full
        // WebViewTracking data.
        if (screenName != null && screenName.equals("uvindex")) {
            trackingManager.getValue().trackView(new ViewTrackingDataBase(screenName));
        } else {
            LocationTab locationTab = arguments.getLocationTab();
            // The second argument is true exactly when the page was opened from a location tab,
            // whose title is passed along; otherwise the title is null.
            final WebViewTracking viewTracking = new WebViewTracking(
                    getCurrentFragmentScreenName(),
                    locationTab != null,
                    arguments.getUrl(),
                    locationTab != null ? locationTab.getTitle() : null,
                    arguments.getFavorite()
            );

            trackingManager.getValue().trackView(viewTracking);
        }
    }

    @Override
    protected AdRequestSource buildAdRequest() {
        // Ad targeting uses only the page URL and favorite; the other request inputs stay null.
        return AdRequestSource.build(null, arguments.getUrl(), arguments.getFavorite(), null, null);
    }

    @Override
    public boolean hasBannerAd() {
        return true;
    }

    // Helper classes

    private static class WebAppChromeClient extends WebChromeClient {
        /**
         * Progress runs from 0 to 100 and the check is strictly greater, so 51 hides the spinner
         * and 50 keeps it.
         */
        private static final int MIN_LOADING_PROGRESS = 50;
        private final View loadingView;

        WebAppChromeClient(@NonNull View loadingView) {
            this.loadingView = loadingView;
        }

        @Override
        public boolean onCreateWindow(
                WebView view,
                boolean isDialog,
                boolean isUserGesture,
                Message resultMsg) {
            // Hands a fresh WebView back through the message transport; returning true tells
            // WebView that the window was created. The new window's first URL is loaded into the
            // shown WebView and the new one is destroyed.
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView popup, String url) {
                    view.loadUrl(url);
                    // Posting defers the destroy until this callback has returned, instead of
                    // tearing the popup down inside its own shouldOverrideUrlLoading.
                    view.post(popup::destroy);
                    return true;
                }
            });
            WebView.WebViewTransport transport =
                    (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress > MIN_LOADING_PROGRESS) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the back button move through the WebView's history, consuming the press only when the
     * page can go back.
     */
    private static class BackPressListener implements ContentActivityController.OnBackPressListener {

        @Nullable
        private WebView webView;

        @Override
        public boolean onBackPressed() {
            // Before initWebView has run there is no history, so the press is left unhandled.
            if (webView == null) {
                return false;
            }

            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return false;
            }
        }

        private void setWebView(@NonNull final WebView webView) {
            this.webView = webView;
        }
    }
}
