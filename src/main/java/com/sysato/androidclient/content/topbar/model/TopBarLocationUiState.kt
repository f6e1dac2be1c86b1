package com.sysato.androidclient.content.topbar.model

import com.sysato.data.uimodel.Favorite

/**
 * Represents a clickable location item in the top bar
 */
data class TopBarLocationUiState(
    val title: String,
    val subtitle: String,
    val isUserLocation: Boolean,
    val favorite: Favorite
)
