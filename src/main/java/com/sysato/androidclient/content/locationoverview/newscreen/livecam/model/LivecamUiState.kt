/*
 * Holds the livecam screen's loading flag, optional error text and list entries.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.model

data class LivecamUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val items: List<LivecamScreenItem> = emptyList(),
)
