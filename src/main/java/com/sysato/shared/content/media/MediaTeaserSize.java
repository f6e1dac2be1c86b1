package com.sysato.shared.content.media;

/**
 * Size variants for media teasers.
 */
public enum MediaTeaserSize {
    /**
     * The first two sizes are named relative to the display width.
     */
    DISPLAY_WIDTH,
    HALF_OF_DISPLAY_WIDTH,
    BIG,
    SMALL,
    TINY
}
