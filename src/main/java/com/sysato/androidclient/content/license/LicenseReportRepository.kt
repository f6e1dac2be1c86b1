package com.sysato.androidclient.content.license

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.sysato.androidclient.content.license.model.LicenseReport
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import org.threeten.bp.OffsetDateTime

/**
 * The licence report of the libraries the app ships, bundled as a JSON asset.
 */
class LicenseReportRepository(private val application: Context) {

    private val gson = GsonBuilder()
        .registerTypeAdapter(
            OffsetDateTime::class.java,
            JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) },
        )
        .create()

    /** Null when the report is missing or can't be read. */
    fun getLicenseReport(): LicenseReport? = runCatching {
        application.assets.open(REPORT_ASSET).bufferedReader().use {
            gson.fromJson(it, LicenseReport::class.java)
        }
    }.onFailure {
        WeatherExceptionHandler.trackException("License report could not be read", it)
    }.getOrNull()

    private companion object {
        const val REPORT_ASSET = "license_report.json"
    }
}
