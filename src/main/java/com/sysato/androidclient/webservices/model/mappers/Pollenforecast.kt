/*
 * Copies the data-layer PollenForecast into the same-named pollen class, passing the date and
 * eight plant values by position, so their order must match that constructor.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.content.pollen.data.PollenForecast

fun com.sysato.data.uimodel.PollenForecast.toPollenForecastModel(): PollenForecast {
    return PollenForecast(
        this.date,
        this.ragweed,
        this.mugwort,
        this.birch,
        this.alder,
        this.ash,
        this.grass,
        this.hazelnut,
        this.rye,
    )
}
