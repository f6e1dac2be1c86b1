/*
 * Pollen forecasts for an optional region, passable through a Parcel via Parcelize-generated code
 * or through Java serialization.
 */
package com.sysato.data.uimodel.health

import android.os.Parcelable
import com.sysato.data.uimodel.PollenForecast
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class HealthUwsCollectionPollen(
    val regionId: Int? = null,
    val regionName: String? = null,
    val forecast: List<PollenForecast>,
) : Parcelable, Serializable {
    companion object {
        /**
         * Fixed so serialized instances stay readable after compatible class edits.
         */
        private const val serialVersionUID = 42L
    }
}
