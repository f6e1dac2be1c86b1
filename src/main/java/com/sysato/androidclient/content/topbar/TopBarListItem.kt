/*
 * Defines the two kinds of top bar list entry: a wrapped location state, or the add-location
 * entry.
 */
package com.sysato.androidclient.content.topbar

import com.sysato.androidclient.content.topbar.model.TopBarLocationUiState

internal sealed class TopBarListItem {
    data class Location(val item: TopBarLocationUiState) : TopBarListItem()
    data object AddLocation : TopBarListItem()
}
