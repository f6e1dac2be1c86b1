package com.sysato.tracking

import android.net.Uri
import android.os.Bundle
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.tracking.anonymoustracking.model.TrackingData

/**
 * The campaign parameters a session was opened with; only the given ones go into the bundle.
 */
data class UtmData(
    val source: String?,
    val campaign: String?,
    val medium: String?,
) : TrackingData {

    override fun toBundle(): Bundle = Bundle().apply {
        source?.let { putString("source", it) }
        campaign?.let { putString("campaign", it) }
        medium?.let { putString("medium", it) }
    }

    companion object {
        /**
         * Null when all three values are null.
         */
        @JvmStatic
        fun create(source: String?, campaign: String?, medium: String?): UtmData? =
            if (source == null && campaign == null && medium == null) null else UtmData(source, campaign, medium)

        /**
         * The campaign parameters of a link, or null when it has none; read errors are tracked.
         */
        @JvmStatic
        fun fromUri(uri: Uri): UtmData? =
            UtmParams.fromUri(uri, WeatherExceptionHandler::trackException)?.let { create(it.source, it.campaign, it.medium) }
    }
}
