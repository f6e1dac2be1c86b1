/*
 * Screen action carrying a Video, unlike LocationVideoOpenAction, which extends LocationListAction
 * instead.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Video

public data class LocationsVideoOpen(val video: Video) : LocationsScreenAction
