package com.sysato.tracking.moengage

/**
 * Lists all Moengage events we need to track
 */
val moengageEvents: List<String> by lazy {
    // Only these names reach Moengage; trackEvent drops every other event name.
    listOf(
        "video_view",
        "video_begin",
        "video_complete",
        "livecam_view",
        "livecam_begin",
        "video_ad0_fill_complete",
    )
}
