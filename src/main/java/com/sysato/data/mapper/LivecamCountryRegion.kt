/*
 * Maps an API country-region pair to the UI model, using empty values for nulls and dropping null
 * regions.
 */
package com.sysato.data.mapper

import com.sysato.data.uimodel.LivecamCountryRegion

internal fun com.sysato.data.api.matlocq.model.LivecamCountryRegion.toLivecamCountryRegionModel() =
    LivecamCountryRegion(
        country = this.country.orEmpty(),
        regions = this.regions.orEmpty().filterNotNull()
    )
