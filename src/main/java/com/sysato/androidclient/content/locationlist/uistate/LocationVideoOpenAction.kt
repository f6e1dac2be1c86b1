/*
 * User action that carries the Video to open from the list.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Video

data class LocationVideoOpenAction(
    val video: Video,
) : LocationListUserAction()
