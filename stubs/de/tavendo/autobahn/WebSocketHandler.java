// Stand-in for the Autobahn|Android WebSocket library (de.tavendo.autobahn, not on Maven Central): the callbacks of one
// connection; every callback does nothing unless overridden.
package de.tavendo.autobahn;

public class WebSocketHandler {

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }

    public void onRawTextMessage(byte[] payload) {
    }

    public void onBinaryMessage(byte[] payload) {
    }
}
