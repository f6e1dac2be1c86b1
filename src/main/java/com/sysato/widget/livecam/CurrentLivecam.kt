package com.sysato.widget.livecam

/**
 * Immutable id and display name of the livecam a widget shows.
 */
data class CurrentLivecam(
    val id: String,
    val name: String,
)
