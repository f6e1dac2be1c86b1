/*
 * Holds one livecam's identity, location, optional coordinates, stream URL, owner and thumbnails
 * as an immutable value that Parcelize can put in a Bundle and Java serialization can write.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Livecam(
    val id: String,
    val name: String,
    val location: LivecamLocation,
    val coordinates: LivecamCoordinates? = null,
    val description: String,
    val streamUrl: String,
    val owner: String,
    val upcId: String,
    val thumbnails: Thumbnails
) : Parcelable, Serializable {

    companion object {
        /**
         * A fixed version ID keeps serialized instances readable while the class stays compatible.
         */
        private const val serialVersionUID = 42L
    }
}
