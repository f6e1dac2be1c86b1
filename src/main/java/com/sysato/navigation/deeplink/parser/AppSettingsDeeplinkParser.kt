/*
 * Sends each deeplink entry either to navigation destinations or to the argument store. A key that
 * resolves to a screen type yields a destination carrying that key and value, followed by a second
 * destination when the sub screen path built from the entry also resolves. Any other key is kept
 * as a plain argument.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class AppSettingsDeeplinkParser(override val pathSegments: List<String>) :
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

const val ARG_VOUCHER_CODE = "code"
const val ARG_POLLEN = "pollen"
