/*
 * The four phases the location search screen state can be in.
 */
package com.sysato.androidclient.content.search.widget

enum class LocationSearchUiState {
    INITIAL,

    LOCATIONS,

    NO_LOCATIONS,

    SEARCH_QUERY_SHORT,
}
