/*
 * Maps an API pollen region to the UI PollenRegion, using empty strings when the nested region,
 * its id or its name is missing.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.PollenRegion as MatlocqPollenRegion
import com.sysato.data.uimodel.PollenRegion

fun MatlocqPollenRegion.toPollenRegionModel() = PollenRegion(
    id = region?.id?.toString() ?: "",
    name = region?.name ?: ""
)
