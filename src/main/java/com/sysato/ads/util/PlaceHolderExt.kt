/*
 * Fills "{...}" placeholders in a URL template from a Video, Livecam or Favorite. It returns null
 * if any brace is left over.
 */
package com.sysato.ads.util

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.name

/**
 * After each smart cast, the more specific private extension is called. Any other receiver type
 * gets null.
 */
fun Any.fillPlaceholder(url: String): String? =
    if (this is Video) fillPlaceholder(url) else if (this is Livecam) fillPlaceholder(url) else if (this is Favorite) fillPlaceholder(
        url
    ) else null

private fun Video.fillPlaceholder(url: String): String? {
    var filledUrl = url
    // A null field leaves its placeholder in place, so "v/{id}/{title}" with a null title returns
    // null.
    title?.let { filledUrl = filledUrl.replace("{title}", it) }
    id?.let { filledUrl = filledUrl.replace("{id}", it) }
    // replace changes every occurrence, so any brace left afterwards means a placeholder was not
    // filled.
    return if (filledUrl.contains("{") || filledUrl.contains("}")) {
        null
    } else {
        filledUrl
    }
}

private fun Livecam.fillPlaceholder(url: String): String? {
    var filledUrl = url
    filledUrl = filledUrl.replace("{name}", name)
    filledUrl = filledUrl.replace("{id}", id)
    filledUrl = filledUrl.replace("{country}", location.country)
    return if (filledUrl.contains("{") || filledUrl.contains("}")) {
        null
    } else {
        filledUrl
    }
}

private fun Favorite.fillPlaceholder(url: String): String? {
    var filledUrl = url
    when (favoriteType) {
        FavoriteType.TYPE_LOCATION -> {
            name?.let { filledUrl = filledUrl.replace("{location}", it) }
            city?.code?.let { filledUrl = filledUrl.replace("{city_code}", it) }
            country?.name?.let { filledUrl = filledUrl.replace("{country}", it) }
        }

        FavoriteType.TYPE_TOURIST_REGION -> {
            slug?.let { filledUrl = filledUrl.replace("{slug}", it) }
        }

        else -> {}
    }
    return if (filledUrl.contains("{") || filledUrl.contains("}")) {
        null
    } else {
        filledUrl
    }
}
