/*
 * Tracking record for a videos screen, passing the fixed section "videos" and the given title.
 */
package com.sysato.androidclient.content.media.video;

import androidx.annotation.NonNull;

import com.sysato.tracking.db.ViewTrackingDataBase;

class VideosViewTrackingData extends ViewTrackingDataBase
{
    VideosViewTrackingData(@NonNull final String title)
    {
        super("videos", title);
    }
}
