/*
 * Maps livecam country regions to legacy LiveCategory objects, one per entry, with region lists
 * copied into arrays.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.data.legacy.LiveCategory
import com.sysato.data.uimodel.LivecamCountryRegion

fun LivecamCountryRegion.toLiveCategoryModel(): LiveCategory {
    return LiveCategory(
        this.country,
        this.regions?.toTypedArray() ?: emptyArray()
    )
}

fun List<LivecamCountryRegion>?.toLiveCategoryModels(): List<LiveCategory> {
    // A null list gives an empty list.
    return this?.map { it.toLiveCategoryModel() } ?: emptyList()
}
