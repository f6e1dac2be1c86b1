/*
 * A screen to open, paired with its mutable, initially empty argument map.
 */
package com.sysato.navigation.deeplink.model

data class NavDestination(
    val screen: NavScreenType,
    val args: MutableMap<String, String?> = mutableMapOf()
)
