// Stand-in for the Autobahn|Android WebSocket library (de.tavendo.autobahn, not on Maven Central): a failed connect.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
