package com.sysato.data.mapper.pollen

import com.sysato.data.api.matlocq.model.PollenWcomDetails
import com.sysato.data.uimodel.pollen.PollenDetails

/**
 * A missing calendar gives null; otherwise its twelve months in order, January first (a missing month is 0).
 */
fun PollenWcomDetails.toPollenDetails() = PollenDetails(type,name,description,calendar?.run { listOf(_1,_2,_3,_4,_5,_6,_7,_8,_9,_10,_11,_12).map { it ?: 0 } },image)
