package com.minevel.overlaycontrollers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays a Vimeo video in the overlay through Vimeo's embedded web player. Parameter: videoId.
 */
public class APSMediaPlayerVimeoOverlayController extends APSMediaPlayerOverlayController {

    private WebView view;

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
            view.loadUrl("https://player.vimeo.com/video/" + videoId + "?autoplay=1");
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

    @Override
    public String type() {
        return "com.minevel.mp.overlays.vimeo";
    }
}
