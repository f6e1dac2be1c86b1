/*
 * Turns ski area and location models into row states, filling each row's highlight pairs from
 * findOccurrences on the trimmed query.
 */
@file:JvmName("LocationSearchItemStateKt")

package com.sysato.androidclient.content.search.widget

import com.sysato.androidclient.content.search.findOccurrences
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.SearchSkiArea

/**
 * Trimming the query keeps leading or trailing spaces out of the highlight search, so " alp " is
 * searched as "alp".
 */
fun SearchSkiArea.toSkiAreaSearchItemModel(queryString: String): SkiAreaSearchItemState {
    return SkiAreaSearchItemState(
        title = this.title,
        skiArea = this,
        titleHighlights = queryString.trim().findOccurrences(this.title),
    )
}

/**
 * A null city name or null details becomes an empty string, so each shown text and its highlight
 * search always use the same value.
 */
fun Location.toLocationSearchResultModel(queryString: String): LocationSearchItemState {
    return LocationSearchItemState(
        title = this.city.name ?: "",
        subtitle = this.details ?: "",
        location = this,
        titleHighlights = queryString.trim().findOccurrences(this.city.name ?: ""),
        subTitleHighlights = queryString.trim().findOccurrences(this.details ?: ""),
    )
}
