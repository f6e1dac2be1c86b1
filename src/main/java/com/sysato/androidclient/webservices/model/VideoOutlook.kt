package com.sysato.androidclient.webservices.model

import java.io.Serializable

/**
 * The outlook video of a forecast as the older forecast models carry it (ForecastCity reads it
 * from "video_outlook"; mappers/VideoOutlook.kt builds it from a Video).
 */
data class VideoOutlook(
    val id: String,
    val title: String,
    val description: String,
    val streamUrl: String,
    val date: String,
    val duration: Long,
    val upcId: String,
    val thumbnailMedium: String?,
    val thumbnailBig: String?,
) : Serializable
