/*
 * Converts an API Category to the UI Category, putting 0 in place of a missing id and an empty
 * string in place of each missing text.
 */
package com.sysato.data.mapper

import com.sysato.data.uimodel.Category

fun com.sysato.data.api.matlocq.model.Category.toCategoryModel(): Category {
    return Category(
        id = id?.toInt() ?: 0,
        name = name?.long.orEmpty(),
        shortName = name?.short.orEmpty(),
        description = description.orEmpty(),
        category = cannonical?.long.orEmpty()
    )
}
