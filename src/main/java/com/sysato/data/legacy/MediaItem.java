/*
 * Contract for media entries: an id, a title, two thumbnail sizes, and the teaser placement used
 * for each display context.
 */
package com.sysato.data.legacy;

public interface MediaItem {
    String getId();

    String getThumbnailMedium();

    String getThumbnailBig();

    String getTitle();

    MediaTeaserLocation getMediaTeaserLocationMain();

    MediaTeaserLocation getMediaTeaserLocationRows();

    MediaTeaserLocation getMediaTeaserLocation();

    MediaTeaserLocation getMediaTeaserLocationVeeplay();
}
