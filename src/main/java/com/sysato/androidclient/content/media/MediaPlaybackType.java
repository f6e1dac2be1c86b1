package com.sysato.androidclient.content.media;

/**
 * Type of media playback
 *
 */
public enum MediaPlaybackType {
    /**
     * Regular media, as distinct from ADVERTISEMENT playback.
     */
    CONTENT,
    ADVERTISEMENT
}
