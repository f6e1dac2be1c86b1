/*
 * Two video lists, outlook and location, that start empty but may be null, passable by Parcel or
 * Java serialization.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class CurrentVideos(
        val outlook: List<Video>? = emptyList(),
        val location: List<Video>? = emptyList()
) : Parcelable, Serializable {
    companion object {
        /**
         * A fixed version id for Java serialization checks.
         */
        private const val serialVersionUID = 42L
    }
}
