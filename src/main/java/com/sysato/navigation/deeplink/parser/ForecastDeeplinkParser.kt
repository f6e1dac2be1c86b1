/*
 * Handles forecast deeplink entries one at a time. A key that resolves to a screen type adds a
 * destination holding the entry, plus a sub screen destination when one matches. Any other key
 * becomes an argument, except that a coordinates value is expanded into latitude and longitude
 * arguments.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class ForecastDeeplinkParser(override val pathSegments: List<String>) :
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
                // This branch runs only after NavScreenType.from returned null for the key, so
                // coordinates never becomes a destination here.
                COORDINATES -> {
                    processMultipleArgs(entry, listOf(ARG_LATITUDE, ARG_LONGITUDE)).forEach {
                        putArg(it.key, it.value)
                    }
                }

                else -> putArg(entry.key, entry.value)
            }
        }
    }
}

const val ARG_FORECAST = "forecast"
/**
 * Its value is split by processMultipleArgs rather than being stored under this name.
 */
const val COORDINATES = "coordinates"
const val ARG_LATITUDE = "latitude"
const val ARG_LONGITUDE = "longitude"
const val ARG_CITY_CODE = "citycode"
const val ARG_DETAILS = "details"
const val ARG_PERIOD = "period"
const val ARG_WARN_REGION = "warnregion"
const val KEY_AUTO = "auto"
const val ARG_DAY = "day"
const val ARG_CARD = "card"
