/*
 * Carries one Video as a LocationListAction subtype, not a LocationsScreenAction.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Video

public data class LocationVideoOpenAction(
    val video: Video
) : LocationListAction()
