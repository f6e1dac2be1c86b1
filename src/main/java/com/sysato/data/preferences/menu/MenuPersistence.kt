package com.sysato.data.preferences.menu

import com.sysato.data.uimodel.Menu
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.MenuItemType

/**
 * Storage for the menu configuration that menu items are looked up in.
 */
interface MenuPersistence {

    var menu: Menu?

    /**
     * Returns an item from the current menu list or null if not found.
     */
    fun getMenuItem(type: MenuItemType, id: String): MenuItem?
}
