/*
 * Holds video screen state: a loading flag, optional error text and rows.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.model

data class VideoUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val items: List<VideoScreenItem> = emptyList()
)
