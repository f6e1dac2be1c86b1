/*
 * Event names as they read after the livecam_ or video_ prefix is removed, plus the timing
 * constants.
 */
@file:JvmName("MediaEventTrackingKt")

package com.sysato.analytics.tracking.media

const val MEDIA_EVENT_START = "start"
const val MEDIA_EVENT_COMPLETE = "complete"
const val MEDIA_EVENT_PAUSE = "pause"
const val MEDIA_EVENT_RESUME = "resume"
const val MEDIA_EVENT_VIEW = "view"

const val MEDIA_EVENT_PREROLL_PAUSE = "preroll_pause"
const val MEDIA_EVENT_PREROLL_RESUME = "preroll_resume"

const val THRESHOLD_MEDIA_WATCHED_MILLIS = 10 * 1000 // 10 seconds
/**
 * Starting total for a record created before any start event.
 */
const val MEDIA_EVENT_NOT_STARTED = -1L
