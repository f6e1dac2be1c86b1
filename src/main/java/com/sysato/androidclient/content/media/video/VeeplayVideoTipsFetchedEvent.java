package com.sysato.androidclient.content.media.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.events.EventBase;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Video;

import java.util.List;

/**
 * Event carrying the result of fetching the Veeplay video tips, successful or not.
 * On failure the result is null.
 */
public class VeeplayVideoTipsFetchedEvent extends EventBase {

    @Nullable
    public final List<Playlist<Video>> result;

    /**
     * Private, so every event comes from forSuccess or forFailure.
     */
    private VeeplayVideoTipsFetchedEvent(@Nullable List<Playlist<Video>> result) {
        this.result = result;
    }

    public static VeeplayVideoTipsFetchedEvent forSuccess(@NonNull List<Playlist<Video>> result) {
        return new VeeplayVideoTipsFetchedEvent(result);
    }

    /**
     * Failure is signalled only by a null result, so an empty list still means success.
     */
    public static VeeplayVideoTipsFetchedEvent forFailure() {
        return new VeeplayVideoTipsFetchedEvent(null);
    }

}
