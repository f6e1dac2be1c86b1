package com.sysato.androidclient.navigation.viewmodel

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.menu.util.getIconModel
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.menu.MenuNativeItem

/**
 * Turns the menu of the API (configuration/menu) and the saved places into the drawer's
 * [NavigationItem]s: a native item opens its content type, any other item its URL as web content.
 */
class MenuItemProvider(private val context: Context) {

    fun getFavoritesHeaderItem(): NavigationItem = NavigationItemBuilder.getFavoritesFooter(context)

    /**
     * @param menuPosition the drawer section of the item (1 weather, 2 more)
     * @return null for a native item this app has no content for
     */
    fun getMenuItem(menuItem: MenuItem, menuPosition: Int): NavigationItem? {
        val builder = NavigationItemBuilder()
            .setId(menuItem.id)
            .setMenuType(ContentConstants.Menu.DEFAULT)
            .setSection(menuPosition)
            .setSubtitle(menuItem.subtitle)
            .setShowAdSlot(menuItem.showAdSlot == true)
        val nativeItem = menuItem.nativeItem
        if (nativeItem != null) {
            val (type, titleRes) = nativeItem.toContent() ?: return null
            builder.setRefType(type).setTitle(menuItem.title?.takeIf { it.isNotEmpty() } ?: context.getString(titleRes))
        } else {
            if (menuItem.url.isNullOrEmpty()) return null
            builder.setRefType(ContentConstants.Type.WEB_APP).setTitle(menuItem.title).setWebUrl(menuItem.url)
        }
        when (val icon = menuItem.getIconModel(context)) {
            is Int -> builder.setIcon(icon)
            is String -> builder.setIconUrl(icon)
        }
        return builder.build()
    }

    /**
     * @return null for a state without a place
     */
    fun getLocationItem(state: MenuLocationItemState): NavigationItem? {
        val favorite = state.favorite ?: return null
        return NavigationItemBuilder()
            .setRefType(ContentConstants.Type.LOCATION_FORECAST)
            .setMenuType(ContentConstants.Menu.FAVORITE_LOCATION)
            .setFavorite(favorite)
            .setCityCode(favorite.city?.code).setIsUserLocation(favorite.isUserLocation)
            .setTitle(state.name)
            .setMenuLocationItemState(state)
            .build()
    }

    private fun MenuNativeItem.toContent(): Pair<ContentConstants.Type, Int>? = when (this) {
        MenuNativeItem.MAPS -> ContentConstants.Type.MAPS to R.string.title_maps
        MenuNativeItem.LIVE -> ContentConstants.Type.LIVECAM_MAIN to R.string.title_live_cams
        MenuNativeItem.VIDEOS -> ContentConstants.Type.VIDEOS to R.string.title_videos
        MenuNativeItem.REPORT -> ContentConstants.Type.REPORT to R.string.title_report
        MenuNativeItem.SETTINGS -> ContentConstants.Type.SETTINGS to R.string.ab_title_settings
        MenuNativeItem.SHOP -> ContentConstants.Type.SHOP to R.string.title_shop
        MenuNativeItem.IMPRINT -> ContentConstants.Type.IMPRINT to R.string.title_imprint
        MenuNativeItem.PRIVACY -> ContentConstants.Type.PRIVACY to R.string.title_privacy
        MenuNativeItem.COOKIES -> ContentConstants.Type.COOKIES to R.string.title_cookies
        MenuNativeItem.LICENSES -> ContentConstants.Type.LICENCES to R.string.title_licences
        MenuNativeItem.HELP -> ContentConstants.Type.HELP to R.string.title_help
        MenuNativeItem.FAQ -> ContentConstants.Type.FAQ to R.string.title_faq
        MenuNativeItem.SKI_AREA -> null
    }
}
