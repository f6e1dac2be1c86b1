/*
 * Top bar state whose defaults give an empty title, null locations and the logo, add-location and
 * back buttons all set false.
 */
package com.sysato.androidclient.content.topbar.model

data class TopBarUiState(
    val title: String = "",
    val isLogoVisible: Boolean = false,
    val isAddLocationVisible: Boolean = false,
    val locations: List<TopBarLocationUiState>? = null,
    val hasBackButton: Boolean = false
)
