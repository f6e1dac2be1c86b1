package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.ConfigurationLinkType
import com.sysato.data.api.matlocq.model.ConfigurationMenu
import com.sysato.data.api.matlocq.model.ConfigurationMenuItem
import com.sysato.data.uimodel.Menu
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.MenuItemType
import com.sysato.data.uimodel.menu.MenuNativeItem

/**
 * Items are sorted by position; a missing section gives an empty list.
 */
internal fun ConfigurationMenu.toMenu(language: String) = Menu(
    language = language,
    weatherItems = weatherSection.orEmpty().map { it.toMenuItem() }.sortedBy { it.position ?: Int.MAX_VALUE },
    moreItems = moreSection.orEmpty().map { it.toMenuItem() }.sortedBy { it.position ?: Int.MAX_VALUE },
)

@Suppress("DEPRECATION")
internal fun ConfigurationMenuItem.toMenuItem() = MenuItem(
    id = id,
    position = position?.toInt(),
    type = when (type) {
        ConfigurationLinkType.native -> MenuItemType.NATIVE
        ConfigurationLinkType.web -> MenuItemType.WEB
        null -> null
    },
    nativeItem = MenuNativeItem.entries.firstOrNull { type == ConfigurationLinkType.native && it.id == id },
    title = title,
    subtitle = subtitle,
    url = url,
    icon = icon,
    advertisement = advertisement,
    showAdSlot = showAdSlot,
    suppressInterstitial = suppressInterstitial,
)
