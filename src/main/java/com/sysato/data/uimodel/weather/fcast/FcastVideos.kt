package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import com.sysato.data.uimodel.Video
import kotlinx.parcelize.Parcelize

/**
 * Model for the "videos" object which is contained in the FCAST page output.
 * @property outlook The list of video which should be shown in the outlook section.
 */
@Parcelize
data class FcastVideos(
    val outlook: List<Video>? = null
) : Parcelable
