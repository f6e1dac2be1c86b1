/*
 * Carries the result of fetching live-cam playlists as an event: the playlist list on success, or
 * a null result for a failure or for a success that delivered no data.
 */
package com.sysato.androidclient.content.media.live;

import com.sysato.androidclient.events.EventBase;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.uimodel.Playlist;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

public class LiveTipsVeeplayFetchedEvent extends EventBase {
    public final List<Playlist<Livecam>> result;

    private LiveTipsVeeplayFetchedEvent(List<Playlist<Livecam>> result) {
        this.result = result;
    }

    public static LiveTipsVeeplayFetchedEvent forFailure(String errorMessage) {
        return new LiveTipsVeeplayFetchedEvent(null);
    }

    public static LiveTipsVeeplayFetchedEvent forSuccess(List<Playlist<Livecam>> result) {
        // A null success is sent to exception tracking and becomes the same null-result event that
        // forFailure builds, so subscribers only need to check result for null.
        if (result == null) {
            WeatherExceptionHandler.trackException("forSuccess(NULL)");
            return new LiveTipsVeeplayFetchedEvent(null);
        }
        return new LiveTipsVeeplayFetchedEvent(result);
    }
}
