/*
 * Screen action to open a quick-link destination; the video and the favorite are nullable, so
 * either may be absent.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Video

/**
 * Equality covers all three fields.
 */
internal data class ForecastQuickScreenOpen(
    val type: ForecastQuickLinkType,
    val outlookVideo: Video?,
    val favorite: Favorite?
) : ForecastScreenAction
