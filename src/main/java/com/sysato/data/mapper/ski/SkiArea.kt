/*
 * Flattens a nullable ski area API model into the UI SkiArea. A missing string becomes an empty
 * string, a missing distance becomes 0 and a missing season flag becomes false.
 */
package com.sysato.data.mapper.ski

import com.sysato.data.api.matlocq.model.Skiarea
import com.sysato.data.uimodel.skiarea.SearchSkiareaCountry
import com.sysato.data.uimodel.skiarea.SearchSkiareaNormalized
import com.sysato.data.uimodel.skiarea.SearchSkiareaSeason
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.uimodel.skiarea.SkiareaSlopeMeters

/**
 * Each nested UI object is built even when its source object is null. Only slopeMeters.overall is
 * passed on as it comes.
 */
fun Skiarea.toUiModel(originalResponse: String? = null): SkiArea = SkiArea(
    title = title.orEmpty(),
    id = id.orEmpty(),
    path = path.orEmpty(),
    distance = distance ?: 0f,
    slopeMeters = SkiareaSlopeMeters(
        overall = slopeMeters?.overall
    ),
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
    ),
    originalResponse = originalResponse
)
