package com.minevel.overlaycontrollers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays a video in the overlay through a video site's embedded web player. Parameter: videoId.
 */
abstract class APSMediaPlayerEmbeddedVideoOverlayController extends APSMediaPlayerOverlayController {

    private WebView view;

    /** The embedded player's page for the video. */
    abstract String embedUrl(String videoId);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void load(Context context) {
        view = new WebView(context);
        view.setBackgroundColor(Color.BLACK);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        view.setWebChromeClient(new WebChromeClient());
        String videoId = stringParameter("videoId");
        if (videoId != null) {
            view.loadUrl(embedUrl(videoId));
        }
    }

    @Override
    public WebView getView() {
        return view;
    }

    public void onDestroy() {
        if (view != null) {
            view.destroy();
        }
    }
}
