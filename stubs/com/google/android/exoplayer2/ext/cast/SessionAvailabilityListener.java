// Stand-in for ExoPlayer's cast extension listener (extension-cast is not on Maven Central).
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
