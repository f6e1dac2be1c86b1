/*
 * Carries a wind direction's short label and numeric value from JSON, both nullable.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WindDirection(
    @SerializedName("short")
    val shortName: String?,
    @SerializedName("value")
    val value: Float?,
) : Serializable {
    companion object {
        /**
         * Pins the Java serialization version identifier.
         */
        private const val serialVersionUID: Long = 42L
    }
}
