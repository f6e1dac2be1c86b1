/*
 * Two-value enum choosing a teaser duration display style; its constants carry no data.
 */
package com.sysato.androidclient.content.media;

public enum TeaserDurationStyle {
    THUMBNAIL_OVERLAY,
    APPEND_TO_DATE
}
