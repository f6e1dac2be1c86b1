package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.buildSubScreenPath
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType

/**
 * Represents a deeplink parser that processes deeplink strings with key-value pairs,
 * specifically tailored for navigation purposes within the application.
 *
 * This parser is designed to extract specific segments from deeplink paths and
 * values and then use them to create navigation destinations as well as arguments
 * for those destinations.
 *
 * @param pathSegments list of path segments of the deeplink.
 * @param multiArgumentMappings A map where each key is mapped to a list of labels which
 * should be used to retrieve the value from the deeplink. This allows retrieving multiple
 * values from a single key by assigning each value a unique label.
 */
internal class GenericDeeplinkParser(
    override val pathSegments: List<String>,
    private val multiArgumentMappings: Map<String, List<String>>?
) : DeeplinkParser(pathSegments) {

    /**
     * Processes a single deeplink entry consisting of a key-value pair.
     *
     * This method attempts to create a new navigation destination based on the key
     * and any associated value. If the key corresponds to a known navigation screen
     * type, a destination is added to the navigation item. Additionally, if there is
     * a sub-screen path associated with the key-value pair, a nested destination is added.
     * If no sub-screen destination was added, the key-value pair is treated as
     * an argument of the current destination.
     *
     * @param entry A key-value pair representing a deeplink entry, where the key
     * indicates the type of the deeplink and the value may contain further information.
     */
    override fun processDeeplink(entry: Map.Entry<String, String?>) {

        NavScreenType.from(entry.key)?.let {
            addDestination(NavDestination(it, mutableMapOf(Pair(entry.key, entry.value))))

            // If no sub-screen matches, this inner let yields null, so the outer let is null too.
            // The elvis chain then also runs, which stores the screen's key/value as an argument
            // as well.
            NavScreenType.from(entry.buildSubScreenPath())?.let {
                addDestination(NavDestination(it))
                // Returning here stops the elvis chain, so a matched sub-screen is never also
                // stored as an argument.
                return
            }
        } ?: multiArgumentMappings?.get(entry.key)?.let { labels ->
            processMultipleArgs(entry, labels).entries.forEach {
                putArg(it.key, it.value)
            }
            // Returning here keeps the plain putArg fallback from also storing the raw combined
            // value.
            return
        } ?: run {
            // This is reached for keys that are neither a screen without a sub-screen match nor a
            // multi-argument key, and for screens without a sub-screen match.
            putArg(entry.key, entry.value)
        }
    }
}
