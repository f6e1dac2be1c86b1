/*
 * Wraps a chosen Video as a LocationsScreenAction for the locations screen.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Video

data class LocationsVideoOpen(val video: Video) : LocationsScreenAction
