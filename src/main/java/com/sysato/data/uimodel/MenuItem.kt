/*
 * Carries one menu entry's display, link and ad settings as nullable values.
 */
package com.sysato.data.uimodel

import com.sysato.data.uimodel.menu.MenuNativeItem

/**
 * Only id has a default, so every other field must be passed, even as null.
 */
data class MenuItem(
    val id: String?= null,
    val position: Int?,
    @Deprecated("Use nativeItem instead")
    val type: MenuItemType?,
    val nativeItem: MenuNativeItem?,
    val title: String?,
    val subtitle: String?,
    val url: String?,
    val icon: String?,
    val advertisement: Boolean?,
    val showAdSlot: Boolean?,
    val suppressInterstitial: Boolean?,
)
