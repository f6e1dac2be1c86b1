/*
 * Requests the view model sends: open a route, optionally popping to another, go back, or close.
 */
package com.sysato.widget.general.configuration.navigation

internal sealed interface WidgetNavigationAction {
    data class Navigate(val route: String, val popUpTo: String? = null) : WidgetNavigationAction
    data object BackOrClose : WidgetNavigationAction

    data object Close : WidgetNavigationAction
}
