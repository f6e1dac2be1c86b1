package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

/**
 * Represents an unknown deeplink parser that processes any given deeplink with key-value pairs
 * and adds them to the [NavItem] as unknown destination.
 *
 * @param pathSegments list of path segments of the deeplink.
 */
internal class UnknownDeepLinkParser(
    override val pathSegments: List<String>
) : DeeplinkParser(pathSegments) {
    /**
     * Adds the deeplink as an unknown destination to the [NavItem].
     *
     * @param entry The map entry containing the key-value pair of the deeplink.
     */
    override fun processDeeplink(entry: Map.Entry<String, String?>) {
        // The entry's content is ignored. Because parse skips everything after an UNKNOWN
        // destination, non-empty segments yield exactly one UNKNOWN destination and empty segments
        // yield none.
        addDestination(NavDestination(NavScreenType.UNKNOWN))
    }
}
