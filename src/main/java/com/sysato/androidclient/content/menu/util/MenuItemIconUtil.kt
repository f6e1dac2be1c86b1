/*
 * Picks the side-menu icon for a MenuItem. Items with a native kind get a drawable resource id,
 * read from the current theme's NavigationMenuIcon attributes. All other items get an image URL
 * string built from their icon name. The typed array is obtained only for native items and is
 * recycled as soon as the id is read.
 */
package com.sysato.androidclient.content.menu.util

import android.content.Context
import android.content.res.TypedArray

import com.sysato.androidclient.R
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.menu.MenuNativeItem

/**
 * The result is an Int (a resource id, -1 or 0) when nativeItem is set, otherwise a String URL or
 * null, so callers have to check the type.
 */
fun MenuItem.getIconModel(context: Context): Any? {
    nativeItem?.also {
        val styledAttributes = context.theme.obtainStyledAttributes(R.styleable.NavigationMenuIcon)
        // The return inside also exits getIconModel, so native items never fall through to the web
        // URL, and finally recycles the array even if the lookup throws.
        try { return getIconUrl(it, styledAttributes) } finally { styledAttributes.recycle() }
    }

    return getWebItemIconUrl(this, context)
}

private fun getWebItemIconUrl(menuItem: MenuItem, ctx: Context): String? {
    val densityString = ctx.getString(R.string.density_string)
    return if (menuItem.icon.isNullOrEmpty()) null else ctx.getString(R.string.menu_images_url, "modern", densityString, menuItem.icon)
}

/**
 * Return the icon resource id to show as item in the side menu navigation, or -1 if there is none
 */
private fun getIconUrl(menuNativeItem: MenuNativeItem, typedArray: TypedArray): Int {
    return when (menuNativeItem) {
        MenuNativeItem.MAPS -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconMap)
        MenuNativeItem.LIVE -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconLivecam)
        MenuNativeItem.VIDEOS -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconVideo)
        MenuNativeItem.REPORT -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconReport)
        MenuNativeItem.SETTINGS -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconSetting)
        MenuNativeItem.SHOP -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconShop)
        MenuNativeItem.IMPRINT -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconImprint)
        MenuNativeItem.COOKIES -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconCookies)
        MenuNativeItem.PRIVACY -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconPrivacy)
        MenuNativeItem.LICENSES -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconLicense)
        MenuNativeItem.HELP -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconHelp)
        MenuNativeItem.FAQ -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconFaq)
        MenuNativeItem.SKI_AREA -> typedArray.toResID(R.styleable.NavigationMenuIcon_navigationMenuIconSkiAreas)
        else -> -1
    }
}

/**
 * Yields 0 when the theme does not define the attribute, which differs from the -1 returned for
 * unmapped native items.
 */
private fun TypedArray.toResID(resId: Int) = getResourceId(resId, 0)
