/*
 * Bundles one search result's display title, its ski area and title highlight pairs, which default
 * to empty.
 */
package com.sysato.androidclient.content.search.widget

import com.sysato.data.uimodel.skiarea.SearchSkiArea

data class SkiAreaSearchItemState(
    val title: String,
    val skiArea: SearchSkiArea,
    val titleHighlights: List<Pair<Int, Int>> = emptyList()
)
