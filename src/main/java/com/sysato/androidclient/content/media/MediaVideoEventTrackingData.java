/*
 * Builds a tracking event for a video playback action. It passes the fixed string "video", the
 * given action string, a label and extra tracking data, and both the label and the extra data come
 * from a MediaDescriptor built from the video.
 */
package com.sysato.androidclient.content.media;

import androidx.annotation.NonNull;

import com.sysato.analytics.data.TrackingData;
import com.sysato.androidclient.content.media.player.tracking.MediaEventAdditionalTrackingData;
import com.sysato.data.uimodel.Video;
import com.sysato.tracking.db.EventTrackingDataBase;

public class MediaVideoEventTrackingData extends EventTrackingDataBase {

    public MediaVideoEventTrackingData(@NonNull Video video, @NonNull String playbackAction) {
        super("video", playbackAction, buildLabel(video), createExtraData(video));
    }

    /**
     * These helpers are static because their values are needed as arguments to super(), before the
     * instance exists. Each helper builds its own MediaDescriptor, so one event builds two.
     */
    @NonNull
    private static String buildLabel(@NonNull final Video video) {
        return MediaDescriptor.buildScreenTitle(MediaDescriptor.build(video));
    }

    @NonNull
    private static TrackingData createExtraData(@NonNull final Video video) {
        final MediaDescriptor mediaDescriptor = MediaDescriptor.build(video);
        return new MediaEventAdditionalTrackingData(mediaDescriptor);
    }
}
