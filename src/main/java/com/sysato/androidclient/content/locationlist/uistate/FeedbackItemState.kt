package com.sysato.androidclient.content.locationlist.uistate

/**
 * Display state of the feedback item in the location list.
 */
internal enum class FeedbackItemState {
    HIDE,
    SHOW,
    SENT
}
