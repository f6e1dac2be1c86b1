/*
 * Holds optional UTM source, campaign and medium values and exposes them as a Bundle and a
 * pipe-joined string; create and fromUri return null when all three values are null.
 */
package com.sysato.androidclient.tracking

import android.net.Uri
import android.os.Bundle
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.tracking.anonymoustracking.model.TrackingData
import com.sysato.tracking.UtmParams

/**
 * Class for handling Utm String Data
 */
data class UtmData(
    val source: String?,
    val campaign: String?,
    val medium: String?,
) : TrackingData {

    /**
     * Built once per instance and holds only the non-null values, so an all-null UtmData gives an
     * empty bundle.
     */
    private val bundle = Bundle().apply {
        source?.let {
            putString("source", source)
        }
        campaign?.let {
            putString("campaign", campaign)
        }
        medium?.let {
            putString("medium", medium)
        }
    }

    override fun toBundle(): Bundle = bundle

    /**
     * Null fields appear as the text "null", e.g. UtmData("a", null, "b") gives "a | null | b".
     */
    val plaintext = "$source | $campaign | $medium"

    companion object {

        @JvmStatic
        fun create(source: String?, campaign: String?, medium: String?): UtmData? {
            val data = UtmData(source, campaign, medium)
            // An empty bundle means all three arguments were null, so create(null, null, null)
            // returns null.
            return if (data.toBundle().size() == 0) null else data
        }

        @JvmStatic
        fun fromUri(uri: Uri): UtmData? {
            val param = UtmParams.fromUri(uri, WeatherExceptionHandler::trackException)
            return param?.let { create(it.source, it.campaign, it.medium) }
        }
    }
}
