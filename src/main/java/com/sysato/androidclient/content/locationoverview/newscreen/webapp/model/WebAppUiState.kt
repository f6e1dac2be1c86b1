/*
 * Web app screen state; the defaults mean not loading, no error and no URL.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp.model

data class WebAppUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val url: String? = null,
)
