package com.sysato.androidclient.content.media.player;

/**
 * Media might have an initial ad in front of it before the actual media starts.
 * This is also called Pre-roll
 */
public class MediaPreroll {
}
