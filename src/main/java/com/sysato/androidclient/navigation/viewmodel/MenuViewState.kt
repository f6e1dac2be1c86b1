package com.sysato.androidclient.navigation.viewmodel

import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState
import com.sysato.data.uimodel.MenuItem

/**
 * The drawer: the saved places with their weather, the weather section and the more section of
 * the API's menu; [error] is set when no menu could be loaded.
 */
data class MenuViewState(
    val locationItems: List<MenuLocationItemState> = emptyList(),
    val menuItems: List<MenuItem> = emptyList(),
    val moreItems: List<MenuItem> = emptyList(),
    val error: Throwable? = null,
)
