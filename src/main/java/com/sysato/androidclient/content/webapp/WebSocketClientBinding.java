/*
 * Page script can call connect on the WebView. Each call opens its own connection with a new
 * handler bound to the same WebView, so events return to that page. A failed connect is only
 * logged and nothing is reported to the script.
 */
package com.sysato.androidclient.content.webapp;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketOptions;

import timber.log.Timber;

/**
 * JavaScript interface that lets the WebView open WebSocket connections.
 */

class WebSocketClientBinding {
    private final WebView webView;


    WebSocketClientBinding(final WebView webView) {
        this.webView = webView;
    }

    /**
     * WebView exposes only public methods that carry this annotation to JavaScript.
     */
    @JavascriptInterface
    public void connect(final String url) {

        Timber.d("URL: " + url);

        // No reference to the connection is kept, so this class cannot close or send on it later.
        final WebSocketConnection connection = new WebSocketConnection();
        final WebsocketHandler handler = new WebsocketHandler(webView);

        final WebSocketOptions options = new WebSocketOptions();

        try {
            connection.connect(url, handler, options);
        } catch (WebSocketException e) {
            Timber.e(e, "An error occured while trying to connect to websocket.");
        }
    }
}
