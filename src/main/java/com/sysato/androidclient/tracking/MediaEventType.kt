/*
 * Lists the media kinds, live cam, video and push video, that tracking code distinguishes.
 */
package com.sysato.androidclient.tracking

enum class MediaEventType {
    LIVE_CAM,
    VIDEO,
    PUSH_VIDEO
}
