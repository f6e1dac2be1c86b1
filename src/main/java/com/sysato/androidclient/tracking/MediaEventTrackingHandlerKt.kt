/*
 * Event name suffixes matched by the media handler after prefix removal, the starting viewing
 * total, and the threshold in milliseconds.
 */
@file:JvmName("MediaEventTrackingHandlerKt")

package com.sysato.androidclient.tracking

const val MEDIA_EVENT_RESUME = "resume"
const val MEDIA_EVENT_START = "start"
const val MEDIA_EVENT_VIEW = "view"
const val MEDIA_EVENT_COMPLETE = "complete"
const val MEDIA_EVENT_PAUSE = "pause"
const val MEDIA_EVENT_PREROLL_PAUSE = "preroll_pause"
const val MEDIA_EVENT_PREROLL_RESUME = "preroll_resume"
const val MEDIA_EVENT_NOT_STARTED = -1L
/**
 * Ten seconds of accumulated viewing; a pause at or above it counts as watched.
 */
const val THRESHOLD_MEDIA_WATCHED_MILLIS = 10000
