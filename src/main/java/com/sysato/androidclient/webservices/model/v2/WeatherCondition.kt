/*
 * Carries a weather condition's numeric value and its text from JSON, both nullable.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeatherCondition(
    @SerializedName("value")
    val value: Int?,
    @SerializedName("text")
    val text: String?
) : Serializable {
    companion object {
        /**
         * Pins the Java serialization version identifier.
         */
        private const val serialVersionUID: Long = 42L
    }
}
