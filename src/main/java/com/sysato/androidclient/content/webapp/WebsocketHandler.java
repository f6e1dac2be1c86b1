/*
 * Forwards WebSocket events into a WebView. Open, close and text-message events each become a
 * javascript: URL that calls WebSocket.<event> with a target id and the escaped message. fireEvent
 * posts that URL to the WebView's thread. Binary and raw text messages are only logged.
 */
package com.sysato.androidclient.content.webapp;

import android.webkit.WebView;

import de.tavendo.autobahn.WebSocketHandler;

import timber.log.Timber;

class WebsocketHandler extends WebSocketHandler {

    private static final String EVENT_ON_MESSAGE = "onmessage";
    private static final String EVENT_ON_OPEN = "onopen";
    private static final String EVENT_ON_CLOSE = "onclose";
    private static final String EVENT_ON_ERROR = "onerror";
    // Message sent along with events that carry no payload
    private static final String BLANK_MESSAGE = "";
    private static final int RANDOM_MULTIPLIER = 100;

    private final WebView webView;
    private final int id;

    WebsocketHandler(final WebView webView) {
        this.webView = webView;
        // Math.random is in [0, 1), so the id ranges from 0 to 99. Two handlers can get the same
        // id.
        this.id = (int) (Math.random() * RANDOM_MULTIPLIER);
    }

    @Override
    public void onBinaryMessage(final byte[] payload) {
        Timber.d("Websocket: Received onBinaryMessage-Event.");
    }

    @Override
    public void onClose(final int code, final String reason) {
        Timber.d("Websocket: Received onClose-Event.");

        // The close code and reason are not passed on; the page receives an empty message.
        fireEvent(EVENT_ON_CLOSE, BLANK_MESSAGE);
    }

    @Override
    public void onOpen() {
        Timber.d("Websocket: Received onOpen-Event.");

        fireEvent(EVENT_ON_OPEN, BLANK_MESSAGE);
    }

    @Override
    public void onRawTextMessage(final byte[] payload) {
        Timber.d("Websocket: Received onRawTextMessage-Event.");
    }

    @Override
    public void onTextMessage(final String payload) {
        Timber.d("Websocket: Received onTextMessage-Event.");

        fireEvent(EVENT_ON_MESSAGE, payload);
    }

    private String buildJavaScriptData(final String event, final String msg) {
        // escape the message so it cannot leave the single-quoted JavaScript string literal
        final String escaped = escapeForJavaScript(msg);
        // With event onopen, id 42 and an empty message, this produces
        // javascript:WebSocket.onopen({"_target":"42","data":''}).
        return "javascript:WebSocket." + event + "({\"_target\":\"" + this.id + "\",\"data\":'" + escaped + "'})";
    }

    private static String escapeForJavaScript(final String msg) {
        final StringBuilder sb = new StringBuilder(msg.length());
        for (int i = 0; i < msg.length(); i++) {
            final char c = msg.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
            }
        }
        return sb.toString();
    }

    private void fireEvent(final String name, final String message) {
        //execute the Javascript code on the WebView (on the UI-Thread)
        webView.post(() -> webView.loadUrl(buildJavaScriptData(name, message)));
    }
}
