/*
 * Size variants a media teaser can take, two of them tied to display width.
 */
package com.sysato.androidclient.content.media;

public enum MediaTeaserSize {

    DISPLAY_WIDTH,
    HALF_OF_DISPLAY_WIDTH,
    BIG,
    SMALL,
    TINY
}
