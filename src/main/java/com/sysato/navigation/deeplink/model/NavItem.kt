/*
 * Queues destinations in insertion order; arguments attach to the latest one.
 */
package com.sysato.navigation.deeplink.model

data class NavItem(
    val navDestinations: ArrayDeque<NavDestination> = ArrayDeque(emptyList())
) {
    fun addDestination(navDestination: NavDestination) {
        navDestinations.addLast(navDestination)
    }

    /**
     * The argument is silently dropped when no destination has been added yet.
     */
    fun putArg(key: String, value: String?) {
        val navDestination = navDestinations.lastOrNull()
        navDestination?.args?.put(key, value)
    }
}
