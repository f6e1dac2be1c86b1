// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the media protocol
// stream of a session. Without the SDK no receiver answers: no status ever arrives (no player
// state, no content) and every command fails with an IOException.
package com.google.cast;

import android.net.Uri;

import org.json.JSONObject;

import java.io.IOException;

public class MediaProtocolMessageStream {

    public enum PlayerState {
        IDLE,
        PLAYING,
        STOPPED
    }

    protected void onStatusUpdated() {
    }

    protected void onError(String errorDomain, long errorCode, JSONObject errorInfo) {
    }

    public void onDetached() {
    }

    public PlayerState getPlayerState() {
        return null;
    }

    public String getContentId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public Uri getImageUrl() {
        return null;
    }

    public JSONObject getContentInfo() {
        return null;
    }

    public double getStreamPosition() {
        return 0;
    }

    public double getStreamDuration() {
        return 0;
    }

    public double getVolume() {
        return 0;
    }

    public void loadMedia(String contentId, ContentMetadata metadata, boolean autoplay) throws IOException {
        throw noReceiver();
    }

    public void stop() throws IOException {
        throw noReceiver();
    }

    public void resume() throws IOException {
        throw noReceiver();
    }

    public void playFrom(double position) throws IOException {
        throw noReceiver();
    }

    public void setVolume(double volume) throws IOException {
        throw noReceiver();
    }

    private static IOException noReceiver() {
        return new IOException("no cast receiver can be reached");
    }
}
