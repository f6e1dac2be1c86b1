/*
 * Holds one pollen forecast list with an optional region id and name, and can be passed through an
 * Android Parcel or Java serialization.
 */
package com.sysato.data.uimodel.health

import android.os.Parcelable
import com.sysato.data.uimodel.PollenForecast
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthCollectionPollen(
    val regionId: Int? = null,
    val regionName: String? = null,
    val forecast: List<PollenForecast>
) : Parcelable, Serializable {

    companion object {
        /**
         * Fixed serialization version; if it changes, data serialized with the old value fails to
         * deserialize.
         */
        private const val serialVersionUID = 42L
    }
}
