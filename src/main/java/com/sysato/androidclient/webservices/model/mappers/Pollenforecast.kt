package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.content.pollen.data.PollenForecast

/**
 * Copies each field from the data-layer pollen forecast into the app's PollenForecast type of the
 * same name.
 */
fun com.sysato.data.uimodel.PollenForecast.toPollenForecastModel(): PollenForecast {
    return PollenForecast(
        date = this.date,
        ragweed = this.ragweed,
        mugwort = this.mugwort,
        birch = this.birch,
        alder = this.alder,
        ash = this.ash,
        grass = this.grass,
        hazelnut = this.hazelnut,
        rye = this.rye,
    )
}
