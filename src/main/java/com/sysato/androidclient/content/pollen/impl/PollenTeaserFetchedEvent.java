/*
 * Carries the result of a teaser playlist fetch as an event: forSuccess wraps the fetched list and
 * forFailure leaves result null, so a receiver tells the two outcomes apart by a null check alone.
 */
package com.sysato.androidclient.content.pollen.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.events.EventBase;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Teaser;

import java.util.List;

public class PollenTeaserFetchedEvent extends EventBase {
    /**
     * Null means the fetch failed; an empty list still counts as success.
     */
    @Nullable
    public final List<Playlist<Teaser>> result;

    private PollenTeaserFetchedEvent(@Nullable List<Playlist<Teaser>> result) {
        this.result = result;
    }

    public static PollenTeaserFetchedEvent forSuccess(@NonNull List<Playlist<Teaser>> result) {
        return new PollenTeaserFetchedEvent(result);
    }

    public static PollenTeaserFetchedEvent forFailure() {
        return new PollenTeaserFetchedEvent(null);
    }
}
