/*
 * Holds one livecam entry's text, thumbnail, temperature and optional Livecam, plus nearby cameras
 * and categories; every field defaults to an empty string, empty list or null, and
 * LivecamScreenItem replaces it.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.model

import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.livecam.LivecamCategory

@Deprecated(message = "Use LivecamScreenItem instead")
data class LivecamData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val thumbnailUrl: String = "",
    val temperature: String = "",
    val livecam: Livecam? = null,
    @Deprecated(message = "Use categories instead")
    val nearbyCameras: List<Livecam> = emptyList(),
    val categories: List<LivecamCategory> = emptyList(),
)
