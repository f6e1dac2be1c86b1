package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * Data class equality covers every field, so equal ids with different distance differ.
 */
data class SkiAreaItemUiState(
    val id: String,
    val title: String,
    val path: String,
    val distance: Float,
    /**
     * null: don't know if open or not
     */
    val isOpen: Boolean?,
)
