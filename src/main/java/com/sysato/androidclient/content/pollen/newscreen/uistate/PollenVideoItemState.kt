package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * One pollen video; date is already formatted for display.
 */
data class PollenVideoItemState(
    val videoId: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val title: String,
    val date: String,
) : PollenListItemUiState("video_$videoId")
