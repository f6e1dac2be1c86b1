/*
 * Processes map deeplink entries one by one. A key that resolves to a screen type becomes a
 * destination carrying the entry, followed by a sub screen destination when the derived path
 * matches. Other keys are stored as arguments, except that a coordinates entry is split into
 * latitude and longitude arguments.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class MapsDeeplinkParser(override val pathSegments: List<String>) :
    DeeplinkParser(pathSegments) {

    override fun processDeeplink(entry: Map.Entry<String, String?>) {
        // Without a matching sub screen the entry is also kept as an argument
        NavScreenType.from(entry.key)?.let {
            // The screen destination is added first and its sub screen second, and both are added
            // only when the key itself resolves.
            addDestination(NavDestination(it, mutableMapOf(entry.key to entry.value)))
            NavScreenType.from(entry.buildSubScreenPath())?.let { subType ->
                addDestination(NavDestination(subType))
            }
        } ?: run {
            when (entry.key) {
                COORDINATES -> {
                    // Each entry that processMultipleArgs returns is stored under its own key, so
                    // callers read latitude and longitude rather than coordinates.
                    processMultipleArgs(entry, listOf(ARG_LATITUDE, ARG_LONGITUDE)).forEach {
                        putArg(it.key, it.value)
                    }
                }

                else -> putArg(entry.key, entry.value)
            }
        }
    }
}

const val ARG_MAPS = "maps"
const val ARG_LOCATION_ID = "locationid"
const val ARG_TYPE = "type"
const val ARG_TYPE_VALUE_SKI_AREA = "type"
const val ARG_LABEL = "label"
