// Stand-in for the Autobahn|Android WebSocket library (de.tavendo.autobahn, not on Maven Central): connection options
// (the callers only use the defaults).
package de.tavendo.autobahn;

public class WebSocketOptions {

    public WebSocketOptions() {
    }
}
