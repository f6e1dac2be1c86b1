/*
 * Reports the outcome of a video tips fetch as an event holding a list of video playlists; the
 * private constructor leaves forSuccess and forFailure as the only ways to build it, and only
 * forFailure sets result to null.
 */
package com.sysato.androidclient.content.pollen.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.events.EventBase;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Video;

import java.util.List;

public class PollenVideoTipsFetchedEvent extends EventBase {
    @Nullable
    public final List<Playlist<Video>> result;

    private PollenVideoTipsFetchedEvent(@Nullable List<Playlist<Video>> result) {
        this.result = result;
    }

    public static PollenVideoTipsFetchedEvent forSuccess(@NonNull List<Playlist<Video>> result) {
        return new PollenVideoTipsFetchedEvent(result);
    }

    public static PollenVideoTipsFetchedEvent forFailure() {
        return new PollenVideoTipsFetchedEvent(null);
    }
}
