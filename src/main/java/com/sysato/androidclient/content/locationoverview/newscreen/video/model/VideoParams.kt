/*
 * Holds screen input: one favorite, which may be null.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.model

import com.sysato.data.uimodel.Favorite

data class VideoParams(
    val favorite: Favorite?
)
