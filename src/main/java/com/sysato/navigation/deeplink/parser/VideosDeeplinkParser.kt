/*
 * Processes video deeplink entries. A key that resolves to a screen type becomes a destination
 * with the entry attached, followed by an optional sub screen destination. Any other key is stored
 * as an argument.
 */
package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

internal class VideosDeeplinkParser(override val pathSegments: List<String>) :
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
 * Neither key is handled specially here, so each one reaches putArg unchanged unless it also
 * resolves as a screen type.
 */
const val ARG_CATEGORY_ID = "categoryid"
const val ARG_VIDEO_ID = "videoid"
