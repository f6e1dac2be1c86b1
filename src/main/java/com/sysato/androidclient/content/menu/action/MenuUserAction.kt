/*
 * Closed set of menu-screen user actions; two carry the tapped Favorite or MenuItem, and a when
 * expression can cover all four without else.
 */
package com.sysato.androidclient.content.menu.action

import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.MenuItem

sealed class MenuUserAction {
    data object LogoClicked : MenuUserAction()
    data object AllLocationsClicked : MenuUserAction()
    data class LocationClicked(val favorite: Favorite) : MenuUserAction()
    data class MenuItemClicked(val menuItem: MenuItem) : MenuUserAction()
}
