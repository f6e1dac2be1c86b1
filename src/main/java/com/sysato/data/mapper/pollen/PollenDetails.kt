package com.sysato.data.mapper.pollen

import com.sysato.data.api.matlocq.model.PollenWcomDetails
import com.sysato.data.uimodel.pollen.PollenDetails

/**
 * A non-map calendar gives null; values must be Numbers and are truncated (2.7 → 2).
 */
fun PollenWcomDetails.toPollenDetails() = PollenDetails(type,name,description,(calendar as? Map<*, *>)?.entries?.map { (it.value as Number).toDouble().toInt() },image)
