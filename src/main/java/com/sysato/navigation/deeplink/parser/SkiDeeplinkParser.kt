/*
 * Resolves ski deeplink entries. A key that names a screen type adds a destination holding the
 * entry, plus a sub screen destination when the derived path matches. All other keys are kept as
 * arguments unchanged.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class SkiDeeplinkParser(override val pathSegments: List<String>) :
    DeeplinkParser(pathSegments) {

    override fun processDeeplink(entry: Map.Entry<String, String?>) {
        // Without a matching sub screen the entry is also kept as an argument
        NavScreenType.from(entry.key)?.let {
            addDestination(NavDestination(it, mutableMapOf(entry.key to entry.value)))
            NavScreenType.from(entry.buildSubScreenPath())?.let { subType ->
                addDestination(NavDestination(subType))
            }
        } ?: run {
            putArg(entry.key, entry.value)
        }
    }
}

/**
 * This parser gives a path entry no special handling and stores it like any other key that names
 * no screen.
 */
const val ARG_PATH = "path"
