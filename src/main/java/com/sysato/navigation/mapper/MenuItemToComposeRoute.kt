/*
 * Maps a menu entry to a NavigationRoute: entries without a native item open their URL in the web
 * route, and native entries map to a fixed screen.
 */
package com.sysato.navigation.mapper

import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.menu.MenuNativeItem
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute

internal fun MenuItem.toComposeRoute(): NavigationRoute {
    if (nativeItem == null) {
        // A null url reaches createRoute as an empty string.
        return ComposeRoute.Web.run {
            NavigationRoute(
                path = createRoute(url.orEmpty()),
                composeRoute = this
            )
        }
    }
    return toNativeMenuItemNavigationRoute()
}

private fun MenuItem.toNativeMenuItemNavigationRoute(): NavigationRoute {
    // Only licenses and settings have their own screens; every other native item, and null, ends
    // at the Unknown route, with the clicked item kept on the route.
    val composeRoute = when (nativeItem) {
        MenuNativeItem.LICENSES -> ComposeRoute.Licenses
        MenuNativeItem.SETTINGS -> ComposeRoute.Settings
        MenuNativeItem.FAQ,
        MenuNativeItem.HELP,
        MenuNativeItem.IMPRINT,
        MenuNativeItem.LIVE,
        MenuNativeItem.PRIVACY,
        MenuNativeItem.COOKIES,
        MenuNativeItem.REPORT,
        MenuNativeItem.SHOP,
        MenuNativeItem.VIDEOS,
        MenuNativeItem.MAPS,
        MenuNativeItem.SKI_AREA,
        null -> ComposeRoute.Unknown
    }

    return NavigationRoute(
        path = composeRoute.route,
        composeRoute = composeRoute,
        clickedMenuItem = this
    )
}
