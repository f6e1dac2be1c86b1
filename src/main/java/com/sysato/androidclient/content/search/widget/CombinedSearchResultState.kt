/*
 * Pairs a list type, defaulting to LOCATION, with an optional location or ski area item state.
 */
package com.sysato.androidclient.content.search.widget

data class CombinedSearchResultState(
    val type: ListType = ListType.LOCATION,
    val location: LocationSearchItemState? = null,
    val skiAreaState: SkiAreaSearchItemState? = null,
)
