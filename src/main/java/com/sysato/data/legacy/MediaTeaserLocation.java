/*
 * Placements where a media teaser can appear. MediaItem implementations return them to tag each
 * context.
 */
package com.sysato.data.legacy;

public enum MediaTeaserLocation {
    VEEPLAY_VIDEO,
    VEEPLAY_LIVE,
    LIVECAM_MAIN,
    LIVECAM_ROWS,
    LIVECAM_POSITION,
    VIDEO_ROWS,
    VIDEO_MAIN,
    LIVE_TEASER_FAVORITES,
    VIDEO_TEASER_FAVORITES,
    POLLEN_TEASER_DETAILS_VIDEO
}
