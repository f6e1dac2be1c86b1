/*
 * Carries the livecam screen's parameters: a single Favorite that may be null.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.model

import com.sysato.data.uimodel.Favorite

data class LivecamParams(
    val favorite: Favorite?,
)
