/*
 * Describes one health video entry; every field defaults to null, so an instance with no arguments
 * is valid.
 */
package com.sysato.data.uimodel.health

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthCollectionVideo(
    val title: String? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null
) : Parcelable, Serializable {

    companion object {
        /**
         * Fixed serialization version; a different value makes previously serialized entries
         * unreadable.
         */
        private const val serialVersionUID = 42L
    }
}
