/*
 * Shows ad content full-window in one of two modes chosen by intent extras: a VideoView that plays
 * the URL with a MediaController, or a WebView that loads the URL beneath a BrowserControls bar.
 * The controls drive the WebView through a BrowserActions callback for reload, back, forward and
 * close. In the other direction, the WebView client reports finished page loads and non-http links
 * back to the controls. In browser mode the activity registers an orientation-property listener on
 * the shared event manager and removes it in onDestroy, while video mode skips both. The isVideo
 * flag set in init decides which teardown and back-button path runs later.
 */
package com.elrilor.sdk.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.elrilor.core.utils.sdk.SdkUtils;
import com.elrilor.core.sdk.OXMManagersResolver;
import com.elrilor.sdk.event.OXMEvent;
import com.elrilor.sdk.event.OXMEventListener;
import com.elrilor.sdk.event.OXMEventManager;

@SuppressLint("NewApi")
public final class AdBrowserActivity extends Activity {
	/**
	 * Registered for orientation-property changes in init and removed in onDestroy; both calls go
	 * through the getter, so registration and removal pass the same reference.
	 */
	private OXMEventListener orientationListener;

	private OXMEventListener getOrientationListener() {
		return orientationListener;
	}

	private BrowserControls browserControls;
	private WebView webView;
	private VideoView videoView;
	private OXMEventManager eventManager;
	/**
	 * Web view size in pixels; a value of 0 in either dimension makes that dimension MATCH_PARENT
	 * when init builds the web view layout params.
	 */
	private int width;
	private int height;
	/**
	 * When false, init stacks the web view below the controls; when true, the controls are added
	 * with default params and the web view gets no BELOW rule.
	 */
	private boolean fullScreen;
	private boolean isVideo;

	private boolean isFullScreen() {
		return fullScreen;
	}

	/**
	 * Playback is suspended while the activity is in the background and resumed in onResume; in
	 * browser mode videoView stays null, so both are no-ops.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (videoView != null) {
			videoView.suspend();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoView != null) {
			videoView.resume();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = getIntent().getExtras();

		// Init runs only when the video flag is true or a URL extra is present; otherwise no
		// content view is ever set.
		if (bundle.getBoolean("EXTRA_IS_VIDEO")
				|| bundle.containsKey("EXTRA_URL")) {
			init();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		final Bundle extras = getIntent().getExtras();

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

		if (SdkUtils.isHoneycombOrHigher()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		getWindow().setSoftInputMode(6);

		// A missing URL extra yields null; in browser mode a null or empty URL means no web view
		// is created and only the controls are added to the layout.
		final String url = getIntent().hasExtra("EXTRA_URL") ? extras
				.getString("EXTRA_URL") : null;

		isVideo = getIntent().hasExtra("EXTRA_IS_VIDEO") ? extras
				.getBoolean("EXTRA_IS_VIDEO") : false;

		if (isVideo) {
			videoView = new VideoView(this);

			final RelativeLayout rl = new RelativeLayout(this);
			final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			rl.addView(videoView, params);
			setContentView(rl);

			final MediaController mediaController = new MediaController(this);
			videoView.setMediaController(mediaController);
			videoView.setVideoURI(Uri.parse(url));
			videoView.start();
		} else {
			RelativeLayout.LayoutParams wrapperParams = null;
			// Controls are created before the web view so that the client callbacks and the layout
			// steps below find browserControls already set.
			createBrowserControls();

			RelativeLayout wrapper = new RelativeLayout(AdBrowserActivity.this);

			RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(width == 0 ? RelativeLayout.LayoutParams.MATCH_PARENT
					: width, height == 0 ? RelativeLayout.LayoutParams.MATCH_PARENT
					: height);
			View webView = null;

			if (!TextUtils.isEmpty(url)) {
				this.webView = new WebView(AdBrowserActivity.this);

				configureWebView();
				this.webView.loadUrl(url);
				this.webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						if (browserControls != null) {
							browserControls.onPageLoaded();
						}
						super.onPageFinished(view, url);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						boolean acceptClick = false;

						// Any URL starting with http, which includes https, gets default WebView
						// handling and loads in place; any other scheme is handed to the controls
						// and reported as handled, unless there are no controls.
						if (url.startsWith("http")) {
							acceptClick = super.shouldOverrideUrlLoading(view, url);
						} else if (browserControls != null) {
							browserControls.handleUrl(url);
							acceptClick = true;
						} else {
							acceptClick = super.shouldOverrideUrlLoading(view, url);
						}

						return acceptClick;
					}
				});

				webView = this.webView;

				if (!isFullScreen()) {
					wrapperParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);

					if (browserControls != null) {
						browserControls.showControls();
					}

					// place the web view below the browser controls view
					webViewParams.addRule(RelativeLayout.BELOW, 235799);
				}
			}

			if (webView != null) {
				webView.setId(235678);

				wrapper.addView(webView, webViewParams);
			}

			if (browserControls != null) {
				// In full-screen mode or without a URL, wrapperParams is still null here.
				if (wrapperParams != null) {
					wrapper.addView(browserControls, wrapperParams);
				} else {
					wrapper.addView(browserControls);
				}
			}

			setContentView(wrapper);
			// eventManager is assigned only here, after the controls were built, so their close
			// action relies on init having reached this point.
			eventManager = OXMManagersResolver.getInstance().getEventManager();
			eventManager.addListener(OXMEvent.OXMEventType.ORIENTATION_PROPERTIES_CHANGED, getOrientationListener());
		}
	}

	private void configureWebView() {
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

		webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);

		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setBuiltInZoomControls(true);

		if (SdkUtils.isHoneycombOrHigher()) {
			webView.getSettings().setDisplayZoomControls(false);
		}

		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
	}

	private void createBrowserControls() {
		BrowserControls browser = new BrowserControls(AdBrowserActivity.this, new BrowserActions() {

			@Override
			public void sendEvent(Object sender) {
				// no-op
			}

			@Override
			public void reload() {
				if (webView != null) {
					webView.reload();
				}
			}

			@Override
			public void goForward() {
				if (webView != null) {
					webView.goForward();
				}
			}

			@Override
			public void goBack() {
				if (webView != null) {
					webView.goBack();
				}
			}

			@Override
			public String getUrl() {
				return webView != null ? webView.getUrl() : null;
			}

			// Fires CLOSE_ACTIVE_INTERNAL_WINDOW with this BrowserActions object as the sender,
			// then finishes the activity.
			@Override
			public void close() {
				eventManager.fireEvent(new OXMEvent(OXMEvent.OXMEventType.CLOSE_ACTIVE_INTERNAL_WINDOW, this, null));
				finish();
			}

			@Override
			public boolean canGoForward() {
				return webView.canGoForward();
			}

			@Override
			public boolean canGoBack() {
				return webView.canGoBack();
			}

		});
		browser.setId(235799);
		this.browserControls = browser;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Teardown follows the mode picked in init: video mode only stops playback, while browser
		// mode disposes the controls and unregisters the listener added in init.
		if(isVideo){
			if (videoView != null) {
				videoView.stopPlayback();
			}
		}else{
			OXMEventManager eventManager = OXMManagersResolver.getInstance().getEventManager();

			if (browserControls != null) {
				browserControls.dispose();
			}

			eventManager.removeListener(OXMEvent.OXMEventType.ORIENTATION_PROPERTIES_CHANGED, getOrientationListener());
		}
	}

	@Override
	public void onBackPressed() {
		// In browser mode the back key is ignored, so it neither navigates the web view nor closes
		// the activity; closing goes through the controls.
		if(isVideo){
			super.onBackPressed();
		}
	}
}
