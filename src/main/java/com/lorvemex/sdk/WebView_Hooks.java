/*
 * Intercepts a WebView.loadDataWithBaseURL call. It takes a stash ID from the Lorvemex singletons
 * and asks lorvemex.integration how to treat this WebView and base URL. It then forwards all six
 * arguments to Runtime.nativeInvokeCallOriginalVoidMethod under that stash ID. In
 * INTEGRATION_MODE1 it first turns on JavaScript, registers a WebView_Interface under
 * INTERFACE_NAME and replaces the data with the transformer's output, so the forwarded call loads
 * the transformed data. A missing singleton, a missing stash ID or an exception during this
 * preparation clears callOriginalMethod, and the load is then not forwarded.
 */
package com.lorvemex.sdk;

import a.a.a.Checks;
import a.a.a.IntegrationResult;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.UUID;

public final class WebView_Hooks {
    /**
     * JavaScript object name: "cfnt" followed by the 32 hex digits of a random UUID with its
     * hyphens removed. It stays fixed once the class is loaded but differs between processes.
     */
    @NonNull
    public static final String INTERFACE_NAME = "cfnt" + UUID.randomUUID().toString().replace("-", "").replace("'","");

    @Keep
    private static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        boolean callOriginalMethod;
        long stashID;
        try {
            final Lorvemex.Singletons singletons = Lorvemex.getSingletons();
            if (singletons != null) {
                Lorvemex lorvemex = singletons.lorvemex;
                Long resultChecked = lorvemex.getStashID_WebView_loadDataWithBaseURL();
                if (resultChecked != null) {
                    stashID = resultChecked;
                    // Checks passed

                    IntegrationResult integrationResult = lorvemex.integration(webView,baseUrl);
                    // Each branch sets callOriginalMethod to true; only mode 1 changes the WebView
                    // or the data before they are forwarded.
                    switch (integrationResult.mode) {
                        case INTEGRATION_MODE1: {
                            Checks.check(integrationResult.dataTransformer != null);
                            // Enabling JS
                            WebSettings webSettings = webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webView.addJavascriptInterface(new WebView_Interface(webView), INTERFACE_NAME);
                            // Transform the data
                            data = integrationResult.dataTransformer.transform(data);
                            callOriginalMethod = true;
                        }
                        break;
                        case INTEGRATION_MODE2: {
                            callOriginalMethod = true;
                        }
                        break;
                        default: {
                            callOriginalMethod = true;
                            Checks.check(false);
                        }
                        break;
                    }
                } else {
                    Log.e("LorvemexSDK", "error ldwbu");
                    stashID = 0;
                    callOriginalMethod = false;
                    Checks.check(false);
                }
            } else {
                Log.e("LorvemexSDK", "missing instance on ldwbu");
                stashID = 0;
                callOriginalMethod = false;
                Checks.check(false);
            }
        } catch (Exception e) {
            Log.e("LorvemexSDK", "error in ldwbu");
            stashID = 0;
            callOriginalMethod = false;
            Checks.check(false);
        }

        // Call the original method if allowed
        if (callOriginalMethod) {
            try {
                // An exception here is only logged, and the load is not retried.
                Runtime.nativeInvokeCallOriginalVoidMethod(stashID, webView, baseUrl, data, mimeType, encoding, historyUrl);
            } catch (Throwable t) {
                Log.e("LorvemexSDK", "error call ldwbu");
            }
        } else {
            Checks.check(false);
        }
    }
}
