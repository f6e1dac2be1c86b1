package com.sysato.navigation.deeplink.parser

import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavItem
import com.sysato.navigation.deeplink.model.NavScreenType
import timber.log.Timber

internal abstract class DeeplinkParser(
    protected open val pathSegments: List<String>
) {

    private val navItem by lazy { NavItem() }
    private val keyValueMap by lazy {
         // Segments pair up as key/value in order; an odd trailing key gets a null value. For
         // example, ["forecast","123","day","2","extra"] gives forecast→123, day→2, extra→null. A
         // repeated key keeps its first position but takes the later value.
         pathSegments.chunked(2).filter{ it.firstOrNull() != null }.associate { it.first() to it.getOrNull(1) }
    }

    /**
     * Processes all key-value pairs of the deeplink. Processing of further pairs is skipped
     * once an unknown destination has been added.
     */
    fun parse(): NavItem {
        keyValueMap.forEach {
            val lastAddedDestination = navItem.navDestinations.lastOrNull()

            // This skips only the current entry, but the last destination stays UNKNOWN, so every
            // later entry is skipped too.
            if (lastAddedDestination?.screen == NavScreenType.UNKNOWN) { return@forEach }
            processDeeplink(it)
        }
        return navItem
    }

    /**
     * Processes a deeplink segment including its value represented by
     * a map entry to create a [NavDestination].
     *
     * @param entry The map entry containing the key-value pair of the deeplink.
     */
    protected abstract fun processDeeplink(entry: Map.Entry<String, String?>)

    protected fun putArg(
        key: String,
        value: String?
    ) {
        navItem.putArg(key, value)
    }

    protected fun addDestination(navDestination: NavDestination) {
        navItem.addDestination(navDestination)
    }

    protected fun processMultipleArgs(entry: Map.Entry<String,String?>, keys: List<String>): Map<String, String> {
        // A null value becomes "", which splits into [""] and so triggers the blank-argument
        // warning below.
        val value = entry.value ?: ""
        val arguments = value.split(",")

        if (arguments.any { it.isBlank() }) {
            Timber.tag("DEEPLINK").w(
                "Blank argument found among arguments.\n" +
                "Segment: %s\n" +
                "Arguments: %s",
                entry.key,
                arguments
            )
        }

        // A mismatch is only logged. zip stops at the shorter list, so for keys [latitude,
        // longitude] and value "50.1" only latitude is returned.
        if (keys.size != arguments.size) {
            Timber.tag("DEEPLINK").w(
                "Number of expected arguments does not match the number of provided arguments:\n" +
                "Segment: %s\n" +
                "Expected: %s\n" +
                "Provided: %s",
                entry.key,
                keys,
                arguments
            )
        }
        return keys.zip(arguments).toMap().toMutableMap()
    }

}
