// Stand-in for ExoPlayer's cast extension player (extension-cast is not on Maven Central). There
// are no cast devices here: no session ever becomes available, and loading a queue only records
// it, so playback stays on the device.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastPlayer {

    private final CastContext castContext;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private SessionAvailabilityListener sessionAvailabilityListener;
    private MediaQueueItem[] items = new MediaQueueItem[0];
    private boolean playWhenReady;
    private long positionMs;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public boolean isCastSessionAvailable() {
        return false;
    }

    public void loadItems(MediaQueueItem[] items, int startIndex, long positionMs, int repeatMode) {
        this.items = items;
        this.positionMs = positionMs;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /**
     * Unknown, as no item is playing on a cast device.
     */
    public long getDuration() {
        return com.google.android.exoplayer2.C.TIME_UNSET;
    }

    public void stop(boolean reset) {
        playWhenReady = false;
        if (reset) {
            items = new MediaQueueItem[0];
            positionMs = 0;
        }
    }
}
