package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * State of the pollen screen. A non-null error replaces the list with the error screen.
 *
 * @property savedCount number of saved pollen types, so the list recomposes when a bookmark changes
 * @property scrollToIndex list index the screen scrolls to after a scroll request
 * @property detailsState the open details sheet, or null when none is open
 */
internal data class PollenUiState(
    val list: List<PollenListItemUiState> = emptyList(),
    val savedCount: Int = 0,
    val scrollToIndex: Int = 0,
    val detailsState: PollenDetailsUiState? = null,
    val isPremium: Boolean = false,
    val error: Throwable? = null,
)
