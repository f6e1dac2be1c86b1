/*
 * Shows one ad image wrapped in a link inside a WebView and routes taps on it to other apps or
 * screens. init loads a near-empty black page and installs the client that intercepts clicks;
 * showImage and showDownloadedImage replace the page with an anchor around an img tag. Taps go to
 * an email chooser, the store, or GenericWebViewActivity, and the click and page-finished
 * listeners are told.
 */
package com.sysato.androidclient.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.androidclient.content.webviews.GenericWebViewActivity;

public class ImageWebView extends WebView {
	protected String imageSrc;
	protected String imageLink;
	/**
	 * Stays false until setOverrideMeasure(true), so by default onMeasure keeps the height spec it
	 * is given.
	 */
	private boolean overrideMeasure = false;

	public interface OnPageFinishedListener {
		public void onPageFinished();
		public void onPageFailed();
	}

	public interface OnAdClicked {
		public void onAdClicked();
	}

	private OnPageFinishedListener onPageFinishedListener;
	private OnAdClicked onAdClickedListener;

    protected int width;
    protected int height;


	public ImageWebView(Context context) {
		super(context);
		init();
	}

	public ImageWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ImageWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		String html =
				"<body style=\"height:1px;text-align:center;margin:0;padding:0;background-color:black;\">"
				+ "</body>";

		// A placeholder page keeps the view black and 1px tall until an image is shown.
		loadData(html, "text/html", "UTF-8");
		setWebViewClient(new ImageWebViewClient());
		setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
	}

	public void showImage(String src, String link) {
		imageSrc = src;
		imageLink = link;

		String html =
				"<body style=\"text-align:center;margin:0;padding:0;background-color:black;\">" +
						"<a href=\"" + htmlAttr(imageLink) + "\" style=\"display:block;background-color:black;\">" +
						"<img src=\"" + htmlAttr(imageSrc) + "\">" +
						"</a>" +
						"</body>";

		loadData(html, "text/html", "UTF-8");
	}

	protected void showDownloadedImage(String base64) {
		final String html =
				"<body style=\"text-align:center;margin:0;padding:0;background-color:black;\">" +
						"<a href=\"" + htmlAttr(imageLink) + "\" style=\"display:block;background-color:black;\">" +
						"<img src=\"data:image/jpeg;base64," + htmlAttr(base64) + "\">" +
						"</a>" +
						"</body>";

		// post runs the load on the view's UI thread, which lets this method be called from a
		// background thread; html is final so the Runnable can capture it.
		post(new Runnable() {
			@Override
			public void run() {
				loadData(html, "text/html", "UTF-8");
			}
		});
	}

	private static String htmlAttr(String value) {
		// A null value becomes the literal text null; other values are HTML-escaped so quotes
		// inside them cannot end the attribute early.
		return value == null ? "null" : TextUtils.htmlEncode(value);
	}

	public void setOnPageFinishedListener(OnPageFinishedListener onPageFinishedListener) {
		this.onPageFinishedListener = onPageFinishedListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// height is read in dp and turned into an exact pixel height; for example 50 at density
		// 2.0 gives 100 px. Width is left as given.
		if (height != 0 && overrideMeasure) {
			float heightPx =
					TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
							getContext().getResources().getDisplayMetrics());
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)heightPx, View.MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOverrideMeasure(boolean overrideMeasure) {
		this.overrideMeasure = overrideMeasure;
	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		super.onSizeChanged(w, h, ow, oh);
	}

	private class ImageWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("http://vfdeprod.amobee.com/upsteed/adfetcherrequest?redirect=")) {
				// 61 is the length of the prefix above, so what remains is the text after
				// redirect=, used as it is.
				url = url.substring(61);
			}

			if (url.startsWith("mailto:")) {
				url = url.replace("mailto://", "");
				if (url.startsWith("mailto:")) {
					url = url.substring("mailto:".length());
				}

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { url });
				getContext().startActivity(
						Intent.createChooser(emailIntent, ""));

				if (ImageWebView.this.onAdClickedListener != null) {
					ImageWebView.this.onAdClickedListener.onAdClicked();
				}
			} else if (url.startsWith("market://")) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					getContext().startActivity(intent);
				} catch (ActivityNotFoundException e) {
					try {
						url = url.replace("market://", "");
						url = "http://play.google.com/store/apps/" + url;
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						getContext().startActivity(intent);
					} catch (ActivityNotFoundException e1) {
						// If nothing handles the web URL either, it loads in this view and the
						// click is not reported.
						view.loadUrl(url);
						return true;
					}
				}


				if (ImageWebView.this.onAdClickedListener != null) {
					ImageWebView.this.onAdClickedListener.onAdClicked();
				}
			} else {
				// The click is reported before the in-app GenericWebViewActivity opens with the URL.
				if (ImageWebView.this.onAdClickedListener != null) {
					ImageWebView.this.onAdClickedListener.onAdClicked();
				}

				Intent i = GenericWebViewActivity.Companion.createIntent(getContext(), url, "");
				getContext().startActivity(i);
			}

			// Returning true keeps the WebView from following the link itself.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Also fires for the placeholder page and for every loadData call, not only for ad
			// images.
			if (ImageWebView.this.onPageFinishedListener != null) {
				ImageWebView.this.onPageFinishedListener.onPageFinished();
			}
			super.onPageFinished(view, url);
		}
	}

	public void setOnAdClickedListener(OnAdClicked onAdClickedListener) {
		this.onAdClickedListener = onAdClickedListener;
	}
}
