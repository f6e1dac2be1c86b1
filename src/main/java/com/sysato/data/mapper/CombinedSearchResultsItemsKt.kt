/*
 * Maps combined search results from the API into UI models. Each ski area gets non-null fields
 * throughout, while the location and ski-area lists stay null when they are absent.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.SearchSkiarea
import com.sysato.data.uimodel.skiarea.CombinedSearchResultsItemsSchema
import com.sysato.data.uimodel.skiarea.SearchSkiArea
import com.sysato.data.uimodel.skiarea.SearchSkiareaCountry
import com.sysato.data.uimodel.skiarea.SearchSkiareaNormalized
import com.sysato.data.uimodel.skiarea.SearchSkiareaSeason

fun com.sysato.data.api.matlocq.model.CombinedSearchResultsItemsSchema.toUIModel(): CombinedSearchResultsItemsSchema {
    // A null list passes through as null rather than empty, and a present list is mapped item by
    // item.
    return CombinedSearchResultsItemsSchema(
        locations = locations?.map { it.toUIModel() },
        skiAreas = skiAreas?.map { it.toUIModel() }
    )
}

fun SearchSkiarea.toUIModel(): SearchSkiArea {
    // A missing season reads as closed (false), and a missing country or normalized block becomes
    // empty strings.
    return SearchSkiArea(
        title = title.orEmpty(),
        id = id.orEmpty(),
        path = path.orEmpty(),
        country = SearchSkiareaCountry(
            code = country?.code.orEmpty(),
            name = country?.name.orEmpty()
        ),
        season = SearchSkiareaSeason(
            open = season?.open ?: false
        ),
        normalized = SearchSkiareaNormalized(
            name = normalized?.name.orEmpty(),
            country = normalized?.country.orEmpty()
        )
    )
}
