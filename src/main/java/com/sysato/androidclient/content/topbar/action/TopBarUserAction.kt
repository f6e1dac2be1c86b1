/*
 * Closed set of user actions from the top bar, so a when expression over them can cover every
 * case.
 */
package com.sysato.androidclient.content.topbar.action

import com.sysato.data.uimodel.Favorite

sealed interface TopBarUserAction {

    data object NavigateBack : TopBarUserAction
    data object AddLocationClicked : TopBarUserAction
    data class LocationClicked(val favorite: Favorite) : TopBarUserAction
}
