// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): a session of the receiver
// application on a cast device. Without the SDK no receiver can be reached: starting one ends in
// onSessionStartFailed, and the session never starts, so it has no channel.
package com.google.cast;

import java.io.IOException;

public class ApplicationSession {

    public interface Listener {

        void onSessionStarted(ApplicationMetadata metadata);

        void onSessionStartFailed(SessionError error);

        void onSessionEnded(SessionError error);
    }

    private final CastDevice device;
    private Listener listener;

    public ApplicationSession(CastContext castContext, CastDevice device) {
        this.device = device;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startSession(String applicationName) throws IOException {
        if (listener != null) {
            listener.onSessionStartFailed(new SessionError("no cast receiver can be reached for "
                    + applicationName + " on " + device.getFriendlyName()));
        }
    }

    public boolean hasStarted() {
        return false;
    }

    public boolean hasStopped() {
        return false;
    }

    public boolean isResumable() {
        return false;
    }

    public void resumeSession() throws IOException {
        throw new IOException("the session has not started");
    }

    public void endSession() throws IOException {
        throw new IOException("the session has not started");
    }

    public ApplicationChannel getChannel() {
        return null;
    }
}
