/*
 * Bundles the optional favorite, title and URL that a web app screen opens with.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp.model

import com.sysato.data.uimodel.Favorite

data class WebAppParams(
    val favorite: Favorite?,
    val title: String,
    val url: String,
)
