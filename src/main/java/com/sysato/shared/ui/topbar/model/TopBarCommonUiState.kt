/*
 * Top bar display state; the defaults give an empty title and show no logo or buttons.
 */
package com.sysato.shared.ui.topbar.model

data class TopBarCommonUiState(
    val title: String = "",
    val isLogoVisible: Boolean = false,
    val hasClosButton: Boolean = false,
    val hasBackButton: Boolean = false,
)
