/*
 * Contract for a playable media item. It exposes identity, title and two thumbnail sizes, plus
 * four teaser-location lookups for different placements, and play starts playback from a Context,
 * optionally passing back result data in an Intent.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.media.MediaTeaserLocation;

/**
 * Encapsulates the common information of a media item
 * and defines how it is played.
 */
public interface MediaItem {

    MediaTeaserLocation getMediaTeaserLocationMain();

    MediaTeaserLocation getMediaTeaserLocationRows();

    MediaTeaserLocation getMediaTeaserLocationTip();

    MediaTeaserLocation getMediaTeaserLocationVeeplay();

    String getId();

    String getTitle();

    String getThumbnailMedium();

    String getThumbnailBig();

    /**
     * returnData may be null; the Context is required.
     */
    void play(@NonNull final Context context, @Nullable final Intent returnData);

}
