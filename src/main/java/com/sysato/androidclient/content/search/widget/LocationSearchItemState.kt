/*
 * Display state for one location row: title and subtitle texts, an optional Location, and
 * highlight pairs for each text, empty by default.
 */
package com.sysato.androidclient.content.search.widget

import com.sysato.data.uimodel.Location

data class LocationSearchItemState(
    val title: String,
    val subtitle: String,
    val location: Location? = null,
    val titleHighlights: List<Pair<Int, Int>> = emptyList(),
    val subTitleHighlights: List<Pair<Int, Int>> = emptyList(),
)
