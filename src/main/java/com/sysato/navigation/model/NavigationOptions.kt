/*
 * Bundles per-navigation flags: single-top launch, an optional route to pop back to with its
 * inclusive flag, and an optional starting tab.
 */
package com.sysato.navigation.model

import com.sysato.navigation.tab.ScreenTab

data class NavigationOptions(
    val launchSingleTop: Boolean = false,
    val popUpToRoute: String? = null,
    val inclusive: Boolean = false,
    // Tab-related navigation options
    val initialTab: ScreenTab? = null
)
