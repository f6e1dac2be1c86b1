package com.sysato.androidclient.content.media;

/**
 * Kinds of media state: none, content, advertisement, or an ad still loading.
 */
public enum MediaType {
    NONE,
    CONTENT,
    ADVERTISEMENT,
    AD_LOADING
}
