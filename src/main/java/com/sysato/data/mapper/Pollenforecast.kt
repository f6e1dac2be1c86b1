/*
 * Copies an API pollen forecast field by field into the UI model, with no defaults or conversions
 * applied.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.Pollenforecast
import com.sysato.data.uimodel.PollenForecast

internal fun Pollenforecast.toUIModel() = PollenForecast(
    date = date,
    ragweed = ragweed,
    mugwort = mugwort,
    birch = birch,
    alder = alder,
    ash = ash,
    grass = grass,
    hazelnut = hazelnut,
    rye = rye
)
