// Stand-in for the Autobahn|Android WebSocket library (de.tavendo.autobahn, not on Maven Central): a WebSocket client
// that hands the connection on to OkHttp's WebSocket and reports its events to the handler.
package de.tavendo.autobahn;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketConnection {

    private static final int CLOSE_NORMAL = 1000;
    private static final int CLOSE_CONNECTION_LOST = 3;

    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;

    public WebSocketConnection() {
    }

    public void connect(String wsUri, final WebSocketHandler handler, WebSocketOptions options) throws WebSocketException {
        if (webSocket != null) {
            throw new WebSocketException("already connected");
        }
        final Request request;
        try {
            request = new Request.Builder().url(wsUri).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid WebSocket URI " + wsUri, e);
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                handler.onOpen();
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                handler.onTextMessage(text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                handler.onBinaryMessage(bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(CLOSE_NORMAL, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                handler.onClose(code, reason);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                handler.onClose(CLOSE_CONNECTION_LOST, t.getMessage());
            }
        });
    }
}
