package com.minevel.overlaycontrollers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * HTML over the video: a snippet (code), a page (iframe) or a script. Links open through the
 * player as click-throughs.
 */
public class APSMediaPlayerHTMLOverlayController extends APSMediaPlayerOverlayController {

    private WebView view;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void load(Context context) {
        view = new WebView(context);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                overlay.parameters.put("clickThrough", url);
                openClickThrough();
                return true;
            }
        });
        String iframe = stringParameter("iframe");
        String code = stringParameter("code");
        String script = stringParameter("script");
        if (iframe != null) {
            view.loadUrl(iframe);
        } else if (code != null) {
            view.loadDataWithBaseURL(null, code, "text/html", "UTF-8", null);
        } else if (script != null) {
            view.loadDataWithBaseURL(null, "<html><body style=\"margin:0\"><script src=\"" + script + "\"></script></body></html>",
                    "text/html", "UTF-8", null);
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
        return "com.minevel.mp.overlays.html";
    }
}
