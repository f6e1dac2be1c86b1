/*
 * Converts the metrics autosuggest model into the AutosuggestBody request model, filling missing
 * text and coordinates with defaults.
 */
package com.sysato.data.uimodel.metrics

import com.sysato.data.api.matlocq.model.AutosuggestBody
import com.sysato.data.api.matlocq.model.AutosuggestBodyJourneyInner
import com.sysato.data.api.matlocq.model.AutosuggestBodySelection
import com.sysato.data.api.matlocq.model.AutosuggestBodySettings
import com.sysato.data.api.matlocq.model.AutosuggestBodyWcomdbInner
import com.sysato.data.mapper.metrics.MetricsAutosuggest

/**
 * Journey and wcomdb lists are mapped item by item, so an empty list stays empty. An absent
 * selection stays null, but settings is never null: a missing one becomes empty country, language
 * and type with platform "Android".
 */
fun MetricsAutosuggest.toMetricsBodyRequestDto(): AutosuggestBody {
    // Inside each entry, null text becomes "", null latitude or longitude becomes 0.0f, and null
    // offset or position stays null. For example, a journey entry with a null term and a null
    // offset becomes term "" and offset null.
    return AutosuggestBody(
        journey = this.journey.map { value ->
            AutosuggestBodyJourneyInner(
                offset = value.offset?.toInt(),
                term = value.term ?: ""
            )
        },
        selection = this.selection?.let { value ->
            AutosuggestBodySelection(
                city = value.city ?: "",
                latitude = value.latitude ?: 0.0f,
                longitude = value.longitude ?: 0.0f,
                offset = value.offset?.toInt(),
                position = value.position?.toInt()
            )
        },
        wcomdb = this.wcomdb.map { value ->
            AutosuggestBodyWcomdbInner(
                cityName = value.cityName ?: "",
                latitude = value.latitude ?: 0.0f,
                longitude = value.longitude ?: 0.0f
            )
        },
        settings = this.settings?.let { value ->
            AutosuggestBodySettings(
                country = value.country ?: "",
                language = value.language ?: "",
                platform = value.platform ?: "Android",
                type = value.type ?: ""
            )
        } ?: AutosuggestBodySettings(
            country = "",
            language = "",
            platform = "Android",
            type = ""
        )
    )
}
