/*
 * Handles pollen deeplink entries. A key that resolves to a screen type adds a destination with
 * the entry as its argument, then a sub screen destination if one matches. Other keys become
 * arguments, and a coordinates value is expanded through processMultipleArgs into latitude and
 * longitude.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class PollenDeeplinkParser(override val pathSegments: List<String>) :
    DeeplinkParser(pathSegments) {

    override fun processDeeplink(entry: Map.Entry<String, String?>) {
        // Without a matching sub screen the entry is also kept as an argument
        NavScreenType.from(entry.key)?.let {
            addDestination(NavDestination(it, mutableMapOf(entry.key to entry.value)))
            NavScreenType.from(entry.buildSubScreenPath())?.let { subType ->
                addDestination(NavDestination(subType))
            }
        } ?: run {
            when (entry.key) {
                COORDINATES -> {
                    // The returned entries are stored separately, however many there are, so
                    // nothing is kept under the coordinates key itself.
                    processMultipleArgs(entry, listOf(ARG_LATITUDE, ARG_LONGITUDE)).forEach {
                        putArg(it.key, it.value)
                    }
                }

                else -> putArg(entry.key, entry.value)
            }
        }
    }
}
