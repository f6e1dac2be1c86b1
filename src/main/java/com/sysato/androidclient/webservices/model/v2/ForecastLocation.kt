/*
 * Carries the location's timezone string, mapped from JSON by Gson, and is Java-serializable with
 * a fixed version id.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForecastLocation(
        /**
         * getter for TimeZone
         * @return timezone
         * */
        @SerializedName("timezone")
        val timezone: String?) : Serializable {

    companion object {
        private const val serialVersionUID = 42L
    }
}
