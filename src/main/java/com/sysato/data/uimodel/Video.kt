/*
 * Video metadata that Android can pass as a Parcelable or through Java serialization; duration is
 * the only field without a default.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class Video(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val streamUrl: String? = null,
    val date: OffsetDateTime? = null,
    val duration: Long,
    val upcId: String? = null,
    val thumbnail: Thumbnails? = null,
    var videoProgress: Int? = null,
    var videoProgressRaw: Int? = null,
) : Parcelable, Serializable
