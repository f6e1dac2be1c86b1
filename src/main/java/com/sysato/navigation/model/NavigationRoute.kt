package com.sysato.navigation.model

import com.sysato.data.uimodel.MenuItem

/**
 * Data class representing a navigation route.
 */
data class NavigationRoute(
    val path: String,
    @Deprecated(message = "Use destinationScreen instead")
    val composeRoute: ComposeRoute,
    val destinationScreen: DestinationScreen? = null,
    val navOptions: NavigationOptions = NavigationOptions(),
    val clickedMenuItem: MenuItem? = null,
    val navigateBack: Boolean = false,
)
