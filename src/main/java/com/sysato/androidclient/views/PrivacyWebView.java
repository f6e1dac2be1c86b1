/*
 * Shows the imprint or privacy page in a WebView, using a remotely configured URL when a data
 * connection exists and an offline URL for the app language otherwise. onFinishInflate turns on
 * JavaScript and DOM storage and installs a client that sends mailto links to the mail helper and
 * every other navigation to an external activity. It then registers the view as a lifecycle
 * observer and starts loading the privacy page. getURL sets a flag that the client reads, so load
 * errors are tracked and handled only for online loads. Subclasses supply the tracking used on
 * resume and on load errors.
 */
package com.sysato.androidclient.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewCompat;

import com.sysato.androidclient.content.webapp.WebAppErrorHandler;
import com.sysato.androidclient.utils.LegalType;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.utils.WebviewUtils;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.NetworkManagerKt;
import com.sysato.shared.util.locale.AppLocaleManager;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

import timber.log.Timber;

public abstract class PrivacyWebView extends WebView implements LifecycleObserver, KoinComponent {
	public static final String LINK_TYPE_IMPRINT = "IMPRINT_URL";
	public static final String LINK_TYPE_POLICY = "POLICY_URL";
	/**
	 * Rewritten on each getURL call and read by the error callback; it is true while offline
	 * content is shown, so errors from that load are neither tracked nor handed to
	 * WebAppErrorHandler.
	 */
	private boolean ignoreNoConnectionError = false;

	/**
	 * Koin lazies, so each service is resolved on its first getValue call rather than when the
	 * view is constructed.
	 */
	Lazy<MetaUrlConfigService> metaUrlConfigService = KoinJavaComponent.inject(MetaUrlConfigService.class);
	Lazy<AppLocaleManager> appLocaleManager = KoinJavaComponent.inject(AppLocaleManager.class);
	Lazy<WetterUrlBuilder> wetterUrlBuilder = KoinJavaComponent.inject(WetterUrlBuilder.class);
	Lazy<MailUtils> mailUtils = KoinJavaComponent.inject(MailUtils.class);

	/**
	 * The type strings match LINK_TYPE_IMPRINT and LINK_TYPE_POLICY, so getType() can be passed
	 * straight to getURL or onNetworkAvailable.
	 */
	public enum LinkType {
		PRIVACY("POLICY_URL"),
		IMPRINT("IMPRINT_URL");

		String type;

		LinkType(String type) {
			this.type = type;
		}

		public String getType() {
			return this.type;
		}
	}

	public PrivacyWebView(Context context) {
		super(context);
	}

	public PrivacyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PrivacyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);

		setWebViewClient(new WebViewClientCompat() {
			@TargetApi(android.os.Build.VERSION_CODES.M)
			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				// HTTP error responses are tracked even when ignoreNoConnectionError is set.
				getTracking().trackLoadingErrorEvent();
			}

			@TargetApi(android.os.Build.VERSION_CODES.M)
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
				// Converts to the legacy signature so both error paths share the
				// ignoreNoConnectionError check.
				onReceivedError(view, WebviewUtils.getErrorCode(error), WebviewUtils.getErrorDescription(error), request.getUrl().toString());
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
				if(!ignoreNoConnectionError) {
					getTracking().trackLoadingErrorEvent();
					new WebAppErrorHandler().handleNetworkErrors(view, errorCode, description, failingUrl);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Mail links go to the mail helper instead of an activity intent.
				if (MailTo.isMailTo(url)) {
					mailUtils.getValue().launchEmailTo(url);
					return true;
				}

				// Every other URL, including links inside the page, leaves the WebView; returning
				// true stops the WebView from loading it itself.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				try {
					getContext().startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No installed app handles this link, so it is not opened.
				}
				return true;
			}
		});

		Context context = getContext();
		// Without a LifecycleOwner context, onResumeCustom is never called, so no view tracking is
		// sent.
		if (context instanceof LifecycleOwner) {
			((LifecycleOwner) context).getLifecycle().addObserver(this);
		} else {
			WeatherExceptionHandler.trackException("The Context is not a LifecycleOwner.");
		}

		// start to load webview
		loadUrl(getURL(null));
		// show webview only if finished
		WebViewCompat.postVisualStateCallback(this, 1L, result -> setVisibility(VISIBLE));
	}

	/**
	 * Runs on each resume of the observed lifecycle, so the view is tracked again each time the
	 * screen returns.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResumeCustom() {
		Timber.d("onResumeCustom()");
		getTracking().trackView();
	}

	/**
	 * Defers the reload to the config service callback, so getURL runs after the service signals
	 * that the network is back.
	 */
	public void onNetworkAvailable(String linkType) {
		metaUrlConfigService.getValue().onNetworkAvailable(() -> {
			loadUrl(getURL(linkType));
			return Unit.INSTANCE;
		});
	}

	public String getURL(@Nullable String linkType) {
		String url;

		if (NetworkManagerKt.hasDataConnection(getContext())) {
			ignoreNoConnectionError = false;
			// Only "IMPRINT_URL" selects the imprint; null, "POLICY_URL" or any other value
			// selects the privacy URL.
			url = ((linkType != null) && linkType.equals(LINK_TYPE_IMPRINT)) ?
					metaUrlConfigService.getValue().getConfig().getImprintUrl() :
					metaUrlConfigService.getValue().getConfig().getPrivacyUrl();
		} else {
			ignoreNoConnectionError = true;
			// Offline pages are chosen by the supported app language, or by the default language
			// when the current one is not supported.
			String language = appLocaleManager.getValue().getSupportedLanguageOrDefault();
			url = ((linkType != null) && linkType.equals(LINK_TYPE_IMPRINT)) ?
					LegalType.IMPRINT.getOfflineUrl(language) :
					LegalType.PRIVACY.getOfflineUrl(language);
		}

		// Both online and offline URLs pass through the same style-parameter step.
		return wetterUrlBuilder.getValue().appendStyleParams(url);
	}

	@NonNull
	@Override
	public Koin getKoin() {
		return KoinPlatformTools.INSTANCE.defaultContext().get();
	}

	@NonNull
	protected abstract PrivacyWebViewTracking getTracking();
}
