package com.minevel.utilities;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Tells the listener the media volume whenever the system settings change and it differs from
 * the last one reported.
 */
public class VolumeChangeObserver extends ContentObserver {

    private final AudioManager audioManager;
    private final VolumeChangedInterface listener;
    private int lastVolume;

    public VolumeChangeObserver(Context context, Handler handler, VolumeChangedInterface listener) {
        super(handler);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        this.lastVolume = currentVolume();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        int volume = currentVolume();
        if (volume != lastVolume) {
            lastVolume = volume;
            listener.volumeChanged(volume);
        }
    }

    private int currentVolume() {
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
